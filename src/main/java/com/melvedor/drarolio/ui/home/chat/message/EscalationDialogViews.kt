package com.melvedor.drarolio.ui.home.chat.message

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.login.auth.AuthBridge
import com.google.android.material.button.MaterialButton

/**
 * The view of the escalation dialogs, inflated through AuthBridge's binding role (its layout's
 * two text views and three buttons), with each view under its own type.
 */
internal class EscalationDialogViews(private val bridge: AuthBridge) {
    /** The dialog's root view. */
    val source: LinearLayout get() = bridge.source as LinearLayout

    /** The description of the dialog. */
    val options: TextView get() = bridge.options as TextView

    /** The header above the alternate contact's option. */
    val selections: TextView get() = bridge.selections as TextView

    /** The alternate contact's option. */
    val headers: MaterialButton get() = bridge.headers as MaterialButton

    /** The primary option. */
    val format: MaterialButton get() = bridge.format as MaterialButton

    /** The secondary option. */
    val cacheHeaders: MaterialButton get() = bridge.cacheHeaders as MaterialButton

    companion object {
        fun inflate(inflater: LayoutInflater) = EscalationDialogViews(AuthBridge.inflate(inflater))
    }
}
