/*
 * Field status that names the one label picked when a field has exactly one label option.
 */
package app.chat.member

data class AutoSelectLabel(
    val selectedLabel: String
) : FieldStatus() {
    override fun toString() = "AutoSelect(selectedLabel=$selectedLabel)"
}
