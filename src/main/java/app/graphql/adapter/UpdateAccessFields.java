package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UpdateAccessFields {
  /**
   * Two names: __typename, then updateAccess.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "updateAccess");

  @SuppressWarnings("unchecked")
  public final static List<String> RESPONSE_NAMES = fieldNames;
}
