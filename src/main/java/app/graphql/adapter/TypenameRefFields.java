package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameRefFields {

  /**
   * Only __typename, so the list is built from exactly one name.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
