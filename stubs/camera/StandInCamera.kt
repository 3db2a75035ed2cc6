// Stand-in for the device camera (there is no camera here): CameraX's camera implementation, in place of the
// camera2 one that drives real hardware. It offers a back and a front camera; a still capture "exposes" a plain
// frame (a solid colour, one for each camera; the back camera's with a dark disc at its centre, the face that the
// backend stand-in's face analysis takes, the front camera's with none) as a JPEG into the capture pipeline's image reader, and CameraX's own
// ImageCapture then writes it to the app's file. The preview shows nothing. Registered as CameraX's default
// configuration in the manifest (MetadataHolderService meta-data), as camera-camera2 registers its own.
package camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.util.Range
import android.util.Rational
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/** CameraX's configuration for the stand-in cameras. */
class StandInCameraConfig : CameraXConfig.Provider {
    override fun getCameraXConfig(): CameraXConfig = CameraXConfig.Builder()
        .setCameraFactoryProvider { _, _, _, _, _, _ -> Cameras() }
        .setDeviceSurfaceManagerProvider { _, _, _ -> Streams }
        .setUseCaseConfigFactoryProvider { UseCaseDefaults }
        .build()
}

/** Size of every stream and photo: 4:3 or 16:9. */
private fun sizeOf(aspectRatio: Rational?) = if (aspectRatio == Rational(16, 9)) Size(640, 360) else Size(640, 480)

private class Cameras : CameraFactory {
    private val cameras = mapOf(
        "0" to StandInCamera("0", CameraSelector.LENS_FACING_BACK, 0xFF4A6FA5.toInt(), face = true),
        "1" to StandInCamera("1", CameraSelector.LENS_FACING_FRONT, 0xFFC9A227.toInt(), face = false),
    )
    private val presence = LiveDataObservable<List<androidx.camera.core.CameraIdentifier>>().apply {
        postValue(cameras.keys.map { androidx.camera.core.CameraIdentifier.create(it) })
    }

    override fun getCamera(cameraId: String): CameraInternal = cameras.getValue(cameraId)
    override fun getAvailableCameraIds(): Set<String> = cameras.keys
    override fun getCameraCoordinator(): CameraCoordinator = Coordinator
    override fun getCameraManager(): Any? = null
    override fun getCameraPresenceSource() = presence
    override fun onCameraIdsUpdated(cameraIds: List<String>) = Unit
}

/** One camera at a time: no concurrent mode. */
private object Coordinator : CameraCoordinator {
    override fun getConcurrentCameraSelectors(): List<List<CameraSelector>> = emptyList()
    override fun getActiveConcurrentCameraInfos(): List<CameraInfo> = emptyList()
    override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) = Unit
    override fun getPairedConcurrentCameraId(cameraId: String): String? = null
    override fun getCameraOperatingMode() = CameraCoordinator.CAMERA_OPERATING_MODE_SINGLE
    override fun setCameraOperatingMode(cameraOperatingMode: Int) = Unit
    override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
    override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
    override fun shutdown() = Unit
    override fun onCamerasUpdated(cameraIds: List<String>) = Unit
}

/** Every stream gets the stand-in size of its aspect ratio. */
private object Streams : CameraDeviceSurfaceManager {
    override fun transformSurfaceConfig(mode: Int, cameraId: String, format: Int, size: Size, useCase: StreamUseCase) =
        SurfaceConfig.create(SurfaceConfig.getConfigType(format), SurfaceConfig.ConfigSize.PREVIEW, useCase)

    override fun getSuggestedStreamSpecs(
        mode: Int, cameraId: String, existing: List<androidx.camera.core.impl.AttachedSurfaceInfo>,
        newConfigs: Map<UseCaseConfig<*>, List<Size>>, previewStabilization: Boolean, videoCapture: Boolean,
        featureCombo: Boolean, findMaxFrameRate: Boolean,
    ) = SurfaceStreamSpecQueryResult(
        newConfigs.keys.associateWith { config ->
            val ratio = config.retrieveOption(androidx.camera.core.impl.ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 0)
            // Each use case gets 640x480, or 640x360 when its target aspect ratio option is 1
            // (16:9), whatever sizes it asked for; camera2 picks from the device's output sizes.
            StreamSpec.builder(sizeOf(if (ratio == 1) Rational(16, 9) else null)).build()
        },
        existing.associateWith { it.toStreamSpec(OptionsBundle.emptyBundle()) },
        30,
    )

    override fun onCamerasUpdated(cameraIds: List<String>) = Unit
}

/** The defaults a camera implementation gives every use case; still captures go through [Reader]s. */
private object UseCaseDefaults : UseCaseConfigFactory {
    override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int): Config =
        MutableOptionsBundle.create().apply {
            insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
            insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
            insertOption(UseCaseConfig.OPTION_CAPTURE_TYPE, captureType)
            if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    ImageReaderProxyProvider { width, height, format, maxImages, _ -> Reader(width, height, format, maxImages) })
            }
        }
}

private class StandInCamera(id: String, lensFacing: Int, private val colour: Int, private val face: Boolean) : CameraInternal, CameraControlInternal {
    private val info = Info(id, lensFacing)
    private val state = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }
    private var flash = 0

    /**
     * Opening only posts OPEN, with no device behind it, whereas camera2 passes through OPENING
     * and can report errors.
     */
    override fun open() = state.postValue(CameraInternal.State.OPEN)
    override fun close() = state.postValue(CameraInternal.State.CLOSED)
    override fun release(): ListenableFuture<Void> = Futures.immediateFuture(null)
    override fun getCameraState() = state
    /** The use cases' session starts at once: there is no device to configure. */
    override fun attachUseCases(useCases: Collection<UseCase>) {
        open()
        useCases.forEach { it.onCameraControlReady(); it.onSessionStart() }
    }

    override fun detachUseCases(useCases: Collection<UseCase>) = useCases.forEach { it.onSessionStop() }
    override fun getCameraControlInternal(): CameraControlInternal = this
    override fun getCameraInfoInternal(): CameraInfoInternal = info
    override fun onUseCaseActive(useCase: UseCase) = Unit
    override fun onUseCaseInactive(useCase: UseCase) = Unit
    override fun onUseCaseUpdated(useCase: UseCase) = Unit
    override fun onUseCaseReset(useCase: UseCase) = Unit

    /** Takes each capture: the frame goes to the capture's image reader, then its callbacks hear of it. */
    override fun submitStillCaptureRequests(configs: List<CaptureConfig>, captureMode: Int, flashType: Int): ListenableFuture<List<Void?>> {
        for (config in configs) {
            for (surface in config.surfaces) Reader.of(surface.surface.get())?.expose(colour, face)
            for (callback in config.cameraCaptureCallbacks) {
                callback.onCaptureStarted(config.id)
                callback.onCaptureCompleted(config.id, CameraCaptureResult.EmptyCameraCaptureResult())
            }
        }
        return Futures.immediateFuture(configs.map { null })
    }

    /**
     * The mode is kept and given back but changes no capture.
     */
    override fun getFlashMode() = flash
    override fun setFlashMode(flashMode: Int) { flash = flashMode }
    override fun addZslConfig(sessionConfigBuilder: SessionConfig.Builder) = Unit
    override fun clearZslConfig() = Unit
    override fun setZslDisabledByUserCaseConfig(disabled: Boolean) = Unit
    override fun isZslDisabledByByUserCaseConfig() = true
    override fun getSessionConfig(): SessionConfig = SessionConfig.defaultEmptySessionConfig()
    override fun addInteropConfig(config: Config) = Unit
    override fun clearInteropConfig() = Unit
    override fun getInteropConfig(): Config = OptionsBundle.emptyBundle()
    /**
     * Completes at once and leaves the torch OFF; camera2 fails this future when the camera has no
     * flash unit, as hasFlashUnit reports here.
     */
    override fun enableTorch(torch: Boolean): ListenableFuture<Void> = Futures.immediateFuture(null)
    override fun startFocusAndMetering(action: FocusMeteringAction): ListenableFuture<FocusMeteringResult> =
        Futures.immediateFuture(FocusMeteringResult.emptyInstance())
    override fun cancelFocusAndMetering(): ListenableFuture<Void> = Futures.immediateFuture(null)
    /**
     * Any ratio succeeds and the zoom state stays at 1, where camera2 fails the future with
     * IllegalArgumentException for a ratio out of range.
     */
    override fun setZoomRatio(ratio: Float): ListenableFuture<Void> = Futures.immediateFuture(null)
    override fun setLinearZoom(linearZoom: Float): ListenableFuture<Void> = Futures.immediateFuture(null)
    override fun setExposureCompensationIndex(value: Int): ListenableFuture<Int> = Futures.immediateFuture(0)

}

private class Info(private val id: String, private val lensFacing: Int) : CameraInfoInternal {
    override fun getCameraId() = id
    override fun getLensFacing() = lensFacing
    override fun getCameraCharacteristics(): Any = this
    override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
    override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) = Unit
    override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) = Unit
    override fun getCameraQuirks() = Quirks(emptyList())
    override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
    override fun getTimebase() = Timebase.UPTIME
    override fun getSupportedOutputFormats() = setOf(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888)
    override fun getSupportedResolutions(format: Int) = listOf(sizeOf(null), sizeOf(Rational(16, 9)))
    override fun getSupportedHighResolutions(format: Int) = emptyList<Size>()
    override fun getSupportedDynamicRanges() = setOf(DynamicRange.SDR)
    override fun isHighSpeedSupported() = false
    override fun getSupportedHighSpeedFrameRateRanges() = emptySet<Range<Int>>()
    override fun getSupportedHighSpeedFrameRateRangesFor(size: Size) = emptySet<Range<Int>>()
    override fun getSupportedHighSpeedResolutions() = emptyList<Size>()
    override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>) = emptyList<Size>()
    override fun getSensorRect() = Rect(0, 0, 640, 480)
    override fun isPreviewStabilizationSupported() = false
    override fun isVideoStabilizationSupported() = false
    override fun getSensorRotationDegrees() = 0
    override fun getSensorRotationDegrees(relativeRotation: Int) = 0
    override fun hasFlashUnit() = false
    /**
     * Each call builds a new LiveData, so its observers never see a change; camera2 returns one
     * LiveData that follows the camera.
     */
    override fun getTorchState(): LiveData<Int> = MutableLiveData(TorchState.OFF)
    override fun getZoomState(): LiveData<ZoomState> = MutableLiveData(ImmutableZoomState.create(1f, 1f, 1f, 0f))
    override fun getExposureState(): ExposureState = Exposure
    /**
     * Always OPEN, even before open() or after close().
     */
    override fun getCameraState(): LiveData<CameraState> = MutableLiveData(CameraState.create(CameraState.Type.OPEN))
    override fun getImplementationType() = "stand-in"
    override fun getCameraSelector(): CameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
}

private object Exposure : ExposureState {
    override fun getExposureCompensationIndex() = 0
    override fun getExposureCompensationRange(): Range<Int> = Range(0, 0)
    override fun getExposureCompensationStep(): Rational = Rational.ZERO
    override fun isExposureCompensationSupported() = false
}

/** The capture pipeline's image reader: its surface is where the stand-in camera exposes a frame. */
private class Reader(private val width: Int, private val height: Int, private val format: Int, private val maxImages: Int) : ImageReaderProxy {
    /**
     * The surface is only a key into readers: frames arrive through expose, never by being drawn
     * on it as on an ImageReader's surface.
     */
    private val surface = Surface(SurfaceTexture(0))
    private val images = ArrayDeque<ImageProxy>()
    private var listener: Pair<ImageReaderProxy.OnImageAvailableListener, Executor>? = null

    init {
        readers[surface] = this
    }

    /** A frame of one [colour], with a dark disc at its centre when [face], as a JPEG of the reader's size. */
    fun expose(colour: Int, face: Boolean) {
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                .apply { if (face) Canvas(this).drawCircle(width / 2f, height / 2f, height / 6f, Paint().apply { color = Color.DKGRAY }) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // The queue has no bound and maxImages is only reported, while Android's ImageReader
        // throws once maxImages images are held.
        synchronized(images) { images.addLast(Frame(width, height, jpeg)) }
        listener?.let { (l, executor) -> executor.execute { l.onImageAvailable(this) } }
    }

    override fun acquireLatestImage(): ImageProxy? = synchronized(images) {
        while (images.size > 1) images.removeFirst().close()
        images.removeFirstOrNull()
    }

    override fun acquireNextImage(): ImageProxy? = synchronized(images) { images.removeFirstOrNull() }
    override fun close() {
        readers.remove(surface)
        surface.release()
    }
    override fun getHeight() = height
    override fun getWidth() = width
    override fun getImageFormat() = format
    override fun getMaxImages() = maxImages
    override fun getSurface() = surface
    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
        this.listener = listener to executor
    }
    override fun clearOnImageAvailableListener() {
        listener = null
    }

    companion object {
        private val readers = java.util.concurrent.ConcurrentHashMap<Surface, Reader>()
        fun of(surface: Surface): Reader? = readers[surface]
    }
}

/** A JPEG frame in one plane. */
private class Frame(private val width: Int, private val height: Int, jpeg: ByteArray) : ImageProxy {
    private val jpegBuffer = ByteBuffer.wrap(jpeg)
    private var crop = Rect(0, 0, width, height)
    private val info = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        // A fresh time on every call, not the one capture time that a camera frame keeps.
        override fun getTimestamp() = System.nanoTime()
        override fun getRotationDegrees() = 0
        override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
    }

    /**
     * Closing frees nothing and gives nothing back to the reader.
     */
    override fun close() = Unit
    override fun getCropRect() = crop
    override fun setCropRect(rect: Rect?) {
        crop = rect ?: Rect(0, 0, width, height)
    }
    override fun getFormat() = ImageFormat.JPEG
    override fun getHeight() = height
    override fun getWidth() = width
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
        override fun getRowStride() = 0
        override fun getPixelStride() = 0
        override fun getBuffer(): ByteBuffer = jpegBuffer
    })
    override fun getImageInfo(): ImageInfo = info
    /**
     * Null, where a camera2 frame gives its android.media.Image.
     */
    override fun getImage(): android.media.Image? = null
}
