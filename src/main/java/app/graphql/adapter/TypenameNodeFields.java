package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameNodeFields {

  /**
   * Only __typename; the list is built from that single name.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
