package od

/**
 * The offset-from-UTC type; built from the offset a zone's rules give at one instant.
 */
typealias H_2 = kotlinx.datetime.UtcOffset
