package config

/**
 * The configuration holder the graph provides at ProviderSwitch index 83; it is built with no
 * arguments, and nothing reads it.
 */
class Holder
