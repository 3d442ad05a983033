package app.api.fragment;

import com.melvedor.drarolio.api.v2.auth.type.AccountStatus;

import java.util.List;

/**
 * Account view with name fields, status, website and work profile. Addresses and custom fields are
 * raw Lists.
 */
public interface Account2 {
  String getAccountKey();
  AccountStatus getAccountStatus();
  Website2 getWebsite();
  List getAddresses();
  List getCustomFields();
  String getFirstName();
  String getId();
  String getLastName();
  String getUsername();
  WorkProfile getWorkStatus();
}
