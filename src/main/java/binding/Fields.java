package binding;

import java.lang.reflect.Field;

/** Reads and writes the library fields that have no accessor, for the adapters of this package. */
final class Fields {
    private Fields() {
    }

    /** The field name of owner on target (null for a static field). */
    static Object read(Class<?> owner, String name, Object target) {
        try {
            return field(owner, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /** The static field name of the class className. */
    static Object readStatic(String className, String name) {
        return read(type(className), name, null);
    }

    /** Sets the field name of owner on target to value. */
    static void write(Class<?> owner, String name, Object target, Object value) {
        try {
            field(owner, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    /** The class className. */
    static Class<?> type(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(className, e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
