package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class UserAvatarStatusFields {

  /**
   * Nine names, identical in content and order to UserStatusFields2.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "id"
  , "username"
  , "firstName"
  , "lastName"
  , "avatar"
  , "role"
  , "workStatus"
  , "accountStatus"
  });

}
