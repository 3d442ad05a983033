package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility

/**
 * Writes a profile field's visibility as its raw enum value, the form
 * ProfileFieldVisibility.safeValueOf reads back.
 */
fun JsonWriter.writeVisibility(visibility: ProfileFieldVisibility): JsonWriter = value(visibility.rawValue)
