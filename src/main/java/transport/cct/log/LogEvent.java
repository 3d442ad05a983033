/*
 * Value holder for one log event: wall-clock time, uptime, an optional event code, compliance
 * data, a source extension given as bytes or as a JSON string, the timezone offset, network info
 * and experimentIds. equals and hashCode cover all nine fields in the same order. Two nulls count
 * as equal, and the byte array is compared and hashed by content. toString prints the array's
 * elements, not its identity.
 */
package transport.cct.log;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final ComplianceData complianceData;
    public final long eventUptimeMs;
    /**
     * Stored as given. equals and hashCode go through Arrays, so two distinct arrays with the same
     * bytes make equal events.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;
    public final DeviceInfo experimentIds;

    public LogEvent(long eventTimeMs, Integer eventCode, ComplianceData complianceData, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo, DeviceInfo experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public String toString() {
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", complianceData=" + this.complianceData + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + ", experimentIds=" + this.experimentIds + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogEventBase passes this check, and it is then cast to LogEvent for the field
        // comparisons.
        if (!(obj instanceof LogEventBase)) {
            return false;
        }
        LogEventBase logEventBase = (LogEventBase) obj;
        LogEvent other = (LogEvent) logEventBase;
        // Primitive longs are compared with !=, and the reference fields are compared with
        // null-safe equals.
        if (this.eventTimeMs != other.eventTimeMs) {
            return false;
        }
        Integer code = this.eventCode;
        // A null eventCode matches only another null eventCode, and a non-null one must equal the
        // other's by Integer.equals.
        if (code == null) {
            if (other.eventCode != null) {
                return false;
            }
        } else if (!code.equals(other.eventCode)) {
            return false;
        }
        ComplianceData complianceData = this.complianceData;
        if (complianceData != null) {
            if (!complianceData.equals(other.complianceData)) {
                return false;
            }
        } else if (other.complianceData != null) {
            return false;
        }
        if (this.eventUptimeMs != other.eventUptimeMs) {
            return false;
        }
        if (logEventBase instanceof LogEvent) {
            // Arrays.equals treats two null arrays as equal, and otherwise needs the same length
            // and the same bytes in order.
            if (!Arrays.equals(this.sourceExtension, ((LogEvent) logEventBase).sourceExtension)) {
                return false;
            }
        } else if (!Arrays.equals(this.sourceExtension, other.sourceExtension)) {
            return false;
        }
        String json = this.sourceExtensionJsonProto3;
        if (json == null) {
            if (other.sourceExtensionJsonProto3 != null) {
                return false;
            }
        } else if (!json.equals(other.sourceExtensionJsonProto3)) {
            return false;
        }
        if (this.timezoneOffsetSeconds != other.timezoneOffsetSeconds) {
            return false;
        }
        NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
        if (networkConnectionInfo == null) {
            if (other.networkConnectionInfo != null) {
                return false;
            }
        } else if (!networkConnectionInfo.equals(other.networkConnectionInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = this.experimentIds;
        if (deviceInfo == null) {
            if (other.experimentIds != null) {
                return false;
            }
        } else if (!deviceInfo.equals(other.experimentIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long timeMs = this.eventTimeMs;
        // A long is folded to an int by XORing its high and low halves. Each field is XORed into
        // the running value, which is then multiplied by 1000003. Example: eventTimeMs = 1 gives
        // (1 ^ 1000003) * 1000003 = 1000002 * 1000003, which wraps around in int arithmetic.
        int timeHash = (((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003;
        Integer code = this.eventCode;
        // Null fields contribute 0, matching equals, where two nulls compare equal.
        int codeHash = (timeHash ^ (code == null ? 0 : code.hashCode())) * 1000003;
        ComplianceData complianceData = this.complianceData;
        int complianceHash = (codeHash ^ (complianceData == null ? 0 : complianceData.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        // Arrays.hashCode matches the Arrays.equals test in equals, so events that are equal by
        // content also get equal hashes. A null array contributes 0.
        int extensionHash = ((((complianceHash ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension))) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int jsonHash = (extensionHash ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        NetworkConnectionInfo networkConnectionInfo = this.networkConnectionInfo;
        // (offsetSeconds >>> 32) ^ offsetSeconds is the same high/low fold as the other longs,
        // written with the operands swapped.
        int networkHash = (((jsonHash ^ ((int) ((offsetSeconds >>> 32) ^ offsetSeconds))) * 1000003) ^ (networkConnectionInfo == null ? 0 : networkConnectionInfo.hashCode())) * 1000003;
        DeviceInfo deviceInfo = this.experimentIds;
        // The last field is XORed in without a final multiply.
        return networkHash ^ (deviceInfo != null ? deviceInfo.hashCode() : 0);
    }
}
