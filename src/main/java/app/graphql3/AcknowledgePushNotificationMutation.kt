package app.graphql3

import app.graphql.adapters.SelfWrapperAdapter4
import app.graphql.selections5.NotificationSelections
import app.graphql.types.MutationType

/**
 * Mutation: acknowledgePushNotification
 *
 * Acknowledges that a notification was received on the given device.
 *
 */
data class AcknowledgePushNotificationMutation(
    val notificationId: Int,
    val deviceId: String,
) : x1.J_2 {
  override fun id() = MUTATION_DOCUMENT_ID

  override fun name() = MUTATION_DOCUMENT_NAME

  override fun c() = MUTATION_DOCUMENT

  override fun a() =
      x1.l_2(
          "data",
          MutationType.type,
          null,
          listOf(),
          listOf(),
          NotificationSelections.rootSelections,
      )

  /**
   * Both variables are non-null in the document (Int!, String!), so both keys are always written,
   * with notificationId first.
   */
  override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2) {
    writer.u0("notificationId")
    x1.c_2.b.A(writer, customScalarAdapters, notificationId)
    writer.u0("deviceId")
    x1.c_2.a.A(writer, customScalarAdapters, deviceId)
  }

  override fun b() = x1.c_2.c(SelfWrapperAdapter4, false)

  companion object {
    // Spreads no fragments, so no fragment definitions follow the selection set.
    const val MUTATION_DOCUMENT: String =
      "mutation acknowledgePushNotification(\$notificationId: Int!, \$deviceId: String!) { self { __typename notificationReceived(notificationId: \$notificationId, deviceId: \$deviceId) { __typename id } } }"

    const val MUTATION_DOCUMENT_ID: String =
      "ed5b23774b10188d55385052e0e9ec54e3f5c6112e60def888245d5f3fc4e01c"

    const val MUTATION_DOCUMENT_NAME: String = "acknowledgePushNotification"
  }
}
