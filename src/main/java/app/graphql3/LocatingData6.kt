package app.graphql3

import x1.Q_2

data class LocatingData(
    val locating: Locating
) : Q_2 {

    /**
     * Prints as Data(...), not LocatingData, so logs show that name.
     */
    override fun toString(): String = "Data(locating=$locating)"
}
