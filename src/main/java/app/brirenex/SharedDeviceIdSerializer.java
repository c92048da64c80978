/*
 * Converts SharedDeviceId to and from a structured form with two elements: androidId at index 0
 * and uuid at index 1, tagged with ProtoNumberImpl numbers 1 and 2. serialize always writes both.
 * deserialize reads elements in whatever order the decoder yields them and records each one in a
 * bit mask. It leaves the check that both are present to SharedDeviceId's mask constructor.
 */
package app.brirenex;

import app.accounts3.ProtoNumberImpl;

import bf.q1_2;

import kotlinx.serialization.UnknownFieldException;

import zd.Intrinsics;

public final class SharedDeviceIdSerializer implements bf.e0_2 {
    public static final SharedDeviceIdSerializer INSTANCE = new SharedDeviceIdSerializer();
    private static final ze.g_2 descriptor;

    static {
        bf.e1_2 pluginGeneratedSerialDescriptor = new bf.e1_2("com.alsalio.core.crossapplogin.back.internal.deviceid.SharedDeviceIdStorage.SharedDeviceId", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("androidId", false);
        pluginGeneratedSerialDescriptor.m(new ProtoNumberImpl(1, 1));
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        pluginGeneratedSerialDescriptor.m(new ProtoNumberImpl(2, 1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final xe.a_2[] childSerializers() {
        // The order matches the element indices: q1_2.a for androidId and bf.h_2.c for uuid.
        return new xe.a_2[]{q1_2.a, bf.h_2.c};
    }

    @Override
    public final Object deserialize(af.c_2 decoder) {
        ze.g_2 serialDescriptor = descriptor;
        af.a_2 compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.getClass();
        String androidId = null;
        byte[] uuid = null;
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                androidId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 fails the whole decode.
                    throw new UnknownFieldException(index);
                }
                // A repeated element sets bit 2 again, so duplicates leave the mask as it was. A
                // stream holding only uuid ends with mask 2, which the constructor rejects.
                uuid = (byte[]) compositeDecoder.c0(serialDescriptor, 1, bf.h_2.c, uuid);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SharedDeviceId(seenMask, androidId, uuid);
    }

    @Override
    public final ze.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(af.d_2 encoder, Object obj) {
        SharedDeviceId value = (SharedDeviceId) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        ze.g_2 serialDescriptor = descriptor;
        af.b_2 compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.androidId);
        compositeEncoder.x(serialDescriptor, 1, bf.h_2.c, value.uuid);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
