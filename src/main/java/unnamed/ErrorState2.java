/*
 * An error UI state holding a message; equality and hashing depend only on that message, and
 * toString renders it as Error(message=...).
 */
package unnamed;

public final class ErrorState2 extends UiState {
    public final String message;

    public ErrorState2(String message) {
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorState2) {
                ErrorState2 errorState2 = (ErrorState2) obj;
                // The message is dereferenced directly, so equals and hashCode require a non-null
                // message.
                if (this.message.equals(errorState2.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.concat("Error(message=", this.message, ")");
    }
}
