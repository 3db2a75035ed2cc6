/*
 * Hilt supplies ImageSource app-wide as a MediaStore source over the application's content
 * resolver; with no scope, each injection builds a new one.
 */
package media

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MediaModule {
    @Provides
    fun imageSource(@ApplicationContext context: Context): ImageSource = MediaStoreImageSource(context.contentResolver)
}
