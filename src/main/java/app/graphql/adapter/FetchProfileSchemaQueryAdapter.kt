/*
 * Decodes and encodes the response of a profile schema query through three nested adapters, one
 * per object level. Data reads organizationalUnitQuery, OrganizationalUnitQuery reads the typename
 * and organizationalUnit, and OrganizationalUnit reads the typename and profileTemplate. Each
 * fromJson loops over its names until selectName gives -1 and then builds its model, so fields may
 * arrive in any order. The first two levels require every field and throw a NullPointerException
 * when one is absent; only profileTemplate may be missing or null.
 */
package app.graphql.adapter

import app.graphql.model.FetchProfileSchemaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response adapters of FetchProfileSchemaQuery. The profile template is read as a raw JSON object
 * and decoded later by the data source.
 */
object FetchProfileSchemaQueryAdapter {

    object Data : Adapter<FetchProfileSchemaQuery.Data> {
        val RESPONSE_NAMES = listOf("organizationalUnitQuery")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchProfileSchemaQuery.Data {
            var organizationalUnitQuery: FetchProfileSchemaQuery.OrganizationalUnitQuery? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> organizationalUnitQuery = OrganizationalUnitQuery.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FetchProfileSchemaQuery.Data(organizationalUnitQuery!!)
        }

        /**
         * Writes organizationalUnitQuery through the same nested adapter that reads it, so the
         * output keeps the shape fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchProfileSchemaQuery.Data) {
            writer.name("organizationalUnitQuery")
            OrganizationalUnitQuery.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnitQuery)
        }
    }

    object OrganizationalUnitQuery : Adapter<FetchProfileSchemaQuery.OrganizationalUnitQuery> {
        val RESPONSE_NAMES = listOf("__typename", "organizationalUnit")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchProfileSchemaQuery.OrganizationalUnitQuery {
            var typename: String? = null
            var organizationalUnit: FetchProfileSchemaQuery.OrganizationalUnit? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> organizationalUnit = OrganizationalUnit.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return FetchProfileSchemaQuery.OrganizationalUnitQuery(typename!!, organizationalUnit!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchProfileSchemaQuery.OrganizationalUnitQuery) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("organizationalUnit")
            OrganizationalUnit.obj(false).toJson(writer, customScalarAdapters, value.organizationalUnit)
        }
    }

    /**
     * Shares its names with ProfileTemplateFields; index 0 is taken as the typename and index 1 as
     * profileTemplate.
     */
    object OrganizationalUnit : Adapter<FetchProfileSchemaQuery.OrganizationalUnit> {
        val RESPONSE_NAMES = ProfileTemplateFields.RESPONSE_NAMES

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchProfileSchemaQuery.OrganizationalUnit {
            var typename: String? = null
            var profileTemplate: Map<String, Any?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // AnyAdapter reads the whole JSON value into plain Kotlin values. The cast to
                    // a map holds for a JSON object or null; any other kind of value, such as a
                    // list, fails the cast with a ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    1 -> profileTemplate = AnyAdapter.nullable().fromJson(reader, customScalarAdapters) as Map<String, Any?>?
                    else -> break
                }
            }
            // profileTemplate stays null when the field is absent or JSON null; only typename is
            // checked.
            return FetchProfileSchemaQuery.OrganizationalUnit(typename!!, profileTemplate)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchProfileSchemaQuery.OrganizationalUnit) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null profileTemplate writes no profileTemplate field at all. Encoding and then
            // decoding therefore still gives null, through the absent field rather than a JSON
            // null.
            value.profileTemplate?.let {
                writer.name("profileTemplate")
                AnyAdapter.toJson(writer, customScalarAdapters, it)
            }
        }
    }
}
