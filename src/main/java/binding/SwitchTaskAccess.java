package binding;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.exifinterface.media.ExifInterface;
import androidx.savedstate.SavedStateRegistryController;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

import coil3.decode.BitmapFactoryDecoder;
import coil3.decode.ImageSource;
import coil3.request.Options;

import java.io.InputStream;
import java.nio.ByteOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ObjectSerializer;

import okio.ForwardingSource;
import okio.Okio;
import okio.RealBufferedSource;
import okio.Source;

/**
 * Library members that the lambdas of app.task.SwitchTask reach and the libraries keep private or package-private:
 * ObjectSerializer's descriptor block, the saved-state controller of a saveable registry, rememberSaveable's holder, the snapshot observer's scope maps, the text nodes' substitution, the modal sheet's
 * dismiss callback, and coil's BitmapFactoryDecoder with its exception-catching source, its EXIF stream and paint, and
 * ExifInterface's attribute lookup.
 */
public final class SwitchTaskAccess {
    private static final String OBSERVED_SCOPE_MAP = "androidx.compose.runtime.snapshots.SnapshotStateObserver$ObservedScopeMap";
    private static final String EXCEPTION_CATCHING_SOURCE = "coil3.decode.BitmapFactoryDecoder$ExceptionCatchingSource";
    private static final String EXIF_ATTRIBUTE = "androidx.exifinterface.media.ExifInterface$ExifAttribute";

    private SwitchTaskAccess() {
    }

    /** The block that ObjectSerializer's descriptor is built with (kind 3 of an R8 lambda merge). */
    public static Function1<Object, Object> objectDescriptorBlock(int kind, ObjectSerializer<?> serializer) {
        return builder -> Methods.call(ObjectSerializer.class, "descriptor_delegate$lambda$1$lambda$0",
                new Class<?>[] {ObjectSerializer.class, ClassSerialDescriptorBuilder.class}, null, serializer, builder);
    }

    /** A SaveableStateRegistryWrapper's saved-state controller (null until it is asked for), and its save. */
    public static Object controller(SaveableStateRegistryWrapper wrapper) {
        return Fields.read(SaveableStateRegistryWrapper.class, "_controller", wrapper);
    }

    public static void performSave(Object controller, Bundle bundle) {
        ((SavedStateRegistryController) controller).performSave(bundle);
    }

    /** The saver and the value of a rememberSaveable holder (SaveableHolder, package-private). */
    public static Saver<?, ?> saver(SaverScope holder) {
        return (Saver<?, ?>) Fields.read(holder.getClass(), "saver", holder);
    }

    public static Object value(SaverScope holder) {
        return Fields.read(holder.getClass(), "value", holder);
    }

    public static boolean sendingNotifications(SnapshotStateObserver observer) {
        return (Boolean) Fields.read(SnapshotStateObserver.class, "sendingNotifications", observer);
    }

    public static void setSendingNotifications(SnapshotStateObserver observer, boolean value) {
        Fields.write(SnapshotStateObserver.class, "sendingNotifications", observer, value);
    }

    public static MutableVector<?> observedScopeMaps(SnapshotStateObserver observer) {
        return (MutableVector<?>) Fields.read(SnapshotStateObserver.class, "observedScopeMaps", observer);
    }

    public static boolean drainChanges(SnapshotStateObserver observer) {
        return (Boolean) Methods.call(SnapshotStateObserver.class, "drainChanges", new Class<?>[0], observer);
    }

    /** The scopes of an ObservedScopeMap (package-private) that changed, and its onChanged callback. */
    public static MutableScatterSet<?> invalidated(Object scopeMap) {
        return (MutableScatterSet<?>) Fields.read(Fields.type(OBSERVED_SCOPE_MAP), "invalidated", scopeMap);
    }

    public static Function1<?, ?> onChanged(Object scopeMap) {
        return (Function1<?, ?>) Fields.read(Fields.type(OBSERVED_SCOPE_MAP), "onChanged", scopeMap);
    }

    /** Opens a database through a driver held as an Object. */
    public static SQLiteConnection openDriver(Object driver, String fileName) {
        return ((SQLiteDriver) driver).open(fileName);
    }

    public static void setTextSubstitution(TextStringSimpleNode node, Object value) {
        Fields.write(TextStringSimpleNode.class, "textSubstitution", node, value);
    }

    /** The onDismissRequest of material3's ModalBottomSheetDialogWrapper (package-private). */
    public static Function0<?> onDismissRequest(Object dialog) {
        return (Function0<?>) Fields.read(dialog.getClass(), "onDismissRequest", dialog);
    }

    public static Options options(BitmapFactoryDecoder decoder) {
        return (Options) Fields.read(BitmapFactoryDecoder.class, "options", decoder);
    }

    public static ImageSource source(BitmapFactoryDecoder decoder) {
        return (ImageSource) Fields.read(BitmapFactoryDecoder.class, "source", decoder);
    }

    /** A new BitmapFactoryDecoder.ExceptionCatchingSource (package-private) over source, and the exception it caught. */
    public static ForwardingSource exceptionCatchingSource(Source source) {
        return (ForwardingSource) Methods.construct(EXCEPTION_CATCHING_SOURCE, new Class<?>[] {Source.class}, source);
    }

    public static Exception exception(ForwardingSource source) {
        return (Exception) Fields.read(Fields.type(EXCEPTION_CATCHING_SOURCE), "exception", source);
    }

    /** Okio.buffer and peek, which make a RealBufferedSource though they declare a BufferedSource. */
    public static RealBufferedSource buffer(Source source) {
        return (RealBufferedSource) Okio.buffer(source);
    }

    public static RealBufferedSource peek(RealBufferedSource source) {
        return (RealBufferedSource) source.peek();
    }

    public static void closeFinally(RealBufferedSource source, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(source, cause);
    }

    /** A new coil ExifInterfaceInputStream (package-private) over stream. */
    public static InputStream exifInputStream(InputStream stream) {
        return (InputStream) Methods.construct("coil3.decode.ExifInterfaceInputStream", new Class<?>[] {InputStream.class},
                stream);
    }

    /** The paint that coil's ExifUtils draws rotated bitmaps with. */
    public static Paint exifPaint() {
        return (Paint) Fields.readStatic("coil3.decode.ExifUtils", "paint");
    }

    public static boolean exifDebug() {
        return (Boolean) Fields.read(ExifInterface.class, "DEBUG", null);
    }

    /** ExifInterface's attribute of tag (an ExifAttribute, private) or null, its byte order, and an attribute's int. */
    public static Object exifAttribute(ExifInterface exif, String tag) {
        return Methods.call(ExifInterface.class, "getExifAttribute", new Class<?>[] {String.class}, exif, tag);
    }

    public static ByteOrder exifByteOrder(ExifInterface exif) {
        return (ByteOrder) Fields.read(ExifInterface.class, "mExifByteOrder", exif);
    }

    public static int intValue(Object attribute, ByteOrder order) {
        return (Integer) Methods.call(Fields.type(EXIF_ATTRIBUTE), "getIntValue", new Class<?>[] {ByteOrder.class},
                attribute, order);
    }
}
