/*
 * Receives title changes for the owner CheckableItem but uses neither value, so nothing on the
 * owner changes.
 */
package com.melvedor.drarolio.common.widget.models

import com.melvedor.drarolio.common.widget.models.CheckableItem as TitleWithSubtitleCheckable

private class TitleWithSubtitleCheckableTitleLambda(private val owner: TitleWithSubtitleCheckable) : Function2<CharSequence?, CharSequence?, Unit> {
    override fun invoke(p1: CharSequence?, p2: CharSequence?) {
        // Title changes need no extra handling.
    }
}
