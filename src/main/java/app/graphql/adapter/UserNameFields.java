package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UserNameFields {
  /**
   * Five names: __typename, id, username, firstName and lastName.
   */
  public static final List<String> fieldNames = CollectionsKt.listOf("__typename", "id", "username", "firstName", "lastName");

  public final static List<String> RESPONSE_NAMES = fieldNames;
}
