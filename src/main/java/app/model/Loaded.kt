/*
 * Result state that holds a loaded list, which may itself be null.
 */
package app.model

data class Loaded(
    override val data: List<Any?>?
) : ResultHolder<List<Any?>>()
