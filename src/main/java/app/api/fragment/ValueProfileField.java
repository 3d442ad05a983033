package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility;

import java.util.List;

/**
 * Custom field with a plain value and a separate Code wrapper, plus a description and shared
 * flags.
 */
public interface ValueProfileField extends CustomFieldFields {
  Code getCodeValue();
  String getDescription();
  String getFieldId();
  String getId();
  String getLabel();
  List getLabelOptions();
  String getValue();
  ProfileFieldVisibility getVisibility();
  boolean isEditable();
  boolean isRemovable();
  boolean isRequired();
  boolean isSynced();
}
