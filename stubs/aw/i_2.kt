// Adapter: R8-renamed app type gallery.collage.ToolbarPosition (where the collage screen's photo panel stands);
// `c` tells whether the toolbar above it shows.
package aw

import gallery.collage.ToolbarPosition

typealias i_2 = ToolbarPosition

fun ToolbarPosition.c(): Boolean = isVisible
