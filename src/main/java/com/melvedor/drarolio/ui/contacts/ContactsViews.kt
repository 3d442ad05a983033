package com.melvedor.drarolio.ui.contacts

import android.widget.TextView
import app.databinding.ButtonStateBinding
import app.databinding.SubtitleBinding
import app.ui.base.Action

/** The empty-search text's view under the name the contacts screen uses: the one showing the subtitle. */
internal val SubtitleBinding.descriptionView: TextView
    get() = titleView

/** The empty-search text (the binding's subtitle). */
internal var SubtitleBinding.description: CharSequence?
    get() = subtitle
    set(value) = setSubtitle(value)

/** The contact list toolbar's button action, as the fragment sets it (ContactListRefresher). */
internal fun ButtonStateBinding.menuProvider(action: Action) = setState(action)

/** The empty state's error flag (the binding's flag variable, beside its retry item). */
internal var app.databinding.ImageToggleBinding.error: Boolean?
    get() = isEnabled
    set(value) = setFlag(value)
