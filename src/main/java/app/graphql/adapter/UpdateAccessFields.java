package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class UpdateAccessFields {
  /**
   * Two names: __typename, then updateAccess.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "updateAccess");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
