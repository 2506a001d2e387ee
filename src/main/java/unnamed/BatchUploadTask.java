/*
 * Runnable that performs one of two deferred jobs, chosen by the constructor that built it. The
 * session form ends the given session event at the stored time and clears the holder's pending
 * field. It then pushes a newly opened session transaction through flush, commit and submit, in
 * that order. The upload form records the fetch start time, then a scheduling count that depends
 * on whether a batch list came back.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class BatchUploadTask implements Runnable {
    public final long timeMillis;
    public final Object target;
    public final byte kind;
    /**
     * Holds the SessionHolder or the possibly null ItemListParcel, while target holds the
     * SessionEvent or the UploadClient, matching the kind.
     */
    public final Object extra;

    public BatchUploadTask(UploadClient uploadClient, long j, ItemListParcel itemListParcel) {
        this.kind = 1;
        this.target = uploadClient;
        this.timeMillis = j;
        this.extra = itemListParcel;
    }

    public BatchUploadTask(SessionHolder sessionHolder, SessionEvent sessionEvent, long j) {
        this.kind = 0;
        this.target = sessionEvent;
        this.timeMillis = j;
        Objects.requireNonNull(sessionHolder);
        this.extra = sessionHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SessionHolder dispatchUploadToken = (SessionHolder) this.extra;
                dispatchUploadToken.endSession((SessionEvent) this.target, false, this.timeMillis);
                dispatchUploadToken.pending = null;
                SessionTransaction transactionOpenSession = ((SessionController2) dispatchUploadToken.controller).openSession();
                transactionOpenSession.flush();
                transactionOpenSession.commit();
                transactionOpenSession.submit(new SessionTask(transactionOpenSession, null));
                return;
            default:
                UploadClient uploadClient = (UploadClient) this.target;
                long j = this.timeMillis;
                uploadClient.recordStart(j, "fetch_sgtm_batches");
                ItemListParcel parcel = (ItemListParcel) this.extra;
                // A null parcel is recorded as one failed fetch and a non-empty list records its
                // size; an empty list records nothing beyond the start time.
                if (parcel == null) {
                    uploadClient.recordCount("bundles_count_scheduled_for_upload", Collections.singletonMap("sgtm_client_failed_fetch", 1));
                    return;
                }
                List list = parcel.items;
                if (!list.isEmpty()) {
                    uploadClient.recordCount("bundles_count_scheduled_for_upload", Collections.singletonMap("sgtm_client_fetched_batches", list.size()));
                    return;
                }
                return;
        }
    }
}
