/*
 * Holds six GraphQL field names in fixed order, __typename first; RESPONSE_NAMES refers to the
 * very same list.
 */
package app.graphql.adapter;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * GraphQL object type fields.
 */
public abstract class AddressLabelFields {

  public final static List<String> fieldNames = CollectionsKt.listOf(new String[] {
    "__typename"
  , "id"
  , "address"
  , "type"
  , "label"
  , "access"
  });

  public final static List<String> RESPONSE_NAMES = fieldNames;

}
