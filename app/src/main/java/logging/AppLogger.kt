package logging

import timber.log.Timber

object AppLogger {
    fun d(t: Throwable, message: String) = Timber.d(t, message)
    fun error(message: String, t: Throwable) = Timber.e(t, message)
}
