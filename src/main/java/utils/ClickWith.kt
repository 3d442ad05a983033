package utils

import android.view.View
import app.util.ClickUtils

/** Runs [listener] on clicks of this view (`button clickWith { ... }`, as the onboarding screens write it). */
infix fun View.clickWith(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)
