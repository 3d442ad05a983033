package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class UserNameFields {
  /**
   * Five names: __typename, id, username, firstName and lastName.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "id", "username", "firstName", "lastName");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
