/*
 * Reads and writes two nested unions for a member count: the outer organizational unit result and
 * the inner members page result. Each reader takes the type name first and picks a branch by it.
 * It then loops over that branch's field list, storing values until selectName returns an index
 * outside the list, and builds the model with !! on each required field. The Organization branch
 * reads its nested object through variantSeventeen, which is CountAdapter, so the outer reader
 * calls the inner one and never the reverse. The writers match on the model class and emit the
 * keys in a fixed order.
 */
package app.graphql.adapter

import app.graphql.model.CountResult
import app.graphql.model.ErrorInvalidOrganizationScopePaginatedMembersInScopes
import app.graphql.model.ErrorOrganizationalUnitNotFound2
import app.graphql.model.MembersResult
import app.graphql.model.OrganizationalUnit3
import app.graphql.model.OtherErrorOrganizationalUnit5
import app.graphql.model.OtherOrganizationalUnit6
import app.graphql.model.OtherPaginatedMembersInScopes
import app.graphql.model.PaginatedMembersTotal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import support.ToStringHelper

/**
 * The member count of fetchTotalUserCountForOrganization, indices 18 and 17 of ProfileFieldAdapter2
 * (the organizationalUnit union and its paginatedMembersInScopes union), which hands them on to
 * these.
 */
object MemberCountAdapters {
  object MembersResultAdapter : Adapter<MembersResult> {
    /**
     * parseOrganizationResult returns Any. This cast is where a branch result that is not a
     * MembersResult would throw ClassCastException.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MembersResult =
        parseOrganizationResult(reader, customScalarAdapters) as MembersResult

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembersResult) {
      writeMembersResult(writer, customScalarAdapters, value)
    }
  }

  object CountAdapter : Adapter<CountResult> {
    /**
     * The same cast pattern as MembersResultAdapter, applied to the result of parseScopeUnion.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CountResult =
        parseScopeUnion(reader, customScalarAdapters) as CountResult

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountResult) {
      writeCountResult(writer, customScalarAdapters, value)
    }
  }

  /** The paginatedMembersInScopes of the count, as ProfileFieldAdapter2 names it. */
  private val variantSeventeen: Adapter<CountResult> get() = CountAdapter

  /**
   * Variant 0. totalResultsCount is the only optional scalar among these results and stays null
   * when absent or null.
   */
  private fun parseScopeUnion(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
      // The type name is read before any field, so it fixes the branch and its field list. Index 0
      // of each list can still overwrite the name if __typename appears again.
      val typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
      return when (typename) {
          "InvalidOrganizationScope" -> {
              var __typename = typename
              var message: String? = null
              loop@ while (true) {
                  when (reader.selectName(MessageNoteFields.fieldNames)) {
                      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      else -> break@loop
                  }
              }
              // message is required. An InvalidOrganizationScope object without it throws
              // NullPointerException here.
              ErrorInvalidOrganizationScopePaginatedMembersInScopes(__typename, message!!)
          }
          "PaginatedUsersInScopes" -> {
              var __typename = typename
              var totalResultsCount: Int? = null
              loop@ while (true) {
                  when (reader.selectName(TotalResultsFields.fieldNames)) {
                      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      // NullableIntAdapter accepts JSON null. So
                      // {"__typename":"PaginatedUsersInScopes","totalResultsCount":null} and an
                      // object without the key both give
                      // PaginatedMembersTotal("PaginatedUsersInScopes", null).
                      1 -> totalResultsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                      else -> break@loop
                  }
              }
              PaginatedMembersTotal(__typename, totalResultsCount)
          }
          else -> {
              // Any typename not matched above keeps only its name, so an unlisted member of the
              // union still parses.
              var __typename = typename
              loop@ while (true) {
                  when (reader.selectName(TypenameSignFields.fieldNames)) {
                      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      else -> break@loop
                  }
              }
              OtherPaginatedMembersInScopes(__typename)
          }
      }
  }

  /**
   * Variant 12. Both personnelStatistics and userSummary are required for an "Organization"
   * result.
   */
  private fun parseOrganizationResult(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Any {
      val typename = ToStringHelper.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
      // Four branches: Organization, two error types, and a fallback for every other typename.
      return when (typename) {
          "Organization" -> {
              var __typename = typename
              var personnelStatistics: String? = null
              var userSummary: CountResult? = null
              loop@ while (true) {
                  when (reader.selectName(PaginatedMembersAltFields.fieldNames)) {
                      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      1 -> personnelStatistics = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      // The nested object is parsed by the variant 17 reader and then cast; if
                      // that reader yields anything other than a CountResult, the cast throws a
                      // ClassCastException.
                      2 -> userSummary = variantSeventeen.obj(false).fromJson(reader, customScalarAdapters) as CountResult
                      else -> break@loop
                  }
              }
              // All three values are required. A missing personnelStatistics or a missing nested
              // object throws here.
              OrganizationalUnit3(__typename, personnelStatistics!!, userSummary!!)
          }
          "InvalidOrganizationScope" -> {
              var __typename = typename
              var message: String? = null
              loop@ while (true) {
                  when (reader.selectName(MessageTrayFields.fieldNames)) {
                      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      else -> break@loop
                  }
              }
              // In this reader an InvalidOrganizationScope becomes OtherErrorOrganizationalUnit5,
              // not the scope error model that parseScopeUnion builds for the same typename.
              OtherErrorOrganizationalUnit5(__typename, message!!)
          }
          "OrganizationalUnitNotFoundError" -> {
              var __typename = typename
              var message: String? = null
              loop@ while (true) {
                  when (reader.selectName(MessageHintFields.fieldNames)) {
                      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      else -> break@loop
                  }
              }
              // Same message rule as the branch above. The object needs message, or !! throws.
              ErrorOrganizationalUnitNotFound2(__typename, message!!)
          }
          else -> {
              var __typename = typename
              loop@ while (true) {
                  when (reader.selectName(TypenameHandleFields.fieldNames)) {
                      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)!!
                      else -> break@loop
                  }
              }
              // Fallback that keeps only the name, as in parseScopeUnion.
              OtherOrganizationalUnit6(__typename)
          }
      }
  }

  /**
   * Fields only, as in writeField. PaginatedMembersTotal is the only variant here whose data goes
   * beyond __typename and message.
   */
  private fun writeCountResult(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CountResult
  ) {
    // This when is a statement with no else. A value matching none of the branches writes no keys.
    when (value) {
      is ErrorInvalidOrganizationScopePaginatedMembersInScopes -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
      is PaginatedMembersTotal -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("totalResultsCount")
        // A null count is written as JSON null, not as 0.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalResultsCount)
      }
      is OtherPaginatedMembersInScopes -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }
  }

  /**
   * Fields only, as in writeField. OrganizationalUnit3 is the one variant that nests another
   * object.
   */
  private fun writeMembersResult(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MembersResult
  ) {
    // The branches mirror those of parseOrganizationResult, one model class each. As in
    // writeCountResult, each branch writes its own __typename key.
    when (value) {
      is ErrorOrganizationalUnitNotFound2 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
      is OrganizationalUnit3 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("paginatedMembersInScopes")
        // The nested members page goes through CountAdapter, the paginatedMembersInScopes reader. obj(false)
        // puts its fields in their own object under this key.
        CountAdapter.obj(false).toJson(writer, customScalarAdapters, value.paginatedMembersInScopes)
      }
      is OtherErrorOrganizationalUnit5 -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
      is OtherOrganizationalUnit6 -> {
        // Only __typename is written, which matches the reader's fallback branch that keeps just
        // the name.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      }
    }
  }
}
