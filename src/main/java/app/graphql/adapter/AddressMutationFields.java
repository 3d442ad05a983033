package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class AddressMutationFields {

  /**
   * Two names: __typename and updateAccess.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "updateAccess"
  });

  public final static List<String> RESPONSE_NAMES = fieldNames;

}
