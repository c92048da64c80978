/*
 * Reads and writes FileUploadResult as a single "data" element, nesting
 * FileUploadDetailResultSerializer for the inner object. A static descriptor is shared by all
 * three operations. deserialize tracks whether "data" appeared and leaves the required-field check
 * to the FileUploadResult constructor.
 */
package app.data.upload;

import bf.e0_2;
import bf.e1_2;

import kotlinx.serialization.UnknownFieldException;

import zd.k;

import ze.g_2;

public final class FileUploadResultSerializer implements e0_2 {
    public static final FileUploadResultSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        FileUploadResultSerializer fileUploadResultSerializer = new FileUploadResultSerializer();
        INSTANCE = fileUploadResultSerializer;
        e1_2 pluginDescriptor = new e1_2("com.alsalio.euria.data.models.remote.FileUploadResult", fileUploadResultSerializer, 1);
        pluginDescriptor.l("data", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final xe.a_2[] childSerializers() {
        // The single child is the nested detail serializer, so the inner object's keys and checks
        // apply inside "data".
        return new xe.a_2[]{FileUploadDetailResultSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(af.c_2 decoder) {
        g_2 desc = descriptor;
        af.a_2 compositeDecoder = decoder.b(desc);
        boolean reading = true;
        int seenMask = 0;
        FileUploadDetailResult fileUploadDetailResult = null;
        while (reading) {
            int index = compositeDecoder.X(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed back in, so a repeated "data" key reaches c0
                // together with the earlier result.
                fileUploadDetailResult = (FileUploadDetailResult) compositeDecoder.c0(desc, 0, FileUploadDetailResultSerializer.INSTANCE, fileUploadDetailResult);
                // Assigning 1 instead of OR-ing a bit is enough because there is only one element.
                seenMask = 1;
            } else {
                // Any index other than 0 means an unknown field and stops decoding.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.c(desc);
        return new FileUploadResult(seenMask, fileUploadDetailResult);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(af.d_2 encoder, Object obj) {
        FileUploadResult value = (FileUploadResult) obj;
        k.e(value, "value");
        g_2 desc = descriptor;
        af.b_2 compositeEncoder = encoder.b(desc);
        // The wrapped result is written through the nested serializer at index 0.
        compositeEncoder.x(desc, 0, FileUploadDetailResultSerializer.INSTANCE, value.fileUploadDetailResult);
        compositeEncoder.c(desc);
    }
}
