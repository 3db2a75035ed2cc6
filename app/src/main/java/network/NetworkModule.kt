package network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /** The one channel to the backend (plaintext HTTP/2), with the auth token added to its calls. */
    @Provides
    @Singleton
    fun channel(auth: AuthInterceptor): ManagedChannel =
        OkHttpChannelBuilder.forAddress(BackendAddress.HOST, BackendAddress.port).usePlaintext().intercept(auth).build()
}
