/*
 * Chooses, once when the class loads, how allocator creates objects from a Class. It tries
 * sun.misc.Unsafe.allocateInstance first, then ObjectStreamClass's hidden newInstance with the
 * constructor id of Object, then ObjectInputStream's hidden newInstance. The first option whose
 * reflective lookup succeeds is kept. FallbackAllocator is used when all three fail.
 */
package reflectutil;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
    public static final InstanceAllocator allocator;

    public abstract Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException;

    static {
        InstanceAllocator selected;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafeField.setAccessible(true);
            // theUnsafe is a static field, so get is called with null.
            Object unsafe = theUnsafeField.get(null);
            Method allocateInstanceMethod = unsafeClass.getMethod("allocateInstance", Class.class);
            selected = new SunUnsafeAllocator(allocateInstanceMethod, unsafe);
        } catch (Exception e) {
            try {
                Class[] objStreamClass = {Class.class};
                Method getConstructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", objStreamClass);
                getConstructorIdMethod.setAccessible(true);
                // The id is looked up once for Object.class and later passed for every class being
                // created.
                int constructorId = (Integer) getConstructorIdMethod.invoke(null, Object.class);
                Class[] newInstanceParams = {Class.class, Integer.TYPE};
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", newInstanceParams);
                newInstanceMethod.setAccessible(true);
                selected = new ObjectStreamAllocator(constructorId, newInstanceMethod);
            } catch (Exception e1) {
                try {
                    Class[] objInputStreamClass = {Class.class, Class.class};
                    Method newInstanceMethod2 = ObjectInputStream.class.getDeclaredMethod("newInstance", objInputStreamClass);
                    newInstanceMethod2.setAccessible(true);
                    selected = new ObjectInputStreamAllocator(newInstanceMethod2);
                } catch (Exception e2) {
                    selected = new FallbackAllocator();
                }
            }
        }
        allocator = selected;
    }
}
