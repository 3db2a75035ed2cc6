/*
 * Contract for producing a FaceAnalyzeResult, either from a local image Uri or from an upload that
 * already exists.
 */
package face.processing

import android.net.Uri
import content.ImageUpload
import analysis.FaceAnalyzeResult

/**
 * 얼굴 분석 데이터 소스
 */
interface FaceAnalyzeDataSource {

  suspend fun process(imageUri: Uri, mirrorStartIndex: Int): FaceAnalyzeResult

  suspend fun processUploadedContent(upload: ImageUpload): FaceAnalyzeResult
}
