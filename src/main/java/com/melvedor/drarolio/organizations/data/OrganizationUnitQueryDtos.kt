/*
 * Each toDto unwraps the response through dataOrFailure, reads the organizational unit, and throws
 * a GraphqlFailure when the field it needs is absent or the unit is an error branch. The overloads
 * share one Kotlin name and are told apart on the JVM by their @JvmName. Alongside are accessors
 * for the invite check and the email lookup, and a private converter that turns the untyped
 * profile template into JSON elements.
 */
package com.melvedor.drarolio.organizations.data

import app.api.model.ApiError
import app.auth.graphql.OrganizationForEmail
import app.graphql.model.AddressLabelsQuery
import app.graphql.model.ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit
import app.graphql.model.FetchProfileSchemaQuery
import app.graphql.model.Organization3
import app.graphql.model.OrganizationOrganizationalUnit2
import app.graphql.model.OrganizationalUnitQueryData3
import app.graphql.model.OrganizationalUnitQueryData4
import app.graphql.model.OtherErrorOrganizationalUnit4
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/*
 * Turns the responses of the clientV2 organizational-unit queries into what the data source
 * returns. A response with errors or without data, and a unit that came back as an error branch,
 * throw a GraphqlFailure; the callers' catch turns that into an error Result.
 */

private fun <D : Operation.Data> ApolloResponse<D>.dataOrFailure(what: String): D =
    dataOrThrow {
        // The failure handed to dataOrThrow carries the response's GraphQL errors and an error
        // code derived from them. [what] names the query in the message, e.g. "Error fetching
        // timezone".
        ApiError.Graphql.GraphqlFailure(
            message = "Error fetching $what",
            graphqlErrors = errors,
            errorCode = ApiErrorCode.from(errors),
        )
    }

/**
 * The toDto overloads differ only in the response's type argument, which erasure removes. Without
 * distinct JVM names they would clash.
 */
@JvmName("addressLabelsToDto")
fun ApolloResponse<AddressLabelsQuery.Data>.toDto(json: Json): AddressLabelsDto {
    val unit = dataOrFailure("address labels").organizationalUnitQuery.organizationalUnit
    val id = unit.id
    val labels = unit.addressLabels
    // If either field is missing, the unit carries no labels to return. Its message, or else its
    // type name, becomes the failure's message.
    if (id == null || labels == null) {
        throw ApiError.Graphql.GraphqlFailure(message = unit.message ?: unit.__typename, graphqlErrors = null)
    }
    return AddressLabelsDto(organizationId = id.toInt(), addressLabels = labels)
}

/** The organization's profileTemplate object ({ template: [sections] }) as JSON. */
@JvmName("profileTemplateToDto")
fun ApolloResponse<FetchProfileSchemaQuery.Data>.toDto(json: Json): JsonObject {
    val unit = dataOrFailure("profile template").organizationalUnitQuery.organizationalUnit
    // A null template is a failure that names the unit's type, so callers never receive an empty
    // object in its place.
    val template = unit.profileTemplate
        ?: throw ApiError.Graphql.GraphqlFailure(message = "No profile template for ${unit.__typename}", graphqlErrors = null)
    // The cast holds only when the template is a Map. A list or scalar becomes a JsonArray or
    // JsonPrimitive, and the cast then throws ClassCastException.
    return template.toJsonElement() as JsonObject
}

/**
 * The unit is one of several branches, and only the organization branch carries timeZone. The two
 * error branches pass their own message on; any other branch is reported through its toString.
 */
@JvmName("timezoneToDto")
fun ApolloResponse<OrganizationalUnitQueryData4>.toDto(json: Json): String =
    when (val unit = dataOrFailure("timezone").organizationalUnitQuery.organizationalUnit) {
        is OrganizationOrganizationalUnit2 -> unit.timeZone
        is ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit ->
            throw ApiError.Graphql.GraphqlFailure(message = unit.message, graphqlErrors = null)
        is OtherErrorOrganizationalUnit4 ->
            throw ApiError.Graphql.GraphqlFailure(message = unit.message, graphqlErrors = null)
        else -> throw ApiError.Graphql.GraphqlFailure(message = "No timezone for $unit", graphqlErrors = null)
    }

/** The organizational units that answered the invite check as an Organization. */
val OrganizationalUnitQueryData3.organizational_units: List<Organization3>
    get() = listOfNotNull(organizationalUnitQuery.organizationalUnit as? Organization3)

/**
 * Another name for allowInvites, read by the invite check.
 */
val Organization3.invites_allowed: Boolean
    get() = allowInvites

/** The organization found for an email; its public id travels as a string. */
internal fun OrganizationForEmail.toOrganization(): SelfDto.Organization =
    with(organizationFragment) {
        // Arguments go by position into SelfDto.Organization: id, name, image, terms URL, privacy
        // URL.
        SelfDto.Organization(id.toInt(), name, image, termsOfServiceUrl, privacyPolicyUrl)
    }

/**
 * Recursively maps the template's values. Maps become objects with keys stringified through
 * toString, lists become arrays, booleans and numbers become primitives, and anything else becomes
 * its toString as a string primitive. Example: mapOf("template" to listOf(1, true)) gives
 * {"template":[1,true]}.
 */
private fun Any?.toJsonElement(): JsonElement =
    when (this) {
        null -> JsonNull
        is Map<*, *> -> JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })
        is List<*> -> JsonArray(map { it.toJsonElement() })
        is Boolean -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        else -> JsonPrimitive(toString())
    }
