package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.ProfileFieldVisibility;
import com.melvedor.drarolio.common.PhoneNumber;

import java.util.List;

/**
 * Phone field carrying a PhoneNumber and its Country separately. The two are not tied together
 * here, so callers keep them consistent.
 */
public interface PhoneProfileField extends CustomFieldFields {
  Country getCountry();
  String getSubtitle();
  PhoneNumber getPhone();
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
