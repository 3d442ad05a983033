/*
 * Creates encrypted SharedPreferences on each call: it builds a keystore key spec, wraps it as a
 * MasterKey under the same alias, then opens the encrypted file with that key.
 */
package com.melvedor.drarolio.common.prefs

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey
import app.time.toEpochMillis
import java.math.BigInteger
import java.time.LocalDateTime
import java.util.Date
import javax.security.auth.x500.X500Principal

@Suppress("DEPRECATION")
private class SecuredPrefsProvider(private val provider: SecuredSharedPreferenceStorage) : () -> SharedPreferences by {
  // AES-256-GCM master key in the Android keystore, certificate valid for 25 years
  val keyGenParameterSpec: KeyGenParameterSpec =
    KeyGenParameterSpec.Builder(
        "aks_hc_secured_prefs_master_key",
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
      )
      .apply {
        setCertificateSubject(
          X500Principal("CN=aks_hc_secured_prefs_master_key, O=Drarolio, C=CA")
        )
        setCertificateSerialNumber(BigInteger.TEN)
        // The certificate's start and end dates are recomputed from the current time on every
        // call.
        setCertificateNotBefore(Date(LocalDateTime.now().toEpochMillis()))
        setCertificateNotAfter(Date(LocalDateTime.now().plusYears(25).toEpochMillis()))
        // GCM needs no padding, so this block mode and the padding setting go together.
        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        setKeySize(256)
      }
      .build()

  /**
   * Reading the alias back from the spec keeps the builder alias and the spec alias identical,
   * which MasterKey.Builder requires.
   */
  val masterKey =
    MasterKey.Builder(provider.context, keyGenParameterSpec.keystoreAlias)
      .setKeyGenParameterSpec(keyGenParameterSpec)
      .build()

  val sharedPreferencesName = "hc-secured-prefs"

  /**
   * Keys use deterministic AES256_SIV, so the same name maps to the same stored entry and lookups
   * work; values use AES256_GCM.
   */
  EncryptedSharedPreferences.create(
    provider.context,
    sharedPreferencesName,
    masterKey,
    PrefKeyEncryptionScheme.AES256_SIV,
    PrefValueEncryptionScheme.AES256_GCM
  )
}
