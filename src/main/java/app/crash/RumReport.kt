/*
 * Carries a throwable, message and thread dumps; its text form is prefixed "Rum" and lists all
 * three fields.
 */
package app.crash

import app.intent.BundleFactory
import java.util.ArrayList

/**
 * Represents a Rum report.
 */
data class RumReport(
    val throwable: Throwable,
		val message: String,
    val threads: ArrayList<ThreadDump>
) : BundleFactory() {

    override fun toString(): String {
        return "Rum(throwable=$throwable, message=$message, threads=$threads)"
    }
}
