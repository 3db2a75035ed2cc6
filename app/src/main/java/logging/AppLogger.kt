/*
 * Thin wrappers over Timber; log with a throwable writes a warning, and error takes the message
 * before the throwable.
 */
package logging

import timber.log.Timber

object AppLogger {
    fun d(t: Throwable, message: String) = Timber.d(t, message)
    fun debug(message: String) = Timber.d(message)
    fun log(message: String) = Timber.i(message)
    fun log(t: Throwable, message: String) = Timber.w(t, message)
    fun error(message: String, t: Throwable) = Timber.e(t, message)
}
