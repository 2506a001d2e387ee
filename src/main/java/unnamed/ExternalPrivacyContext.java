package unnamed;

/**
 * PrivacyContext variant that wraps one OriginAssociatedProductImpl; equality, hashing and
 * toString all delegate to that wrapped value.
 */
public final class ExternalPrivacyContext extends PrivacyContext {
    public final OriginAssociatedProductImpl prequest;

    public ExternalPrivacyContext(OriginAssociatedProductImpl prequest) {
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PrivacyContext) {
            OriginAssociatedProductImpl other = ((ExternalPrivacyContext) (PrivacyContext) o).prequest;
            return this.prequest.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The wrapped value's hash is XORed with a fixed constant, so equal wrapped values still
        // give equal hashes, as equals requires.
        return 0xf4243 ^ prequest.hashCode();
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + prequest + "}";
    }
}
