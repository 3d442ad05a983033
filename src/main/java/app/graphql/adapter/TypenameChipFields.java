package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameChipFields {

  /**
   * Only __typename, as one argument passed to DateFormatter.listOf.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
