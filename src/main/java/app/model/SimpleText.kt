package app.model

/**
 * Wraps one String; it is boxed wherever it is used as Text.
 */
@JvmInline
value class SimpleText(
    val text: String,
) : Text
