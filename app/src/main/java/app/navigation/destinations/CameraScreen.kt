package app.navigation.destinations

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import app.nav.result.rememberResultBackNavigator
import app.nav.scope.ScreenScope
import app.nav.spec.JumpToCameraScreen
import app.nav.spec.OptionalArgsScreen
import app.nav.spec.ScreenStyle
import app.camera.Camera as CameraScreenContent

/**
 * Registers the camera screen as a destination without arguments. Route and base route are both
 * "camera", and argsFrom always yields Unit, whatever the bundle. Content hands the camera UI a
 * back navigator typed for Uri results, built from this destination, the NavController and the
 * current back-stack entry.
 */
object CameraScreen : ScreenDestination<Unit>, OptionalArgsScreen, JumpToCameraScreen {
  override val baseRoute: String = "camera"

  override val route: String = "camera"

  override val arguments: List<NamedNavArgument>
    get() = emptyList()

  override fun argsFrom(bundle: Bundle?) = Unit

  override val style: ScreenStyle
    get() = ScreenStyle.Plain

  @Composable
  override fun ScreenScope<Unit>.Content() {
    CameraScreenContent(
        rememberResultBackNavigator(destination, Uri::class.java, navController, navBackStackEntry)
    )
  }

  override fun prepare() {}
}
