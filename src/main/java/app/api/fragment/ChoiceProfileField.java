package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility;

import java.util.List;

/**
 * Both option lists are raw Lists, so element types go unchecked at compile time. Callers must
 * cast.
 */
public interface ChoiceProfileField extends CustomFieldFields {
  ChoiceSet getChoiceSet();
  List getSelectedOptions();
  String getFieldId();
  String getId();
  String getLabel();
  List getLabelOptions();
  List getOptions();
  ProfileFieldVisibility getVisibility();
  boolean isEditable();
  boolean isRemovable();
  boolean isRequired();
  boolean isSynced();
}
