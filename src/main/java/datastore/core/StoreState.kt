package datastore.core

/**
 * State of the store; [version] orders states, higher being newer.
 */
abstract class StoreState(val version: Int)
