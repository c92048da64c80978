/*
 * Pairs an image URL with the coil ImageLoader to use for it, as an immutable value whose
 * equality, hash and string form cover both fields. Unlike UrlAvatar it carries no initials or
 * colors and does not implement AvatarData.
 */
package app.avatar;

import coil3.ImageLoader;

import zd.Intrinsics;

public final class AvatarUrlData {
  public final String url;
  public final ImageLoader imageLoader;

  public AvatarUrlData(String url, ImageLoader imageLoader) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
    this.url = url;
    this.imageLoader = imageLoader;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AvatarUrlData)) {
      return false;
    }
    AvatarUrlData that = (AvatarUrlData) other;
    if (!Intrinsics.areEqual(this.url, that.url)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.imageLoader, that.imageLoader)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes both fields directly, with no null branch, and combines them with the multiplier 31.
    int result = this.url.hashCode();
    result = 31 * result + this.imageLoader.hashCode();
    return result;
  }

  public String toString() {
    return "AvatarUrlData(" + "url=" + this.url + ", " + "imageLoader=" + this.imageLoader + ")";
  }
}
