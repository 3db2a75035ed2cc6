package destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/*
 * Detail destinations the screen transitions treat apart: moving to or from them does not slide.
 * This part of the app has no screens for them, so they show nothing.
 */

object DetailDirectionDestination : DirectionDestinationSpec {
    override val route = "detail"
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {}
}

object ImagePreviewDirectionDestination : DirectionDestinationSpec {
    override val route = "image_preview"
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {}
}

object ImageEditDirectionDestination : DirectionDestinationSpec {
    override val route = "image_edit"
    override val baseRoute = route

    @Composable
    override fun DestinationScope<Unit>.Content() {}
}
