/*
 * Implements AvatarData for an avatar built from initials alone, holding the initials text and an
 * optional AvatarColors. Equality and hashing cover both fields, and a null colors value is
 * allowed.
 */
package app.avatar;

import zd.Intrinsics;

public final class InitialsAvatar implements AvatarData {
  public final String initials;
  public final AvatarColors colors;

  public InitialsAvatar(String initials, AvatarColors colors) {
    Intrinsics.checkNotNullParameter(initials, "initials");
    this.initials = initials;
    // Unlike initials, colors is not checked, so it may be null and getColors can return null.
    this.colors = colors;
  }

  @Override
  public AvatarColors getColors() {
    return this.colors;
  }

  @Override
  public String getInitials() {
    return this.initials;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InitialsAvatar)) {
      return false;
    }
    InitialsAvatar that = (InitialsAvatar) other;
    if (!Intrinsics.areEqual(this.initials, that.initials)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.colors, that.colors)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.initials.hashCode();
    // A null colors adds 0, so two avatars with the same initials and null colors hash alike.
    result = 31 * result + (this.colors == null ? 0 : this.colors.hashCode());
    return result;
  }

  public String toString() {
    return "Initials(" + "initials=" + this.initials + ", " + "colors=" + this.colors + ")";
  }
}
