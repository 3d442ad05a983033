/*
 * Lists the attachment choices, each pairing an integer rawValue with a drawable icon, and
 * provides a lookup from rawValue back to its option.
 */
package com.melvedor.drarolio.ui.home.chat.message.models

import androidx.annotation.DrawableRes
import com.melvedor.drarolio.R

enum class AttachmentOption(val rawValue: Int, @DrawableRes val iconRes: Int) {
    CAMERA(2_132_017_374, R.drawable.ic_camera), GALLERY(2_132_017_376, R.drawable.ic_gallery), DOCUMENT(
        2_132_017_375,
        R.drawable.ic_folder_download
    ),
    MESSAGE_TEMPLATE(2_132_017_378, R.drawable.ic_sticky_note);

    companion object {
        /**
         * Built on first use; looking up an unknown rawValue yields null.
         */
        internal val map: Map<Int, AttachmentOption> by lazy {
            AttachmentOption.values().associateBy(AttachmentOption::rawValue)
        }
    }
}
