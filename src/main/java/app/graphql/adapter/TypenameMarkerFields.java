package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameMarkerFields {

  /**
   * A single-name list containing only __typename, built via DateFormatter.listOf.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
