package revive.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/** Long-form Hilt annotation (no Hilt Gradle plugin to rewrite the superclass): extends the generated Hilt_App. */
@HiltAndroidApp(Application::class)
class App : Hilt_App()
