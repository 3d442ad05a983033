/*
 * Value holder for one log upload request: wall-clock and uptime timestamps, client info, a log
 * source given as a number and/or a name, the list of events, and a QoS tier. equals and hashCode
 * walk the same seven fields in the same order. The list is compared through ArrayList.equals, so
 * events must match one by one in the same order. clientInfo and logEvents are dereferenced
 * directly in equals and hashCode, so both must be non-null. The other reference fields may be
 * null.
 */
package transport.cct.log;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;

public final class LogRequest extends ChangeListener {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * Raw ArrayList. Its equals and hashCode depend on element order and on each element's own
     * equals and hashCode.
     */
    public final ArrayList logEvents;
    public final QosTier qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChangeListener)) {
            return false;
        }
        ChangeListener changeListener = (ChangeListener) obj;
        LogRequest other = (LogRequest) changeListener;
        // Short-circuits: the two long timestamps are checked before clientInfo.equals is called,
        // which must not be null here.
        if (this.requestTimeMs != other.requestTimeMs || this.requestUptimeMs != other.requestUptimeMs || !this.clientInfo.equals(other.clientInfo)) {
            return false;
        }
        Integer source = this.logSource;
        if (source == null) {
            if (other.logSource != null) {
                return false;
            }
        } else if (!source.equals(other.logSource)) {
            return false;
        }
        String sourceName = this.logSourceName;
        if (sourceName == null) {
            if (other.logSourceName != null) {
                return false;
            }
        } else if (!sourceName.equals(other.logSourceName)) {
            return false;
        }
        // List equality needs the same size and pairwise-equal elements at each index, so
        // reordering the same events makes the requests unequal.
        if (!this.logEvents.equals(other.logEvents)) {
            return false;
        }
        QosTier qosTier = this.qosTier;
        if (qosTier == null) {
            if (other.qosTier != null) {
                return false;
            }
        } else if (!qosTier.equals(other.qosTier)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each long is folded by XORing its halves. The running hash is XORed with each field and
        // multiplied by 1000003, starting from the fold of requestTimeMs XORed with 1000003.
        int timeHash = (((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003;
        ClientInfo clientInfo = this.clientInfo;
        int clientHash = (timeHash ^ clientInfo.hashCode()) * 1000003;
        Integer source = this.logSource;
        // Remains 0 when qosTier is null, matching equals, where two null tiers are equal.
        int qosHash = 0;
        int sourceHash = (clientHash ^ (source == null ? 0 : source.hashCode())) * 1000003;
        String sourceName = this.logSourceName;
        int eventsHash = (((sourceHash ^ (sourceName == null ? 0 : sourceName.hashCode())) * 1000003) ^ this.logEvents.hashCode()) * 1000003;
        QosTier qosTier = this.qosTier;
        if (qosTier != null) {
            qosHash = qosTier.hashCode();
        }
        // The final field is XORed in without a trailing multiply.
        return eventsHash ^ qosHash;
    }

    @Override
    public String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
