package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Element serializer of a template field's checkbox options, stored as a JSON array of their strings. */
class CheckboxOptionSerializer : KSerializer<String> by String.serializer()

/** Element serializer of a template field's attachment ids, stored as a JSON array of strings. */
object AttachmentIdSerializer : KSerializer<String> by String.serializer()
