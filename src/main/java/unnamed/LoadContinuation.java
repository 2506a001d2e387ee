/*
 * Resumption state for LibraryStore.inviteFamilyMember. invokeSuspend stores the result, sets the
 * top bit of label and calls the method again with a null argument and itself. A
 * COROUTINE_SUSPENDED marker is returned unchanged; any other value is wrapped in d66.
 */
package unnamed;

public final class LoadContinuation extends jh1 {
    public int label;
    public Object unusedValue;
    public LibraryStore owner;
    public Object spilledFirst;
    public Object result;
    public final LibraryStore repository;

    public LoadContinuation(LibraryStore libraryStore, jh1 continuation) {
        super(continuation);
        this.repository = libraryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object inviteFamilyMember = this.repository.inviteFamilyMember(null, this);
        if (inviteFamilyMember == ti1.COROUTINE_SUSPENDED) {
            return inviteFamilyMember;
        }
        return new d66(inviteFamilyMember);
    }
}
