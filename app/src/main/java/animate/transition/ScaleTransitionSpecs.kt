package animate.transition

import c5.h_2
import destinations.DetailDirectionDestination
import destinations.ImageEditDirectionDestination
import destinations.ImagePreviewDirectionDestination
import lk.b_2
import navigation.destinationOf
import o0.a1_2
import o0.h0_2
import o0.p_2
import o0.y0_2
import pg.d_2

object ScaleTransitionSpecs : b_2.a_2 {

  /**
   * Targets Detail, ImagePreview and ImageEdit get null; every other target gets the shared spec
   * with a negative offset.
   */
  override fun p_2<h_2>.e(): a1_2? {
    return when (destinationOf(a())) {
      DetailDirectionDestination,
      ImagePreviewDirectionDestination,
      ImageEditDirectionDestination,
        -> null
      else -> h0_2.f(d_2.Q(300, 0, null, 6), { -1000 })
    }
  }

  /**
   * Same target exclusions as above, but with a positive offset.
   */
  override fun p_2<h_2>.b(): a1_2? {
    return when (destinationOf(a())) {
      DetailDirectionDestination,
      ImagePreviewDirectionDestination,
      ImageEditDirectionDestination,
        -> null
      else -> h0_2.f(d_2.Q(300, 0, null, 6), { 1000 })
    }
  }

  /**
   * This uses b() rather than a() to pick the destination; the offset is negative.
   */
  override fun p_2<h_2>.c(): y0_2? {
    return when (destinationOf(b())) {
      DetailDirectionDestination,
      ImagePreviewDirectionDestination,
      ImageEditDirectionDestination,
        -> null
      else -> h0_2.e(d_2.Q(300, 0, null, 6), { -1000 })
    }
  }

  /**
   * Same exclusions, from b(), with a positive offset.
   */
  override fun p_2<h_2>.d(): y0_2? {
    return when (destinationOf(b())) {
      DetailDirectionDestination,
      ImagePreviewDirectionDestination,
      ImageEditDirectionDestination,
        -> null
      else -> h0_2.e(d_2.Q(300, 0, null, 6), { 1000 })
    }
  }
}
