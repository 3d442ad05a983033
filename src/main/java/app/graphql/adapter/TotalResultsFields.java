/*
 * Lists the two GraphQL response field names of this object type, "__typename" followed by
 * "totalResultsCount".
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class TotalResultsFields {

  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "totalResultsCount"
  });

}
