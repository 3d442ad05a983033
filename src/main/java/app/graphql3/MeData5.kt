package app.graphql3

import x1.Q_2

data class MeData5(val me: Me2) : Q_2 {
    /**
     * Prints as Data(...), not MeData5; me is a required field.
     */
    override fun toString(): String = "Data(me=$me)"
}
