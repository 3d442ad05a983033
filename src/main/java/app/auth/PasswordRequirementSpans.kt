package app.auth

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.api.errors.SpannableUtils
import com.melvedor.drarolio.R

/** A password requirement's text as met: the whole text in the success colour. */
internal fun SpannableUtils.markAsMet(text: String): CharSequence =
    SpannableString(text).apply {
        setSpan(
            ForegroundColorSpan(ContextCompat.getColor(appContext(), R.color.green_success)),
            0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
