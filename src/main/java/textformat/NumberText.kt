package textformat

/**
 * A number as the escalation texts show it.
 */
object NumberText {
    fun format(number: Int): String = number.toString()
}
