/*
 * Chooses navigation transitions as horizontal slides. Each of the four overrides resolves a
 * destination from the NavBackStackEntry scope. For the detail, image preview and image edit
 * destinations it returns null; for any other destination it returns a 300 ms slide of 1000
 * pixels.
 */
package animate.transition

import androidx.navigation.NavBackStackEntry
import destinations.DetailDirectionDestination
import destinations.ImageEditDirectionDestination
import destinations.ImagePreviewDirectionDestination
import lk.b_2
import navigation.destinationOf
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import o0.p_2
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

object ScaleTransitionSpecs : b_2.a_2 {

  /**
   * Slides in from 1000 px to the left of the final position. e and b differ only in the sign of
   * that start offset.
   */
  override fun p_2<NavBackStackEntry>.e(): EnterTransition? {
    return when (destinationOf(a())) {
      DetailDirectionDestination,
      ImagePreviewDirectionDestination,
      ImageEditDirectionDestination,
        -> null
      else -> slideInHorizontally(tween(300), { -1000 })
    }
  }

  /**
   * Starts 1000 px to the right instead.
   */
  override fun p_2<NavBackStackEntry>.b(): EnterTransition? {
    return when (destinationOf(a())) {
      DetailDirectionDestination,
      ImagePreviewDirectionDestination,
      ImageEditDirectionDestination,
        -> null
      else -> slideInHorizontally(tween(300), { 1000 })
    }
  }

  /**
   * Looks up the destination through b() rather than a(), then exits by moving 1000 px to the
   * left.
   */
  override fun p_2<NavBackStackEntry>.c(): ExitTransition? {
    return when (destinationOf(b())) {
      DetailDirectionDestination,
      ImagePreviewDirectionDestination,
      ImageEditDirectionDestination,
        -> null
      else -> slideOutHorizontally(tween(300), { -1000 })
    }
  }

  /**
   * Same as c, but leaves toward the right.
   */
  override fun p_2<NavBackStackEntry>.d(): ExitTransition? {
    return when (destinationOf(b())) {
      DetailDirectionDestination,
      ImagePreviewDirectionDestination,
      ImageEditDirectionDestination,
        -> null
      else -> slideOutHorizontally(tween(300), { 1000 })
    }
  }
}
