// Stand-in for the unserved Zebra EMDK (com.symbol.emdk): this device has no EMDK service, so getEMDKManager answers
// FAILURE and never opens a manager.
package com.symbol.emdk;

import android.content.Context;

public class EMDKManager {
    public enum FEATURE_TYPE { PROFILE }

    public interface EMDKListener {
        void onOpened(EMDKManager emdkManager);

        void onClosed();
    }

    private EMDKManager() {
    }

    public static EMDKResults getEMDKManager(Context context, EMDKListener listener) {
        return new EMDKResults(EMDKResults.STATUS_CODE.FAILURE, "EMDK is not available on this device");
    }

    public Object getInstance(FEATURE_TYPE featureType) {
        return null;
    }

    public void release() {
    }
}
