package app.reference

/**
 * A reference to the function [name] (JVM [signature], [arity] parameters) declared in [owner]
 * and bound to [receiver]. Subclasses also implement the matching FunctionN and call the function
 * on [receiver]. Unlike kotlin.jvm.internal.FunctionReferenceImpl it fixes no return type, so a
 * subclass may be a Function0<Unit> or Function1<T, Unit>. Two references are equal when they
 * name the same function of the same receiver.
 */
abstract class BoundFunctionReference(
    val arity: Int,
    @JvmField protected val receiver: Any?,
    val owner: Class<*>?,
    val name: String?,
    val signature: String?,
    val flags: Int,
) {
    override fun equals(other: Any?): Boolean =
        other === this ||
            (other is BoundFunctionReference &&
                other.receiver == receiver &&
                other.owner == owner &&
                other.name == name &&
                other.signature == signature)

    override fun hashCode(): Int {
        var result = owner?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (signature?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "function $name"
}
