package app.navigation.destinations

/** The screen that sends a ProcessingResult back to the screen before it: image processing. */
typealias ProcessingResultSourceDestination = ImageProcessingScreenDestination
