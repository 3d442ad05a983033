/*
 * A Parcelable set of three profile edit modes, so a mode can travel in a Bundle or saved state.
 */
package com.melvedor.drarolio.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProfileEditMode : Parcelable {
    @Parcelize object EditProfile: ProfileEditMode()
    @Parcelize object AddEmail: ProfileEditMode()
    @Parcelize object AddPhone: ProfileEditMode()
}
