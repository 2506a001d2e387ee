/*
 * Builds the contents of a list screen: invoke receives a ListBuilder and appends items in a fixed
 * order. Each item is either wrapped in a ComposableLambda2 or taken from the shared ContextHelper
 * items. A header and a search-results item always come first, and a message item follows when
 * stateC holds a string. The rest depends on the AlbumState held in stateA. The constructor only
 * copies its arguments into fields, and invoke hands them on to the content lambdas without
 * keeping state between calls.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.BackendApi;

public final class SessionFlowAction implements Function1 {
    public final Context context;
    public final String accountId;
    public final LibraryStore libraryStore;
    public final ClientConfig clientConfig;
    public final String deviceId;
    public final PlaybackController playbackController;
    public final Options2 options;
    public final Function2 onResult;
    public final Function0 onFinished;
    public final String appVersion;
    public final Function0 onClose;
    public final OfflineStore offlineStore;
    public final CoroutineScope scope;
    public final String region;
    public final BackendApi backendApi;
    public final Map extras;
    public final String locale;
    public final String token;
    public final String email;
    public final String sourceTag;
    public final boolean isDebug;
    public final ObservableValue stateA;
    public final ObservableValue stateB;
    public final ObservableValue stateC;
    public final ObservableValue stateD;
    public final ObservableValue stateE;
    public final ObservableValue stateF;
    public final ObservableValue stateG;

    /**
     * Each of the 28 arguments is stored in the field of the same role, with debugFlag becoming
     * isDebug; none is checked for null here.
     */
    public SessionFlowAction(PlaybackController playbackController, ClientConfig clientConfig, CoroutineScope scope, LibraryStore libraryStore, ObservableValue stateA, ObservableValue stateB, ObservableValue stateC, ObservableValue stateD, ObservableValue stateE, ObservableValue stateF, ObservableValue stateG, OfflineStore offlineStore, Options2 options, Context context, String accountId, String token, String email, String locale, String region, String deviceId, String appVersion, String sourceTag, Map extras, Function0 onClose, Function0 onFinished, Function2 onResult, BackendApi backendApi, boolean debugFlag) {
        this.onClose = onClose;
        this.isDebug = debugFlag;
        this.context = context;
        this.accountId = accountId;
        this.token = token;
        this.email = email;
        this.onResult = onResult;
        this.locale = locale;
        this.scope = scope;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.offlineStore = offlineStore;
        this.backendApi = backendApi;
        this.stateD = stateD;
        this.stateE = stateE;
        this.region = region;
        this.options = options;
        this.libraryStore = libraryStore;
        this.clientConfig = clientConfig;
        this.deviceId = deviceId;
        this.playbackController = playbackController;
        this.onFinished = onFinished;
        this.appVersion = appVersion;
        this.extras = extras;
        this.sourceTag = sourceTag;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ListBuilder; any other type throws ClassCastException before
        // anything is added.
        ListBuilder listBuilder = (ListBuilder) obj;
        ContentLambda8 header = new ContentLambda8(this.onClose, this.isDebug, this.context, this.accountId, this.token, this.email, this.onResult, this.locale, this.scope, this.stateA, this.stateB, this.stateC, this.offlineStore, this.backendApi, this.stateD, this.stateE);
        // Every item here passes null and 3 to addItem, and each wrapped item gets its own fixed
        // integer constant.
        ListBuilder.addItem(listBuilder, null, new ComposableLambda2(true, 984064844, header), 3);
        SearchResultBuilder searchResults = new SearchResultBuilder(this.accountId, this.token, this.email, this.locale, this.region, this.options, this.stateA, (byte) 1);
        ListBuilder.addItem(listBuilder, null, new ComposableLambda2(true, -614806845, searchResults), 3);
        // Only a non-null stateC value adds the message item, which is placed after the search
        // results.
        String str = (String) this.stateC.getValue();
        if (str != null) {
            StringHolder message = new StringHolder(str, (byte) 2);
            ListBuilder.addItem(listBuilder, null, new ComposableLambda2(true, 637627948, message), 3);
        }
        // The AlbumState branches are exclusive and checked in order. Loading wins over error, so
        // a state that is both loading and failed shows only the loading item.
        if (((AlbumState) this.stateA.getValue()).loading) {
            ListBuilder.addItem(listBuilder, null, ContextHelper.loadingItem, 3);
        } else if (((AlbumState) this.stateA.getValue()).error != null) {
            ActionButtonsContent errorContent = new ActionButtonsContent(this.stateA, (byte) 7);
            ListBuilder.addItem(listBuilder, null, new ComposableLambda2(true, -1475578972, errorContent), 3);
        } else {
            // Refreshing does not exclude other items: its item comes before either the empty
            // content or the list content. A refreshing state with items therefore yields
            // refreshing, list, separator and section.
            if (((AlbumState) this.stateA.getValue()).refreshing) {
                ListBuilder.addItem(listBuilder, null, ContextHelper.refreshingItem, 3);
            }
            // An empty items list adds one account-settings item instead of the list, separator
            // and section.
            if (((AlbumState) this.stateA.getValue()).items.isEmpty()) {
                AccountSettingsContent emptyContent = new AccountSettingsContent(this.stateF, this.scope, this.accountId, this.stateA, this.deviceId, this.stateG, this.token, this.region, this.email, this.locale, this.libraryStore, this.backendApi, this.clientConfig);
                ListBuilder.addItem(listBuilder, null, new ComposableLambda2(true, 535313119, emptyContent), 3);
            } else {
                // A non-empty list adds three items in order: the list content, the shared
                // separator, then the section, each handed the callbacks and stores it needs.
                AvatarEditorLambda listContent = new AvatarEditorLambda(this.scope, this.stateA, this.stateB, this.token, this.backendApi, this.libraryStore, this.clientConfig, this.deviceId, this.playbackController, this.accountId, this.onFinished, this.stateC);
                ListBuilder.addItem(listBuilder, null, new ComposableLambda2(true, 1327180182, listContent), 3);
                ListBuilder.addItem(listBuilder, null, ContextHelper.separatorItem, 3);
                ScreenSectionLambda section = new ScreenSectionLambda(this.stateA, this.options, this.appVersion, this.extras, this.scope, this.libraryStore, this.playbackController, this.stateB, this.deviceId, this.token, this.backendApi, this.clientConfig, this.stateC, this.sourceTag, this.accountId, this.onFinished);
                ListBuilder.addItem(listBuilder, null, new ComposableLambda2(true, 1851432654, section), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
