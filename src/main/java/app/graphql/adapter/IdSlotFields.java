package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class IdSlotFields {

  /**
   * Two names: __typename followed by id, as in IdFields.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "id"
  });

}
