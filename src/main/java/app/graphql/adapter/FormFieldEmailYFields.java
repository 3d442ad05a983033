/*
 * Ordered GraphQL response names for an email form field: the ten shared base names, then id,
 * email and placeholder.
 */
package app.graphql.adapter;

import java.util.List;

import util.collections.ListUtils;

public abstract class FormFieldEmailYFields {
  /**
   * RESPONSE_NAMES casts this same list object, so both share one order.
   */
  public static final List fieldNames = ListUtils.listOf("__typename", "fieldId", "label", "labelOptions", "visibility", "isSynced", "isEditable", "isRemovable", "isRequired", "validationRules", "id", "email", "placeholder");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
