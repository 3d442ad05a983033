/*
 * Supplies AES keys whose Base64 text is stored encrypted in shared preferences, one entry per
 * keyId. The first time an id has no stored value, getSecretKey creates a random key, encrypts it
 * with KeyStoreCipher under keyAlias and saves it. It then decrypts the entry and wraps the result
 * in a SecretKeySpec. If encrypting or decrypting throws InvalidKeyException or IOException, the
 * entry is removed so a later call makes a fresh key, and the exception is rethrown.
 */
package app.model

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import app.support3.KeyStoreCipher
import app.util.Logger2
import com.melvedor.drarolio.utils.extensions.decodeBase64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.SecureRandom
import javax.crypto.spec.SecretKeySpec

class SecretKeyStore internal constructor(
    context: Context,
    private val encryptionManager: KeyStoreCipher,
    private val logger: Logger2
) {
    // Preferences holding the encrypted keys
    private val sharedPreferences by lazy { SharedPrefsProvider(context, 0).invoke() as SharedPreferences }

    fun getSecretKey(keyId: String, keyAlias: String): SecretKeySpec {
        val key = sharedPreferences.getString(keyId, null)
        // A blank stored value counts as missing, so it is replaced with a new key.
        var encryptedKey = if (key.isNullOrBlank()) {
            logger.e("[${SecretKeyStore::class.java.simpleName}]: Creating Secret Key...")

            // 32 random bytes give a 256-bit AES key.
            val raw = ByteArray(32)
            SecureRandom().nextBytes(raw)

            try {
                val encodedKey = Base64.encodeToString(raw, Base64.NO_WRAP)
                val encrypted = encryptionManager.encrypt(encodedKey, keyAlias)
                sharedPreferences.edit {
                    putString(
                        keyId,
                        encrypted
                    )
                }

                // A newly created key goes on through the same decrypt step as a stored one.
                encrypted
            } catch (e: Exception) {
                when (e) {
                    is InvalidKeyException -> removeKey(keyId)
                    is IOException -> removeKey(keyId)
                    else -> Unit
                }

                throw e
            }
        } else {
            key
        }

        encryptedKey =
            try {
                encryptionManager.decrypt(encryptedKey, keyAlias)
            } catch (e: Exception) {
                when (e) {
                    is InvalidKeyException -> removeKey(keyId)
                    is IOException -> removeKey(keyId)
                    else -> Unit
                }

                throw e
            }

        val decodeKey = encryptedKey.decodeBase64()

        logger.e("[${SecretKeyStore::class.java.simpleName}]: $keyId")

        // Encryption key
        val encryptedKey2 = SecretKeySpec(decodeKey, "AES")

        return encryptedKey2
    }

    fun removeKey(keyId: String) = sharedPreferences.edit { remove(keyId) }
}
