package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class MemberFields {
  /**
   * Three names: __typename, id and member.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "member");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
