package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameWrapperFields {

  /**
   * One entry, __typename, given to DateFormatter.listOf as a lone argument.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
