/*
 * Lists three fixed destinations as parcelable singletons, so one can travel in a Bundle and a
 * when over them needs no else branch.
 */
package com.melvedor.drarolio.ui.auth

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
sealed class SetAddressVisibilityDestination : Parcelable {
    @Parcelize
    object EditProfile : SetAddressVisibilityDestination(), Parcelable

    @Parcelize
    object BackupContactList : SetAddressVisibilityDestination(), Parcelable

    @Parcelize
    object DifferentActivity : SetAddressVisibilityDestination(), Parcelable
}
