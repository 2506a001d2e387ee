/*
 * Holds the saved locals of a suspended LibraryStore.importLibrary call and resumes that call when
 * invokeSuspend receives a result.
 */
package unnamed;

import music.aoi.shared.api.ImportJobDetailResponseDto;

public final class ImportJobContinuation extends ContinuationBase {
  public Object batch;
  public Object cursor;
  public ImportJobDetailResponseDto jobDetail;
  public kn4 jobStatus;
  public Object items;
  public Object lastItem;
  public Object pageToken;
  public Object progress;
  public Object rawResult;
  public Object request;
  public Object response;
  public Object retryState;
  public Object sourceUri;
  public int suspendState;
  public final LibraryStore repository;
  public Object jobId;

  public ImportJobContinuation(final LibraryStore repository, final ContinuationBase frame) {
    super(frame);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.rawResult = result;
    // The sign bit of suspendState is set before re-entering importLibrary; every other argument
    // is null, so that call works from the state kept in these fields.
    this.suspendState |= Integer.MIN_VALUE;
    return this.repository.importLibrary(null, null, null, null, null, null, null, null, null, null, null, this);
  }
}
