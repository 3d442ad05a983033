package statuspresets

/** What the status preset list tells its actor: a preset was chosen, or the choice was cleared. */
sealed interface StatusEvent

class StatusChanged(val statusPreset: StatusPreset) : StatusEvent

data object StatusCleared : StatusEvent
