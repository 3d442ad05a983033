package app.model

/**
 * Represents the loading state.
 *
 * ## Properties
 * - [data]: items available while loading
 */
data class Loading(
    override val data: Collection<Any?>?
) : ResultHolder<Collection<Any?>>()
