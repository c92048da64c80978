package app.photo

import android.graphics.Bitmap
import android.net.Uri
import app.data.js.FileInfo

/** A file the page asked for that waits to be uploaded: its description for the page and where its bytes come from. */
class PendingUpload(val fileInfo: FileInfo, val source: UploadSource)

/** Where the bytes of a pending upload are read from. */
sealed interface UploadSource

/** A picture taken in the app, sent as JPEG. */
class BitmapSource(val bitmap: Bitmap) : UploadSource

/** A file chosen on the device, read through the content resolver. */
class UriSource(val uri: Uri) : UploadSource
