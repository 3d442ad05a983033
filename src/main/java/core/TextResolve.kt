package core

import android.content.res.Resources
import strings.UiState

/** The text [this] stands for in [resources], or null when there is none (a banner without a title or subtitle). */
fun UiState?.resolve(resources: Resources): CharSequence? = this?.resolve(resources)
