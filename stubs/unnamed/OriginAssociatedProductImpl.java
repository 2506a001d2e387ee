package unnamed;

import java.util.Objects;

/**
 * Stands in for Firebase datatransport's external request context (not served from Maven Central):
 * the id of the product a log event comes from, compared by that id.
 */
public final class OriginAssociatedProductImpl extends OriginAssociatedProduct {
    public final Integer originAssociatedProductId;

    public OriginAssociatedProductImpl(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OriginAssociatedProductImpl
                && Objects.equals(originAssociatedProductId, ((OriginAssociatedProductImpl) o).originAssociatedProductId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(originAssociatedProductId);
    }
}
