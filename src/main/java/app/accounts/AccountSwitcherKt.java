/*
 * Builds the account switcher screens with Jetpack Compose: clickable account buttons and rows,
 * round avatars that show an image or initials, a header with stacked avatars and a plural count
 * label, an action button, a bordered card, and a details row with name, optional loader and
 * email. Each of the nine methods follows the same shape: it opens with composer.a0 and a fixed
 * key, packs per-parameter state into an int mask named dirty, runs its body only when composer.P
 * on that mask returns true (calling composer.S() otherwise), and ends by storing an object
 * holding its arguments in field d of the non-null scope from composer.s(). Colors and button
 * style come from CustomizationData, and sizes come from Dimens and Margin. SelectedAccountsHeader
 * uses TwoAvatarStack for exactly two accounts and AvatarStack otherwise, and both of those, like
 * AccountDetails, draw each face through AccountAvatar.
 */
package app.accounts;

import android.content.Context;
import android.content.res.Resources;

import app.ui2.AndroidCompositionLocals_androidKt;

import app.avatar.AvatarColors;
import app.avatar.AvatarData;
import app.avatar.AvatarUrlData;
import app.avatar.UrlAvatar;
import app.avatar.InitialsAvatar;

import b0.k1_2;
import b0.m0;
import b0.k1_2;
import b0.t1_2;
import b0.v1_2;

import com.alsalio.euria.R;

import app.layout.z0_2;

import app.accounts3.ExternalAccount;

import java.util.ArrayList;
import java.util.Arrays;

import ui.loader.LoaderDefaults;

import m1.j0_2;

import o0.m1_2;
import o0.p2_2;

import p2.i0_2;

import app.lifecycle.i1_2;
import app.lifecycle.n1_2;
import app.lifecycle.s2_2;

import spacing.Margin;

import style.AccountSwitcherColors;
import customization.CustomizationData;

import theme.ButtonStyle;
import theme.ButtonStyleSpec;
import ui.Dimens;
import ui.TextStyles;

public abstract class AccountSwitcherKt {
    /**
     * Created once when the class loads, from key -1279299499 and a b0.c_2 built with 2; the final
     * modifier keeps the reference fixed.
     */
    public static final z0.d_2 DefaultLambda = new z0.d_2(-1279299499, new b0.c_2(2), false);

    /**
     * Draws a clickable button with a minimum height whose content slot is ComposeSlotLambda(0,
     * selection); the caller's contentPadding is used only on the branch that keeps caller values.
     */
    public static final void AccountButton(CustomizationData selection, k1_2 contentPadding, yd.a_2 onClick,
            r0.p_2 composer, int changed) {
        zd.k.e(onClick, "onClick");
        composer.a0(1556997665);
        int dirty;
        // Parameter i sits in bits 3i+1 to 3i+3 of the mask, and bit 0 is a separate flag; a group
        // is filled in only when the caller left it zero, e.g. selection becomes 4 or 2 depending
        // on composer.i(selection).
        if ((changed & 6) == 0) {
            dirty = (composer.i(selection) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The contentPadding group is set to 0x10 without consulting the composer, so its value
        // never depends on the padding object.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        k1_2 padding;
        // 0x93 (147) keeps bit 0 plus the low bit of each of the three groups; it equals 146 only
        // when the groups hold 2, 16 and 128 and bit 0 is clear. Example: selection 2, padding 16,
        // onClick 256 gives 18, so the second argument is true.
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            composer.U();
            // The caller's contentPadding survives only when bit 0 of changed is set and
            // composer.z() is false; otherwise it is replaced by b0.k.c(2).
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
            } else {
                float margin = Margin.tiny;
                contentPadding = b0.k.c(2);
            }
            // ~0x70 clears the padding group (values 16 to 64) before the mask is shifted for
            // m1_2.g.
            int dirtyWithoutPadding = dirty & ~0x70;
            padding = contentPadding;
            composer.r();
            f1.m_2 modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.a,
                    Dimens.minHeight, 2);
            z0.d_2 content = z0.i_2.c(-1857496994, new ComposeSlotLambda(0, selection), composer);
            // >> 6 & 0xe moves the onClick group from 128/256 down to 2/4, the slot of onClick as
            // first argument of m1_2.g; e.g. 256 >> 6 = 4. The constant 0x30000c00 is ORed into
            // the same flags.
            m1_2.g(onClick, modifier, false, m1.w_2.b, null, null, padding, content, composer,
                    dirtyWithoutPadding >> 6 & 0xe | 0x30000c00, 372);
        } else {
            composer.S();
            // On the path that does not draw, the caller's padding is the one stored in the scope.
            padding = contentPadding;
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            // ComposeSlotAction gets the original changed value and the padding actually used,
            // plus kind 0.
            scope.d = new ComposeSlotAction(selection, padding, onClick, changed, 0);
        }
    }

    /**
     * Same button layout as AccountButton, but the content shows the account through
     * CardSlotLambda and the button carries a semantics object tied to isSelected.
     */
    public static final void AccountRow(ExternalAccount account, CustomizationData selection, yd.a_2 isSelected,
            k1_2 contentPadding, yd.a_2 onClick, r0.p_2 composer, int changed) {
        zd.k.e(account, "account");
        zd.k.e(isSelected, "isSelected");
        zd.k.e(onClick, "onClick");
        composer.a0(-1434468453);
        // All five groups are ORed in whatever changed already holds; the padding group is fixed
        // at 0x400 (1024) and onClick sits at 8192/16384.
        int dirty = changed | (composer.i(account) ? 4 : 2) | (composer.i(selection) ? 32 : 16)
                | (composer.i(isSelected) ? 256 : 128) | 0x400 | (composer.i(onClick) ? 16384 : 8192);
        k1_2 padding;
        // 0x2493 (9363) is bit 0 plus 2, 16, 128, 1024 and 8192, so the body is entered unless
        // every group holds its lower value.
        if (composer.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.U();
            int dirtyWithoutPadding;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                // ~0x1c00 clears bits 1024 to 4096, the contentPadding group, on both branches.
                dirtyWithoutPadding = dirty & ~0x1c00;
                padding = contentPadding;
            } else {
                float margin = Margin.tiny;
                k1_2 defaultPadding = b0.k.c(2);
                dirtyWithoutPadding = dirty & ~0x1c00;
                padding = defaultPadding;
            }
            composer.r();
            f1.m_2 modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.a,
                    Dimens.minHeight, 2);
            // 0x380 covers the isSelected group, and 256 means composer.i(isSelected) returned
            // true in the mask built above.
            boolean isSelectedChanged = (dirtyWithoutPadding & 0x380) == 256;
            Object semantics = composer.M();
            // A new b5.c0_2(1, isSelected) is built and handed to composer.j0 when isSelected
            // changed or composer.M() gave r0.l_2.a; otherwise the earlier object is reused.
            if (isSelectedChanged || semantics == r0.l_2.a) {
                semantics = new b5.c0_2(1, isSelected);
                composer.j0(semantics);
            }
            f1.m_2 rowModifier = m2.m_2.a(modifier, false, (yd.c_2) semantics);
            z0.d_2 content = z0.i_2.c(-18409640, new CardSlotLambda(account, selection, isSelected, 0), composer);
            // >> 12 & 0xe brings the onClick group from 8192/16384 down to 2/4; e.g. 16384 >> 12 =
            // 4.
            m1_2.g(onClick, rowModifier, false, m1.w_2.b, null, null, padding, content, composer,
                    dirtyWithoutPadding >> 12 & 0xe | 0x30000c00, 372);
        } else {
            composer.S();
            padding = contentPadding;
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            // MainScreenContent keeps all five inputs with the padding that was used.
            scope.d = new MainScreenContent(account, selection, isSelected, padding, onClick, changed);
        }
    }

    /**
     * Draws one account face, an image when avatarUrl is set and initials otherwise, with an
     * optional 1-wide stroke; bit 4 of defaults marks borderColor as not supplied.
     */
    public static final void AccountAvatar(f1.m_2 modifier, ExternalAccount account, m1.q_2 borderColor, r0.p_2 composer,
            int changed, int defaults) {
        zd.k.e(account, "account");
        composer.a0(1792473086);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(account) ? 32 : 16;
        }
        // defaults & 4 tests the third parameter; when set, the border group is forced to 0x180
        // and the border becomes null inside the body.
        int borderColorDefault = defaults & 4;
        m1.q_2 border;
        if (borderColorDefault != 0) {
            dirty |= 0x180;
            border = borderColor;
        } else if ((changed & 0x180) == 0) {
            border = borderColor;
            dirty |= composer.g(borderColor) ? 256 : 128;
        } else {
            border = borderColor;
        }
        // Same 0x93/146 test as AccountButton, here over modifier, account and border.
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            if (borderColorDefault != 0) {
                border = null;
            }
            // The context is read through AndroidCompositionLocals_androidKt.b, then the loader
            // from s9.b_2.a(context) is stored with composer.j0 and rebuilt only when
            // composer.g(context) is true or composer.M() returned r0.l_2.a.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.g(context);
            Object cachedLoader = composer.M();
            if (contextChanged || cachedLoader == r0.l_2.a) {
                cachedLoader = s9.b_2.a(context);
                composer.j0(cachedLoader);
            }
            coil3.ImageLoader imageLoader = (coil3.ImageLoader) cachedLoader;
            String avatarUrl = account.avatarUrl;
            AvatarUrlData image;
            // A null avatarUrl leaves image null, which selects InitialsAvatar below; UrlAvatar
            // still carries initials and colors.
            if (avatarUrl != null) {
                image = new AvatarUrlData(avatarUrl, imageLoader);
            } else {
                image = null;
            }
            String initials = account.initials;
            // Background color is derived from the account id; foreground follows the system theme
            AvatarColors colors = new AvatarColors(m1.w_2.b(io.sentry.config.a_2.E(context, (int) account.id)),
                    w.l_2.j(composer) ? m1.w_2.c(4281545523L) : m1.q_2.d);
            zd.k.e(initials, "initials");
            AvatarData avatarType = image == null ? new InitialsAvatar(initials, colors)
                    : new UrlAvatar(image.url, image.imageLoader, initials, colors);
            w.t_2 borderStroke;
            // A null border, which is the defaulted case, gives no stroke; otherwise the stroke
            // has width 1 in border.a.
            if (border != null) {
                long color = border.a;
                borderStroke = new w.t_2(1, new j0_2(color));
            } else {
                borderStroke = null;
            }
            // dirty << 3 & 0x70 moves the modifier group from 2/4 to 16/32, where modifier sits as
            // second argument of be.a_2.a; e.g. 4 << 3 = 32.
            be.a_2.a(avatarType, modifier, borderStroke, null, composer, dirty << 3 & 0x70);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            // ScreenContentLambda stores border after defaulting, so a defaulted call stores null
            // together with the same defaults.
            scope.d = new ScreenContentLambda(modifier, account, border, changed, defaults);
        }
    }

    /**
     * The list is read as ExternalAccount items: two accounts go to TwoAvatarStack (indices 0 and
     * 1), and any other size goes to AvatarStack (indices 0 to 2), so callers must pass exactly
     * two or at least three accounts.
     */
    public static final void SelectedAccountsHeader(ArrayList accounts, CustomizationData selection,
            f1.m_2 modifier, yd.a_2 yesAction, r0.p_2 composer, int changed) {
        AccountSwitcherColors colors = selection.colors;
        composer.a0(298075863);
        // All four groups are ORed in without checking changed; 0x493 (1171) below keeps bit 0
        // plus 2, 16, 128 and 1024.
        int dirty = changed | (composer.i(accounts) ? 4 : 2) | (composer.i(selection) ? 32 : 16)
                | (composer.g(modifier) ? 256 : 128) | (composer.i(yesAction) ? 2048 : 1024);
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            int size = accounts.size();
            f1.d_2 verticalAlignment = f1.b_2.s;
            b0.e_2 arrangement = b0.i_2.a;
            // The row puts Margin.small between its children and aligns them with f1.b_2.s.
            v1_2 rowMeasurePolicy = t1_2.a(b0.i_2.g(Margin.small), verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.m();
            f1.m_2 rowModifier = be.a_2.I(modifier, composer);
            f2.h_2.a_3.getClass();
            f2.f_2 constructor = f2.g_2.b;
            // composer.c0 opens the row node, and composer.q(true) at the end closes it; between
            // them the node is created with composer.l or reused with composer.m0, depending on
            // composer.S.
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            // Measure policy, local map, key hash, f2.g_2.h and modifier are applied in this
            // order, the same order every layout block in this class uses.
            r0.q_2.A(rowMeasurePolicy, composer, f2.g_2.f);
            r0.q_2.A(localMap, composer, f2.g_2.e);
            r0.q_2.s(composer, keyHash, f2.g_2.g);
            r0.q_2.w(composer, f2.g_2.h);
            r0.q_2.A(rowModifier, composer, f2.g_2.d);
            // Each branch is wrapped in composer.Y with its own key and closed by
            // composer.q(false), so switching between two and other sizes swaps whole groups.
            if (size == 2) {
                composer.Y(-315641234);
                // dirty & 0xe passes only the accounts group, unchanged, because accounts is also
                // the first parameter of both stack methods.
                TwoAvatarStack(accounts, colors.avatarBorderColor, composer, dirty & 0xe);
                composer.q(false);
            } else {
                composer.Y(-315546932);
                AvatarStack(accounts, colors.avatarBorderColor, composer, dirty & 0xe);
                composer.q(false);
            }
            // size picks the plural form and is also the single format argument; e.g. three
            // accounts select the form for 3 and format 3 into it.
            Object[] formatArgs = {size};
            String quantityString = ((Resources) composer.k(AndroidCompositionLocals_androidKt.c))
                    .getQuantityString(R.plurals.selectedAccountCountLabel, size, Arrays.copyOf(formatArgs, 1));
            i0_2 titleStyle = TextStyles.titleStyle;
            p2_2.b(quantityString, null, colors.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131066);
            // The result of yesAction.n() is unboxed as Boolean, so null would throw
            // NullPointerException; true adds a loader of Dimens.progressSize with
            // LoaderDefaults.strokeWidth after the title.
            if ((Boolean) yesAction.n()) {
                composer.Y(-315217154);
                o0.k1_2.a(androidx.compose.foundation.layout.b_2.f(f1.j.b, Dimens.progressSize), 0L,
                        LoaderDefaults.strokeWidth, 0L, 0, 0.0F, composer, 384, 58);
                composer.q(false);
            } else {
                // The false branch still opens and closes a group with its own key, with nothing
                // inside.
                composer.Y(-315085497);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            // aa.e_2 keeps the four inputs and the original changed.
            scope.d = new aa.e_2(accounts, selection, modifier, yesAction, changed);
        }
    }

    /**
     * Filled button labelled with text; selection.buttonStyle must be a ButtonStyleSpec, or the
     * cast below throws ClassCastException.
     */
    public static final void ActionText(f1.m_2 modifier, String text, CustomizationData selection,
            yd.a_2 onClick, r0.p_2 composer, int changed) {
        zd.k.e(text, "text");
        ButtonStyle buttonStyle = selection.buttonStyle;
        zd.k.e(onClick, "onClick");
        composer.a0(193272364);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(selection) ? 256 : 128;
        }
        // The onClick group (1024/2048) is filled in only when the caller left bits 0xc00 zero.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.i(onClick) ? 2048 : 1024) : dirty;
        if (composer.P(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            ButtonStyleSpec style = (ButtonStyleSpec) buttonStyle;
            // The button height comes from the style, applied to the caller's modifier.
            f1.m_2 buttonModifier = androidx.compose.foundation.layout.b_2.d(modifier, style.height);
            k1_2 defaultPadding = o0.g_2.a;
            s2_2 localColorScheme = o0.s_2.a;
            // Both color arguments are read from the value behind o0.s_2.a, fields a then b.
            o0.f_2 buttonColors = o0.g_2.b(((o0.q_2) composer.k(localColorScheme)).a,
                    ((o0.q_2) composer.k(localColorScheme)).b, 0L, composer, 12);
            // >> 9 & 0xe moves onClick from 1024/2048 to 2/4, its slot as first argument of
            // m1_2.a; e.g. 2048 >> 9 = 4.
            m1_2.a(onClick, buttonModifier, false, style.shape, buttonColors, null, null, null,
                    z0.i_2.c(414947868, new ComposeSlotLambda(1, text), composer), composer, dirtyAll >> 9 & 0xe | 0x30000000,
                    484);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ab.f_2(modifier, text, selection, onClick, changed);
        }
    }

    /**
     * Clickable card with a 1-wide border in colors.borderColor, container color
     * colors.containerColor, a corner shape of Dimens.cornerRadius and the caller's content slot
     * wrapped in ab.e_2.
     */
    public static final void AccountCard(CustomizationData selection, yd.a_2 onClick, f1.m_2 modifier,
            k1_2 contentPadding, z0.d_2 content, r0.p_2 composer, int changed) {
        AccountSwitcherColors colors = selection.colors;
        zd.k.e(onClick, "onClick");
        composer.a0(-1383923890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(selection) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        // As in AccountRow, the padding group is set to 0x400 without consulting the composer.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        k1_2 padding;
        if (composer.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.U();
            int dirtyWithoutPadding;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                dirtyWithoutPadding = dirty & ~0x1c00;
                padding = contentPadding;
            } else {
                float margin = Margin.tiny;
                k1_2 defaultPadding = b0.k.c(2);
                dirtyWithoutPadding = dirty & ~0x1c00;
                padding = defaultPadding;
            }
            composer.r();
            // The caller's modifier comes first and is then chained with layout b_2.a and a
            // minimum height of Dimens.minHeight.
            f1.m_2 cardModifier = androidx.compose.foundation.layout.b_2.d(
                    modifier.c(androidx.compose.foundation.layout.b_2.a), Dimens.minHeight);
            long borderColor = colors.borderColor;
            w.t_2 border = new w.t_2(1, new j0_2(borderColor));
            h0.d_2 shape = h0.e_2.a(Dimens.cornerRadius);
            k1_2 buttonPadding = o0.g_2.a;
            // >> 3 & 0xe moves the onClick group (16/32, second parameter here) to 2/4, the first
            // argument of m1_2.g.
            m1_2.g(onClick, cardModifier, false, shape, o0.g_2.b(colors.containerColor, 0L, 0L, composer, 14),
                    border, padding, z0.i_2.c(-2021099215, new ab.e_2(content), composer), composer,
                    dirtyWithoutPadding >> 3 & 0xe | 0x30000000, 292);
        } else {
            composer.S();
            padding = contentPadding;
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            // m0 keeps the padding actually used, so a caller-kept padding and the default one are
            // stored alike.
            scope.d = new m0(selection, onClick, modifier, padding, content, changed);
        }
    }

    /**
     * Row of avatar, then a column holding a name row (with optional loader) above the email; bit
     * 8 of defaults marks yesAction as not supplied.
     */
    public static final void AccountDetails(ExternalAccount account, CustomizationData selection, f1.m_2 modifier,
            yd.a_2 yesAction, r0.p_2 composer, int changed, int defaults) {
        zd.k.e(account, "account");
        AccountSwitcherColors colors = selection.colors;
        composer.a0(-1298613267);
        int dirty = changed | (composer.i(account) ? 4 : 2) | (composer.i(selection) ? 32 : 16)
                | (composer.g(modifier) ? 256 : 128);
        int actionDefault = defaults & 8;
        int dirtyAll;
        yd.a_2 action;
        // With a defaulted action the group is forced to 0xc00; otherwise it becomes 2048 or 1024
        // from composer.i(yesAction).
        if (actionDefault != 0) {
            dirtyAll = dirty | 0xc00;
            action = yesAction;
        } else {
            action = yesAction;
            dirtyAll = dirty | (composer.i(yesAction) ? 2048 : 1024);
        }
        if (composer.P(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            if (actionDefault != 0) {
                Object defaultAction = composer.M();
                if (defaultAction == r0.l_2.a) {
                    defaultAction = new a1.b_2(11);
                    composer.j0(defaultAction);
                }
                action = (yd.a_2) defaultAction;
            }
            f1.d_2 verticalAlignment = f1.b_2.s;
            v1_2 rowMeasurePolicy = t1_2.a(b0.i_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocalMap = composer.m();
            f1.m_2 rowModifier = be.a_2.I(modifier, composer);
            f2.h_2.a_3.getClass();
            f2.f_2 constructor = f2.g_2.b;
            // First of three nested layout nodes, an outer row, an inner column and a name row,
            // closed in reverse by the three composer.q(true) calls below.
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            f2.e_2 setMeasurePolicy = f2.g_2.f;
            r0.q_2.A(rowMeasurePolicy, composer, setMeasurePolicy);
            f2.e_2 setLocalMap = f2.g_2.e;
            r0.q_2.A(rowLocalMap, composer, setLocalMap);
            Integer boxedRowKeyHash = rowKeyHash;
            f2.e_2 setKeyHash = f2.g_2.g;
            r0.q_2.s(composer, boxedRowKeyHash, setKeyHash);
            f2.d_2 applyNode = f2.g_2.h;
            r0.q_2.w(composer, applyNode);
            f2.e_2 setModifier = f2.g_2.d;
            r0.q_2.A(rowModifier, composer, setModifier);
            float avatarSize = Dimens.avatarSize;
            f1.j companion = f1.j.b;
            // Passing null and defaults 4 makes AccountAvatar treat the border as defaulted, so
            // this face has no stroke; dirtyAll << 3 & 0x70 moves the account group from 2/4 to
            // 16/32, e.g. 4 << 3 = 32.
            AccountAvatar(j1.g_2.b(androidx.compose.foundation.layout.b_2.f(companion, avatarSize), h0.e_2.a),
                    account, null, composer, dirtyAll << 3 & 0x70, 4);
            float spacing = Margin.small;
            // Horizontal gap of Margin.small between avatar and text column.
            b0.k.f(androidx.compose.foundation.layout.b_2.i(companion, spacing), composer);
            b0.y_2 columnMeasurePolicy = b0.w_2.a(b0.i_2.c, f1.b_2.t, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            i1_2 columnLocalMap = composer.m();
            f1.m_2 columnModifier = be.a_2.I(companion, composer);
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            r0.q_2.A(columnMeasurePolicy, composer, setMeasurePolicy);
            r0.q_2.A(columnLocalMap, composer, setLocalMap);
            r0.q_2.s(composer, columnKeyHash, setKeyHash);
            r0.q_2.w(composer, applyNode);
            r0.q_2.A(columnModifier, composer, setModifier);
            // The name row reuses the Margin.small spacing and the same vertical alignment as the
            // outer row.
            v1_2 nameRowMeasurePolicy = t1_2.a(b0.i_2.g(spacing), verticalAlignment, composer, 48);
            int nameRowKeyHash = Long.hashCode(composer.T);
            i1_2 nameRowLocalMap = composer.m();
            f1.m_2 nameRowModifier = be.a_2.I(companion, composer);
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            r0.q_2.A(nameRowMeasurePolicy, composer, setMeasurePolicy);
            r0.q_2.A(nameRowLocalMap, composer, setLocalMap);
            r0.q_2.s(composer, nameRowKeyHash, setKeyHash);
            r0.q_2.w(composer, applyNode);
            r0.q_2.A(nameRowModifier, composer, setModifier);
            String name = account.fullName;
            i0_2 titleStyle = TextStyles.titleStyle;
            p2_2.b(name, null, colors.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    131066);
            // Same Boolean unboxing as in the header; true puts the loader beside the name inside
            // the name row.
            if ((Boolean) action.n()) {
                composer.Y(-1126209051);
                o0.k1_2.a(androidx.compose.foundation.layout.b_2.f(companion, Dimens.progressSize), 0L,
                        LoaderDefaults.strokeWidth, 0L, 0, 0.0F, composer, 384, 58);
                composer.q(false);
            } else {
                composer.Y(-1126072589);
                composer.q(false);
            }
            // Closes the name row, so the email below sits under it in the column.
            composer.q(true);
            String email = account.email;
            i0_2 subtitleStyle = TextStyles.subtitleStyle;
            p2_2.b(email, null, colors.secondaryTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                    composer, 0, 0, 131066);
            // Closes the column, then the outer row.
            composer.q(true);
            composer.q(true);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            // The stored action is the resolved one, so with defaults bit 8 set it holds the
            // remembered a1.b_2.
            scope.d = new ab.f_2(account, selection, modifier, action, changed, defaults);
        }
    }

    // Three overlapping avatars: two small ones in a row, the first account in front
    public static final void AvatarStack(ArrayList accounts, long borderColor, r0.p_2 composer, int changed) {
        // Reads indices 1, 2 and 0, so the list needs at least three accounts; any beyond the
        // third are not shown.
        composer.a0(88260555);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(accounts) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(borderColor) ? 32 : 16;
        }
        // 0x13 (19) keeps bit 0 and the low bits of the two groups; 18 means both hold their lower
        // values.
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // Outer box aligned by f1.b_2.m; the row of two small avatars is emitted first and the
            // large first-account avatar after it, in the same box.
            z0_2 boxMeasurePolicy = b0.r_2.d(f1.b_2.m, false);
            int boxKeyHash = Long.hashCode(composer.T);
            i1_2 boxLocalMap = composer.m();
            f1.j companion = f1.j.b;
            f1.m_2 boxModifier = be.a_2.I(companion, composer);
            f2.h_2.a_3.getClass();
            f2.f_2 constructor = f2.g_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            f2.e_2 setMeasurePolicy = f2.g_2.f;
            r0.q_2.A(boxMeasurePolicy, composer, setMeasurePolicy);
            f2.e_2 setLocalMap = f2.g_2.e;
            r0.q_2.A(boxLocalMap, composer, setLocalMap);
            Integer boxedBoxKeyHash = boxKeyHash;
            f2.e_2 setKeyHash = f2.g_2.g;
            r0.q_2.s(composer, boxedBoxKeyHash, setKeyHash);
            f2.d_2 applyNode = f2.g_2.h;
            r0.q_2.w(composer, applyNode);
            f2.e_2 setModifier = f2.g_2.d;
            r0.q_2.A(boxModifier, composer, setModifier);
            v1_2 rowMeasurePolicy = t1_2.a(b0.i_2.a, f1.b_2.r, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocalMap = composer.m();
            f1.m_2 rowModifier = be.a_2.I(companion, composer);
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            r0.q_2.A(rowMeasurePolicy, composer, setMeasurePolicy);
            r0.q_2.A(rowLocalMap, composer, setLocalMap);
            r0.q_2.s(composer, rowKeyHash, setKeyHash);
            r0.q_2.w(composer, applyNode);
            r0.q_2.A(rowModifier, composer, setModifier);
            float smallSize = Dimens.smallAvatarSize;
            f1.m_2 secondModifier = androidx.compose.foundation.layout.b_2.f(companion, smallSize);
            ExternalAccount second = (ExternalAccount) accounts.get(1);
            m1.q_2 secondBorder = new m1.q_2(borderColor);
            // dirty << 3 & 0x380 moves the borderColor group (16/32) to 128/256, the
            // third-parameter slot in AccountAvatar; e.g. 32 << 3 = 256. With defaults 0 the
            // border is used.
            int avatarChanged = dirty << 3 & 0x380;
            AccountAvatar(secondModifier, second, secondBorder, composer, avatarChanged, 0);
            // Gap width is avatarStackWidth minus both small sizes, so the two small avatars and
            // the gap together span avatarStackWidth.
            b0.k.f(androidx.compose.foundation.layout.b_2.i(companion, Dimens.avatarStackWidth - (smallSize + smallSize)),
                    composer);
            AccountAvatar(androidx.compose.foundation.layout.b_2.f(companion, smallSize), (ExternalAccount) accounts.get(2),
                    new m1.q_2(borderColor), composer, avatarChanged, 0);
            // Closes the row before the large avatar, so that avatar belongs to the box, not the
            // row.
            composer.q(true);
            AccountAvatar(androidx.compose.foundation.layout.b_2.f(companion, Dimens.largeAvatarSize),
                    (ExternalAccount) accounts.get(0), new m1.q_2(borderColor), composer, avatarChanged, 0);
            composer.q(true);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            // Kind 0 here and kind 1 in TwoAvatarStack let the same ListSlotAction class hold
            // either stack.
            scope.d = new ListSlotAction(accounts, borderColor, changed, 0);
        }
    }

    // Two overlapping avatars aligned at opposite corners of the stack
    public static final void TwoAvatarStack(ArrayList accounts, long borderColor, r0.p_2 composer, int changed) {
        // Reads indices 1 and 0, so the list needs at least two accounts.
        composer.a0(-1643396433);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(accounts) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(borderColor) ? 32 : 16;
        }
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            float stackWidth = Dimens.avatarStackWidth;
            float avatarSize = Dimens.largeAvatarSize;
            f1.j companion = f1.j.b;
            // The box is avatarStackWidth wide and largeAvatarSize tall, so both large avatars
            // overlap whenever the width is less than twice the avatar size.
            f1.m_2 stackModifier = androidx.compose.foundation.layout.b_2.g(companion, stackWidth, avatarSize);
            z0_2 boxMeasurePolicy = b0.r_2.d(f1.b_2.i, false);
            int boxKeyHash = Long.hashCode(composer.T);
            i1_2 boxLocalMap = composer.m();
            f1.m_2 boxModifier = be.a_2.I(stackModifier, composer);
            f2.h_2.a_3.getClass();
            f2.f_2 constructor = f2.g_2.b;
            composer.c0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.m0();
            }
            r0.q_2.A(boxMeasurePolicy, composer, f2.g_2.f);
            r0.q_2.A(boxLocalMap, composer, f2.g_2.e);
            r0.q_2.s(composer, boxKeyHash, f2.g_2.g);
            r0.q_2.w(composer, f2.g_2.h);
            r0.q_2.A(boxModifier, composer, f2.g_2.d);
            f1.m_2 avatarModifier = androidx.compose.foundation.layout.b_2.f(companion, avatarSize);
            f1.e_2 secondAlignment = f1.b_2.n;
            b0.v_2 boxScope = b0.v_2.b;
            // Account 1 is placed with alignment f1.b_2.n and account 0 with f1.b_2.l, and account
            // 0 is emitted after it.
            f1.m_2 secondModifier = boxScope.e(avatarModifier, secondAlignment);
            ExternalAccount second = (ExternalAccount) accounts.get(1);
            m1.q_2 secondBorder = new m1.q_2(borderColor);
            // Same shift as AvatarStack: borderColor moves from 16/32 to 128/256 for
            // AccountAvatar.
            int avatarChanged = dirty << 3 & 0x380;
            AccountAvatar(secondModifier, second, secondBorder, composer, avatarChanged, 0);
            AccountAvatar(boxScope.e(androidx.compose.foundation.layout.b_2.f(companion, avatarSize), f1.b_2.l),
                    (ExternalAccount) accounts.get(0), new m1.q_2(borderColor), composer, avatarChanged, 0);
            composer.q(true);
        } else {
            composer.S();
        }
        n1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ListSlotAction(accounts, borderColor, changed, 1);
        }
    }
}
