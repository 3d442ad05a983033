package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameSimpleFields {

  /**
   * Holds just __typename, the GraphQL meta-field naming an object's type.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
