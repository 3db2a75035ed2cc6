package app.nav.encoding

import com.ramcosta.composedestinations.navargs.utils.base64ToByteArray
import com.ramcosta.composedestinations.navargs.utils.toBase64Str

/**
 * URL-safe Base64 for route segments, as compose-destinations encodes its own arguments.
 */
object Base64Utils {
    fun encode(bytes: ByteArray): String = bytes.toBase64Str()
    fun decode(base64: String): ByteArray = base64.base64ToByteArray()
    fun encodeString(value: String): String = encode(value.toByteArray(Charsets.UTF_8))
}
