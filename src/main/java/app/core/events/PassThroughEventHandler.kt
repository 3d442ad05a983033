/*
 * Returns every event unchanged; all instances are equal and hash to 0.
 */
package app.core.events

class PassThroughEventHandler : Converter {
    override fun equals(other: Any?): Boolean = other is PassThroughEventHandler

    override fun hashCode(): Int = 0

    override fun convert(event: Any): Any = event
}
