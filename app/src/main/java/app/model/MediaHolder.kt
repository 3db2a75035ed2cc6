/*
 * Wraps a single Media value in a plain holder class.
 */
package app.model

import media.Media

class MediaHolder(val media: Media)
