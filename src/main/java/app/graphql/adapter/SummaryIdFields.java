package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class SummaryIdFields {

  /**
   * Two names: __typename and id.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "id"
  });

  public final static List<String> RESPONSE_NAMES = fieldNames;

}
