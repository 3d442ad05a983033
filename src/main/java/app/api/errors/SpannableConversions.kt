package app.api.errors

import android.text.Spannable
import androidx.core.text.toSpannable as coreToSpannable

/** [this] as a Spannable (androidx core's toSpannable, under the package the collectors import it from). */
fun CharSequence.toSpannable(): Spannable = coreToSpannable()
