package util

import android.view.View
import app.util.ClickUtils

/** Runs [listener] on clicks of this view, dropping a click that follows the previous one too quickly. */
fun View.singleClick(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

fun View.onClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

fun View.clicksThrottled(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)
