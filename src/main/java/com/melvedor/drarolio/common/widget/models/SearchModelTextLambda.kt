package com.melvedor.drarolio.common.widget.models

/**
 * Forwards p2 as the new text to owner.onTextChanged, which is called on every invocation.
 */
private class SearchModelTextLambda(private val owner: SearchModel) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        val newValue = p2
        owner.onTextChanged.invoke(newValue)
    }
}
