// Part of the backend stand-in: the image storage that upload and download URLs point at (an HTTP server on
// 127.0.0.1: PUT keeps an image, GET returns it) and the face analysis of a stored image, which takes the area that
// stands out from the image's background (the colour of its corner) for its one face; a plain image has none.
package backend

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlin.math.abs
import network.BackendAddress

class ImageStorage private constructor(private val http: HttpServer) : AutoCloseable {
    private val images = ConcurrentHashMap<String, ByteArray>()

    init {
        http.createContext("/images/") { exchange ->
            val name = exchange.requestURI.path.removePrefix("/images/")
            val status = when (exchange.requestMethod) {
                "PUT" -> exchange.requestBody.use { images[name] = it.readBytes() }.let { 200 }
                else -> if (images.containsKey(name)) 200 else 404
            }
            val body = if (exchange.requestMethod == "GET") images[name] ?: ByteArray(0) else ByteArray(0)
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.start()
    }

    fun newName(): String = UUID.randomUUID().toString()

    fun has(name: String) = images.containsKey(name)

    fun urlOf(name: String) = "http://${BackendAddress.HOST}:${http.address.port}/images/$name"

    /** Width, height and the face box (left, top, right, bottom) of a stored image, or null when it is not stored. */
    fun analyse(name: String): Triple<Int, Int, IntArray?>? {
        val image = images[name]?.let { ImageIO.read(ByteArrayInputStream(it)) } ?: return null
        val background = image.getRGB(0, 0)
        var box: IntArray? = null
        for (y in 0 until image.height) for (x in 0 until image.width) {
            if (distance(image.getRGB(x, y), background) < 48) continue
            box = box?.apply { this[0] = minOf(this[0], x); this[1] = minOf(this[1], y); this[2] = maxOf(this[2], x); this[3] = maxOf(this[3], y) }
                ?: intArrayOf(x, y, x, y)
        }
        return Triple(image.width, image.height, box)
    }

    private fun distance(a: Int, b: Int) = (0..16 step 8).sumOf { abs((a shr it and 0xFF) - (b shr it and 0xFF)) }

    override fun close() = http.stop(0)

    companion object {
        fun start() = ImageStorage(HttpServer.create(InetSocketAddress(BackendAddress.HOST, 0), 0))
    }
}
