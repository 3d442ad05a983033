/*
 * Maps the raw status strings to enum constants, with forValue looking a constant up by its
 * rawValue.
 */
package com.melvedor.drarolio.tasks.models

enum class TaskStatus(val rawValue: String) {
    COMPLETED("completed"),
    INCOMPLETE("incomplete"),
    INVALID("invalid"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val map: Map<String, TaskStatus> by lazy { values().associateBy(TaskStatus::rawValue) }

        /**
         * Returns null for a null or unmatched string, including one that differs only in case,
         * rather than UNKNOWN__.
         */
        fun forValue(value: String?): TaskStatus? {
            return map[value]
        }
    }
}
