/*
 * Route argument type that writes ImageProcessingArguments as parcel text.
 */
package app.navigation.types

import app.image.processing.args.ImageProcessingArguments

object ImageProcessingNavTypes : ParcelableNavTypes<ImageProcessingArguments>(ImageProcessingArguments::class.java)
