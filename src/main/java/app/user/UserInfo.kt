package app.user

/** What the account switcher shows of a signed-in account: its picture, name, initials, e-mail and id. */
data class UserInfo(
    val avatar: String?,
    val displayName: String,
    val initials: String,
    val email: String,
    val id: Int,
)
