package ui

import android.view.View
import app.util.ClickUtils

/** Runs [listener] on clicks of this view, ignoring a click that follows the previous one too quickly. */
fun View.setOnSingleClickListener(listener: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, listener)

fun View.onClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

fun View.setOnClickAction(listener: (View) -> Any?) = ClickUtils.setOnClickAction(this, listener)
