package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Its id is a String, unlike the Int ids of the other fragments.
 */
public data class ChannelFields(
  public val __typename: String,
  /** The ID of the channel entry */
  public val id: String,
  public val type: String,
  public val numAttempts: Int,
  public val timeBetweenAttempts: Int,
) : Fragment.Data
