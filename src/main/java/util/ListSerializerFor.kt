package util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * The serializer of a JSON array whose items use [element].
 */
fun <T> listSerializerFor(element: KSerializer<T>): KSerializer<List<T>> = ListSerializer(element)
