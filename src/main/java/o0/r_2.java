package o0;

/**
 * The app's value factories merged under one name, chosen by kind. Kind 21 makes the coroutine scope that
 * SafeAreaInsetsController keeps (lazyScope): a supervisor job on the main thread. Kind 19 is the default factory of
 * ModeSwitchingRequest's computed mode, which has no default value: it throws.
 */
public final class r_2 implements yd.a_2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n() {
        if (kind == 19) {
            throw new androidx.compose.runtime.ComposeRuntimeError("Unexpected call to default provider");
        }
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }
}
