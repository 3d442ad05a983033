package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameSourceFields {

  /**
   * Holds only __typename, as one name given to DateFormatter.listOf.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
