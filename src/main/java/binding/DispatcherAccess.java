package binding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.AbstractClickableNode;
import androidx.compose.ui.platform.AndroidUriHandler;

import com.google.accompanist.drawablepainter.DrawablePainter;

import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.HexExtensionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import okio.FileSystem;
import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;

/** What http2/TaskDispatcher reads, calls or makes of the libraries in forms that they do not give publicly. */
public final class DispatcherAccess {
    private DispatcherAccess() {
    }

    /** HexExtensionsKt.parseByteAt(text, index): the byte of the two hex digits at index. */
    public static byte parseByteAt(int index, String text) {
        return (Byte) Methods.call(HexExtensionsKt.class, "parseByteAt", new Class<?>[] {String.class, int.class}, null,
                text, index);
    }

    /** HexExtensionsKt.wholeElementsPerSet(charsPerSet, charsPerElement, elementSeparatorLength). */
    public static long wholeElementsPerSet(long charsPerSet, long charsPerElement, int separatorLength) {
        return (Long) Methods.call(HexExtensionsKt.class, "wholeElementsPerSet",
                new Class<?>[] {long.class, long.class, int.class}, null, charsPerSet, charsPerElement, separatorLength);
    }

    /** AbstractList.checkBoundsIndexes(startIndex, endIndex, size), a member of the list's Companion object. */
    public static void checkBoundsIndexes(int startIndex, int endIndex, int size) {
        AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(startIndex, endIndex, size);
    }

    /** AndroidUriHandler's private context. */
    public static Context uriContext(AndroidUriHandler handler) {
        return (Context) Fields.read(AndroidUriHandler.class, "context", handler);
    }

    /** AbstractClickableNode's private onClick. */
    public static Function0<?> onClick(AbstractClickableNode node) {
        return (Function0<?>) Fields.read(AbstractClickableNode.class, "onClick", node);
    }

    /** SerialDescriptorImpl's private typeParametersDescriptors. */
    public static SerialDescriptor[] typeParameters(SerialDescriptorImpl descriptor) {
        return (SerialDescriptor[]) Fields.read(SerialDescriptorImpl.class, "typeParametersDescriptors", descriptor);
    }

    /** new DrawablePainter$callback$2$1(painter): kind 1 of the merged anonymous classes, the painter's Drawable.Callback. */
    public static Drawable.Callback drawableCallback(int kind, DrawablePainter painter) {
        return (Drawable.Callback) Methods.construct("com.google.accompanist.drawablepainter.DrawablePainter$callback$2$1",
                new Class<?>[] {DrawablePainter.class}, painter);
    }

    /** ResourceFileSystem's private classLoader. */
    public static ClassLoader resourceClassLoader(ResourceFileSystem fileSystem) {
        return (ClassLoader) Fields.read(ResourceFileSystem.class, "classLoader", fileSystem);
    }

    /** ResourceFileSystem's private systemFileSystem. */
    public static FileSystem systemFileSystem(ResourceFileSystem fileSystem) {
        return (FileSystem) Fields.read(ResourceFileSystem.class, "systemFileSystem", fileSystem);
    }

    /** The zip entry filter of ResourceFileSystem.toJarRoot (kind 8 of the merged lambdas), its private lambda. */
    public static Function1<ZipEntry, Boolean> zipEntryFilter(int kind) {
        return entry -> (Boolean) Methods.call(ResourceFileSystem.class, "toJarRoot$lambda$7", new Class<?>[] {ZipEntry.class},
                null, entry);
    }
}
