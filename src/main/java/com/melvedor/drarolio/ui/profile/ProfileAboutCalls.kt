package com.melvedor.drarolio.ui.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.melvedor.drarolio.users.models.Address

/**
 * Dials [number] (with its [extension], if any) from the about screen's call popups; [masked]
 * hides the caller's number (dialPhoneNumber's mask).
 */
internal fun ProfileAboutFragment.openNumber(number: String, extension: String? = null, masked: Boolean = false) =
    dialPhoneNumber(number, extension, masked)

/** Opens the message (send page) screen for [address], as the about screen's popups call it. */
internal fun ProfileAboutFragment.sendAddress(address: Address) = sendAddressMessage(address)

/** Puts [text] (an address the user chose to copy) on the clipboard. */
internal fun ProfileAboutFragment.copyToClipboard(text: String) {
    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}
