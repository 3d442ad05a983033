/*
 * Holds the thirteen ordered GraphQL response field names of a URL custom field.
 */
package app.graphql.adapter;

import java.util.List;
import util.collections.ListUtils;

/**
 * GraphQL object type fields.
 */
public abstract class CustomFieldUrlFields {

  /**
   * The first ten match CustomFieldBaseFields; "id", "url" and "placeholder" follow in that order.
   */
  public final static List<String> fieldNames = ListUtils.listOf(new String[] {
    "__typename"
  , "fieldId"
  , "label"
  , "labelOptions"
  , "visibility"
  , "isSynced"
  , "isEditable"
  , "isRemovable"
  , "isRequired"
  , "validationRules"
  , "id"
  , "url"
  , "placeholder"
  });

}
