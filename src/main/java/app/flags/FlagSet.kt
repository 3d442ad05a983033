package app.flags

class FlagSet(val flags: Set<Flag>, featureGates: Map<String, Boolean>) {

    init {
        // the gates are copied into a fresh map that is not kept
        val gates = LinkedHashMap<String, Boolean>()
        for ((name, enabled) in featureGates.entries) {
            gates[name] = enabled
        }
    }

    companion object {
        /**
         * A shared instance with no flags and no gates, usable where no configuration is given.
         */
        val DEFAULT: FlagSet = FlagSet(
            flags = emptySet(),
            featureGates = emptyMap()
        )
    }
}
