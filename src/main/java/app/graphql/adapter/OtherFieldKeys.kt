package app.graphql.adapter

/**
 * Response names of a profile field of a type the adapter has no branch for, in the order ProfileFieldAdapter2 reads and writes them: the ten
 * names every profile field shares, then the ones of this type. A reader's branch numbers are
 * positions in this list.
 */
object OtherFieldKeys {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "fieldId",
        "label",
        "labelOptions",
        "visibility",
        "isSynced",
        "isEditable",
        "isRemovable",
        "isRequired",
        "validationRules",
    )

    val responseNames: List<String>
        get() = RESPONSE_NAMES

    val fieldNames: List<String>
        get() = RESPONSE_NAMES
}

/** The same list under the name another part of ProfileFieldAdapter2 uses. */
typealias OtherFieldFields = OtherFieldKeys

/** The same list under the name another part of ProfileFieldAdapter2 uses. */
typealias ProfileDefaultFieldNames = OtherFieldKeys
