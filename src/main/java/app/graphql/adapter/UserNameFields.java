package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserNameFields {
  /**
   * Five names: __typename, id, username, firstName and lastName.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "username", "firstName", "lastName");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
