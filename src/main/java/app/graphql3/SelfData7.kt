package app.graphql3

import x1.I_2

data class SelfData(
    val self: Self
) : I_2 {

    /**
     * Prints as Data(...), not SelfData, so logs show that name.
     */
    override fun toString(): String = "Data(self=$self)"
}
