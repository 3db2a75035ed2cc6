/*
 * Provides one app-wide KeyValueStore, a SharedPrefsStore on the application context, shared by
 * every injection point through singleton scope.
 */
package prefs

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PrefsModule {
    @Provides
    @Singleton
    fun keyValueStore(@ApplicationContext context: Context): KeyValueStore = SharedPrefsStore(context)
}
