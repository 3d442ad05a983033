/*
 * An Apollo query with no variables that fetches the support user's name parts, avatar URL, role
 * and status fields. SupportUserAdapter parses the response into SupportUserData, and rootField
 * supplies the SupportUserSelections tree used for caching. id, document and name return the
 * companion constants.
 */
package app.graphql3

import app.graphql.adapters.SupportUserAdapter
import app.graphql.selections5.SupportUserSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SupportQuery() : Query<SupportUserData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so no JSON fields are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The class has no properties, so equals makes any two SupportQuery instances equal, and
   * hashCode agrees by returning the class's hash. Instances are therefore interchangeable as map
   * or cache keys.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()

  override fun adapter(): Adapter<SupportUserData> = SupportUserAdapter.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = QueryType.type
    )
        .selections(
            selections = SupportUserSelections.supportUserSelections
        )
        .build()
  }

  companion object {
    const val OPERATION_ID: String =
        "d9b46522a239be268acb5ace657c42c444be61f2eaec44e964b642eca74348f7"

    val OPERATION_DOCUMENT: String =
        "query Support { supportUser { __typename ...NamePartsWithStatusesFields } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment NamePartsWithStatusesFields on GeneralUser { __typename ...NamePartsWithAvatarUserFields role workStatus statusExpiryDate statusDescription status }"

    val OPERATION_NAME: String = "Support"
  }
}
