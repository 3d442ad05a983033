package com.melvedor.drarolio.onboarding.welnoro

import android.widget.ImageButton
import androidx.lifecycle.LifecycleOwner
import app.databinding.WelnoRoBinding
import app.ui.base.DialogManager

/** The button that leaves the join screen (the binding's back button). */
internal val WelnoRoBinding.dismissBtn: ImageButton
    get() = backButton

/**
 * The confirm dialog under the parameter names the join screen passes: [description] is the
 * message and [actionHandler] runs on the positive button (DialogManager.showConfirmDialog).
 */
internal fun DialogManager.showConfirmDialog(
    activity: LifecycleOwner,
    title: String,
    description: CharSequence?,
    positiveText: CharSequence,
    negativeText: CharSequence?,
    actionHandler: kotlin.jvm.functions.Function0<Any?>,
) = showConfirmDialog(
    owner = activity,
    title = title,
    message = description,
    positiveText = positiveText,
    negativeText = negativeText,
    whenPositiveClick = { actionHandler.invoke() },
)
