package selection

import androidx.appcompat.view.ActionMode

// The chat list's selection mode, the contextual toolbar the list starts with startSupportActionMode: appcompat's ActionMode.
typealias SelectionMode = ActionMode

// What builds the selection mode's menu and handles its actions: appcompat's ActionMode.Callback.
typealias SelectionModeCallback = ActionMode.Callback

/** Ends the selection mode. */
fun SelectionMode.cancel() = finish()

/** Ends the selection mode: appcompat's finish() under the short name the list's callbacks call it by. */
fun SelectionMode.a() = finish()

/** Shows [title] in the selection mode's bar: appcompat's setTitle under the short name the list's collectors call it by. */
fun SelectionMode.m(title: CharSequence) = setTitle(title)
