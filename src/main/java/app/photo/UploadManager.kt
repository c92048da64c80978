package app.photo

/**
 * The uploads of the files that the web page asks for, kept by the activity (MainActivity.uploadManager) and handed to the
 * main web screen. The page's uploads themselves are PhotoUploader's.
 */
class UploadManager
