/*
 * Shortcuts that pass a view's click listener to ClickUtils and a toast to CursorUtil, so Kotlin
 * callers can use extension syntax.
 */
package app.util

import android.content.Context
import android.view.View
import android.widget.Toast
import util.CursorUtil

/** Calls [listener] with this view on each click. */
fun View.setOnClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

fun View.setClickListener(listener: (View) -> Any?) = ClickUtils.setClickListener(this, listener)

fun Context.showToast(text: String, duration: Int = Toast.LENGTH_SHORT) = CursorUtil.showToast(this, text, duration)
