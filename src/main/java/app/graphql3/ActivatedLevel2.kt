/*
 * Holds a typename string and ActivatedLevelFields fragment data, compared by value.
 */
package app.graphql3

import app.graphql.fragment.ActivatedLevelFields

data class ActivatedLevel2(
    val typename: String,
    val activatedLevelFields: ActivatedLevelFields
)
