/*
 * Encrypts and decrypts strings with AES-GCM keys held in the Android Keystore under a
 * caller-chosen alias. encrypt and decrypt both call ensureKey first, which creates the key when
 * the alias is absent and replaces it when the entry is not a readable secret key. A record is the
 * Base64 IV, the separator, then the Base64 ciphertext with its tag, and decrypt accepts only that
 * shape. If cipher setup fails with InvalidKeyException or IOException, the key is deleted and the
 * error rethrown. The next call then gets a fresh key, and records sealed with the old key no
 * longer decrypt.
 */
package app.support3

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.melvedor.drarolio.utils.extensions.decodeBase64
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.security.auth.x500.X500Principal
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import logging.Logger

internal class KeyStoreCipher(private val logger: Logger) {

    /**
     * Time zone used when adding the 25-year calendar period for the certificate end date.
     */
    private val clock = TimeZone.currentSystemDefault()

    fun createKeys(alias: String) {
        logger.info("Creating new set of keys...| [alias=$alias]")
        // Locking on the instance serializes key generation within this object.
        synchronized(this) { generateKey(alias) }
    }

    private fun generateKey(alias: String) {
        val now = Clock.System.now()
        val valid = now.plus(DateTimePeriod(years = 25), clock)
        val start = Date(now.toEpochMilliseconds())
        val end = Date(valid.toEpochMilliseconds())
        val certificateDetails = X500Principal("CN=$alias, O=Acme, C=CA")

        val keysSpec = KeyGenParameterSpec
            .Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .apply {
                setCertificateSubject(certificateDetails)
                setCertificateSerialNumber(BigInteger.TEN)
                setCertificateNotBefore(start)
                setCertificateNotAfter(end)
                setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                // With randomized encryption not required, encrypt can pass its own IV through
                // GCMParameterSpec; under the default, the Keystore rejects IVs supplied by the
                // caller.
                setRandomizedEncryptionRequired(false)
            }
            .build()

        // The Keystore provider name keeps the key inside the Android Keystore, and generateKey
        // stores it under the alias.
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
        generator.init(keysSpec)

        generator.generateKey()
        logger.info("Secret Key generated | [alias=$alias]")

    }

    fun encrypt(data: String, alias: String): String {
        ensureKey(alias)
        val cipher: Cipher
        val res = StringBuilder()
        try {
            cipher = Cipher.getInstance(TRANSFORMATION)
            // An uninitialized cipher reports a null IV, so a fresh random 12-byte IV is made
            // here.
            var ivBytes = cipher.iv
            if (ivBytes == null) {
                ivBytes = ByteArray(12)
                SecureRandom().nextBytes(ivBytes)
            }
            // The IV goes first so that decrypt can split it off at the separator.
            res.append(Base64.encodeToString(ivBytes, Base64.NO_WRAP)).append(RECORD_SEPARATOR)

            val keyStore = KeyStore.getInstance(KEYSTORE)
            keyStore.load(null)
            // The tag is 128 bits, and Keystore keys need no password, hence null.
            cipher.init(Cipher.ENCRYPT_MODE, keyStore.getKey(alias, null), GCMParameterSpec(GCM_TAG_LENGTH, ivBytes))

        } catch (e: Exception) {
            // unable to build proper cipher based on provided data
            logger.exception(e)
            val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
            // Only key-related and I/O errors drop the key; other exceptions leave it in place,
            // and all of them propagate.
            when (e) {
                is InvalidKeyException -> deleteKey(alias, keyStore)
                is IOException -> deleteKey(alias, keyStore)
            }
            throw e
        }

        // Kotlin's toByteArray defaults to UTF-8, matching the charset decrypt uses.
        val bytes = data.toByteArray()
        // The output is the ciphertext followed by the GCM tag.
        cipher.doFinal(bytes).apply {
            res.append(Base64.encodeToString(this, Base64.NO_WRAP))
        }
        return res.toString()
    }

    fun decrypt(encrypted: String, alias: String): String {
        ensureKey(alias)
        val contentString: String
        val cipher: Cipher
        try {
            // Base64 never contains ']', so a well-formed record splits into exactly two parts.
            val split = encrypted.split(Regex(RECORD_SEPARATOR))
            if (split.size != 2) {
                throw IllegalArgumentException("Passed data is incorrect. There was no IV specified with it.")
            }
            val ivString = split[0]
            contentString = split[1]

            cipher = Cipher.getInstance(TRANSFORMATION)
            // The IV stored with the record must be reused for decryption.
            val spec = GCMParameterSpec(GCM_TAG_LENGTH, ivString.decodeBase64())
            val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
            cipher.init(Cipher.DECRYPT_MODE, keyStore.getKey(alias, null), spec)
        } catch (e: Exception) {
            // unable to build proper cipher based on provided data
            logger.exception(e)
            val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
            when (e) {
                is InvalidKeyException -> deleteKey(alias, keyStore)
                is IOException -> deleteKey(alias, keyStore)
            }
            throw e
        }

        // This call sits outside the try block, so a wrong key, IV or altered data throws here
        // without deleting the key.
        val decrypted = cipher.doFinal(contentString.decodeBase64())
        return decrypted.toString(Charsets.UTF_8)
    }

    private fun ensureKey(alias: String) {
        val keyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
        if (keyStore.containsAlias(alias).not()) {
            // the key with such alias doesn't exist yet
            createKeys(alias)
            return
        }
        try {
            val entry = keyStore.getEntry(alias, null)
            // A readable secret-key entry is kept, and any other entry falls through to
            // regeneration.
            if (entry is KeyStore.SecretKeyEntry) return
        } catch (error: UnrecoverableEntryException) {
            // After logging, control falls through to delete and recreate the key.
            logger.error(error, "Failed to get key store entry | [alias=$alias]")
        }
        // entry is corrupted, let's create a new one
        deleteKey(alias, keyStore)
        createKeys(alias)
    }

    private fun deleteKey(alias: String, keyStore: KeyStore) {
        // Deletes from the keystore instance the caller already loaded.
        keyStore.deleteEntry(alias)
        logger.debug("Cleared secret key from KeyStore | [alias=$alias]")
    }

    private companion object {
        const val KEYSTORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val GCM_TAG_LENGTH = 128
        const val RECORD_SEPARATOR = "]"
    }

}
