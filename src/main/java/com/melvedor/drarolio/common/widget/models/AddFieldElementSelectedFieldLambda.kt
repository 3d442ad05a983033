package com.melvedor.drarolio.common.widget.models

/**
 * Forwards only p2 to onFieldSelected, when it is not null; p1 is dropped.
 */
private class AddFieldElementSelectedFieldLambda(private val owner: AddFieldElement) : Function2<String?, String?, Unit> {
    override fun invoke(p1: String?, p2: String?) {
        p2?.let { owner.onFieldSelected.invoke(it) }
    }
}
