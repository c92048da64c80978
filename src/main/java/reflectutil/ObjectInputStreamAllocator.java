/*
 * Creates objects by invoking ObjectInputStream's static newInstance method reflectively. It first
 * refuses any class that RequestHolder.buildInstantiationError reports on.
 */
package reflectutil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.lifecycle.RequestHolder;

public final class ObjectInputStreamAllocator extends InstanceAllocator {
    public final Method constructorMethod;

    public ObjectInputStreamAllocator(Method method) {
        this.constructorMethod = method;
    }

    @Override // reflectutil.InstanceAllocator
    public final Object newInstance(Class clz) throws IllegalAccessException, InvocationTargetException {
        String uninstantiableExceptionMessage = RequestHolder.buildInstantiationError(clz);
        // A non-null message means the class can't be allocated; the message is appended to the
        // AssertionError text.
        if (uninstantiableExceptionMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(uninstantiableExceptionMessage));
        }
        // Object.class is passed as the second argument for every class.
        Object[] args = {clz, Object.class};
        return this.constructorMethod.invoke(null, args);
    }
}
