// Adapter: R8-renamed androidx.compose.ui.text.style.TextAlign, its constructor takes the value (3 Center).
package e3

import androidx.compose.ui.text.style.TextAlign

typealias h_2 = TextAlign
