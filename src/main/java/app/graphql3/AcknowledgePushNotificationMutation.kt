/*
 * Describes the acknowledgePushNotification mutation through the Apollo Mutation interface: the
 * document text, its id and name, a root field built from NotificationSelections, and how the
 * variables and the reply are handled. serializeVariables supplies notificationId and deviceId,
 * which the document passes into self.notificationReceived, and adapter() parses the reply into
 * SelfData2.
 */
package app.graphql3

import app.graphql.adapters.SelfWrapperAdapter4
import app.graphql.selections5.NotificationSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Mutation: acknowledgePushNotification
 *
 * Acknowledges that a notification was received on the given device.
 *
 */
data class AcknowledgePushNotificationMutation(
    val notificationId: Int,
    val deviceId: String,
) : Mutation<SelfData2>{
  override fun id() = MUTATION_DOCUMENT_ID

  override fun name() = MUTATION_DOCUMENT_NAME

  override fun document() = MUTATION_DOCUMENT

  override fun rootField() =
      CompiledField.Builder("data", MutationType.type)
          .selections(NotificationSelections.selfSelections)
          .build()

  /**
   * Both variables are non-null in the document (Int! and String!), so each key is written on
   * every call with the plain non-null adapters, notificationId first.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("notificationId")
    IntAdapter.toJson(writer, customScalarAdapters, notificationId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, deviceId)
  }

  /**
   * The reply is read through SelfWrapperAdapter4, wrapped as an object adapter with buffering
   * off.
   */
  override fun adapter() = SelfWrapperAdapter4.obj(false)

  companion object {
    const val MUTATION_DOCUMENT: String =
      "mutation acknowledgePushNotification(\$notificationId: Int!, \$deviceId: String!) { self { __typename notificationReceived(notificationId: \$notificationId, deviceId: \$deviceId) { __typename id } } }"

    // id() returns this fixed string, and it is tied to the exact MUTATION_DOCUMENT text above.
    const val MUTATION_DOCUMENT_ID: String =
      "ed5b23774b10188d55385052e0e9ec54e3f5c6112e60def888245d5f3fc4e01c"

    const val MUTATION_DOCUMENT_NAME: String = "acknowledgePushNotification"
  }
}
