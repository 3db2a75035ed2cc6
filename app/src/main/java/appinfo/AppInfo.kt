package appinfo

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import playservices.InAppUpdate

interface AppInfo {
    val versionName: String

    /** Asks the store whether a newer version is out. */
    suspend fun loadUpdateInfo()

    /** Starts the store's update of the app, if one is out. */
    suspend fun checkForUpdate()
}

class DefaultAppInfo @Inject constructor(@ApplicationContext private val context: Context) : AppInfo {
    private var availableVersion: String? = null

    override val versionName: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    override suspend fun loadUpdateInfo() {
        availableVersion = InAppUpdate.availableVersion(context.packageName)
    }

    override suspend fun checkForUpdate() {
        availableVersion?.let { InAppUpdate.startUpdate(context.packageName, it) }
    }
}
