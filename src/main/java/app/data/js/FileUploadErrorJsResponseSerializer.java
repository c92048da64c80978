/*
 * Converts FileUploadErrorJsResponse to and from a two-element structure, ref for localId and
 * error for error, both required strings. The static block creates the single instance and its
 * descriptor before any method can run. deserialize reads the elements in whatever order the
 * decoder yields them, records each in a bit mask and hands the mask to the response's checking
 * constructor. serialize writes both elements back in index order.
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

public final class FileUploadErrorJsResponseSerializer implements GeneratedSerializer {

    public static final FileUploadErrorJsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FileUploadErrorJsResponseSerializer fileInfoSerializer = new FileUploadErrorJsResponseSerializer();
        INSTANCE = fileInfoSerializer;
        // The 2 must match the two addElement calls; false marks both elements as required, and
        // call order fixes ref at index 0 and error at 1.
        PluginGeneratedSerialDescriptor descriptorBuilderl = new PluginGeneratedSerialDescriptor("com.alsalio.euria.data.models.js.FileUploadErrorJsResponse", fileInfoSerializer, 2);

        descriptorBuilderl.addElement("ref", false);
        descriptorBuilderl.addElement("error", false);

        descriptor = descriptorBuilderl;
    }

    @Override
    @NonNull
    public final KSerializer<?>[] childSerializers() {

        KSerializer<String> stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    @NonNull
    public final Object deserialize(@NonNull Decoder decoder) {
        int decoding = 1;
        SerialDescriptor descriptor = FileUploadErrorJsResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.getClass();
        String ref = null;
        String error = null;
        // Bit 1 for ref, bit 2 for error; the response constructor throws unless the mask holds
        // both, that is 3.
        int i = 0;
        while (decoding != 0) {
            // -1 is CompositeDecoder.DECODE_DONE and stops the loop; any index other than 0 or 1
            // throws UnknownFieldException.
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
                    error = compositeDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new FileUploadErrorJsResponse(i, ref, error);
    }

    @Override
    @NonNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(@NonNull Encoder encoder, @NonNull Object value) {
        FileUploadErrorJsResponse obj = (FileUploadErrorJsResponse) value;
        Intrinsics.checkNotNullParameter(obj, "value");
        SerialDescriptor descriptor = FileUploadErrorJsResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Both fields use encodeStringElement, so neither may be null when serialized.
        compositeEncoder.encodeStringElement(descriptor, 0, obj.localId);
        compositeEncoder.encodeStringElement(descriptor, 1, obj.error);

        compositeEncoder.endStructure(descriptor);
    }
}
