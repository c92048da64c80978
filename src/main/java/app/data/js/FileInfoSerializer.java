/*
 * Converts FileInfo to and from any kotlinx.serialization format as a four-element structure named
 * ref, name, size and mimeType, mapping to localId, fileName, fileSize and type. The static block
 * builds one shared instance and its descriptor. childSerializers, deserialize and serialize all
 * index the elements 0 to 3 in that same order, so adding or reordering an element means changing
 * all of them together. The uri field of FileInfo is left out in both directions.
 */
package app.data.js;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FileInfoSerializer implements GeneratedSerializer {

    public static final FileInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FileInfoSerializer fileInfoSerializer = new FileInfoSerializer();
        INSTANCE = fileInfoSerializer;
        // The 4 is the element count and must match the addElement calls below; false on each
        // marks every element as required, even the nullable ones, so a key must be present though
        // its value may be null.
        PluginGeneratedSerialDescriptor descriptorBuilderl = new PluginGeneratedSerialDescriptor("com.alsalio.euria.data.models.js.FileInfo", fileInfoSerializer, 4);

        descriptorBuilderl.addElement("ref", false);
        descriptorBuilderl.addElement("name", false);
        descriptorBuilderl.addElement("size", false);
        descriptorBuilderl.addElement("mimeType", false);

        descriptor = descriptorBuilderl;
    }

    @Override
    @NonNull
    public final KSerializer<?>[] childSerializers() {

        // Element 0 is a plain string; elements 1 to 3 are wrapped as nullable so a null value can
        // be decoded and encoded.
        KSerializer<String> stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {

                stringSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    @NonNull
    public final Object deserialize(@NonNull Decoder decoder) {
        int decoding = 1;
        SerialDescriptor descriptor = FileInfoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Called only so that a null result from beginStructure fails here with
        // NullPointerException.
        compositeDecoder.getClass();
        String ref = null;
        String name = null;
        Long fileSize = null;
        String type = null;
        // Bit mask of elements seen: 1 for ref, 2 for name, 4 for size, 8 for mimeType; the
        // FileInfo constructor throws unless all four are set, even when a present value is null.
        int i = 0;
        while (decoding != 0) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; a repeated element is decoded
            // again and its local takes the later value.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    ref = compositeDecoder.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                    i |= 2;
                    break;
                case 2:
                    fileSize = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, fileSize);
                    i |= 4;
                    break;
                case 3:
                    type = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
                    i |= 8;
                    break;
                default:
                    // Any other index reported by the decoder is rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new FileInfo(i, ref, name, fileSize, type);
    }

    @Override
    @NonNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NonNull Encoder encoder, @NonNull Object value) {
        FileInfo obj = (FileInfo) value;
        // Fails with an exception naming value if null was passed.
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor descriptor = FileInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // localId goes through encodeStringElement, so it must not be null; the nullable fields go
        // through the nullable encoding call, which accepts null.
        compositeEncoder.encodeStringElement(descriptor, 0, obj.localId);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, obj.fileName);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, obj.fileSize);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, obj.type);

        compositeEncoder.endStructure(descriptor);
    }
}
