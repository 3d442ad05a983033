/*
 * Wraps another UserDtoToUserMapper and passes each writer call straight to it, with no behaviour
 * of its own. Every chaining method returns this wrapper rather than the delegate's return value,
 * so a chain of calls keeps going through the wrapper. close is the only call with nothing to
 * return.
 */
package io.json

import jsonwriter.JsonWriter2
import jsonwriter.UserDtoToUserMapper

/**
 * A [UserDtoToUserMapper] that forwards all method calls to a delegate [UserDtoToUserMapper].
 */
class ForwardingJsonWriter(
    val delegate: UserDtoToUserMapper
) : UserDtoToUserMapper {
    val entries = LinkedHashMap<Any?, Any?>()
    /**
     * The flag is held only by the delegate, and the wrapper keeps no copy.
     */
    override fun setSerializeNulls(serializeNulls: Boolean): UserDtoToUserMapper {
        delegate.setSerializeNulls(serializeNulls)
        return this
    }

    override fun close() {
        delegate.close()
    }

    override fun beginArray(): UserDtoToUserMapper {
        delegate.beginArray()
        return this
    }

    override fun endArray(): UserDtoToUserMapper {
        delegate.endArray()
        return this
    }

    override fun beginObject(): UserDtoToUserMapper {
        delegate.beginObject()
        return this
    }

    override fun endObject(): UserDtoToUserMapper {
        delegate.endObject()
        return this
    }

    /**
     * The writer the delegate returns is discarded here, as in every forwarding method.
     */
    override fun jsonValue(value: JsonWriter2): UserDtoToUserMapper {
        delegate.jsonValue(value)
        return this
    }

    override fun value(value: Long): UserDtoToUserMapper {
        delegate.value(value)
        return this
    }

    override fun value(value: Int): UserDtoToUserMapper {
        delegate.value(value)
        return this
    }

    override fun nullValue(): UserDtoToUserMapper {
        delegate.nullValue()
        return this
    }

    override fun value(value: Double): UserDtoToUserMapper {
        delegate.value(value)
        return this
    }

    override fun name(name: String): UserDtoToUserMapper {
        delegate.name(name)
        return this
    }

    override fun value(value: String): UserDtoToUserMapper {
        delegate.value(value)
        return this
    }
}
