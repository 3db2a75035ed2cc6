/*
 * Gives each injection of AuthDataSource a new FirebaseAuthGrpcDataSource over the shared gRPC
 * channel, since the provider is unscoped.
 */
package app.auth.remote

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.grpc.ManagedChannel

@Module
@InstallIn(SingletonComponent::class)
object AuthModule {
    @Provides
    fun authDataSource(channel: ManagedChannel): AuthDataSource = FirebaseAuthGrpcDataSource(channel)
}
