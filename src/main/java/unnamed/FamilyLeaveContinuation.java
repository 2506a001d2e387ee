/*
 * Suspension state for LibraryStore.leaveFamily. On resume it records the result, sets the sign
 * bit of label and calls leaveFamily again with itself. A suspended marker is returned as is, and
 * any other result is wrapped in ResultUtils.
 */
package unnamed;

import java.io.Serializable;

import music.aoi.shared.api.FamilyLeaveResponseDto;

public final class FamilyLeaveContinuation extends ContinuationBase {

    public final LibraryStore repository;

    public FamilyLeaveResponseDto leaveResponse;

    public int label;

    public Object firstArg;

    public Object secondArg;

    public Object rawResult;

    public FamilyLeaveContinuation(LibraryStore repository, ContinuationBase completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        this.label |= Integer.MIN_VALUE;
        Serializable bridgeFactory = (Serializable) this.repository.leaveFamily(null, this);
        return bridgeFactory == SuspendState.COROUTINE_SUSPENDED ? bridgeFactory : new ResultUtils(bridgeFactory);
    }
}
