/*
 * Binds PopularContentRepositoryImpl as the PopularContentRepository for the whole app in Hilt's
 * singleton component.
 */
package content

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ContentModule {
    @Binds
    fun popularContentRepository(impl: PopularContentRepositoryImpl): PopularContentRepository
}
