package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameLeafFields {

  /**
   * Just __typename, handed to DateFormatter.listOf as one argument.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
