/*
 * A value object for an event: a required payload, an optional code and productData, and a
 * priority. equals and hashCode cover all four fields and treat a null code or productData as
 * equal only to null, so equal events hash alike.
 */
package unnamed;

public final class PipelineEvent {
    public final Integer code;
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public PipelineEvent(Integer num, Object object, Priority priority, ProductData productData) {
        this.code = num;
        if (object != null) {
            this.payload = object;
            this.priority = priority;
            this.productData = productData;
        } else {
            // A null payload never produces an instance: after checkNotNull is called with the
            // message, throw null raises NullPointerException if that call returns.
            BorderStroke.checkNotNull("Null payload");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PipelineEvent) {
                PipelineEvent other = (PipelineEvent) obj;
                Integer num = other.code;
                if ((code == null ? num == null : code.equals(num))
                        && payload.equals(other.payload)
                        && priority.equals(other.priority)) {
                    ProductData otherData = other.productData;
                    ProductData ownData = productData;
                    if (ownData == null ? otherData == null : ownData.equals(otherData)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = code;
        int hashCode = num == null ? 0 : num.hashCode();
        int hashCode2 = payload.hashCode();
        int hashCode3 = priority.hashCode();
        ProductData data = productData;
        // Starts from code's hash XOR 1000003, then each later field hash is XORed in and the
        // total multiplied by 1000003. A null code or productData adds 0, and int overflow simply
        // wraps.
        return ((((1000003 * (((1000003 * (((hashCode ^ 1000003) * 1000003) ^ hashCode2)) ^ hashCode3))) ^ (data == null ? 0 : data.hashCode())) * 1000003));
    }

    @Override
    public final String toString() {
        Integer num = code;
        Object obj = payload;
        Priority priority2 = priority;
        ProductData data = productData;
        // eventContext is always printed as null, since this class has no such field.
        return "Event{code=" + num + ", payload=" + obj + ", priority=" + priority2 + ", productData=" + data + ", eventContext=null}";
    }
}
