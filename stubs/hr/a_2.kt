// Adapter: R8-renamed app type gallery.GalleryItemState, the photo of a collage section.
package hr

typealias a_2 = gallery.GalleryItemState
