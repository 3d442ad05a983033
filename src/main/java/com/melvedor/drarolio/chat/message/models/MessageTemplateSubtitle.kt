/*
 * Turns a checkable option into its text for joined summary subtitles.
 */
package com.melvedor.drarolio.chat.message.models

import com.melvedor.drarolio.common.widget.models.CheckableOption

internal val MessageTemplateSubtitle: (CheckableOption) -> CharSequence by lazy { { it.text } }
