// Stand-in for the crash reporting service: no reporting backend here; it keeps whether the user allows collection.
package reporting

class CrashReporter private constructor() {
    @Volatile
    var isCollectionEnabled = false
        private set

    fun setCollectionEnabled(enabled: Boolean) {
        isCollectionEnabled = enabled
    }

    companion object {
        private val instance = CrashReporter()

        fun getInstance(): CrashReporter = instance
    }
}
