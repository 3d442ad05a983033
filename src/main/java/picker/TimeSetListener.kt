package picker

/** Told the time a picker was set to, as hour, minute and second. */
interface TimeSetListener {
    fun onTimeChanged(hour: Int, minute: Int, second: Int)
}
