/*
 * Carries one task's TaskFields fragment with the __typename of its object, with value equality,
 * hashing and a readable toString over both fields.
 */
package app.graphql3

import app.graphql.fragment.TaskFields

class AssignedToMe(
    val typename: String,
    val taskFields: TaskFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An Update with identical fields does not count as equal, because only this class passes
        // the type check.
        if (other !is AssignedToMe) return false
        if (typename != other.typename) return false
        if (taskFields != other.taskFields) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + taskFields.hashCode()
        return result
    }

    override fun toString(): String {
        return "AssignedToMe(__typename=$typename, taskFields=$taskFields)"
    }
}
