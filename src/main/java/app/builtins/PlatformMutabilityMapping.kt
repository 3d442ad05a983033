package app.builtins

/**
 * Holds three class identifiers; data-class equality and hashCode compare all three.
 */
data class PlatformMutabilityMapping(
    val javaClass: xc.b_2,
    val kotlinReadOnly: xc.b_2,
    val kotlinMutable: xc.b_2
)
