package app.graphql.adapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FormFieldBaseSFields {
  /**
   * The ten names that begin every FormField list in this package.
   */
  public static final List fieldNames = CollectionsKt.listOf("__typename", "fieldId", "label", "labelOptions", "visibility", "isSynced", "isEditable", "isRemovable", "isRequired", "validationRules");

  /** The same names as fieldNames, typed for JsonReader.selectName. */
  @SuppressWarnings("unchecked")
  public static final List<String> RESPONSE_NAMES = (List<String>) fieldNames;

}
