/*
 * Copies p2 into the owner TitleSubtitleItem's subtitle, ignoring p1; a null p2 sets the subtitle
 * to null.
 */
package com.melvedor.drarolio.common.widget.models

import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem as TitleWithSubtitle

private class TitleWithSubtitleSubtitleLambda(private val owner: TitleWithSubtitle) : Function2<CharSequence?, CharSequence?, Unit> {
    override fun invoke(p1: CharSequence?, p2: CharSequence?) {
        val newValue = p2
        owner.subtitle = newValue
    }
}
