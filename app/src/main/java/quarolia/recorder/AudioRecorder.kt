/*
 * Captures microphone audio into a 16-bit mono PCM WAV file at 16000 Hz. record reserves a 44-byte
 * header, then streams little-endian samples on the IO dispatcher while its coroutine stays
 * active. On cancellation or failure it stops the microphone and writes the real header at the
 * start of the file.
 */
package quarolia.recorder

import java.io.File
import java.io.RandomAccessFile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** The device's microphone: 16-bit mono samples at [SAMPLE_RATE], read as they come. */
interface Microphone {
    fun start(sampleRate: Int)
    fun read(buffer: ShortArray): Int
    fun stop()
}

/** Records the microphone into a WAV file until the calling coroutine is cancelled. */
class AudioRecorder @Inject constructor(private val microphone: Microphone) {
    suspend fun record(file: File) = withContext(Dispatchers.IO) {
        RandomAccessFile(file, "rw").use { out ->
            out.setLength(0)
            // Zero bytes keep the header's place, so samples start at byte 44 until writeHeader
            // overwrites them.
            out.write(ByteArray(HEADER_SIZE))
            // One fiftieth of a second per read: 16000 / 50 = 320 samples, or 640 bytes.
            val buffer = ShortArray(SAMPLE_RATE / 50)
            val bytes = ByteArray(buffer.size * 2)
            microphone.start(SAMPLE_RATE)
            try {
                while (isActive) {
                    val count = microphone.read(buffer)
                    for (i in 0 until count) {
                        bytes[2 * i] = buffer[i].toInt().toByte()
                        bytes[2 * i + 1] = (buffer[i].toInt() shr 8).toByte()
                    }
                    out.write(bytes, 0, count * 2)
                }
            } finally {
                microphone.stop()
                // Runs even when cancellation ends the loop; for example, one second of audio
                // gives 32000 data bytes.
                writeHeader(out, (out.length() - HEADER_SIZE).toInt())
            }
        }
    }

    private fun writeHeader(out: RandomAccessFile, dataSize: Int) {
        fun le(value: Int, size: Int) = ByteArray(size) { (value shr (8 * it)).toByte() }
        out.seek(0)
        // RIFF size is 36 + dataSize; fmt chunk of 16 bytes, format 1, one channel, byte rate rate
        // × 2, block align 2, 16 bits.
        out.write("RIFF".toByteArray() + le(36 + dataSize, 4) + "WAVEfmt ".toByteArray() + le(16, 4) + le(1, 2) + le(1, 2) +
            le(SAMPLE_RATE, 4) + le(SAMPLE_RATE * 2, 4) + le(2, 2) + le(16, 2) + "data".toByteArray() + le(dataSize, 4))
    }

    companion object {
        const val SAMPLE_RATE = 16000
        private const val HEADER_SIZE = 44
    }
}
