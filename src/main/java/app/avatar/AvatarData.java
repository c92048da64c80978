/*
 * Gives an avatar's colors and initials; InitialsAvatar and UrlAvatar implement it.
 */
package app.avatar;

public interface AvatarData {
  AvatarColors getColors();

  String getInitials();
}
