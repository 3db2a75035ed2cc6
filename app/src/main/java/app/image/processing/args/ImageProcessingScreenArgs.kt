/*
 * Wraps ImageProcessingArguments as the processing screen's navigation arguments.
 */
package app.image.processing.args

data class ImageProcessingScreenArgs(val arguments: ImageProcessingArguments)
