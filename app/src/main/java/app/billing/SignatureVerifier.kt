/*
 * Checks that a base64 signature matches signed text under an RSA public key given as base64 X.509
 * bytes, using SHA1withRSA. A bad key spec raises IOException, and a missing algorithm raises
 * GeneralSecurityException. A bad signature encoding, an invalid key, a SignatureException or a
 * mismatch returns false.
 */
package app.billing

import android.util.Base64
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

object SignatureVerifier {

    @Throws(IOException::class)
    fun verifySignature(
        publicKey: String,
        signedData: String,
        base64Signature: String,
    ): Boolean {
        val key: PublicKey
        try {
            // Only the key-spec and algorithm exceptions are caught here. Malformed key base64
            // makes Base64.decode throw IllegalArgumentException straight to the caller.
            val decodedKey = Base64.decode(publicKey, Base64.DEFAULT)
            val kf = KeyFactory.getInstance("RSA")
            key = kf.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            throw GeneralSecurityException(e)
        } catch (e: InvalidKeySpecException) {
            val message = "Invalid key specification: $e"
            mw.a_2.a.h("billing")
            mw.a_2.a.f(e, message)
            throw IOException(message)
        }
        val signature: ByteArray
        try {
            signature = Base64.decode(base64Signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            mw.a_2.a.h("billing")
            mw.a_2.a.f(e, "Base64 decoding failed.")
            return false
        }
        try {
            val sig = Signature.getInstance("SHA1withRSA")
            sig.initVerify(key)
            // Signer and verifier must turn signedData into identical bytes, or verify returns
            // false.
            sig.update(signedData.toByteArray(rm.a_2.b))
            if (!sig.verify(signature)) {
                mw.a_2.a.h("billing")
                mw.a_2.a.g("Signature verification failed.")
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            throw GeneralSecurityException(e)
        } catch (e: InvalidKeyException) {
            mw.a_2.a.h("billing")
            mw.a_2.a.g("Invalid key specification.")
        } catch (e: SignatureException) {
            mw.a_2.a.h("billing")
            mw.a_2.a.g("Signature exception.")
        }
        return false
    }
}
