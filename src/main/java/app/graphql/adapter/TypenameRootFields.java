package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameRootFields {

  /**
   * The single name __typename, passed to DateFormatter.listOf without an array.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
