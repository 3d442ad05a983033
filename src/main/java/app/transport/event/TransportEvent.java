/*
 * Immutable event pairing a required payload and priority with optional product data, compared on
 * all three fields. The constructor rejects a null payload or priority, which lets equals and
 * hashCode call them directly while treating productData as nullable.
 */
package app.transport.event;

import com.google.android.datatransport.Priority;

public final class TransportEvent {

    public final Object payload;

    public final Priority priority;

    public final ProductData productData;

    public TransportEvent(Object payload, Priority priority, ProductData productData) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else if (priority != null) {
            this.payload = payload;
            this.priority = priority;
            this.productData = productData;
        } else {
            throw new NullPointerException("Null priority");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEvent) {
            TransportEvent other = (TransportEvent) obj;
            other.getClass();
            if (this.payload.equals(other.payload) && this.priority.equals(other.priority)) {
                ProductData productData = other.productData;
                ProductData productData2 = this.productData;
                // Two null productData values count as equal; one null and one set do not.
                if (productData2 == null ? productData == null : productData2.equals(productData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes each field by multiply-then-XOR with 1000003, and null productData contributes 0;
        // the leading constant and trailing multiply are the same for every event.
        return (((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003) ^ (this.productData == null ? 0 : this.productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext print as literal nulls because this class has no such fields.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
