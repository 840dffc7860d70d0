package crypto

import com.bridetia.params.ParamsConfig
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The backend's request/response cipher: AES/CBC with the HTTP key and IV of the params library, Base64 text. */
object CryptoUtils {

    private fun cipher(mode: Int): Cipher {
        val params = ParamsConfig.get()
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(params.httpCryptoKey.toByteArray(), "AES"), IvParameterSpec(params.httpCryptoIv.toByteArray()))
        }
    }

    @JvmStatic
    fun encrypt(plain: String): String =
        Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.toByteArray()))

    @JvmStatic
    fun decrypt(encoded: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(encoded)))

    /** HMAC-SHA256 of [value] under [key], lower-case hex: the "mac" beside a signed request's value. */
    @JvmStatic
    fun hmac(value: String, key: String): String =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }
            .doFinal(value.toByteArray()).joinToString("") { "%02x".format(it) }
}
