package app.results

/** The result the app.nav screens wait for: what image processing hands back. */
typealias ScreenResult = results.ProcessingResult
