package clicks

import android.view.View

/** Runs [listener] on clicks of this view, ignoring a click that follows the previous one too quickly. */
fun View.setSafeClick(listener: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, listener)

/** Runs [listener] on clicks of this view, throttled like [setSafeClick] so a double tap acts once. */
fun View.setOnClickThrottleBounceListener(listener: (View) -> Unit) = ClickUtils.setOnSafeClickListener(this, listener)

/** Runs [action] on every click of this view. */
fun View.setClickAction(action: (View) -> Unit) = ClickUtils.setOnClick(this, action)

/** Runs [action] on every click of this view. */
fun View.onClick(action: (View) -> Any?) = ClickUtils.setOnClick(this, action)

fun View.setOnClick(listener: (View) -> Any?) = ClickUtils.setOnClick(this, listener)

/** Runs [listener] on clicks of this view, dropping a click that follows the previous one too quickly. */
fun View.setOnDebouncedClickListener(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

fun View.setDebouncedClickListener(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)

fun View.captureDebouncedClicks(listener: (View) -> Any?) = ClickUtils.setOnSafeClickListener(this, listener)
