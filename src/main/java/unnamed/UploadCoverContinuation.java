/*
 * Continuation for LibraryStore.uploadCover. Its fields carry the suspended call's saved values
 * and result between resumptions, and invokeSuspend passes itself back to uploadCover.
 */
package unnamed;

import music.aoi.shared.api.UploadCoverResponseDto;

public final class UploadCoverContinuation extends ContinuationBase {
    public UploadCoverResponseDto uploadResult;
    public String coverUrl;

    public Object savedState;
    public Object resultData;
    public int resumeLabel;

    public String title;
    public Object fileRef;
    public Object metaRef;
    public Object extraRef;

    public final LibraryStore owner;

    public UploadCoverContinuation(LibraryStore owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the result, marks the continuation as resumed and re-enters the suspended upload.
    @Override
    public final Object invokeSuspend(Object result) {
        resultData = result;
        // Setting the sign bit flags resumeLabel as a resumption while the low bits keep the
        // label.
        resumeLabel |= Integer.MIN_VALUE;
        return this.owner.uploadCover(null, null, null, null, this);
    }
}
