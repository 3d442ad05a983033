package app.databinding

import android.widget.TextView

// The title and subtitle views of the two-line rows under the names the list holders use.

/** The title line of a two-line row (its second text view shows the model's title). */
val PairTextBinding.tvTitle: TextView
    get() = secondText

/** The subtitle line of a two-line row (its first text view shows the model's subtitle). */
val PairTextBinding.tvSubtitle: TextView
    get() = firstText

/** The subtitle line of the summary row. */
val WidgetBindingBase.tvSubtitle: TextView
    get() = secondaryText
