// Stand-in for the app's analytics service: no analytics backend here, so events go to the log (Timber); the session
// values the screens set are kept.
package analytics

import analyticsparams.CategoryParams
import analyticsparams.ContentParams
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class Analytics @Inject constructor() {
    class Session {
        val sessionId: String = UUID.randomUUID().toString()
        val id: String get() = sessionId
        var screen: Int = 0
        var contentSource: Int = 0
        var feed: Feed? = null

        /** The screen's name for [screen]. */
        var pageId: Int
            get() = screen
            set(value) { screen = value }
    }

    fun interface Tracker {
        fun track(event: String, params: Map<String, Any?>)
    }

    class Client {
        val tracker = Tracker { event, params -> Timber.d("analytics %s %s", event, params) }
        val mainTracker = tracker
        val pageTracker = tracker
    }

    val session = Session()
    val client = Client()

    /** The search screens' names for [session] and [logEvent]. */
    val pageInfo get() = session

    fun track(eventName: String, isSearchRelated: Boolean) = logEvent(eventName, isSearchRelated)

    fun trackEvent(eventName: String, isSearchRelated: Boolean) = logEvent(eventName, isSearchRelated)

    fun logEvent(eventName: String, isSearchRelated: Boolean) =
        client.tracker.track(eventName, mapOf("search_related" to isSearchRelated))

    fun logContentTap(category: CategoryParams?, contentInfo: CategoryParams?, content: ContentParams, isSearchRelated: Boolean) =
        client.tracker.track("content_tap", mapOf("content_id" to content.id, "category" to (category ?: contentInfo)?.id,
            "content_labels" to contentLabels(content, category ?: contentInfo), "search_related" to isSearchRelated))

    fun action(name: String, isSearchRelated: Boolean) = logEvent(name, isSearchRelated)

    enum class Feed { VOICEOVER_POPULAR }

    enum class Feature { VOICEOVER }

    fun logPhotoRequest(eventName: String?, storyType: Feature, screenName: String?, contentSource: Int?, isSearchRelated: Boolean) =
        client.tracker.track(eventName ?: "photo_request", mapOf("story_type" to storyType.name, "screen" to (screenName ?: session.screen),
            "content_source" to (contentSource ?: session.contentSource), "search_related" to isSearchRelated))

    fun logError(error: Throwable) = client.tracker.track("error", mapOf("message" to error.message))

    fun userProperty(allowed: Boolean) = client.tracker.track("user_property", mapOf("allowed" to allowed))

    companion object {
        fun logPickerAction(analytics: Analytics) =
            analytics.client.tracker.track("picker_action", mapOf("screen" to analytics.session.screen, "feed" to analytics.session.feed?.name))

        fun contentLabels(content: ContentParams, category: CategoryParams?): String =
            listOfNotNull("pro".takeIf { category?.isPro == true }, "new".takeIf { category?.isNew == true }).joinToString(",")
    }
}
