/*
 * Multi-role holder. The kind field fixes how target and delegate are read, and each constructor
 * sets kind together with the matching pair. Each method assumes the fields hold the types its
 * casts expect, so calling one on a holder built for another role fails with a ClassCastException
 * or NullPointerException. Roles include work lookups guarded by a lock object, a one-shot cancel
 * flag, reflective instance creation, splash theming of the main activity, typeface delivery on an
 * executor, and bitmap-config adjustment of image requests.
 */
package app.lifecycle;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.internal.AtomicInt;

import com.alsalio.euria.MainActivity;
import com.alsalio.euria.R;

import io.sentry.t6_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class RequestHolder implements f_2, s0.k0_2 {
    // Selects which role this holder plays; target and delegate depend on it.
    public final int kind;
    public Object target;
    /**
     * Not final, because setPreDrawListener stores a callback here and clearKeepOnScreen nulls it.
     */
    public Object delegate;

    public RequestHolder(int kind, Object target, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    /**
     * Interfaces are checked before abstract classes because interfaces also carry the abstract
     * modifier. Concrete classes yield null, which createInstanceCreator reads as a cue to try the
     * next option.
     */
    public static String buildInstantiationError(Class rawType) {
        int modifiers = rawType.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + rawType.getName();
        } else if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        } else {
            return null;
        }
    }

    @Override
    public List a(Integer loadType) {
        List list = ((s0.k0_2) target).a(null);
        f2_2 source = (f2_2) delegate;
        int i = source.v;
        if (i < 0) {
            return list;
        }
        return kd.l_2.d1(z5.s_2.l(source, loadType, i, source.E(source.b, i)), list);
    }

    /**
     * Uses the delegate object as a lock, the same lock getWorkSpec and detachWork take, so
     * registry reads never interleave with each other.
     */
    public boolean hasWork(g6.k id) {
        boolean containsKey;
        synchronized (delegate) {
            containsKey = ((b5.f0_2) target).a.containsKey(id);
        }
        return containsKey;
    }

    /**
     * The compare-and-set from 0 to 1 lets only the first caller run n(). Later or concurrent
     * calls see 1 and do nothing.
     */
    public void cancel() {
        if (((AtomicInt) delegate).compareAndSet(0, 1)) {
            ((b5.a_2) target).n();
        }
    }

    /**
     * Tries creators in a fixed order and returns the first one found: enum collections, then an
     * accessible no-arg constructor, then a default collection or map implementation, then an
     * error for interfaces and abstract classes, then the allowArrays decision.
     */
    public z8.n_2 createInstanceCreator(e9.a_2 typeToken, boolean allowArrays) {
        Type type = typeToken.b;
        Class rawType = typeToken.a;
        Map map = (Map) target;
        if (map.get(type) != null) {
            throw new ClassCastException();
        }
        if (map.get(rawType) != null) {
            throw new ClassCastException();
        }
        z8.n_2 instanceCreator = null;
        // EnumSet subtypes and exactly EnumMap get z8.a_2 in mode 0 or 1, because neither offers a
        // public no-arg constructor.
        z8.a_2 enumCreator = EnumSet.class.isAssignableFrom(rawType) ? new z8.a_2(type, 0) : rawType == EnumMap.class ? new z8.a_2(type, 1) : null;
        if (enumCreator != null) {
            return enumCreator;
        }
        z8.g_2.e((List) delegate);
        // Abstract types skip the constructor lookup. A missing no-arg constructor is not an error
        // at this stage.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            try {
                Constructor declaredConstructor = rawType.getDeclaredConstructor(null);
                String accessError;
                try {
                    declaredConstructor.setAccessible(true);
                    accessError = null;
                } catch (Exception e) {
                    accessError = "Failed making constructor '" + c9.c_2.b(declaredConstructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage() + c9.c_2.e(e);
                }
                // A failed setAccessible is not thrown here. Its message is kept in the returned
                // t6_2 instead.
                instanceCreator = accessError != null ? new t6_2(accessError, 4) : new c.b_2(23, declaredConstructor);
            } catch (NoSuchMethodException unused) {
            }
        }
        if (instanceCreator != null) {
            return instanceCreator;
        }
        // isAssignableFrom(ArrayList.class) asks whether an ArrayList can stand in for the
        // declared type, so List and Collection pick n1.d_2(15). For maps, z8.m_2 is tried first
        // only for an unparameterized Map or one whose first type argument is String. For example,
        // Map<Integer, X> moves on to the LinkedHashMap check.
        n1.d_2 defaultCreator = Collection.class.isAssignableFrom(rawType) ? rawType.isAssignableFrom(ArrayList.class) ? new n1.d_2(15) : rawType.isAssignableFrom(LinkedHashSet.class) ? new n1.d_2(16) : rawType.isAssignableFrom(TreeSet.class) ? new n1.d_2(17) : rawType.isAssignableFrom(ArrayDeque.class) ? new n1.d_2(18) : null : Map.class.isAssignableFrom(rawType) ? (rawType.isAssignableFrom(z8.m_2.class) && (!(type instanceof ParameterizedType) || (((ParameterizedType) type).getActualTypeArguments().length != 0 && z8.g_2.g(((ParameterizedType) type).getActualTypeArguments()[0]) == String.class))) ? new n1.d_2(19) : rawType.isAssignableFrom(LinkedHashMap.class) ? new n1.d_2(11) : rawType.isAssignableFrom(TreeMap.class) ? new n1.d_2(12) : rawType.isAssignableFrom(ConcurrentHashMap.class) ? new n1.d_2(13) : rawType.isAssignableFrom(ConcurrentSkipListMap.class) ? new n1.d_2(14) : null : null;
        if (defaultCreator != null) {
            return defaultCreator;
        }
        String buildInstantiationError = buildInstantiationError(rawType);
        if (buildInstantiationError != null) {
            return new t6_2(buildInstantiationError, 3);
        }
        // Reached only by concrete classes without a usable no-arg constructor. These get an error
        // creator unless allowArrays is true.
        if (!allowArrays) {
            return new t6_2("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.", 5);
        }
        return new c.b_2(24, rawType);
    }

    /**
     * One TypedValue is reused, so each resolveAttribute overwrites the previous result. Only the
     * animated icon's resource id is passed on, to u6.g_2.P, before the post-splash theme is
     * applied.
     */
    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();
        Context context = (MainActivity) target;
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            u6.g_2.P(context, typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    /**
     * A result code of 0 takes the typeface path. Any other code is handed to the callback task as
     * is. Both paths post to the executor rather than calling back inline.
     */
    public void applyTypeface(y3.f_2 fontResult) {
        i6.a_2 executor = (i6.a_2) delegate;
        ng.a_2 callback = (ng.a_2) target;
        int i = fontResult.b;
        if (i == 0) {
            Typeface typeface = fontResult.a;
            executor.execute(new a6.a_2(8, callback, typeface, false));
        } else {
            executor.execute(new com.google.android.material.datepicker.g_2(i, 2, callback));
        }
    }

    /**
     * Downgrades the bitmap config when it can't be honoured and recomputes the boolean option at
     * y6.i_2.g. Only values that differ from the request are written into the new extras map.
     */
    public y6.n_2 buildRequestOptions(y6.g_2 request, z6.h_2 size) {
        Context context = request.a;
        z6.g_2 precision = request.p;
        z6.d_2 scale = request.q;
        yf.j handle = request.e;
        y6.b_2 transform = request.i;
        y6.b_2 launchDecoder = request.j;
        y6.b_2 launchFetcher = request.k_2;
        d4.d_2 launchMapper = y6.i_2.b;
        Bitmap.Config config = (Bitmap.Config) k6.n_2.d(request, launchMapper);
        d4.d_2 jobContextElement = y6.i_2.g;
        boolean booleanValue = ((Boolean) k6.n_2.d(request, jobContextElement)).booleanValue();
        d4.d_2 listKey = y6.h_2.a;
        boolean unsupportedByList = !((List) k6.n_2.d(request, listKey)).isEmpty() && !kd.k.g0(e7.m_2.a, (Bitmap.Config) k6.n_2.d(request, launchMapper));
        // Requires HARDWARE, then either the y6.i_2.f option being off or delegate.a(size)
        // failing. For example, HARDWARE with that option on but a(size) false still falls back.
        boolean hardwareRejected = ((Bitmap.Config) k6.n_2.d(request, launchMapper)) == Bitmap.Config.HARDWARE && (((Bitmap.Config) k6.n_2.d(request, launchMapper)) == Bitmap.Config.HARDWARE && !((Boolean) k6.n_2.d(request, y6.i_2.f)).booleanValue() || !((e7.d_2) delegate).a(size));
        // Fall back to a software config when the requested one can't be used.
        if (unsupportedByList || hardwareRejected) {
            config = Bitmap.Config.ARGB_8888;
        }
        // The option stays true only if it was set, the list at y6.h_2.a is empty and the config
        // is not ALPHA_8.
        boolean flagValue = booleanValue && ((List) k6.n_2.d(request, listKey)).isEmpty() && config != Bitmap.Config.ALPHA_8;
        Map map = kd.u_2.a0(kd.u_2.V(request.t.n.a, request.r.a));
        if (config != ((Bitmap.Config) k6.n_2.d(request, launchMapper))) {
            if (config != null) {
                map.put(launchMapper, config);
            } else {
                map.remove(launchMapper);
            }
        }
        if (flagValue != ((Boolean) k6.n_2.d(request, jobContextElement)).booleanValue()) {
            map.put(jobContextElement, Boolean.valueOf(flagValue));
        }
        return new y6.n_2(context, size, precision, scale, null, handle, transform, launchDecoder, launchFetcher, new k6.i_2(io.sentry.config.a_2.a0(map)));
    }

    /**
     * Reads the registry under the shared delegate lock, as hasWork and detachWork do.
     */
    public z5.j getWorkSpec(g6.k id) {
        zd.k.e(id, "id");
        synchronized (delegate) {
            b5.f0_2 registry = (b5.f0_2) target;
            return registry.c(id);
        }
    }

    /**
     * The delegate is nulled before F0(true), so a repeated call does nothing until a new value is
     * stored.
     */
    public void clearKeepOnScreen() {
        if (((w1.b_2) delegate) != null) {
            delegate = null;
            ((w.w_2) target).F0(true);
        }
    }

    /**
     * Stores the callback, then registers a pre-draw listener built from this holder and the
     * activity's content view.
     */
    public void setPreDrawListener(conditions.BooleanCondition callback) {
        delegate = callback;
        View findViewById = ((MainActivity) target).findViewById(android.R.id.content);
        findViewById.getViewTreeObserver().addOnPreDrawListener(new io.sentry.android.replay.y_2(this, findViewById, 1));
    }

    /**
     * Does nothing when the attribute is missing or resolves to resource id 0, so the activity
     * keeps its current theme.
     */
    public void applyPostSplashTheme(Resources.Theme theme, TypedValue outValue) {
        if (!theme.resolveAttribute(R.attr.postSplashScreenTheme, outValue, true)) {
            return;
        }
        int i = outValue.resourceId;
        if (i == 0) {
            return;
        }
        ((MainActivity) target).setTheme(i);
    }

    /**
     * Work is not started inline. An h6.j task is posted to the executor held in the delegate's j
     * field.
     */
    public void startWork(z5.j workSpecId, int startStopReason) {
        zd.k.e(workSpecId, "workSpecId");
        ((b5.o0_2) ((bg.a_2) delegate).j).execute(new h6.j((z5.e_2) target, workSpecId, false, startStopReason));
    }

    public z5.j detachWork(g6.k id) {
        z5.j f;
        synchronized (delegate) {
            f = ((b5.f0_2) target).e(id);
        }
        return f;
    }

    /**
     * Returns the same object when nothing changes. Only HARDWARE combined with a failed delegate
     * b() check yields a copy with ARGB_8888 in its extras, and every other field is carried over.
     */
    public y6.n_2 disableHardwareConfig(y6.n_2 options) {
        k6.i_2 extras = options.j;
        boolean changed = false;
        if (((Bitmap.Config) k6.n_2.e(options, y6.i_2.b)) == Bitmap.Config.HARDWARE && !((e7.d_2) delegate).b()) {
            changed = true;
        }
        if (changed) {
            Map map = kd.u_2.a0(extras.a);
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            if (config != null) {
                map.put(y6.i_2.b, config);
            } else {
                map.remove(y6.i_2.b);
            }
            extras = new k6.i_2(io.sentry.config.a_2.a0(map));
        }
        if (changed) {
            return new y6.n_2(options.a, options.b, options.c, options.d, options.e, options.f, options.g, options.h, options.i, extras);
        }
        return options;
    }

    @Override
    public String toString() {
        // Only kinds 4 and 18 format their fields. Kind 4 reads delegate as the end reason and
        // target as the end state.
        switch (this.kind) {
            case 4:
                StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
                sb.append((u.g_2) this.delegate);
                sb.append(", endState=");
                sb.append((u.j) this.target);
                sb.append(')');
                return sb.toString();
            case 18:
                return ((Map) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The delegate chosen here serves the hardware checks in buildRequestOptions and
     * disableHardwareConfig.
     */
    public RequestHolder(k6.r_2 target) {
        this.kind = 12;
        this.target = target;
        int sdkInt = Build.VERSION.SDK_INT;
        // e7.e_2.a takes precedence over the SDK check. API levels 26 and 27 get e7.i_2.
        this.delegate = e7.e_2.a ? new e7.f_2(false) : (sdkInt == 26 || sdkInt == 27) ? new e7.i_2() : new e7.f_2(true);
    }

    public RequestHolder(f0.b_2 target, f0.l_2 delegate, f0.v_2 ignored) {
        this.kind = 9;
        this.target = target;
        this.delegate = delegate;
    }

    public RequestHolder(b5.a_2 target) {
        this.kind = 0;
        this.target = target;
        // Starts at 0. cancel sets it through compareAndSet(0, 1).
        this.delegate = new AtomicInt(0);
    }

    /**
     * Pairs with startWork: the processor goes into each task, and the executor comes from
     * workTaskExecutor.
     */
    public RequestHolder(z5.e_2 processor, bg.a_2 workTaskExecutor) {
        this.kind = 17;
        zd.k.e(processor, "processor");
        zd.k.e(workTaskExecutor, "workTaskExecutor");
        this.target = processor;
        this.delegate = workTaskExecutor;
    }

    /**
     * A fresh private Object serves as the lock around every registry access.
     */
    public RequestHolder(b5.f0_2 target) {
        this.kind = 16;
        this.target = target;
        this.delegate = new Object();
    }

    /**
     * Kinds 3 and 6 leave both fields null, and kind 11 shares one immutable empty list between
     * them. Any kind without a case, such as 0, gets g6.g_2 and a5.m1_2(16).
     */
    public RequestHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = null;
                this.delegate = null;
                return;
            case 6:
                return;
            case 8:
                this.target = new a2.e_2(0);
                this.delegate = new a2.e_2(0);
                return;
            case 11:
                this.delegate = this.target = Collections.EMPTY_LIST;
                return;
            case 13:
                this.target = new Rect();
                this.delegate = new Rect();
                return;
            default:
                this.target = new g6.g_2();
                this.delegate = new a5.m1_2(16);
                return;
        }
    }

    /**
     * Backs the splash methods. The delegate starts as n1.d_2(10) and is replaced by
     * setPreDrawListener.
     */
    public RequestHolder(MainActivity activity) {
        this.kind = 15;
        this.target = activity;
        this.delegate = new n1.d_2(10);
    }

    /**
     * The delegate starts null, so clearKeepOnScreen does nothing until a value is stored there.
     */
    public RequestHolder(w.w_2 target) {
        this.kind = 7;
        this.target = target;
    }
}
