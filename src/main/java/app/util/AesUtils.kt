/*
 * Encrypts bytes and decrypts Base64 text, building a new Cipher on every call so that no cipher
 * state is shared between calls or threads.
 */
package app.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES-128 in ECB mode with PKCS5 padding, the scheme the app and its server share for the results
 * and the token header. The key is the 16-byte string the callers pass.
 */
object AesUtils {
    const val KEY = "YOUR_AES_KEY_16B"

    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    fun encrypt(data: ByteArray, key: String): ByteArray = cipher(Cipher.ENCRYPT_MODE, key).doFinal(data)

    /** data is the Base64 text of the ciphertext. */
    fun aesDecryptWithBase64(data: ByteArray, key: String): ByteArray =
        cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.DEFAULT))

    /**
     * The key's UTF-8 bytes form the AES key, so it must come to 16, 24 or 32 bytes or init throws
     * InvalidKeyException.
     */
    private fun cipher(mode: Int, key: String): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(mode, SecretKeySpec(key.toByteArray(), "AES")) }
}
