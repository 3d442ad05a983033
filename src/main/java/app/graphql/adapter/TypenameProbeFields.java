package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameProbeFields {

  /**
   * Only __typename, passed as a lone argument to DateFormatter.listOf.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
