package app.model

import android.content.res.Resources
import app.model.ApiError as Text
import strings.UiState

/**
 * Wraps one String; it is boxed wherever it is used as Text.
 */
@JvmInline
value class SimpleText(
    val text: String,
) : Text, UiState {
    /** The text as it is, whatever the resources. */
    override fun resolve(resources: Resources): CharSequence = text
}
