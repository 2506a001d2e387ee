/*
 * Renders one list row per index by taking the track at that position and passing it, with two
 * callbacks, to AppHelpers.TrackItemContent. The first callback is a LaunchScopeAction over the
 * scope, store, track, current list, player, refresh function and selected-track state. The second
 * is a Dispatcher2 over the scope, store, track and selected state. Each callback reuses the value
 * from composer.O unless one of its input checks returns true or that value is
 * ComposeDefaults.empty. The $changed bits decide which argument checks run.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerListContent implements cm2 {
    public final List $tracks;
    public final CoroutineScope $scope;
    public final OfflineStore $downloadStore;
    public final List $currentList;
    public final PlaybackController $playerViewModel;
    public final Function0 $onRefresh;
    public final wm4 $selectedTrack$delegate;

    public PlayerListContent(List list, CoroutineScope coroutineScope, OfflineStore downloadRepository, List list2, PlaybackController playerViewModel, Function0 function0, wm4 mutableState) {
        this.$tracks = list;
        this.$scope = coroutineScope;
        this.$downloadStore = downloadRepository;
        this.$currentList = list2;
        this.$playerViewModel = playerViewModel;
        this.$onRefresh = function0;
        this.$selectedTrack$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope items = (ComposeScope) obj;
        int index = ((Number) obj2).intValue();
        xm2 composer = (xm2) obj3;
        int $changed = ((Number) obj4).intValue();

        int $dirty;
        // With bits 6 clear, the result of f(items) picks 4 or 2 for this slot; otherwise the
        // caller's bits are kept unchanged.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.f(items) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Bits 48 do the same for index, choosing 32 or 16.
        if (($changed & 48) == 0) {
            $dirty |= composer.d(index) ? 32 : 16;
        }
        // 147 is 128|16|2|1, so the second argument is false only when those bits equal 146, for
        // example $dirty = 146.
        if (composer.R($dirty & 1, ($dirty & 147) != 146)) {
            DownloadItem2 track = (DownloadItem2) this.$tracks.get(index);
            composer.a0(-653748998);
            CoroutineScope scope = this.$scope;
            boolean invalid = composer.h(scope);
            OfflineStore store = this.$downloadStore;
            // Non-short-circuit | makes every h call run even after one has returned true.
            boolean invalid2 = invalid | composer.h(store) | composer.h(track) | composer.h(this.$currentList);
            PlaybackController player = this.$playerViewModel;
            boolean invalid3 = invalid2 | composer.h(player) | composer.f(this.$onRefresh);
            Object value = composer.O();
            Object empty = ComposeDefaults.empty;
            // A rebuilt action is passed to j0 and used directly for this call.
            if (invalid3 || value == empty) {
                LaunchScopeAction action = new LaunchScopeAction(this.$scope, store, track, this.$currentList, player, this.$onRefresh, this.$selectedTrack$delegate);
                composer.j0(action);
                value = action;
            }
            Function0 onClick = (Function0) value;
            // Current list, player and onRefresh are not inputs here, so changing only them keeps
            // the cached dispatcher.
            boolean invalid4 = composer.h(scope) | composer.h(store) | composer.h(track);
            Object value2 = composer.O();
            if (invalid4 || value2 == empty) {
                Dispatcher2 dispatcher = new Dispatcher2(scope, store, track, this.$selectedTrack$delegate, (byte) 2);
                composer.j0(dispatcher);
                value2 = dispatcher;
            }
            AppHelpers.TrackItemContent(track, onClick, (Function0) value2, composer, 0);
            composer.p(false);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
