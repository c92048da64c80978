package app.avatar

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import com.alsalio.euria.R

/** Round avatar: the initials on the avatar's container colour, covered by the picture when it has one. */
@Composable
fun Avatar(avatar: AvatarData, modifier: Modifier, border: BorderStroke?, contentDescription: String?) {
    val colors = avatar.colors
    val outlined = if (border != null) modifier.border(border, CircleShape) else modifier
    Box(
        outlined.clip(CircleShape).background(Color(colors.containerColor.toULong())),
        contentAlignment = Alignment.Center,
    ) {
        Text(avatar.initials, color = Color(colors.contentColor.toULong()))
        if (avatar is UrlAvatar) {
            AsyncImage(
                model = avatar.url,
                contentDescription = contentDescription,
                imageLoader = avatar.imageLoader,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** The initials avatar that stands for a picture while it loads or after it failed. */
@Composable
fun AvatarFallback(avatar: UrlAvatar) =
    Avatar(InitialsAvatar(avatar.initials, avatar.colors), Modifier.fillMaxSize(), null, null)

/** Background colour (ARGB) of a user's initials: one of the avatar colours, picked by the user's id. */
fun avatarColor(context: Context, id: Int): Int {
    val colors = context.resources.getIntArray(R.array.avatar_colors)
    return colors[Math.floorMod(id, colors.size)]
}
