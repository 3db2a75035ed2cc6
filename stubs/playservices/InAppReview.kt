// Stand-in for the Play in-app review service: no store can be reached here, so a review flow ends at once without
// showing anything, as the service does when it decides not to ask.
package playservices

import android.app.Activity
import timber.log.Timber

object InAppReview {
    fun launch(activity: Activity) {
        Timber.i("in-app review requested by %s", activity.localClassName)
    }
}
