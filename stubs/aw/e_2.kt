// Adapter: R8-renamed app type gallery.collage.ToolbarPosition.Expanded (the photo panel below the whole toolbar).
package aw

typealias e_2 = gallery.collage.ToolbarPosition.Expanded
