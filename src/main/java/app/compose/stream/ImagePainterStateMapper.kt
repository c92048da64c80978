/*
 * Runs a Coil image request through the given loader and turns the outcome into a Compose painter
 * state. A success always carries a painter, while an error carries one only when the error result
 * supplies an image.
 */
package app.compose.stream

import androidx.compose.ui.graphics.FilterQuality
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.asPainter
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.request.SuccessResult

object ImagePainterStateMapper {

    suspend fun mapState(imageLoader: ImageLoader, context: ImageRequest): AsyncImagePainter.State {
        val result: ImageResult = imageLoader.execute(context)
        return when (result) {
            is SuccessResult -> {
                // Both branches build the painter with low filter quality from the request's own
                // Android context.
                val image = result.image.asPainter(context.context, FilterQuality.Low)
                AsyncImagePainter.State.Success(image, result)
            }

            is ErrorResult -> {
                // An error result may have no image, and the error state then holds a null
                // painter.
                val image = result.image?.let { it.asPainter(context.context, FilterQuality.Low) }
                val state = AsyncImagePainter.State.Error(image, result)
                state
            }
        }
    }
}
