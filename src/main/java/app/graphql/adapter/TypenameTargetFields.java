package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class TypenameTargetFields {

  /**
   * Only __typename, the same single-name list as TypenameSourceFields.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(
    "__typename"
  );

}
