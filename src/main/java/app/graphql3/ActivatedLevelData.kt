/*
 * Holds a typename with the ActivatedLevelFields fragment; toString prints it under the name
 * ActivatedLevel.
 */
package app.graphql3

import app.graphql.fragment.ActivatedLevelFields

data class ActivatedLevelData(val typename: String, val activatedLevelFields: ActivatedLevelFields) {
    override fun toString(): String =
        "ActivatedLevel(__typename=$typename, activatedLevelFields=$activatedLevelFields)"
}
