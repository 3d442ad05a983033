package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility;

import java.util.List;

/**
 * Custom field with a format, mask and placeholder, plus the shared id, label, visibility and
 * flags.
 */
public interface FormattedProfileField extends CustomFieldFields {
  Format getFormat();
  String getPlaceholder();
  String getMask();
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
