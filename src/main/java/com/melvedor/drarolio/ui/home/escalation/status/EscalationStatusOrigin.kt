/*
 * Two Parcelable singleton origins, Chat and ActiveEscalationList, that EscalationStatusVM
 * receives as its assisted origin.
 */
package com.melvedor.drarolio.ui.home.escalation.status

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EscalationStatusOrigin : Parcelable {

    @Parcelize
    object Chat : EscalationStatusOrigin()

    @Parcelize
    object ActiveEscalationList : EscalationStatusOrigin()
}
