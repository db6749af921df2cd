/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The key is the UTF-8
 * bytes of the shared, mutable secretKey. encrypt puts a fresh random 16-byte IV in front of the
 * ciphertext and Base64-encodes the whole without line breaks. decrypt reads that same layout
 * back, so both calls must see the same key.
 */
package app.util

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES 加密解密工具。
 */
object AesCipher {
    // 密钥：必须为 32 个字符
    @JvmField
    var secretKey = "YOUR_32_CHARACTER_AES_SECRET_KEY"

    /**
     * Replaces the key that every later encrypt and decrypt call reads. The length is checked only
     * inside those calls, which throw RuntimeException for anything other than 32 characters.
     */
    fun setSecretKey(key: String) {
        secretKey = key
    }

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(value: String): String {
        // Empty input is returned unchanged rather than encrypted.
        if (value.isEmpty()) return value
        val secret = secretKey
        // A new random IV on each call makes equal plaintexts give different outputs. The IV is
        // created before the key length check.
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }

        if (secret.length != 32) throw RuntimeException("SecretKey length is not 32 chars")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val key = SecretKeySpec(secret.toByteArray(Charsets.UTF_8), "AES")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))

        // IV + 密文
        val output = iv + encrypted
        // Layout is bytes 0 to 15 for the IV and the rest for ciphertext. For example, a 5-byte
        // plaintext pads to one 16-byte block, giving 32 bytes and 44 Base64 characters.
        val base64Encoded = Base64.encode(output, Base64.NO_WRAP)
        return String(base64Encoded, Charsets.UTF_8)
    }

    @JvmStatic
    fun decrypt(raw: String): String {
        val key = secretKey
        val encryptedData = Base64.decode(raw.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        // The first 16 bytes become the IV and the remainder the ciphertext, matching what encrypt
        // writes.
        val iv = encryptedData.copyOfRange(0, 16)
        val cipherText = encryptedData.copyOfRange(16, encryptedData.size)

        if (key.length != 32) throw RuntimeException("SecretKey length is not 32 chars")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(iv))
        // Padding is removed here; a mismatched key or damaged input makes doFinal throw.
        val decrypted = cipher.doFinal(cipherText)
        return String(decrypted, Charsets.UTF_8)
    }
}
