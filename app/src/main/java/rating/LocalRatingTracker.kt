package rating

import androidx.compose.runtime.staticCompositionLocalOf
import timber.log.Timber

/** Reports the rating prompt to analytics (the log, as analytics has no backend here); [Session.source] is the screen it was shown on. */
class RatingTracker {
    class Session {
        var source: Int = 0
    }

    val session = Session()

    fun trackShown(prompt: Int) = Timber.d("rating prompt %d shown on %d", prompt, session.source)

    fun trackRated(prompt: Int, rating: Int, feedback: String) =
        Timber.d("rating prompt %d on %d: %d stars, %s", prompt, session.source, rating, feedback)
}

val LocalRatingTracker = staticCompositionLocalOf { RatingTracker() }
