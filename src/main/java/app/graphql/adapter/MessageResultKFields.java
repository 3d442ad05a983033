package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class MessageResultKFields {
  /**
   * Two names in this order: __typename, then message.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "message");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
