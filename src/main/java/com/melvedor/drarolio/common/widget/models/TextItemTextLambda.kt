package com.melvedor.drarolio.common.widget.models

/**
 * Receives the nullable old and new text; neither value is read here.
 */
private class TextItemTextLambda(private val owner: TextItem) : Function2<CharSequence?, CharSequence?, Unit> {
    override fun invoke(p1: CharSequence?, p2: CharSequence?) {
        // Text changes need no extra handling.
    }
}
