/*
 * Copies p2 into the owner CheckableItem's subtitle, ignoring p1; a null p2 leaves the subtitle
 * set to null.
 */
package com.melvedor.drarolio.common.widget.models

import com.melvedor.drarolio.common.widget.models.CheckableItem as TitleWithSubtitleCheckable

private class TitleWithSubtitleCheckableSubtitleLambda(private val owner: TitleWithSubtitleCheckable) : Function2<CharSequence?, CharSequence?, Unit> {
    override fun invoke(p1: CharSequence?, p2: CharSequence?) {
        val newValue = p2
        owner.subtitle = newValue
    }
}
