/*
 * Holds two colors as raw long values, a container color and a content color, as an immutable
 * value. Equality compares each pair through q_2.isSameColor, while hashCode hashes the raw longs
 * and toString prints both through q_2.toHexString.
 */
package app.avatar;

import m1.q_2;

public final class AvatarColors {
  public final long containerColor;
  public final long contentColor;

  public AvatarColors(long containerColor, long contentColor) {
    this.containerColor = containerColor;
    this.contentColor = contentColor;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AvatarColors)) {
      return false;
    }
    AvatarColors that = (AvatarColors) other;
    if (!q_2.isSameColor(this.containerColor, that.containerColor)) {
      return false;
    }
    if (!q_2.isSameColor(this.contentColor, that.contentColor)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two fields with the multiplier 31, so swapping the container and content colors
    // gives a different hash.
    int result = Long.hashCode(this.containerColor);
    result = 31 * result + Long.hashCode(this.contentColor);
    return result;
  }

  public String toString() {
    return "AvatarColors("
        + "containerColor="
        + q_2.toHexString(this.containerColor)
        + ", "
        + "contentColor="
        + q_2.toHexString(this.contentColor)
        + ")";
  }
}
