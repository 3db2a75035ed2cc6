/*
 * A Hilt module that assembles the face analysis data source. It combines an image uploader on the
 * shared gRPC channel, a downloader, a network checker and a cache folder.
 */
package face.processing

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import download.DownloadDataSourceImpl
import io.grpc.ManagedChannel
import java.io.File
import network.NetworkChecker
import upload.ImageUploadDataSourceImpl

@Module
@InstallIn(SingletonComponent::class)
object FaceModule {
    /** Analysed photos are kept under the cache's faces folder. */
    @Provides
    fun faceAnalyzeDataSource(@ApplicationContext context: Context, channel: ManagedChannel): FaceAnalyzeDataSource =
        FaceAnalyzeDataSourceImpl(
            ImageUploadDataSourceImpl(context.contentResolver, channel),
            DownloadDataSourceImpl(),
            NetworkChecker(context),
            File(context.cacheDir, "faces"),
        )
}
