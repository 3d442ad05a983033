package com.melvedor.drarolio.users.models

/** Determines the field type. */
enum class TextFieldType {
    /**
     * No raw value here, so name() and ordinal change if constants are renamed or reordered.
     */
    TEXT,

    NUMERIC,

    EMAIL,

    LINK,
}
