package reflectutil;

/**
 * The last allocation route: every request fails, naming the class, when none of the reflective
 * routes could be set up.
 */
public final class FallbackAllocator extends InstanceAllocator {
    @Override // reflectutil.InstanceAllocator
    public final Object newInstance(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls + ". Usage of JDK sun.misc.Unsafe is enabled, but it could not be used. Make sure your runtime is configured correctly.");
    }
}
