// Part of the backend stand-in: the image storage that upload and download URLs point at (an HTTP server on
// 127.0.0.1: PUT keeps an image, GET returns it), the placeholder images at the addresses of the stand-in's motion
// previews, collection covers and popular photos (/motions/ID.jpg, /popular/ID.jpg: one solid colour for each item,
// a popular photo with a dark disc, a face, at its centre; clips are not served), and the face analysis of a stored image, which takes the area that
// stands out from the image's background (the colour of its corner) for its one face; a plain image has none.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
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
        http.createContext("/motions/") { it.placeholder(face = false) }
        http.createContext("/popular/") { it.placeholder(face = true) }
        http.start()
    }

    /** A small JPEG of the colour that the address's name gives, for a name ending in .jpg. */
    private fun HttpExchange.placeholder(face: Boolean) {
        val name = requestURI.path.substringAfterLast('/')
        if (!name.endsWith(".jpg")) return sendResponseHeaders(404, -1).also { close() }
        val image = BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(Color.HSBtoRGB((name.hashCode() and 0xFFFF) / 65535f, 0.5f, 0.85f))
            fillRect(0, 0, 160, 120)
            color = Color.DARK_GRAY
            if (face) fillOval(56, 36, 48, 48)
        }
        val body = ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        sendResponseHeaders(200, body.size.toLong())
        responseBody.use { it.write(body) }
    }

    fun newName(): String = UUID.randomUUID().toString()

    fun has(name: String) = images.containsKey(name)

    fun urlOf(name: String) = mediaUrl("images/$name")

    /** The address of [path] on this storage. */
    fun mediaUrl(path: String) = "http://${BackendAddress.HOST}:${http.address.port}/$path"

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
