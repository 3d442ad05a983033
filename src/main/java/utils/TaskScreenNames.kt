package utils

import android.content.Context
import android.view.View
import android.widget.Toast
import app.util.ClickUtils
import util.CursorUtil

// Names the task screen imports its click and toast helpers by.

/** Runs [listener] on clicks of [view], dropping a click that follows the previous one too quickly (a double tap). */
fun doubleClick(view: View, listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(view, listener)

/** Shows the string [resId] as a short toast. */
fun Context.showToast(resId: Int) = CursorUtil.showToast(this, resId, Toast.LENGTH_SHORT)
