/*
 * Checks that SignatureVerifier accepts purchase data only with a matching SHA1withRSA signature
 * from a freshly generated key, and refuses a signature that is not Base64.
 */
package app.billing

import android.util.Base64
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyPairGenerator
import java.security.Signature

@RunWith(RobolectricTestRunner::class)
class SignatureVerifierTest {
    /**
     * A new 2048-bit key pair per test instance, so no fixed key is needed.
     */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    /**
     * The X.509-encoded public key in Base64, the form the verifier is given.
     */
    private val publicKey = Base64.encodeToString(keys.public.encoded, Base64.DEFAULT)
    private val data = """{"orderId":"GPA.1","productId":"pro_monthly","purchaseState":0}"""

    private fun sign(text: String): String {
        // Signs the UTF-8 bytes of the text, the same bytes the verifier must check.
        val signature = Signature.getInstance("SHA1withRSA")
        signature.initSign(keys.private)
        signature.update(text.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(signature.sign(), Base64.DEFAULT)
    }

    @Test
    fun acceptsOnlyTheSignedPurchaseData() {
        val signature = sign(data)
        assertTrue(SignatureVerifier.verifySignature(publicKey, data, signature))
        // Changing only the product id must break the signature.
        assertFalse(SignatureVerifier.verifySignature(publicKey, data.replace("pro_monthly", "pro_yearly"), signature))
    }

    @Test
    fun refusesASignatureThatIsNotBase64() {
        // Not valid Base64, so the verifier must return false instead of throwing.
        assertFalse(SignatureVerifier.verifySignature(publicKey, data, "not*base64!"))
    }
}
