package app.biometrics

import android.content.Context
import androidx.biometric.BiometricManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells whether the device can authenticate with a biometric, so the app lock offers its
 * fingerprint option only when one is enrolled and usable.
 */
@Singleton
class BiometricHelper @Inject constructor(@ApplicationContext private val context: Context) {

    fun canAuthenticate(): Boolean =
        BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
}
