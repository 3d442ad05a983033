package app.chat.member

/**
 * How a profile field's label is chosen from its options; AutoSelectLabel names the one label
 * picked when there is a single option.
 */
sealed class FieldStatus {
    /** The field has no label options, so any label may be typed. */
    object NoLabels : FieldStatus()

    /** The field has two or more label options, so one must be picked. */
    object MultipleLabels : FieldStatus()
}
