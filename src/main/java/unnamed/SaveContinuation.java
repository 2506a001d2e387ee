/*
 * Resumption state for LibraryStore.syncLibraryPlaylist, with slots for six spilled values, a kn4
 * and a boolean. invokeSuspend stores the result, sets the top bit of labelBits rather than label,
 * and re-enters the method with a null argument and itself.
 */
package unnamed;

public final class SaveContinuation extends jh1 {
    public Object spilledFirst;
    public kn4 spilledProvider;
    public Object spilledSecond;
    public int label;
    public boolean flagValue;
    public Object result;
    public int labelBits;
    public Object spilledThird;
    public Object spilledFourth;
    public Object spilledFifth;
    public Object spilledSixth;
    public final LibraryStore owner;

    public SaveContinuation(LibraryStore libraryStore, jh1 continuation) {
        super(continuation);
        this.owner = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncLibraryPlaylist(null, this);
    }
}
