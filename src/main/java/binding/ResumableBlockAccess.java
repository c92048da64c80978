package binding;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/** What ResumableBlock's select block (kind 11) calls on its continuation through a Java face (tools/binding.map, h1). */
public final class ResumableBlockAccess {
    private ResumableBlockAccess() {
    }

    /** Resumes continuation with the outcome that result (a Result as Kotlin boxes it for Java) holds. */
    public static void resumeWith(Continuation<Object> continuation, Result<?> result) {
        continuation.resumeWith(Methods.call(Result.class, "unbox-impl", new Class<?>[0], result));
    }
}
