package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class UserAvatarFields {

  /**
   * Six names: the five user-name fields, with avatar appended last.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "id"
  , "username"
  , "firstName"
  , "lastName"
  , "avatar"
  });

}
