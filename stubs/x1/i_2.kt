// Adapter: R8-renamed androidx.compose.ui.graphics.AndroidPathEffect, built from a platform PathEffect.
package x1

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

fun i_2(effect: android.graphics.PathEffect): PathEffect = effect.toComposePathEffect()
