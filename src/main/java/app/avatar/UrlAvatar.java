/*
 * Implements AvatarData for an avatar tied to a URL and a coil ImageLoader, while still carrying
 * initials and optional colors. It is an immutable value: equals checks url, imageLoader, initials
 * and colors in that order and stops at the first mismatch, hashCode folds the same four fields,
 * and toString prints them under the label Url.
 */
package app.avatar;

import coil3.ImageLoader;

import zd.Intrinsics;

public final class UrlAvatar implements AvatarData {
  public final String url;
  public final ImageLoader imageLoader;
  public final String initials;
  public final AvatarColors colors;

  public UrlAvatar(
      String url, ImageLoader imageLoader, String initials, AvatarColors colors) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
    Intrinsics.checkNotNullParameter(initials, "initials");
    this.url = url;
    this.imageLoader = imageLoader;
    this.initials = initials;
    // Only colors is left unchecked, so it may be null.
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
    if (!(other instanceof UrlAvatar)) {
      return false;
    }
    UrlAvatar that = (UrlAvatar) other;
    if (!Intrinsics.areEqual(this.url, that.url)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.imageLoader, that.imageLoader)) {
      return false;
    }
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
    int result = this.url.hashCode();
    result = 31 * result + this.imageLoader.hashCode();
    result = 31 * result + this.initials.hashCode();
    // Folds the fields with the multiplier 31 in the same order that equals checks them; a null
    // colors adds 0.
    result = 31 * result + (this.colors == null ? 0 : this.colors.hashCode());
    return result;
  }

  public String toString() {
    return "Url("
        + "url="
        + this.url
        + ", "
        + "imageLoader="
        + this.imageLoader
        + ", "
        + "initials="
        + this.initials
        + ", "
        + "colors="
        + this.colors
        + ")";
  }
}
