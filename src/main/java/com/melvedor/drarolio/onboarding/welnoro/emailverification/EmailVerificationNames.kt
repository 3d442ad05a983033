package com.melvedor.drarolio.onboarding.welnoro.emailverification

import androidx.lifecycle.LifecycleOwner
import app.ui.base.DialogManager

/** The countdown before a new code may be requested, in seconds, as the screen sets it. */
var EmailVerificationViewModel.countdown: Int
    get() = countdownFlow.value
    set(value) = setCountdown(value)

/**
 * The confirm dialog with [whenPositiveClick] as the last argument, as the email verification
 * screen passes it after the two colours.
 */
fun DialogManager.showConfirmDialog(
    owner: LifecycleOwner,
    title: String,
    message: CharSequence?,
    positiveText: CharSequence,
    negativeText: CharSequence?,
    positiveColor: Int?,
    negativeColor: Int?,
    whenPositiveClick: () -> Any,
) = showConfirmDialog(owner, title, message, positiveText, negativeText, positiveColor, negativeColor, whenPositiveClick = { whenPositiveClick() })
