/*
 * Holds one byte code and turns it into a Resolved on each create call, and two factories are
 * equal exactly when their codes match.
 */
package unnamed;

public final class ErrorCodeFactory implements Resolver2 {
    public final byte code;

    public ErrorCodeFactory(int i) {
        // The cast keeps only the low 8 bits, so 300 becomes 44.
        this.code = (byte) i;
    }

    @Override
    public final Resolved create(FunctionPair functionPair) {
        // functionPair is ignored, and every call returns a new Resolved.
        return new Resolved(this.code);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ErrorCodeFactory) && ((ErrorCodeFactory) obj).code == this.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }
}
