package com.melvedor.drarolio.ui.auth.signup.phone

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import ktx.addBackCallback

/** A back callback whose action reports whether it navigated (as navigateUp does); the result is not used. */
@JvmName("addNavigatingBackCallback")
internal fun OnBackPressedDispatcher.addBackCallback(owner: LifecycleOwner, onBack: () -> Boolean): OnBackPressedCallback =
    addBackCallback(owner) { onBack() }
