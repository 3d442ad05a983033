package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.AccessType;
import com.melvedor.drarolio.api.v2.auth.type.AddressType;

/**
 * An address with a formatted and raw form, a type and the access level granted.
 */
public interface Address2 {
  AccessType getGrantAccess();
  String getFormatted();
  String getAddress();
  String getId();
  AddressType getType();
}
