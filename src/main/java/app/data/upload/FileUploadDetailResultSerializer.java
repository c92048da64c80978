/*
 * Reads and writes FileUploadDetailResult with kotlinx.serialization, mapping remoteId, fileName
 * and type to the keys "id", "name" and "mime_type". One descriptor, built in the static block, is
 * shared by deserialize, serialize and getDescriptor. deserialize walks the indexes the decoder
 * yields, records each field seen in a bit mask and hands that mask to the constructor, which
 * rejects input with any field missing.
 */
package app.data.upload;

import bf.e0_2;
import bf.e1_2;
import bf.q1_2;

import kotlinx.serialization.UnknownFieldException;

import zd.k;

import ze.g_2;

public final class FileUploadDetailResultSerializer implements e0_2 {
    public static final FileUploadDetailResultSerializer INSTANCE;
    private static final g_2 descriptor;

    static {
        FileUploadDetailResultSerializer fileUploadDetailResultSerializer = new FileUploadDetailResultSerializer();
        INSTANCE = fileUploadDetailResultSerializer;
        // The element count 3 must match the three l calls below. Their order gives the indexes 0,
        // 1 and 2 that deserialize and serialize rely on.
        e1_2 pluginDescriptor = new e1_2("com.alsalio.euria.data.models.remote.FileUploadDetailResult", fileUploadDetailResultSerializer, 3);
        pluginDescriptor.l("id", false);
        pluginDescriptor.l("name", false);
        pluginDescriptor.l("mime_type", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final xe.a_2[] childSerializers() {
        xe.a_2[] serializers = new xe.a_2[3];
        // All three elements are strings, so the same string serializer fills each slot.
        q1_2 stringSerializer = q1_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(af.c_2 decoder) {
        g_2 desc = descriptor;
        af.a_2 compositeDecoder = decoder.b(desc);
        String remoteId = null;
        int reading = 1;
        int seenMask = 0;
        String fileName = null;
        String type = null;
        // The loop ends when X returns -1. A duplicate index overwrites the earlier value and sets
        // the same bit again.
        while (reading != 0) {
            int index = compositeDecoder.X(desc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                remoteId = compositeDecoder.F(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                fileName = compositeDecoder.F(desc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                type = compositeDecoder.F(desc, 2);
                seenMask |= 4;
            } else {
                // Any index outside 0 to 2, for example 3, throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.c(desc);
        // For example, input with only "id" and "name" leaves seenMask at 3, which the constructor
        // rejects.
        return new FileUploadDetailResult(seenMask, remoteId, fileName, type);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(af.d_2 encoder, Object obj) {
        FileUploadDetailResult value = (FileUploadDetailResult) obj;
        k.e(value, "value");
        g_2 desc = descriptor;
        af.b_2 compositeEncoder = encoder.b(desc);
        // Fields are written in index order 0, 1, 2, and every field is always written.
        compositeEncoder.o(desc, 0, value.remoteId);
        compositeEncoder.o(desc, 1, value.fileName);
        compositeEncoder.o(desc, 2, value.type);
        compositeEncoder.c(desc);
    }
}
