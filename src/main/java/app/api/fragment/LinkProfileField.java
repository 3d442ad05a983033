package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility;

import java.util.List;

/**
 * Link field with a help text and a pattern string, alongside the shared field flags and
 * visibility.
 */
public interface LinkProfileField extends CustomFieldFields {
  LinkSpec getLinkSpec();
  String getHelp();
  String getPattern();
  String getFieldId();
  String getId();
  String getLabel();
  List getLabelOptions();
  ProfileFieldVisibility getVisibility();
  boolean isEditable();
  boolean isRemovable();
  boolean isRequired();
  boolean isSynced();
}
