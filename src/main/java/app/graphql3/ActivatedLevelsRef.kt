package app.graphql3

/**
 * An entry of an escalation's activatedLevels list, as the adapters name it.
 */
typealias ActivatedLevelsRef = ActivatedLevel1Alt
