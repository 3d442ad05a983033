/*
 * A closed set of parcelable singleton values, passed in navigation arguments and bound into the
 * email input layout as validationDestination.
 */
package com.melvedor.drarolio.ui.auth.verifyemail

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class EmailValidationDestination : Parcelable {

  @Parcelize
  object VisibilityFromBackupContact : EmailValidationDestination()

  @Parcelize
  object VisibilityFromProfile : EmailValidationDestination()
}
