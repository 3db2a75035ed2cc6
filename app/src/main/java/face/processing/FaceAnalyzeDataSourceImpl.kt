/*
 * Builds a FaceAnalyzeResult by uploading an image and then downloading the uploaded copy into a
 * folder for that upload. process checks the network, uploads the Uri and rejects uploads with no
 * faces. It then hands off to processUploadedContent, which checks the network again, saves the
 * image locally and copies name, size and faces from the upload into the result.
 */
package face.processing

import android.net.Uri
import content.ImageUpload
import download.DownloadDataSource
import upload.ImageUploadDataSource
import revive.app.feature.core.data.model.error.ReviveError
import network.NetworkChecker
import java.io.File
import analysis.FaceAnalyzeResult

class FaceAnalyzeDataSourceImpl(
  private val imageUploadDataSource: ImageUploadDataSource,
  private val downloadDataSource: DownloadDataSource,
  private val networkChecker: NetworkChecker,
  private val folder: File,
) : FaceAnalyzeDataSource {

  override suspend fun processUploadedContent(upload: ImageUpload): FaceAnalyzeResult {
    networkChecker.checkNetwork()
    val faceFolder = File(folder, upload.name)
    // An existing folder is reused as it is; IllegalStateException is thrown only when it is
    // missing and mkdirs fails.
    if (!faceFolder.exists()) {
      if (!faceFolder.mkdirs()) {
        throw IllegalStateException("not enable to create folder")
      }
    }

    // upload.name names both the folder and the file: a name of "abc" gives folder/abc/abc.jpg.
    val originalImageFile = File(faceFolder, "${upload.name}.jpg")
    val originalImage = downloadDataSource.process(originalImageFile, upload.url)

    return FaceAnalyzeResult(
      name = upload.name,
      width = upload.width,
      height = upload.height,
      originalImagePath = originalImage.absolutePath,
      faces = upload.faces,
    )
  }

  override suspend fun process(imageUri: Uri, mirrorStartIndex: Int): FaceAnalyzeResult {
    networkChecker.checkNetwork()

    val uploadResult = imageUploadDataSource.process(imageUri, mirrorStartIndex)
    // With an empty faces list, processing stops here with NoFaceDetectedError, before any folder
    // is created or anything is downloaded.
    if (uploadResult.faces.isEmpty()) {
      throw ReviveError.NoFaceDetectedError()
    }

    return processUploadedContent(uploadResult)
  }
}
