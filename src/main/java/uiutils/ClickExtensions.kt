/*
 * Hands a view's click listener to ClickUtils.setOnClick, under the uiutils package name.
 */
package uiutils

import android.view.View
import app.util.ClickUtils

fun View.setOnClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)
