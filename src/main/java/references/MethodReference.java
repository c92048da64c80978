package references;

import functions.Action;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a method without parameters (arity, receiver, owner, name, signature and flags as in
 * FunctionReferenceImpl), with the merged reference's kind. Invoking it calls the named method of the owner on the
 * receiver.
 */
public final class MethodReference extends FunctionReferenceImpl implements Action {
    public final Class ownerClass;
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            Method method = ownerClass.getDeclaredMethod(getName());
            method.setAccessible(true);
            return method.invoke(getBoundReceiver());
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
