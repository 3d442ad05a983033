/*
 * Holds the single response key of this type, __typename.
 */
package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class OtherAccessFields {

  /**
   * One name: __typename.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  });

  /**
   * Same list object under the writers' name.
   */
  public final static List<String> RESPONSE_NAMES = fieldNames;

}
