package com.drametix.versionupdate.network.encryption

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encoding of the version protocol: AES/CBC with PKCS#5 padding under the key and IV shared with
 * the version server; the bytes travel hex-encoded.
 */
class MCrypt {
    private val keySpec = SecretKeySpec(SECRET_KEY.toByteArray(), "AES")
    private val ivSpec = IvParameterSpec(IV.toByteArray())

    fun encrypt(text: String): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        return cipher.doFinal(text.toByteArray(Charsets.UTF_8))
    }

    /** Decodes a hex string and decrypts it. */
    fun decrypt(hex: String): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        return cipher.doFinal(ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() })
    }

    companion object {
        @JvmField
        val hexArray = "0123456789ABCDEF".toCharArray()
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val SECRET_KEY = "vr5Kq8Zt2Lm9Wx4B"
        private const val IV = "h3Nc7Pd1Rs6Ty0Ue"
    }
}
