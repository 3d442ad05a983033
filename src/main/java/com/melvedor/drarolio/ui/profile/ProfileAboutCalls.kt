package com.melvedor.drarolio.ui.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Dials [number] from the about screen's call popups; [masked] hides the caller's number (dialPhoneNumber's mask). */
internal fun ProfileAboutFragment.openNumber(number: String, masked: Boolean = false) =
    dialPhoneNumber(number, mask = masked)

/** Puts [text] (an address the user chose to copy) on the clipboard. */
internal fun ProfileAboutFragment.copyToClipboard(text: String) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}
