/*
 * Creates objects through ObjectStreamClass's static newInstance, passing the class and the
 * constructor id captured when InstanceAllocator set it up. Classes flagged by
 * RequestHolder.buildInstantiationError are refused first.
 */
package reflectutil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.lifecycle.RequestHolder;

public final class ObjectStreamAllocator extends InstanceAllocator {
    public final Method constructorMethod;
    public final int constructorId;

    /**
     * msg is the constructor id and is stored as is.
     */
    public ObjectStreamAllocator(int msg, Method method) {
        this.constructorMethod = method;
        this.constructorId = msg;
    }

    @Override // reflectutil.InstanceAllocator
    public final Object newInstance(Class clz) throws IllegalAccessException, InvocationTargetException {
        String uninstantiableExceptionMessage = RequestHolder.buildInstantiationError(clz);
        if (uninstantiableExceptionMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(uninstantiableExceptionMessage));
        }
        // The int is boxed because Method.invoke takes its arguments as an Object array.
        Object boxedId = Integer.valueOf(this.constructorId);
        Object[] args = {clz, boxedId};
        return this.constructorMethod.invoke(null, args);
    }
}
