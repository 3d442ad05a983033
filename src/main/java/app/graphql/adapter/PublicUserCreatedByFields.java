/*
 * Holds the five PublicUser names that CreatedByAdapter matches by position, from __typename at 0
 * to lastName at 4.
 */
package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class PublicUserCreatedByFields {

  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "id"
  , "username"
  , "firstName"
  , "lastName"
  });

}
