package app.accounts2;

import app.accounts.AccountSwitcherKt;
import app.accounts.ContentLambda;

import f1.j;
import f1.m_2;

import java.util.ArrayList;
import java.util.Set;

import r0.p_2;
import app.lifecycle.n1_2;

import app.accounts3.ExternalAccount;

import composables.ComposableContents;

import customization.CustomizationData;

import support.Intrinsics;


public abstract class SelectedAccounts {
    public static final float Spacing = 2;

    /**
     * Shows a card listing the accounts whose ids are not in skippedIds.
     */
    public static final void SelectedAccounts(yd.a_2 accounts, yd.a_2 skippedIds, yd.a_2 isLoading, yd.a_2 onClick, m_2 modifier, CustomizationData appearance, p_2 composer, int changed) {
        int dirty;
        m_2 modifier2;
        Intrinsics.checkParameter(accounts, "accounts");
        Intrinsics.checkParameter(skippedIds, "skippedIds");
        Intrinsics.checkParameter(isLoading, "isLoading");
        Intrinsics.checkParameter(onClick, "onClick");
        composer.startRestartGroup(1839394717);
        // Each parameter has a 3-bit slot: accounts 6, skippedIds 48, isLoading 384, onClick 3072,
        // modifier 24576, appearance 196608.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(accounts) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(skippedIds) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(isLoading) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The modifier slot is filled with 24576 without comparing the modifier.
        int dirty2 = dirty | 24576;
        if ((196608 & changed) == 0) {
            dirty2 |= composer.changedInstance(appearance) ? 131072 : 65536;
        }
        // 74899 covers bit 1 plus every slot's unchanged bit. The body is skipped only when all
        // slots report unchanged.
        if (composer.shouldExecute(dirty2 & 1, (74899 & dirty2) != 74898)) {
            m_2 defaultModifier = j.NONE;
            composer.startDefaults();
            // With bit 1 clear, or defaults invalidated, the modifier falls back to
            // Modifiers.NONE.
            if ((changed & 1) == 0 || composer.defaultsInvalid()) {
                modifier2 = defaultModifier;
            } else {
                composer.skipToGroupEnd();
                modifier2 = modifier;
            }
            composer.endDefaults();
            Iterable iterable = (Iterable) accounts.n();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // skippedIds is invoked once per account. If every account is skipped, the size is
                // 0 and the buttons render nothing.
                if (!((Set) skippedIds.n()).contains(((ExternalAccount) obj).id)) {
                    arrayList.add(obj);
                }
            }
            int size = arrayList.size();
            z0.d_2 content = ComposableContents.rememberContent(-2144833871, new SelectedAccountsButtons(size, arrayList, appearance, isLoading), composer);
            int shifted = dirty2 >> 6;
            // The slots are moved to AccountCard's parameter positions. For example, onClick's
            // changed bit 2048 shifted by 6 becomes 32, the second slot. The appearance slot
            // shifted by 15 becomes the first slot.
            AccountSwitcherKt.AccountCard(appearance, onClick, modifier2, null, content, composer, ((dirty2 >> 15) & 14) | 24576 | (shifted & 112) | (shifted & 896));
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        n1_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On restart this method is called again with the same arguments and the resolved
            // modifier.
            restartScope.updateBlock = new ContentLambda(accounts, skippedIds, isLoading, onClick, modifier2, appearance, changed);
        }
    }
}
