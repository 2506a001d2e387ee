/*
 * PagingLoadState variant whose equality, hash and text depend only on endOfPaginationReached.
 * EMPTY is a shared instance with that flag false.
 */
package unnamed;

public final class LoadingState extends PagingLoadState {
    public static final LoadingState EMPTY = new LoadingState(false);

    public LoadingState(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoadingState) {
            // Any LoadingState with the same flag is equal; for example, new
            // LoadingState(false).equals(EMPTY) is true.
            return this.endOfPaginationReached == ((LoadingState) obj).endOfPaginationReached;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.endOfPaginationReached);
    }

    @Override 
    public final String toString() {
        return "Loading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
    }
}
