package unnamed;

/** Small static helpers shared by generated hashCode code. */
public final class f_2 {
    private f_2() {
    }

    /** Adds the hash of a string to a running hash and multiplies by the factor: (hash + text.hashCode()) * factor. */
    public static int b(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }

    /**
     * The error to throw when a suspend call that never returns has resumed: the failure it resumed with, otherwise
     * KotlinNothingValueException.
     */
    public static Throwable n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new kotlin.KotlinNothingValueException();
    }
}
