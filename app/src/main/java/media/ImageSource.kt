/*
 * Abstraction for a source that loads a list of media items.
 */
package media


interface ImageSource {
    fun loadImages(): ArrayList<MediaItem>
}
