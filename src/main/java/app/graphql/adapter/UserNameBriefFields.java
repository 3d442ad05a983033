package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class UserNameBriefFields {

  /**
   * Five names, in the same order as UserNameFields2, with no avatar or role.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "id"
  , "username"
  , "firstName"
  , "lastName"
  });

}
