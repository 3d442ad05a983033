package app.databinding

import android.widget.TextView

/** The priority row's label view under the name the generated row binding uses. */
val MessagePriorityBinding.titleText: TextView get() = label

/** The priority row's description view under the name the generated row binding uses. */
val MessagePriorityBinding.subtitleText: TextView get() = description
