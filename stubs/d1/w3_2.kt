// Adapter: R8-renamed androidx.compose.material.Shapes.
package d1

import androidx.compose.material.Shapes

typealias w3_2 = Shapes
