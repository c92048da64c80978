/*
 * A single Function0 whose invoke picks one of many unrelated values by the kind fixed at
 * construction, so one class backs several providers and lazy values. Some kinds build a fresh
 * object on each call, such as HTTP client configs or a user-agent string. Others return shared
 * instances, and some only read a static field so that its class gets initialized, then return
 * null or a constant. Kinds 19 and 20 reach a hidden SQLiteDatabase method by reflection and yield
 * null on any failure.
 */
package app.support;

import android.app.ActivityOptions;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.LocaleList;
import android.text.TextUtils;
import android.webkit.CookieManager;
import app.compat34.Api34;
import app.compat36.Api36;
import app.compose.stream.ImagePainterStateMapper;
import app.compose.stream.StreamDefaults;
import app.compose.stream.StreamHolder;
import app.dimens.Empty;
import app.dimens.FloatDefaults;
import app.extensions.ExtensionProvider;
import app.factory.AppFactory;
import app.lifecycle.DynamicProvider;
import app.lifecycle.Provider;
import r0.q_2;
import app.locals.ThirdProviderHolder;
import app.mode.ModeDefaults;
import app.mode.ModeRegistry;
import app.modules.ModuleProvider;
import app.net.http.HttpClientDefaults;
import app.net.http.ClientConfig;
import app.net.http.ClientConfigBuilder;
import app.plugins.PluginRegistry;
import app.worker.trigger.ErrorReporter;
import app.settings.ConfigStore;
import app.sqlite.Reflection;
import app.util.SuspendUtils;
import com.alsalio.core.auth.models.user.ContactMethod;
import com.alsalio.core.auth.models.user.preferences.PreferenceTemplate;
import com.alsalio.euria.MainActivity;
import com.alsalio.euria.MainApplication;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import unnamed.StringUtils;
import work.SwitchLambda;

public final class ServiceFactory implements Function0 {
    /**
     * Selects the branch of invoke; any value outside 0 to 28 takes the default branch.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ActivityOptions options = null;
        // In kind 8 this marks whether ActivityOptions were created; in kinds 19 and 20 it carries
        // the reflected method, and it stays null on failure.
        Object result = null;
        switch (i) {
            // Reading the holder's field triggers its static initializer on first use; the value
            // is discarded and null returned. Kinds 1, 11 and 14 follow the same pattern.
            case 0:
                {
                    // read only to make sure the holder is initialized
                    Provider provider = FirstProviderHolder.provider;
                    return null;
                }
            case 1:
                {
                    Provider provider = SecondProviderHolder.provider;
                    return null;
                }
            case 2:
                {
                    Iterator iterator;
                    try {
                        // The services come from a fixed one-element list rather than a loader
                        // scan. Any failure while building it is rethrown as
                        // ServiceConfigurationError, the type a service loader raises.
                        iterator = Arrays.asList(new ModuleProvider[]{new ModuleProvider()}).iterator();
                    } catch (Throwable th) {
                        throw new ServiceConfigurationError(th.getMessage(), th);
                    }
                    // The iterator is drained into a list before being handed on.
                    return io.sentry.config.a_2.Z(SequencesKt.toList(SequencesKt.asSequence(iterator)));
                }
            case 3:
                {
                    Iterator iterator;
                    try {
                        iterator = Arrays.asList(new ExtensionProvider[]{new ExtensionProvider()}).iterator();
                    } catch (Throwable th) {
                        throw new ServiceConfigurationError(th.getMessage(), th);
                    }
                    return io.sentry.config.a_2.Z(SequencesKt.toList(SequencesKt.asSequence(iterator)));
                }
            case 4:
                // Kind 4 has no work to do and returns Unit.
                return Unit.INSTANCE;
            case 5:
                {
                    // The request code is read only to initialize its class; each call returns a
                    // new AppFactory.
                    int requestCode = MainActivity.REQUEST_CODE;
                    return new AppFactory();
                }
            case 6:
                {
                    List callbacks = MainApplication.callbacks;
                    // The callbacks list is read only for initialization, and this kind returns
                    // true on every call.
                    return Boolean.TRUE;
                }
            case 7:
                // Kind 7 returns the process-wide CookieManager.
                return CookieManager.getInstance();
            case 8:
                {
                    // Builds a view intent using the custom-tabs extras. The session entry is
                    // added only when absent, instant apps are enabled and share state is set to
                    // 0.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    int sdk = Build.VERSION.SDK_INT;
                    LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
                    String languageTag;
                    // The first adjusted default locale becomes the Accept-Language header. An
                    // empty list gives null, which TextUtils.isEmpty treats as empty, so no header
                    // is added. An Accept-Language value already in the headers bundle is kept.
                    if (adjustedDefault.size() > 0) {
                        languageTag = adjustedDefault.get(0).toLanguageTag();
                    } else {
                        languageTag = null;
                    }
                    if (!TextUtils.isEmpty(languageTag)) {
                        Bundle headers;
                        if (intent.hasExtra("com.android.browser.headers")) {
                            headers = intent.getBundleExtra("com.android.browser.headers");
                        } else {
                            headers = new Bundle();
                        }
                        if (!headers.containsKey("Accept-Language")) {
                            headers.putString("Accept-Language", languageTag);
                            intent.putExtra("com.android.browser.headers", headers);
                        }
                    }
                    // Options are created on API 34 and reused on 36 and above; below 34 none are
                    // made. On 36 and above the background-interaction flag is the inverse of the
                    // disable extra, which defaults to false, so it passes true unless that extra
                    // is set.
                    if (sdk >= 34) {
                        options = ActivityOptions.makeBasic();
                        result = options;
                        Api34.apply(options);
                    }
                    if (sdk >= 36) {
                        if (result == null) {
                            options = ActivityOptions.makeBasic();
                            result = options;
                        }
                        Api36.apply(options,
                                !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION",
                                false));
                    }
                    if (result != null) {
                        options.toBundle();
                    }
                    io.sentry.hints.i_2 hint = new io.sentry.hints.i_2();
                    intent.addFlags(536870912);
                    return hint;
                }
            case 9:
                return SuspendUtils.wrap(new SwitchLambda(5));
            case 10:
                {
                    // Kind 10 uses an untouched builder. Kinds 22 and 24 apply the defaults, and
                    // kinds 23 and 25 apply the defaults and then the extras. Each call returns a
                    // new config.
                    ClientConfigBuilder builder = new ClientConfigBuilder();
                    return new ClientConfig(builder);
                }
            case 11:
                {
                    Provider provider = ThirdProviderHolder.provider;
                    return null;
                }
            case 12:
                // Kind 12 throws on every call, reporting that no saved-state registry owner
                // composition local was provided.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 13:
                // Returns the plugin key registered under this body-saving plugin name.
                return PluginRegistry.key("io.ktor.client.plugins.SaveBody");
            case 14:
                {
                    DynamicProvider provider = ModeDefaults.provider;
                    return null;
                }
            case 15:
                // Kinds 15 and 17 return shared instances; kind 16 first reads the stream holder's
                // provider to initialize it.
                return ModeRegistry.instance;
            case 16:
                {
                    Provider provider = StreamHolder.provider;
                    return StreamDefaults.instance;
                }
            case 17:
                return ImagePainterStateMapper.INSTANCE;
            case 18:
                return ContactMethod.create();
            case 19:
                try {
                    // Looks up the hidden no-argument getThreadSession and makes it accessible.
                    // Any Throwable, including a blocked hidden API, leaves result null.
                    AccessibleObject accessibleObject = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    accessibleObject.setAccessible(true);
                    result = accessibleObject;
                } catch (Throwable th) {
                    // hidden API not reachable: fall back to null
                }
                return result;
            case 20:
                try {
                    // Reuses the lazily resolved getThreadSession and looks up beginTransaction on
                    // its return type with the parameters (int, SQLiteTransactionListener, int,
                    // CancellationSignal). The int class stored in the first slot is reused for
                    // the third. A null method, a null return type or any Throwable returns null.
                    Method threadSession = (Method) ((Lazy) Reflection.getThreadSession).getValue();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            Class[] parameterTypes = new Class[4];
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            result = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable th) {
                    // hidden API not reachable: fall back to null
                }
                return result;
            case 21:
                return PreferenceTemplate.create();
            case 22:
                {
                    ClientConfigBuilder builder = new ClientConfigBuilder();
                    HttpClientDefaults.applyDefaults(builder);
                    return new ClientConfig(builder);
                }
            case 23:
                {
                    ClientConfigBuilder builder = new ClientConfigBuilder();
                    HttpClientDefaults.applyDefaults(builder);
                    HttpClientDefaults.applyExtras(builder);
                    return new ClientConfig(builder);
                }
            case 24:
                {
                    ClientConfigBuilder builder = new ClientConfigBuilder();
                    HttpClientDefaults.applyDefaults(builder);
                    return new ClientConfig(builder);
                }
            case 25:
                {
                    ClientConfigBuilder builder = new ClientConfigBuilder();
                    HttpClientDefaults.applyDefaults(builder);
                    HttpClientDefaults.applyExtras(builder);
                    return new ClientConfig(builder);
                }
            case 26:
                {
                    // Builds a user-agent of the form appId/versionName-versionCode (model;
                    // Android release; arch). For example, appId x, version 1.2 and code 12 on
                    // Android 14 aarch64 give "x/1.2-12 (MODEL; Android 14; aarch64)".
                    String release = StringUtils.concat("Android ", Build.VERSION.RELEASE);
                    String arch = System.getProperty("os.arch");
                    String appId = ErrorReporter.appId;
                    // A missing appId or appVersionName throws
                    // UninitializedPropertyAccessException; the following throw null is never
                    // reached because that call throws.
                    if (appId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appId");
                        throw null;
                    }
                    String appVersionName = ErrorReporter.appVersionName;
                    if (appVersionName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appVersionName");
                        throw null;
                    }
                    return appId + "/" + appVersionName + "-" + ErrorReporter.versionCode + " (" + Build.MODEL + "; " + release + "; " + arch + ")";
                }
            case 27:
                return ConfigStore.shared.create();
            case 28:
                return q_2.stateOf(Boolean.FALSE);
            default:
                {
                    // The float default is read only for initialization, and the shared Empty
                    // instance is returned.
                    float value = FloatDefaults.value;
                    return Empty.INSTANCE;
                }
        }
    }

    /**
     * The second argument is not stored, so this behaves exactly like the one-argument
     * constructor.
     */
    public ServiceFactory(int kind, Object argument) {
        this.kind = kind;
    }
}
