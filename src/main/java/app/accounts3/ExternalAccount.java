/*
 * Holds one account as final fields: an id, names, an email, an optional avatar URL, a selection
 * flag and a token set, all marked for kotlinx.serialization. There are two constructors. One
 * takes a presence mask from ExternalAccountSerializer and rejects data that lacks a required
 * field. The other is for direct use and backs copyWithTokens. Equality, hashing and toString
 * cover all seven fields.
 */
package app.accounts3;

import bf.c1_2;

import jd.h_2;

import java.util.LinkedHashSet;
import java.util.Set;

import q4.s0_2;

import unnamed.f_2;

import z5.s_2;

import zd.k;

@kotlinx.serialization.Serializable
public final class ExternalAccount {
    public static final ExternalAccountCompanion Companion;
    public final String avatarUrl;
    public final String email;
    public final String fullName;
    public final long id;
    public final String initials;
    public final boolean isCurrentlySelectedInAnApp;
    public final Set tokens;
    /**
     * Has seven slots, one per serial element. Only slot 6, for tokens, is filled, and
     * ExternalAccountSerializer reads it through getValue.
     */
    public static final h_2[] serializers;

    static {
        Companion = new ExternalAccountCompanion();
        h_2[] lazies = new h_2[7];
        lazies[6] = s_2.j0(jd.i_2.PUBLICATION, new u6.i_2(10));
        serializers = lazies;
    }

    /**
     * Used by decoding: bit n of mask marks element n as read. 0x6F (111) requires every element
     * except avatarUrl (bit 16). For example, mask 0x4F lacks bit 0x20, the selection flag, and
     * fails; 0x6F passes and leaves avatarUrl null.
     */
    public ExternalAccount(int mask, long id, String fullName, String initials, String email, String avatarUrl, boolean selected, Set tokens) {
        if(111 != (mask & 0x6F)) {
            // Construction never finishes on this path: if c1_2.l returns, throw null still raises
            // a NullPointerException.
            c1_2.l(mask, 0x6F, ExternalAccountSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.fullName = fullName;
        this.initials = initials;
        this.email = email;
        // When bit 16 is clear, null is stored whatever argument was passed.
        if((mask & 16) == 0) {
            this.avatarUrl = null;
        }
        else {
            this.avatarUrl = avatarUrl;
        }
        this.isCurrentlySelectedInAnApp = selected;
        this.tokens = tokens;
    }

    public ExternalAccount(long id, String fullName, String initials, String email, String avatarUrl, boolean selected, Set tokens) {
        k.e(fullName, "fullName");
        k.e(initials, "initials");
        k.e(email, "email");
        this.id = id;
        this.fullName = fullName;
        this.initials = initials;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.isCurrentlySelectedInAnApp = selected;
        this.tokens = tokens;
    }

    /**
     * Returns a new account that matches the given one in every field except tokens, which is set
     * to the passed set. The source account is not changed.
     */
    public static ExternalAccount copyWithTokens(ExternalAccount account, LinkedHashSet tokens) {
        long id = account.id;
        String fullName = account.fullName;
        String initials = account.initials;
        String email = account.email;
        String avatarUrl = account.avatarUrl;
        boolean selected = account.isCurrentlySelectedInAnApp;
        k.e(fullName, "fullName");
        k.e(initials, "initials");
        k.e(email, "email");
        return new ExternalAccount(id, fullName, initials, email, avatarUrl, selected, tokens);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ExternalAccount)) {
            return false;
        }
        // Compares the id first, then the four strings, then the selection flag, and last the
        // token sets.
        if(this.id != ((ExternalAccount)obj).id) {
            return false;
        }
        if(!k.a(this.fullName, ((ExternalAccount)obj).fullName)) {
            return false;
        }
        if(!k.a(this.initials, ((ExternalAccount)obj).initials)) {
            return false;
        }
        if(!k.a(this.email, ((ExternalAccount)obj).email)) {
            return false;
        }
        if(!k.a(this.avatarUrl, ((ExternalAccount)obj).avatarUrl)) {
            return false;
        }
        return this.isCurrentlySelectedInAnApp == ((ExternalAccount)obj).isCurrentlySelectedInAnApp ? k.a(this.tokens, ((ExternalAccount)obj).tokens) : false;
    }

    @Override
    public final int hashCode() {
        int hash = f_2.b(this.email, f_2.b(this.initials, f_2.b(this.fullName, Long.hashCode(this.id) * 0x1F, 0x1F), 0x1F), 0x1F);
        String avatarUrl = this.avatarUrl;
        // A null avatarUrl adds 0 instead of calling hashCode. The token set's own hashCode is
        // added to the final sum.
        return this.tokens.hashCode() + s0_2.f((hash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 0x1F, 0x1F, this.isCurrentlySelectedInAnApp);
    }

    @Override
    public final String toString() {
        return "ExternalAccount(id=" + this.id + ", fullName=" + this.fullName + ", initials=" + this.initials + ", email=" + this.email + ", avatarUrl=" + this.avatarUrl + ", isCurrentlySelectedInAnApp=" + this.isCurrentlySelectedInAnApp + ", tokens=" + this.tokens + ')';
    }
}
