package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only fileName may be null; all other fields are required.
 */
public data class AttachmentFields(
  public val __typename: String,
  public val id: Int,
  /** The URL of the attachment */
  public val url: String,
  /** The attachment's mime-type (e.g., "application/pdf") */
  public val mimeType: String,
  /** The name of the file (optional) */
  public val fileName: String?,
) : Fragment.Data
