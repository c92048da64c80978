package app.compose.stream

import coil3.compose.AsyncImagePainter

object ImagePainterStateMapper {

    suspend fun mapState(imageLoader: k6.m_2, context: y6.g_2): AsyncImagePainter.State {
        val result: y6.j = (imageLoader as k6.r_2).b(context)
        return when (result) {
            is y6.p_2 -> {
                // A success result always carries an image, so it is converted without a null
                // check.
                val image = l6.f_2.b(result.a, context.a, 1)
                AsyncImagePainter.State.Success(image, result)
            }

            is y6.c_2 -> {
                // A failed result may carry no image, so the Error state can hold a null image.
                val image = result.a?.let { l6.f_2.b(it, context.a, 1) }
                val state = AsyncImagePainter.State.Error(image, result)
                state
            }
        }
    }
}
