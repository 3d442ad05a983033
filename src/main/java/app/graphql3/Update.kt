/*
 * Carries an updated task's TaskFields fragment with its object's __typename, with value equality,
 * hashing and a readable toString over both fields.
 */
package app.graphql3

import app.graphql.fragment.TaskFields

class Update(
    val typename: String,
    val taskFields: TaskFields
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An AssignedToMe with identical fields is not equal, because only this class passes the
        // type check.
        if (other !is Update) return false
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
        return "Update(__typename=$typename, taskFields=$taskFields)"
    }
}
