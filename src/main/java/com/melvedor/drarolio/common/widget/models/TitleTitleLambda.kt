/*
 * Receives title changes for the owner item but acts on neither value, so no state is touched.
 */
package com.melvedor.drarolio.common.widget.models

import com.melvedor.drarolio.common.widget.models.TitleItem as Title

private class TitleTitleLambda(private val owner: Title) : Function2<CharSequence?, CharSequence?, Unit> {
    override fun invoke(p1: CharSequence?, p2: CharSequence?) {
        // Title changes need no extra handling.
    }
}
