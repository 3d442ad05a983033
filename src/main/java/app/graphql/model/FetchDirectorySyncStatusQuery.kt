package app.graphql.model

import app.graphql.RootQueryType
import app.graphql.adapter.OrganizationalUnitQueryAdapter5
import app.graphql.selections3.OrganizationalUnitQuerySelections

/**
 * Reads me.isDirectorySynced for organization orgId. The document fixes the unit type to
 * organization, so orgId must identify an organization. A missing unit comes back as an Error or
 * OrganizationalUnitNotFoundError message.
 */
data class FetchDirectorySyncStatusQuery(
    val orgId: Int
) : x1.S_2<FetchDirectorySyncStatusData> {
  // root field of the operation
  override fun a(): x1.l_2 = x1.l_2(
      "data",
      RootQueryType.type,
      null,
      emptyList(),
      emptyList(),
      OrganizationalUnitQuerySelections.organizationalUnitQuery
  )

  // response adapter
  override fun b(): Bd.f_2<FetchDirectorySyncStatusData> =
      x1.c_2.c(OrganizationalUnitQueryAdapter5, false)

  // operation document
  override fun c(): String =
      OPERATION_DOCUMENT

  // writes the variables
  override fun d(writer: B1.f_2, customScalarAdapters: x1.u_2)
      {
    // orgId is Int! in the document, so it is always written, under a name that must match $orgId.
    writer.u0("orgId")
    x1.c_2.b.A(writer, customScalarAdapters, orgId)
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  companion object {
    const val OPERATION_ID: String =
        "a3d9b1e507a610390338c3a3f41e49f5d6270147d5c7554cceb728bde3a36121"

    const val OPERATION_NAME: String = "fetchDirectorySyncStatus"

    val OPERATION_DOCUMENT: String
      get() = "query fetchDirectorySyncStatus(\$orgId: Int!) { organizationalUnitQuery { __typename organizationalUnit(organizationalUnit: { id: \$orgId type: organization } ) { __typename ... on Error { message } ... on OrganizationalUnitNotFoundError { message } ... on Organization { me { __typename isDirectorySynced } } } } }"
  }
}
