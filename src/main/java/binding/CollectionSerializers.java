package binding;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.HashSetSerializer;

/** Serializers of collections of one element type, chosen by id: 0 a list, 1 a HashSet, 2 a LinkedHashSet. */
public final class CollectionSerializers {
    private CollectionSerializers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer of(Object element, int id) {
        KSerializer serializer = (KSerializer) element;
        switch (id) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(serializer);
            case 1:
                return new HashSetSerializer(serializer);
            default:
                return BuiltinSerializersKt.SetSerializer(serializer);
        }
    }
}
