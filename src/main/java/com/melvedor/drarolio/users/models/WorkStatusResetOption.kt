package com.melvedor.drarolio.users.models

/**
 * The options for resetting the work status
 */
enum class WorkStatusResetOption(val rawValue: String) {
    MESSAGE("status_message"),
    ALT_CONTACT("alternate_contact"),
    UNKNOWN__("UNKNOWN__");

    /**
     * No fallback lookup here; map returns null for unrecognised strings.
     */
    companion object {
        val map: Map<String, WorkStatusResetOption> by lazy { values().associateBy(WorkStatusResetOption::rawValue) }

        // The lookups the mappers name; a null or unrecognised value gives UNKNOWN__.
        fun from(value: String?): WorkStatusResetOption = map[value] ?: UNKNOWN__
        fun fromValue(value: String?): WorkStatusResetOption = from(value)
    }
}
