/*
 * Lists three attachment choices, each pairing a string resource for its title with a drawable
 * resource for its icon. The declaration order sets each choice's ordinal.
 */
package com.melvedor.drarolio.templatemessage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melvedor.drarolio.R

enum class TemplateAttachmentOption(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int
) {
    UPLOAD_PHOTOS(R.string.upload_photo, R.drawable.ic_upload_photo),
    TAKE_PHOTOS(R.string.take_photo, R.drawable.ic_camera),
    UPLOAD_FILES(R.string.upload_file, R.drawable.ic_upload_file)
}
