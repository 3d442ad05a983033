/*
 * Defines an Apollo query with no variables that fetches all colleagues with name parts, avatar
 * URL, role and work status; ColleaguesAdapter2 parses the reply into ColleaguesResult.
 */
package app.graphql3

import app.graphql.adapters.ColleaguesAdapter2
import app.graphql.selections5.ColleagueStatusSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import app.graphql3.ColleaguesResult as Data
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class AllUsersMinimalQuery : Query<Data> {
  /**
   * Root field named data on the Query type, carrying the colleague selections that describe the
   * response shape to Apollo.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", QueryType.type).selections(ColleagueStatusSelections.colleaguesFields).build()

  override fun adapter(): Adapter<Data> = ColleaguesAdapter2.obj(false)

  override fun document(): String = "query AllUsersMinimal { colleagues { __typename ...NamePartsWithAvatarUserFields role workStatus statusExpiryDate statusDescription status } }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }"

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The query holds no state, so any two instances are equal; equality only checks the runtime
   * class, and hashCode matches by hashing that class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == AllUsersMinimalQuery::class

  override fun hashCode(): Int = AllUsersMinimalQuery::class.hashCode()

  override fun id(): String = "4742c1b31981d471cbee9ee92dba393e984cdfc85fdeae8f782554cb066e1362"

  override fun name(): String = "AllUsersMinimal"
}
