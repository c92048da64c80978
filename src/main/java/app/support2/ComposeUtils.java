package app.support2;

import app.accounts.CardSlotLambda;
import app.accounts.StateReader;
import app.accounts3.ExternalAccount;
import app.sync.SyncWriter;

import b0.k1_2;
import b0.r_2;
import b0.t1_2;
import b0.v1_2;

import app.tasks.j0_2;

import bf.c1_2;

import app.layout.z0_2;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m1.h0_2;

import o0.m1_2;

import app.lifecycle.i1_2;
import app.lifecycle.m2_2;
import app.lifecycle.n1_2;
import app.lifecycle.p0_2;
import r0.p_2;
import r0.q_2;
import app.lifecycle.r2_2;
import r0.t0_2;

import http.HasParameters;
import http.d0_2;
import http.ParametersImpl;
import http.k0_2;
import http.l0;

import a1.b_2;
import ui.loader.LoaderComposable;
import status.Idle;
import ui.loader.LoaderColors;
import ui.loader.LoaderDefaults;
import ui.loader.LoaderState;
import status.Waiting;
import app.ui.LambdaWrapper;

import x8.o_2;
import x8.s_2;

public final class ComposeUtils {
    /**
     * Button whose enabled state, colors and content follow a LoaderState seeded from loading and
     * restarted when loading's value or duration changes. changed and $changed1 hold a three-bit
     * slot per argument, and $default marks the arguments left to their defaults.
     */
    public static final void ColoredButton(
            final yd.a_2 onClick, f1.m_2 modifier, h0_2 shape,
            o0.f_2 colors, o0.i_2 elevation,
            yd.a_2 enabled, yd.a_2 loading,
            long duration, k1_2 contentPadding, z0.d_2 content,
            p_2 composer, int changed, int $changed1, int $default
    ) {
        zd.k.e(onClick, "onClick");
        composer.a0(546024348);
        int dirty;
        // The onClick slot is bits 1-3, modifier 4-6, shape 7-9 and so on. A slot whose two low
        // bits are 0 is filled here from the composer check (4 or 2 for onClick). Otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(shape) ? 256 : 128;
        }
        o0.f_2 buttonColors = colors;
        if ((changed & 0xc00) == 0) {
            // A defaulted colors argument always records 1024, because the passed value is
            // replaced later.
            if (($default & 8) == 0 && composer.g(colors)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        o0.i_2 buttonElevation = elevation;
        if ((changed & 0x6000) == 0) {
            if (($default & 0x10) == 0 && composer.g(elevation)) {
                dirty |= 16384;
            } else {
                dirty |= 8192;
            }
        }
        // A defaulted argument sets both bits of its slot, so it is never compared.
        if (($default & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(null) ? 131072 : 65536;
        }
        int enabledDefault = $default & 0x40;
        yd.a_2 enabledFlag = enabled;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.i(enabled) ? 1048576 : 524288;
        }
        int loadingDefault = $default & 0x80;
        yd.a_2 loadingFlag = loading;
        if (loadingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(loading) ? 8388608 : 4194304;
        }
        int durationDefault = $default & 0x100;
        if (durationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(duration) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(null) ? 536870912 : 268435456;
        }
        int dirty1;
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.g(contentPadding) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            dirty1 |= composer.i(content) ? 32 : 16;
        }
        // 0x12492493 picks bit 0 plus the low bit of each of the ten slots, and 306783378
        // (0x12492492) is that pattern without bit 0. The body is skipped only when every slot
        // here and both in dirty1 (mask 0x13 against 18) have that bit set and bit 0 is clear.
        if (composer.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.U();
            r0.e_2 empty = r0.l_2.a;
            // When bit 0 of changed is set and composer.z() is false, defaults are not recomputed.
            // The colors and elevation slots (0x1c00, 0xe000) are still cleared whenever those
            // arguments were defaulted.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                if (($default & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (($default & 8) != 0) {
                    buttonColors = o0.g_2.a(composer);
                    dirty &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    buttonElevation = o0.g_2.c();
                    dirty &= ~0xe000;
                }
                if (enabledDefault != 0) {
                    Object cachedEnabled = composer.M();
                    if (cachedEnabled == empty) {
                        cachedEnabled = new b_2(8);
                        composer.j0(cachedEnabled);
                    }
                    enabledFlag = (yd.a_2) cachedEnabled;
                }
                if (loadingDefault != 0) {
                    Object cachedLoading = composer.M();
                    if (cachedLoading == empty) {
                        cachedLoading = new b_2(11);
                        composer.j0(cachedLoading);
                    }
                    loadingFlag = (yd.a_2) cachedLoading;
                }
                duration = durationDefault != 0 ? LoaderDefaults.longDelay : duration;
            }
            composer.r();
            // This repacks three slots for the key checks below. Loading (dirty bits 22-24) goes
            // to 4-6, duration (25-27) goes to 7-9, and the 0x30000000 slot (28-30) goes to 1-3.
            // For example, dirty bit 23 becomes keyBits bit 5.
            int shifted = dirty >> 18;
            int keyBits = shifted & 0x380 | (dirty >> 27 & 0xe | shifted & 0x70);
            Object cachedInitial = composer.M();
            if (cachedInitial == empty) {
                // The initial state is read from loading only when the cached value is empty.
                // Later changes of loading do not replace it.
                if ((Boolean) loadingFlag.n()) {
                    cachedInitial = Waiting.INSTANCE;
                } else {
                    cachedInitial = Idle.INSTANCE;
                }
                composer.j0(cachedInitial);
            }
            LoaderState initialState = (LoaderState) cachedInitial;
            Object loadingKey = loadingFlag.n();
            // Duration is wrapped so it can be compared as an object key at the effect step.
            ie.a_2 durationKey = new ie.a_2(duration);
            // A slot of exactly 2 (0x20 or 0x100 after masking) counts as changed without a
            // composer check. A slot of 0, or one with its top bit set, is checked with composer.g
            // or composer.f. Any other slot counts as unchanged.
            int producerChanged = ((keyBits & 0x70 ^ 0x30) > 32 && composer.g(loadingFlag) || (keyBits & 0x30) == 32 ? 1 : 0)
                    | ((keyBits & 0x380 ^ 0x180) > 256 && composer.f(duration) || (keyBits & 0x180) == 256 ? 1 : 0);
            int producerInvalid = ((keyBits & 0xe ^ 6) > 4 && composer.g(null) || (keyBits & 6) == 4 ? 1 : 0) | producerChanged;
            Object cachedProducer = composer.M();
            // The SyncWriter is rebuilt only when loadingFlag, duration or the null key differ, or
            // nothing is cached yet.
            if (producerInvalid != 0 || cachedProducer == empty) {
                cachedProducer = new SyncWriter(loadingFlag, duration, 3);
                composer.j0(cachedProducer);
            }
            yd.e_2 producer = (yd.e_2) cachedProducer;
            Object cachedState = composer.M();
            if (cachedState == empty) {
                cachedState = q_2.u(initialState);
                composer.j0(cachedState);
            }
            t0_2 stateHeld = (t0_2) cachedState;
            boolean producerUpdated = composer.i(producer);
            Object cachedEffect = composer.M();
            if (producerUpdated || cachedEffect == empty) {
                cachedEffect = new m2_2(producer, stateHeld, null, 2);
                composer.j0(cachedEffect);
            }
            yd.e_2 effectBlock = (yd.e_2) cachedEffect;
            nd.h_2 parentContext = composer.R;
            // The key is the current value returned by loadingFlag.n(), not the lambda. So a flip
            // of that value restarts the p0_2 effect even when the same lambda is passed.
            boolean keysChanged = composer.g(loadingKey) | composer.g(durationKey) | composer.g(null);
            Object cachedLaunched = composer.M();
            if (keysChanged || cachedLaunched == empty) {
                cachedLaunched = new p0_2(parentContext, effectBlock);
                composer.j0(cachedLaunched);
            }
            p0_2 launchedEffect = (p0_2) cachedLaunched;
            Object cachedBusy = composer.M();
            if (cachedBusy == empty) {
                cachedBusy = q_2.p((yd.a_2) (Object) new StateReader(stateHeld, 5));
                composer.j0(cachedBusy);
            }
            r2_2 busyState = (r2_2) cachedBusy;
            // While busy, the button is disabled whatever enabledFlag returns.
            boolean buttonEnabled = (Boolean) enabledFlag.n() && !(Boolean) busyState.getValue();
            o0.f_2 shownColors;
            // While busy, the colors passed on are built from buttonColors.a and buttonColors.b,
            // each given twice.
            if ((Boolean) busyState.getValue()) {
                long containerColor = buttonColors.a;
                long contentColor = buttonColors.b;
                shownColors = buttonColors.a(containerColor, contentColor, containerColor, contentColor);
            } else {
                shownColors = buttonColors;
            }
            zd.k.e(buttonColors, "colors");
            long loaderColor = buttonColors.b;
            // The second loader color comes from the same color with factor 0.3.
            LoaderColors loaderColors = new LoaderColors(loaderColor, m1.q_2.b(loaderColor, 0.3F));
            z0.d_2 contentWrapped = z0.i_2.c(634652556, new CardSlotLambda(content, stateHeld, loaderColors, 2), composer);
            int shiftedDirty = dirty << 3;
            // Slots are remapped to this call's argument order. onClick and modifier keep theirs.
            // Shape, elevation and the 0x30000 slot move up one slot (dirty << 3), and
            // contentPadding comes from dirty1. The buttonEnabled, shownColors and contentWrapped
            // slots stay 0.
            m1_2.a(onClick, modifier, buttonEnabled, shape, shownColors, buttonElevation,
                    null, contentPadding, contentWrapped, composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x70 | shiftedDirty & 0x1c00 | 0x70000 & shiftedDirty
                    | shiftedDirty & 0x380000 | dirty1 << 21 & 0x1c00000, 256);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            // The restart lambda gets the resolved defaults but the original changed, $changed1
            // and $default.
            scope.d = new LoaderComposable(onClick, modifier, shape, buttonColors, buttonElevation, enabledFlag, loadingFlag,
                    duration, contentPadding, content, changed, $changed1, $default);
        }
    }

    /**
     * Zero and negative values are both rejected.
     */
    public static final void checkPx(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    public static final void TwoSlotLayout(z0.d_2 first, z0.d_2 second, p_2 composer, int $changed) {
        composer.a0(1170018435);
        // Only first's slot is compared. Second is always invoked with the fixed value 6.
        int dirty = (composer.i(first) ? 4 : 2) | $changed;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // outer box node
            z0_2 boxPolicy = r_2.d(f1.b_2.m, false);
            int boxHash = Long.hashCode(composer.T);
            i1_2 boxLocals = composer.m();
            f1.j modifierCompanion = f1.j.b;
            f1.m_2 boxModifier = be.a_2.I(modifierCompanion, composer);
            f2.h_2.a_3.getClass();
            f2.f_2 nodeFactory = f2.g_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            f2.e_2 setMeasurePolicy = f2.g_2.f;
            q_2.A(boxPolicy, composer, setMeasurePolicy);
            f2.e_2 setLocals = f2.g_2.e;
            q_2.A(boxLocals, composer, setLocals);
            Integer boxHashKey = boxHash;
            f2.e_2 setHash = f2.g_2.g;
            q_2.s(composer, boxHashKey, setHash);
            f2.d_2 updateHash = f2.g_2.h;
            q_2.w(composer, updateHash);
            f2.e_2 setModifier = f2.g_2.d;
            q_2.A(boxModifier, composer, setModifier);
            // inner row node holding the first slot
            f1.m_2 rowModifier = j1.g_2.a(modifierCompanion, 0.0F);
            v1_2 rowPolicy = t1_2.a(b0.i_2.a, f1.b_2.r, composer, 0);
            // This hash is read after the outer node is opened, so it can differ from boxHash.
            int rowHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.m();
            f1.m_2 rowMaterialized = be.a_2.I(rowModifier, composer);
            composer.c0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.m0();
            }
            q_2.A(rowPolicy, composer, setMeasurePolicy);
            q_2.A(rowLocals, composer, setLocals);
            q_2.s(composer, rowHash, setHash);
            q_2.w(composer, updateHash);
            q_2.A(rowMaterialized, composer, setModifier);
            first.i(composer, dirty & 0xe);
            // This closes the row node, so second is emitted inside the outer box, not in the row.
            composer.q(true);
            second.i(composer, 6);
            // This closes the outer node opened at the first composer.c0().
            composer.q(true);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new LambdaWrapper($changed, 19, first, second);
        }
    }

    public static final HasParameters toStringValues(ad.m_2 parameters) {
        zd.k.e(parameters, "parameters");
        ad.n_2 builder = new d0_2(0);
        for (String name : (Set<String>) parameters.names()) {
            // A name with no values still reaches builder.g, with kd.q_2.i in place of null.
            Iterable values = parameters.c(name);
            if (values == null) {
                values = kd.q_2.i;
            }
            // Names and values go through sc.b_2.d with different last arguments (15 for names, 11
            // for values).
            String decodedName = sc.b_2.d(name, 0, 0, 15);
            ArrayList arrayList = new ArrayList<>(kd.m_2.L0(values, 10));
            for (String str : (Iterable<String>) values) {
                arrayList.add(sc.b_2.d(str, 0, 0, 11));
            }
            builder.g(decodedName, arrayList);
        }
        Map<String, List<String>> mapValues = (Map<String, List<String>>) builder.j;
        zd.k.e(mapValues, "values");
        return new ParametersImpl(true, mapValues);
    }

    /**
     * Returns a 5-bit field, 0-31. For value 352 (binary 101100000) and shift 5, the result is 11.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    public static final Set selectAccountIds(List accounts, Set currentlySkippedAccountIds) {
        zd.k.e(accounts, "accounts");
        zd.k.e(currentlySkippedAccountIds, "currentlySkippedAccountIds");
        // size is how many more ids to skip so that one account is left unskipped. With 5 accounts
        // and 1 skipped, size is 3. With 3 accounts and 4 skipped, size is -2.
        int size = accounts.size() - (currentlySkippedAccountIds.size() + 1);
        if (size > 0) {
            // Insertion order follows the list, so the earliest accounts not yet skipped are taken
            // first. If the list runs out, fewer than size ids are added.
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            Iterator it = accounts.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ExternalAccount externalAccount = (ExternalAccount) it.next();
                if (!currentlySkippedAccountIds.contains(externalAccount.id)) {
                    linkedHashSet.add(externalAccount.id);
                }
                if (linkedHashSet.size() == size) {
                    break;
                }
            }
            return j0_2.E(currentlySkippedAccountIds, linkedHashSet);
        }
        // size 0 means exactly one account is already left unskipped, so the set is returned
        // unchanged.
        if (size >= 0) {
            return currentlySkippedAccountIds;
        }
        // When more are skipped than allowed, -size ids are passed to kd.l_2.R0 with the current
        // set.
        return kd.l_2.t1(kd.l_2.R0(-size, currentlySkippedAccountIds));
    }

    public static x8.n_2 parseJsonLenient(f9.a_2 jsonReader) {
        int previousMode = jsonReader.w;
        // Mode 2 is lowered to 1 only for this call. The finally block restores previousMode on
        // every exit, including errors.
        if (previousMode == 2) {
            jsonReader.w = 1;
        }
        try {
            return z8.g_2.i(jsonReader);
        } catch (StackOverflowError | OutOfMemoryError e2) {
            throw new jd.f_2("Failed parsing JSON source: " + jsonReader + " to Json", e2);
        } finally {
            jsonReader.J0(previousMode);
        }
    }

    public static x8.n_2 parseJsonString(String json) {
        StringReader stringReader = new StringReader(json);
        try {
            f9.a_2 jsonReader = new f9.a_2(stringReader);
            x8.n_2 element = parseJsonLenient(jsonReader);
            element.getClass();
            // Unless the result is an x8.p_2, the reader must be at token kind 10 afterwards. Any
            // trailing content is rejected.
            if (!(element instanceof x8.p_2) && jsonReader.G0() != 10) {
                throw new s_2("Did not consume the entire document.");
            }
            return element;
        } catch (f9.c_2 | NumberFormatException e2) {
            throw new s_2(e2);
        } catch (IOException e3) {
            throw new o_2(e3);
        }
    }

    /**
     * Returns null when no serializer is found for the class or for any type argument.
     */
    public static final xe.a_2 mapJavaType(g6.g_2 module, fe.f_2 type, boolean failOnMissing) {
        xe.a_2 cached;
        xe.a_2 serializer;
        fe.b_2 kClass = c1_2.j(type);
        boolean nullable = type.b();
        Iterable arguments = type.a();
        ArrayList typeArguments = new ArrayList<>(kd.m_2.L0(arguments, 10));
        for (fe.h_2 projection : (Iterable<fe.h_2>) arguments) {
            zd.k.e(projection, "<this>");
            fe.f_2 argumentType = projection.b;
            // A null argument type, from a star projection, is rejected before any lookup.
            if (argumentType == null) {
                throw new IllegalArgumentException(("Star projections in type arguments are not allowed, but had " + argumentType).toString());
            }
            typeArguments.add(argumentType);
        }
        if (typeArguments.isEmpty()) {
            if (c1_2.i(kClass)) {
                // This throws NullPointerException when module is null.
                module.getClass();
            }
            io.sentry.internal.debugmeta.c_2 cache = xe.g_2.a;
            if (nullable) {
                cached = xe.g_2.b.r(kClass);
            } else {
                cached = xe.g_2.a.r(kClass);
                if (cached == null) {
                    cached = null;
                }
            }
        } else {
            module.getClass();
            io.sentry.internal.debugmeta.c_2 cache = xe.g_2.a;
            Object result = nullable ? xe.g_2.d.s(kClass, typeArguments) : xe.g_2.c.s(kClass, typeArguments);
            // A jd.m_2 result is treated as a cache miss.
            cached = (xe.a_2) (result instanceof jd.m_2 ? null : result);
        }
        if (cached != null) {
            return cached;
        }
        if (typeArguments.isEmpty()) {
            serializer = k0_2.i(kClass);
            if (serializer == null) {
                module.getClass();
                serializer = c1_2.i(kClass) ? new xe.d_2(kClass) : null;
            }
        } else {
            ArrayList argumentSerializers = k0_2.k(module, typeArguments, failOnMissing);
            if (argumentSerializers == null) {
                // If any argument serializer is missing, the whole lookup fails with null.
                return null;
            }
            serializer = k0_2.g(kClass, argumentSerializers, new l0(1, typeArguments));
            if (serializer == null) {
                serializer = c1_2.i(kClass) ? new xe.d_2(kClass) : null;
            }
        }
        if (serializer != null) {
            // For a nullable type, the found serializer is passed through t3.e_2.k.
            return nullable ? t3.e_2.k(serializer) : serializer;
        }
        return null;
    }
}
