package app.chat.member

/**
 * How a profile field's label is chosen from its options; AutoSelectLabel names the one label
 * picked when there is a single option.
 */
sealed class FieldStatus
