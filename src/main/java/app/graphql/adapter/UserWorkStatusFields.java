package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class UserWorkStatusFields {

  /**
   * Seven names: __typename and four user-name fields, plus avatar and workStatus.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "id"
  , "username"
  , "firstName"
  , "lastName"
  , "avatar"
  , "workStatus"
  });

}
