package app.model

import app.model.ApiError as Text

/**
 * Wraps one String; it is boxed wherever it is used as Text.
 */
@JvmInline
value class SimpleText(
    val text: String,
) : Text
