package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class AddressFields {

  /**
   * Six names: __typename first, then id and four address attributes.
   */
  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "id"
  , "address"
  , "type"
  , "label"
  , "access"
  });

}
