/*
 * Three parcelable singleton cases of one sealed type, so they can be passed in a Bundle; @Keep
 * holds them through code shrinking.
 */
package com.melvedor.drarolio.ui.auth.verifyphone

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class PhoneValidationDestination : Parcelable {
    @Parcelize
    object RegisterEmail : PhoneValidationDestination()

    @Parcelize
    object VisibilityFromProfile : PhoneValidationDestination()

    @Parcelize
    object VisibilityFromBackupContact : PhoneValidationDestination()
}
