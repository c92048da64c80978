/*
 * Converts FileUploadSucceedJsResponse to and from a four-element structure whose names ref, id,
 * name and mimeType map to localId, remoteId, fileName and type. One shared instance and
 * descriptor are built in the static block. deserialize fills locals and a bit mask from whatever
 * elements the decoder reports, then lets the response's checking constructor reject incomplete
 * input. serialize writes all four back in index order. Unlike FileInfo, no element here is
 * nullable.
 */
package app.data.js;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FileUploadSucceedJsResponseSerializer implements GeneratedSerializer {

    public static final FileUploadSucceedJsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FileUploadSucceedJsResponseSerializer fileInfoSerializer = new FileUploadSucceedJsResponseSerializer();
        INSTANCE = fileInfoSerializer;
        // The 4 must equal the number of addElement calls; each false makes the element required,
        // and indexes follow call order, so ref is 0 and mimeType is 3.
        PluginGeneratedSerialDescriptor descriptorBuilderl = new PluginGeneratedSerialDescriptor("com.alsalio.euria.data.models.js.FileUploadSucceedJsResponse", fileInfoSerializer, 4);

        descriptorBuilderl.addElement("ref", false);
        descriptorBuilderl.addElement("id", false);
        descriptorBuilderl.addElement("name", false);
        descriptorBuilderl.addElement("mimeType", false);

        descriptor = descriptorBuilderl;
    }

    @Override
    @NonNull
    public final KSerializer<?>[] childSerializers() {

        KSerializer<String> stringSerializer = StringSerializer.INSTANCE;
        // Every element uses the plain, non-nullable string serializer, listed in index order.
        return new KSerializer[] {

                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    @NonNull
    public final Object deserialize(@NonNull Decoder decoder) {
        int decoding = 1;
        SerialDescriptor descriptor = FileUploadSucceedJsResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.getClass();
        String localId = null;
        String remoteId = null;
        String fileName = null;
        String type = null;
        // Bits 1, 2, 4 and 8 record ref, id, name and mimeType; the constructor needs all of them,
        // that is 15.
        int i = 0;
        while (decoding != 0) {
            // -1 is CompositeDecoder.DECODE_DONE and stops the loop; a repeated element overwrites
            // its local with the later value.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    break;
                case 0:
                    localId = compositeDecoder.decodeStringElement(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    remoteId = compositeDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    fileName = compositeDecoder.decodeStringElement(descriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    type = compositeDecoder.decodeStringElement(descriptor, 3);
                    i |= 8;
                    break;
                default:
                    // Indexes above 3 are not skipped; decoding fails.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new FileUploadSucceedJsResponse(i, localId, remoteId, fileName, type);
    }

    @Override
    @NonNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NonNull Encoder encoder, @NonNull Object value) {
        FileUploadSucceedJsResponse obj = (FileUploadSucceedJsResponse) value;
        // Throws an exception naming value when called with null.
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor descriptor = FileUploadSucceedJsResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Writes in descriptor index order; encodeStringElement needs non-null strings.
        compositeEncoder.encodeStringElement(descriptor, 0, obj.localId);
        compositeEncoder.encodeStringElement(descriptor, 1, obj.remoteId);
        compositeEncoder.encodeStringElement(descriptor, 2, obj.fileName);
        compositeEncoder.encodeStringElement(descriptor, 3, obj.type);
        compositeEncoder.endStructure(descriptor);
    }
}
