// Adapter: R8-merged static holder: `D` DestinationsNavigator.navigate with its default options, `K` List.plus(element),
// `I` a copy of a list (coil's toImmutableList), `E` Modifier.semantics(mergeDescendants, properties).
package androidx.compose.ui.platform

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object l0_2 {
    fun D(navigator: DestinationsNavigator, direction: Direction) = navigator.navigate(direction)
    fun E(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
    fun <T> K(list: List<T>, element: T): List<T> = list + element
    fun <T> I(list: List<T>): List<T> = list.toList()
}
