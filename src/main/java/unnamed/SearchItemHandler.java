/*
 * Function1 that takes a SearchItem, converts it to a TrackInfo, and, when the conversion
 * succeeds, hands the item, the track, the stored Context and the BackendApi to
 * SearchUiUtils.shareItem. It always returns Unit. Both variant branches run the same steps, so
 * the variant value does not change the outcome.
 */
package unnamed;

import android.content.Context;

import java.text.Collator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

public final class SearchItemHandler implements Function1 {
    public final byte variant;
    public final Context context;
    public final BackendApi api;

    public SearchItemHandler(Context context, BackendApi backendApi, byte variant) {
        this.variant = variant;
        this.context = context;
        this.api = backendApi;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SearchItem searchItem = (SearchItem) obj;
                // A null item throws NullPointerException here, before any conversion or sharing.
                searchItem.getClass();
                BackendApi backendApi = this.api;
                Context context = this.context;
                Collator collator = AlbumPlaylistKt.getCollator();
                // The false flag goes to toTrack unchanged. A null track means the item cannot be
                // shared, and the call returns Unit without telling the caller.
                TrackInfo track = TrackUtils.toTrack(searchItem, false);
                if (track != null) {
                    SearchUiUtils.shareItem(context, searchItem, track, backendApi);
                }
                return Unit.INSTANCE;
            default:
                SearchItem searchItem2 = (SearchItem) obj;
                searchItem2.getClass();
                BackendApi backendApi2 = this.api;
                Context context2 = this.context;
                Collator collator2 = AlbumPlaylistKt.getCollator();
                TrackInfo track2 = TrackUtils.toTrack(searchItem2, false);
                if (track2 != null) {
                    SearchUiUtils.shareItem(context2, searchItem2, track2, backendApi2);
                }
                return Unit.INSTANCE;
        }
    }
}
