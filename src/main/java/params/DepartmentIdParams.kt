/*
 * Department id parameter whose toString prints it under the name Params.
 */
package params

data class DepartmentIdParams(
    val departmentId: Int
) {
    override fun toString(): String = "Params(departmentId=$departmentId)"
}
