/*
 * Converts ExternalAccount to and from kotlinx.serialization encoders and decoders. A static
 * descriptor lists the seven elements in order, each tagged with a ProtoNumberImpl.
 * childSerializers, deserialize and serialize all use the same element indexes 0 to 6, so
 * reordering one of them without the others breaks the format. Decoding builds a presence mask,
 * which the ExternalAccount mask constructor then checks.
 */
package app.accounts3;

import java.util.Set;

public final class ExternalAccountSerializer implements bf.e0_2 {
    public static final ExternalAccountSerializer INSTANCE = new ExternalAccountSerializer();
    private static final ze.g_2 descriptor;

    static {
        // Declares seven elements; this count must match the entries added below and the slots
        // that childSerializers returns.
        bf.e1_2 serialDescriptor = new bf.e1_2("com.alsalio.core.crossapplogin.back.ExternalAccount", INSTANCE, 7);
        serialDescriptor.l("id", false);
        // Proto numbers run from 1 to 7, each one the element's index plus one, so id gets 1 and
        // tokens gets 7.
        serialDescriptor.m(new ProtoNumberImpl(1, 0));
        serialDescriptor.l("fullName", false);
        serialDescriptor.m(new ProtoNumberImpl(2, 0));
        serialDescriptor.l("initials", false);
        serialDescriptor.m(new ProtoNumberImpl(3, 0));
        serialDescriptor.l("email", false);
        serialDescriptor.m(new ProtoNumberImpl(4, 0));
        // avatarUrl is the only element added with true. This matches bit 16, the only bit the
        // ExternalAccount mask constructor does not require.
        serialDescriptor.l("avatarUrl", true);
        serialDescriptor.m(new ProtoNumberImpl(5, 0));
        serialDescriptor.l("isCurrentlySelectedInAnApp", false);
        serialDescriptor.m(new ProtoNumberImpl(6, 0));
        serialDescriptor.l("tokens", false);
        serialDescriptor.m(new ProtoNumberImpl(7, 0));
        descriptor = serialDescriptor;
    }

    @Override
    public final xe.a_2[] childSerializers() {
        jd.h_2[] serializers = ExternalAccount.serializers;
        Object[] arr = new xe.a_2[7];
        arr[0] = bf.r0_2.a;
        bf.q1_2 stringSerializer = bf.q1_2.a;
        arr[1] = stringSerializer;
        arr[2] = stringSerializer;
        arr[3] = stringSerializer;
        // Slot 4 passes the string serializer through t3.e_2.k, unlike slots 1 to 3. Slot 6 is the
        // token serializer taken from ExternalAccount.serializers.
        arr[4] = t3.e_2.k(stringSerializer);
        arr[5] = bf.f_2.a;
        arr[6] = serializers[6].getValue();
        return (xe.a_2[]) arr;
    }

    @Override
    public final Object deserialize(af.c_2 decoder) {
        ze.g_2 desc = ExternalAccountSerializer.descriptor;
        af.a_2 composite = decoder.b(desc);
        jd.h_2[] serializers = ExternalAccount.serializers;
        composite.getClass();
        int mask = 0;
        Set tokens = null;
        long id = 0L;
        boolean selected = false;
        String fullName = null;
        String initials = null;
        String email = null;
        String avatarUrl = null;
        boolean reading = true;
        // Reads element indexes until it gets -1. Each field read sets bit 1 << index, so a
        // payload with every field except avatarUrl yields 0x6F.
        while(reading) {
            int index = composite.X(desc);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = composite.s(desc, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    fullName = composite.F(desc, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    initials = composite.F(desc, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    email = composite.F(desc, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    avatarUrl = (String)composite.N(desc, 4, bf.q1_2.a, avatarUrl);
                    mask |= 0x10;
                    break;
                }
                case 5: {
                    selected = composite.Z(desc, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    tokens = (Set)composite.c0(desc, 6, ((xe.a_2)serializers[6].getValue()), tokens);
                    mask |= 0x40;
                    break;
                }
                default: {
                    // An index outside 0 to 6 stops decoding with an UnknownFieldException that
                    // carries that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        composite.c(desc);
        // Missing required fields are not checked here; the mask constructor rejects them.
        return new ExternalAccount(mask, id, fullName, initials, email, avatarUrl, selected, tokens);
    }

    @Override
    public final ze.g_2 getDescriptor() {
        return ExternalAccountSerializer.descriptor;
    }

    @Override
    public final void serialize(af.d_2 encoder, Object value) {
        ExternalAccount account = (ExternalAccount)value;
        zd.k.e(account, "value");
        ze.g_2 desc = ExternalAccountSerializer.descriptor;
        af.b_2 output = encoder.b(desc);
        jd.h_2[] serializers = ExternalAccount.serializers;
        output.a0(desc, 0, account.id);
        output.o(desc, 1, account.fullName);
        output.o(desc, 2, account.initials);
        output.o(desc, 3, account.email);
        String avatarUrl = account.avatarUrl;
        // avatarUrl is written when it is non-null or when output.E(desc) is true. When it is
        // skipped, decoding leaves bit 16 clear and the field comes back null.
        if(output.E(desc) || avatarUrl != null) {
            output.m(desc, 4, bf.q1_2.a, avatarUrl);
        }
        output.t(desc, 5, account.isCurrentlySelectedInAnApp);
        output.x(desc, 6, ((xe.a_2)serializers[6].getValue()), account.tokens);
        output.c(desc);
    }
}
