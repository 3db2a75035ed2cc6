// Stand-in for the Play in-app update service: no store can be reached here, so no newer version is ever offered.
package playservices

import timber.log.Timber

object InAppUpdate {
    fun availableVersion(packageName: String): String? = null

    fun startUpdate(packageName: String, version: String) {
        Timber.i("update of %s to %s requested", packageName, version)
    }
}
