// Stand-in for the unserved Zebra EMDK (com.symbol.emdk): the profile manager; with no EMDK no profile is applied.
package com.symbol.emdk;

public class ProfileManager {
    public enum PROFILE_FLAG { SET }

    public EMDKResults processProfile(String profileName, PROFILE_FLAG profileFlag, String[] extraData) {
        return new EMDKResults(EMDKResults.STATUS_CODE.EMDK_NOT_OPENED, "EMDK is not available on this device");
    }
}
