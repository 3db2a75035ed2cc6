package app.navigation.destinations

/** The screen the app.nav screens get their ScreenResult from: image processing. */
typealias ResultSourceScreen = ImageProcessingScreenDestination
