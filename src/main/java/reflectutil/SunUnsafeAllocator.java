/*
 * Creates objects by calling allocateInstance on the captured Unsafe instance, which allocates
 * without running a constructor, so fields keep their default values. Classes flagged by
 * RequestHolder.buildInstantiationError are refused with an AssertionError.
 */
package reflectutil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.lifecycle.RequestHolder;

public final class SunUnsafeAllocator extends InstanceAllocator {
    public final Method allocateMethod;
    public final Object unsafeInstance;

    public SunUnsafeAllocator(Method method, Object obj) {
        this.allocateMethod = method;
        this.unsafeInstance = obj;
    }

    @Override // reflectutil.InstanceAllocator
    public final Object newInstance(Class clz) throws IllegalAccessException, InvocationTargetException {
        String uninstantiableExceptionMessage = RequestHolder.buildInstantiationError(clz);
        if (uninstantiableExceptionMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(uninstantiableExceptionMessage));
        }
        Object unsafe = this.unsafeInstance;
        Object[] args = {clz};
        // Exceptions thrown inside allocateInstance reach the caller wrapped in
        // InvocationTargetException.
        return this.allocateMethod.invoke(unsafe, args);
    }
}
