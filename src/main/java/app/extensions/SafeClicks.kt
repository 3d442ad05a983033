package app.extensions

import android.view.View
import app.util.ClickUtils

/** Runs [action] on clicks of this view, ignoring a click that follows the previous one too quickly. */
fun View.onSafeClick(action: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, action)

fun View.onClick(action: (View) -> Any?) = ClickUtils.setOnClick(this, action)

/** The long press counts as handled unless [action] returns false. */
fun View.longClick(action: (View) -> Any?) = ClickUtils.setOnLongClick(this, action)
