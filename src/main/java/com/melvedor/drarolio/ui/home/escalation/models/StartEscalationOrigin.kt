/*
 * Three Parcelable singletons, Department, Message and Unknown, under one sealed type so any of
 * them fits in a Bundle.
 */
package com.melvedor.drarolio.ui.home.escalation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StartEscalationOrigin : Parcelable {

    @Parcelize
    object Department : StartEscalationOrigin()

    @Parcelize
    object Message : StartEscalationOrigin()

    @Parcelize
    object Unknown : StartEscalationOrigin()
}
