// Stand-in for the device's microphone, which this machine lacks: it hears a plain quiet tone, delivered in real time
// (each read waits for its samples), so the app's recorder code records and times it as on a device.
package microphone

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.math.PI
import kotlin.math.sin
import quarolia.recorder.Microphone

class MicrophoneStandIn : Microphone {
    private var sampleRate = 0
    private var position = 0L

    override fun start(sampleRate: Int) {
        this.sampleRate = sampleRate
        position = 0
    }

    override fun read(buffer: ShortArray): Int {
        Thread.sleep(buffer.size * 1000L / sampleRate)
        for (i in buffer.indices) buffer[i] = (2000 * sin(2 * PI * 440 * position++ / sampleRate)).toInt().toShort()
        return buffer.size
    }

    override fun stop() {}
}

@Module
@InstallIn(SingletonComponent::class)
object MicrophoneModule {
    @Provides
    fun microphone(): Microphone = MicrophoneStandIn()
}
