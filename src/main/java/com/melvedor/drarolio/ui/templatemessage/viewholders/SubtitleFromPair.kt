package com.melvedor.drarolio.ui.templatemessage.viewholders

// Takes the first element of a pair as the subtitle text.
internal object SubtitleFromPair : (Pair<CharSequence, *>) -> CharSequence {
    /**
     * The second element is ignored.
     */
    override fun invoke(it: Pair<CharSequence, *>): CharSequence = it.first
}
