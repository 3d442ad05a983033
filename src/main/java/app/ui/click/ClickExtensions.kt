package app.ui.click

import android.view.View
import app.util.ClickUtils

fun View.setClickListener(listener: (View) -> Any?) = ClickUtils.setClickListener(this, listener)

/** Runs [listener] on clicks of this view, dropping a click that follows the previous one too quickly. */
fun View.onSingleClick(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

/** The long press counts as handled unless [listener] returns false. */
fun View.onLongClick(listener: (View) -> Any?) = ClickUtils.setOnLongClick(this, listener)

fun View.setOnClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)
