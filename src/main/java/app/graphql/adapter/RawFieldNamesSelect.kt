package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonReader

/**
 * selectName for the Java field-name holders that declare fieldNames as a raw List; the list
 * holds only response names, so it is read as the List<String> that JsonReader.selectName takes.
 */
@Suppress("UNCHECKED_CAST")
fun JsonReader.selectName(names: List<*>): Int = selectName(names as List<String>)
