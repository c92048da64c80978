/*
 * Coroutine body that runs with a Boolean. When the Boolean is true it calls the page's
 * enableAppFeatures JavaScript function and then starts three jobs in the captured scope. When it
 * is false it does nothing. i builds a fresh copy through q that carries the Boolean, then runs t
 * on that copy once and never suspends.
 */
package app.webview;

import android.webkit.WebView;

import androidx.lifecycle.w_2;

import work.SwitchLambda;

import kd.l_2;

import ke.e0_2;

import main.AppFeatures;
import app.main.MainViewModel;

import pd.i_2;

import app.photo.PhotoUploader;

import r0.t0_2;

import support.SuspendUtils;

import app.tasks.SuspendTask;

public final class FeatureEnableCoroutine extends i_2 implements yd.e_2 {
    /**
     * Set only by q on the new copy; an instance made directly by the constructor keeps false, so
     * its t does nothing.
     */
    public boolean enabled;
    public final yd.a_2 onReady;
    public final PhotoUploader config;
    public final t0_2 webViewState;
    public final ke.b0_2 scope;
    public final MainViewModel state;

    public FeatureEnableCoroutine(ke.b0_2 coroutineScope, t0_2 webViewState, MainViewModel state, PhotoUploader config, yd.a_2 onReady, nd.c_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.webViewState = webViewState;
        this.state = state;
        this.config = config;
        this.onReady = onReady;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // A null first argument throws NullPointerException here, before any copy is made.
        bool.booleanValue();
        // q returns a new object, so this instance's own fields stay unchanged across calls to i.
        FeatureEnableCoroutine featureEnableCoroutine = (FeatureEnableCoroutine) q(bool, (nd.c_2) obj2);
        jd.b0_2 unit = jd.b0_2.a;
        featureEnableCoroutine.t(unit);
        return unit;
    }

    @Override
    public final nd.c_2 q(Object obj, nd.c_2 continuation) {
        FeatureEnableCoroutine featureEnableCoroutine = new FeatureEnableCoroutine(this.scope, this.webViewState, this.state, this.config, this.onReady, continuation);
        featureEnableCoroutine.enabled = ((Boolean) obj).booleanValue();
        return featureEnableCoroutine;
    }

    @Override
    public final Object t(Object obj) {
        boolean isEnabled = this.enabled;
        od.a_2 coroutineSingletons = od.a_2.COROUTINE_SUSPENDED;
        SuspendUtils.checkFailure(obj);
        if (isEnabled) {
            WebView webView = (WebView) this.webViewState.getValue();
            // If no WebView is held yet, the script is skipped but the three jobs below are still
            // started.
            if (webView != null) {
                AppFeatures.INSTANCE.getClass();
                // The argument list comes from l_2.Z0 given AppFeatures.enabledFeatures, a comma
                // separator and SwitchLambda(2); the null callback means the script's return value
                // is ignored.
                webView.evaluateJavascript("enableAppFeatures([" + l_2.Z0(AppFeatures.enabledFeatures, ",", null, null, new SwitchLambda(2), 30) + "])", null);
            }
            MainViewModel mainViewModel = this.state;
            ke.b0_2 coroutineScope = this.scope;
            // All three jobs are started from the same scope in this order: SuspendTask with the
            // uploader and WebView state, then the two w_2 jobs with selectors 19 and 20.
            e0_2.A(coroutineScope, null, null, new SuspendTask(mainViewModel, this.config, this.webViewState, null, 12), 3);
            e0_2.A(coroutineScope, null, null, new w_2(mainViewModel, this.webViewState, null, 19), 3);
            e0_2.A(coroutineScope, null, null, new w_2(mainViewModel, this.onReady, null, 20), 3);
        }
        return jd.b0_2.a;
    }
}
