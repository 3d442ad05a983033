/*
 * Value pair of a network type and a mobile subtype, both from the datatransport library's types.
 * equals and hashCode compare both fields null-safely, treating two nulls as equal, and hash them
 * with the multiply-by-1000003 scheme. toString lists the type first, then the subtype.
 */
package transport.cct.log;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

public final class NetworkConnectionInfo extends NetworkConnectionInfoBase {
    public final NetworkConnectionInfo$MobileSubtype mobileSubtype;
    public final NetworkConnectionInfo$NetworkType networkType;

    /**
     * The constructor takes networkType first, which is the reverse of the field declaration
     * order, so callers must pass the type before the subtype.
     */
    public NetworkConnectionInfo(NetworkConnectionInfo$NetworkType networkType, NetworkConnectionInfo$MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any NetworkConnectionInfoBase passes this check, and it is then cast to
        // NetworkConnectionInfo.
        if (!(obj instanceof NetworkConnectionInfoBase)) {
            return false;
        }
        NetworkConnectionInfoBase networkConnectionInfoBase = (NetworkConnectionInfoBase) obj;
        NetworkConnectionInfo other = (NetworkConnectionInfo) networkConnectionInfoBase;
        NetworkConnectionInfo$NetworkType networkType = this.networkType;
        if (networkType == null) {
            if (other.networkType != null) {
                return false;
            }
        } else if (!networkType.equals(other.networkType)) {
            return false;
        }
        NetworkConnectionInfo$MobileSubtype mobileSubtype = this.mobileSubtype;
        if (mobileSubtype == null) {
            if (other.mobileSubtype != null) {
                return false;
            }
        } else if (!mobileSubtype.equals(other.mobileSubtype)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NetworkConnectionInfo$NetworkType networkType = this.networkType;
        int subtypeHash = 0;
        // Example: with a null networkType this is (0 ^ 1000003) * 1000003, wrapping in int
        // arithmetic, and a null mobileSubtype then XORs in 0.
        int typeHash = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        NetworkConnectionInfo$MobileSubtype mobileSubtype = this.mobileSubtype;
        if (mobileSubtype != null) {
            subtypeHash = mobileSubtype.hashCode();
        }
        return typeHash ^ subtypeHash;
    }
}
