/*
 * Runs one of many one-argument callbacks, chosen by kind, each reading two stored objects and the
 * call's argument cast to the types its branch expects. The branches cover completion hooks,
 * lifecycle and accessibility registration, drag and layer transforms, navigation, coroutine
 * launches, disposable effects that return their own cleanup objects, drawing over content and
 * caching loaded album tracks. Most branches return Unit; the effect branches return the object
 * they build, and the helper branches return the helper's result.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import unnamed.ktor.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import unnamed.ktor.BufferViewJvmKt;
import unnamed.ktor.ByteChannelsKt;
import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteWriteChannel;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.text.Collator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import music.aoi.shared.api.SearchItem;

// Shared body of several compiled one-argument lambdas; kind selects which one runs.
public final class LambdaDispatcher3 implements Function1 {

    /**
     * Every value from 0 to 28 has its own branch; any other value falls to the album-tracks
     * branch at the end.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public LambdaDispatcher3(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 0: {
                final EventBus eventBus = (EventBus) this.first;
                final Interaction one = (Interaction) this.second;
                final Throwable cause = (Throwable) p0;
                // Runs on completion whatever the cause, emitting the stored interaction without
                // waiting; the cause itself is never inspected.
                eventBus.tryEmit(one);
                break;
            }
            case 1: {
                final AccessibilityObserver accessibilityObserver = (AccessibilityObserver) this.first;
                final AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                // Only ON_RESUME does anything. Each current value is written into its state
                // before the matching listener is added, so the state is correct even if no change
                // event follows.
                if ((LifecycleEvent) p0 == LifecycleEvent.ON_RESUME) {
                    accessibilityObserver.getClass();
                    final boolean enabled = accessibilityManager.isEnabled();
                    accessibilityObserver.enabledState.setValue(enabled);
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityObserver);
                    final TouchExplorationObserver touchListener = accessibilityObserver.touchListener;
                    // Touch exploration is tracked only when the observer has a touch listener.
                    if (touchListener != null) {
                        final boolean touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                        touchListener.touchExplorationState.setValue(touchExplorationEnabled);
                        accessibilityManager.addTouchExplorationStateChangeListener(touchListener);
                    }
                    // The extra state listener is registered only on API 33 and above, and only
                    // when the observer has one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        final AccessibilityStateListener stateListener = accessibilityObserver.stateListener;
                        if (stateListener != null) {
                            final boolean primary = AccessibilityObserver.queryPrimaryFlag(accessibilityManager);
                            stateListener.touchExplorationEnabled.setValue(primary);
                            final boolean secondary = AccessibilityObserver.querySecondaryFlag(accessibilityManager);
                            stateListener.accessibilityEnabled.setValue(secondary);
                            AccessibilityRegistrar.addStateListener(accessibilityManager, AccessibilityListenerFactory.listenerFor(stateListener));
                        }
                    }
                }
                break;
            }
            case 2: {
                final TextFieldModifierNode textFieldModifierNode = (TextFieldModifierNode) this.first;
                // The drag scope of the node's state (oc): DragHandler is the avatar crop gesture.
                final oc dragHandler = (oc) this.second;
                final long delta = ((DragDelta) p0).value;
                // The delta is negated in a right-to-left horizontal layout so that dragging
                // follows the reading direction. Vertical orientation then takes the low 32 bits
                // of the packed pair and any other orientation the high 32 bits, each read back as
                // a float.
                final long packed = FloatBits.scalePacked(textFieldModifierNode.isRtlHorizontal() ? -1.0f : 1.0f, delta);
                oc.a(dragHandler, textFieldModifierNode.textFieldState.updateFromDrag(Float.intBitsToFloat((int)(long)((textFieldModifierNode.orientation == Mode.Vertical) ? (packed & 0xFFFFFFFFL) : (packed >> 32)))));
                break;
            }
            case 6: {
                final CoroutineScope coroutineScope = (CoroutineScope) this.first;
                final LibraryStore libraryStore = (LibraryStore) this.second;
                final String s = (String) p0;
                s.getClass();
                // The getClass call above throws on a null name before anything is launched; mask
                // 3 keeps the default context and start mode.
                CoroutineLauncher.launch$default(coroutineScope, null, null, new ScheduledTask2(libraryStore, s, null, (byte) 0), 3);
                break;
            }
            case 7: {
                final Navigator navigator = (Navigator) this.first;
                final String s2 = (String) this.second;
                final String s3 = (String) p0;
                s3.getClass();
                // The back stack is popped in every case. Navigation to playlist-details/<id>
                // follows only when the stored value is null or blank, so a non-blank value means
                // popping alone.
                navigator.popBackStackIfNeeded();
                if (s2 == null || StringUtils.isBlank(s2)) {
                    navigator.navigate("playlist-details/" + s3, new NavAction2((byte) 6));
                    break;
                }
                break;
            }
            case 15: {
                final JobOwner jobOwner = (JobOwner) this.first;
                final ContinuationOwner continuationOwner = (ContinuationOwner) this.second;
                final NodeEvent event = (NodeEvent) p0;
                // The event is ignored. Both references are cleared right after use, so the job is
                // cancelled at most once and the waiting continuation is resumed at most once per
                // stored value.
                final kotlinx.coroutines.Job job = jobOwner.job;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                jobOwner.job = null;
                final PendingContinuation continuation = continuationOwner.continuation;
                if (continuation != null) {
                    continuation.resume(Unit.INSTANCE);
                }
                continuationOwner.continuation = null;
                break;
            }
            case 4: {
                final PositionHolder positionHolder = (PositionHolder) this.first;
                final PositionProvider positionProvider = (PositionProvider) this.second;
                final DisposableEffectScope receiver = (DisposableEffectScope) p0;
                // The provider is set before sync is called, and the kind-0 EventListenerResult is
                // returned as the effect result.
                positionHolder.setPositionProvider(positionProvider);
                positionHolder.sync();
                return new EventListenerResult((byte) 0);
            }
            case 5: {
                final ScopeSupervisor scopeSupervisor = (ScopeSupervisor) this.first;
                final Modifier2 modifier2 = (Modifier2) this.second;
                ((androidx.compose.ui.node.LayoutNode) scopeSupervisor).setModifier(((Modifier2) p0).then(modifier2));
                break;
            }
            case 3: {
                final ActionTrigger actionTrigger = (ActionTrigger) this.first;
                final ViewScopeBinder viewScopeBinder = (ViewScopeBinder) this.second;
                final CoroutineScope coroutineScope2 = (CoroutineScope) p0;
                // The coroutine scope argument is not used; the binding pairs the trigger with a
                // kind-1 thunk over the binder.
                return new TriggerBinding(actionTrigger, new SwitchThunk(viewScopeBinder, (byte) 1));
            }
            case 9: {
                final PlaybackController playbackController = (PlaybackController) this.first;
                final LibraryStore historyTracker = (LibraryStore) this.second;
                ((DisposableEffectScope) p0).getClass();
                // The tracker is assigned before tracking is switched on, and the kind-0
                // PlayerCallback is returned as the effect result.
                playbackController.historyTracker = historyTracker;
                playbackController.setTracking(true);
                return new PlayerCallback(playbackController, (byte) 0);
            }
            case 8: {
                final SubscriptionState subscriptionState = (SubscriptionState) this.first;
                final Function0 h = (Function0) this.second;
                ((DisposableEffectScope) p0).getClass();
                // Stores the callback and returns a kind-8 Disposable2 over the same subscription
                // state as the effect result.
                subscriptionState.callback = h;
                return new Disposable2(subscriptionState, (byte) 8);
            }
            case 10: {
                final LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                final PlaybackController playbackController2 = (PlaybackController) this.second;
                ((DisposableEffectScope) p0).getClass();
                // The same adapter instance is added as a lifecycle observer and kept in the
                // returned SettingsReader together with the owner, so the object returned for
                // disposal holds both.
                final ListenerAdapter listenerAdapter = new ListenerAdapter(playbackController2, (byte) 2);
                lifecycleOwner.getLifecycle().addObserver(listenerAdapter);
                return new SettingsReader(lifecycleOwner, listenerAdapter, (byte) 0);
            }
            case 11: {
                final PlaybackController playbackController3 = (PlaybackController) this.first;
                final OfflineStore audioFocusListener = (OfflineStore) this.second;
                ((DisposableEffectScope) p0).getClass();
                playbackController3.audioFocusListener = audioFocusListener;
                // Like the history branch, this assigns the listener and returns a PlayerCallback,
                // here of kind 1.
                return new PlayerCallback(playbackController3, (byte) 1);
            }
            case 12: {
                final PlaybackController playbackController4 = (PlaybackController) this.first;
                final PlaybackSyncManager playbackSyncManager = (PlaybackSyncManager) this.second;
                ((DisposableEffectScope) p0).getClass();
                // A null sync manager clears the field instead of wrapping null in a thunk.
                playbackController4.aoiRepository = ((playbackSyncManager != null) ? new SwitchThunk(playbackSyncManager, (byte) 7) : null);
                return new PlayerCallback(playbackController4, (byte) 2);
            }
            case 13: {
                final SocialRepository socialRepository = (SocialRepository) this.first;
                final Navigator navigator2 = (Navigator) this.second;
                final String s4 = (String) p0;
                s4.getClass();
                // The pending external invite is cleared before navigating, and the session code
                // is trimmed, so " abc " opens listen-together-session/abc.
                socialRepository._externalInvite.setValue(null);
                navigator2.navigate(BooleanHashCombiner.join("listen-together-session/", StringUtils.trim(s4).toString()), new DispatchLambda((byte) 26));
                break;
            }
            case 16: {
                final RouteHolder routeHolder = (RouteHolder) this.first;
                final RouteGroup toggleGroup = (RouteGroup) this.second;
                final DisposableEffectScope receiver = (DisposableEffectScope) p0;
                final AudioRouteWatcher watcher = routeHolder.watcher;
                // Registers the toggle group's route with the holder's watcher when there is one.
                // Otherwise a new listener entry is appended to the group's registry and
                // registered with the provider's current watcher. With neither set,
                // ErrorUtils.fail runs with "Unreachable".
                if (watcher != null) {
                    AudioRouteWatcher.registerRoute(watcher, toggleGroup.route);
                }
                else {
                    final RouteProvider provider = routeHolder.provider;
                    if (provider == null) {
                        ErrorUtils.fail("Unreachable");
                        return null;
                    }
                    final RouteRegistry registry = toggleGroup.registry;
                    registry.getClass();
                    final ListenerNode listenerNode = new ListenerNode(null, registry);
                    final ListenerEntry listenerEntry = new ListenerEntry(registry, listenerNode);
                    registry.entries.add(listenerEntry);
                    AudioRouteWatcher.registerRoute(provider.current().watcher, listenerEntry);
                }
                return new SettingsReader(routeHolder, toggleGroup, (byte) 3);
            }
            case 17: {
                final StatusItemHolder statusItemHolder = (StatusItemHolder) this.first;
                final Function1 function1 = (Function1) this.second;
                final StatusItemHolder statusItemHolder2 = (StatusItemHolder) p0;
                // The function runs only when the new holder differs by equals from the stored
                // one, so a repeated equal value is ignored.
                if (!ObjectUtils.areEqual(statusItemHolder, statusItemHolder2)) {
                    function1.invoke(statusItemHolder2);
                    break;
                }
                break;
            }
            case 18: {
                final CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                final ViewHandler viewHandler = (ViewHandler) this.second;
                // Each event starts its own coroutine in the stored scope, running kind 12 of
                // ScopedLaunchTask with the event and handler.
                CoroutineLauncher.launch$default(coroutineScope3, null, null, new ScopedLaunchTask((ViewEvent) p0, viewHandler, null, (byte) 12), 3);
                break;
            }
            case 14: {
                final PositionBinder positionBinder = (PositionBinder) this.first;
                final ReadableState offsetState = (MutableState) this.second;
                final TransformScope layer = (TransformScope) p0;
                layer.getClass();
                // Both axes get the same scale. The offset state holds two floats packed in a
                // long: the high 32 bits give translation X and the low 32 bits give translation
                // Y.
                layer.setScaleX(positionBinder.currentScale());
                layer.setScaleY(positionBinder.currentScale());
                layer.setTranslationX(Float.intBitsToFloat((int) (((FloatBits) offsetState.getValue()).packed >> 32)));
                layer.setTranslationY(Float.intBitsToFloat((int) (((FloatBits) offsetState.getValue()).packed & 0xFFFFFFFFL)));
                break;
            }
            case 19: {
                final IntSize intSize = (IntSize) this.first;
                final Config layerHolder = (Config) this.second;
                ((Density2) p0).placeAt(intSize, 0, 0, layerHolder.mode);
                break;
            }
            case 21: {
                final BoundsHolder boundsHolder = (BoundsHolder) this.first;
                final SolidColor solidColor = (SolidColor) this.second;
                final ContentDrawScope contentDrawScope = (ContentDrawScope) p0;
                // The content is drawn first, so the holder's current outline is painted over it
                // in the solid color; the outline is read from the holder at each draw.
                contentDrawScope.drawContent();
                DrawScope2.drawShape(contentDrawScope, boundsHolder.outline, solidColor, 0.0f, null, 60);
                break;
            }
            case 20: {
                final LayerOutline outline = (LayerOutline) this.first;
                final SolidColor solidColor2 = (SolidColor) this.second;
                final ContentDrawScope contentDrawScope2 = (ContentDrawScope) p0;
                contentDrawScope2.drawContent();
                // Same as the branch above, except that the outline is the fixed one stored when
                // this instance was built.
                DrawScope2.drawShape(contentDrawScope2, outline, solidColor2, 0.0f, null, 60);
                break;
            }
            case 24: {
                final Integer n = (Integer) this.first;
                final Function1 function1 = (Function1) this.second;
                // Branches 23 to 26 return the helper's result rather than Unit.
                return BuildersKt.r(n, function1, (HttpRequestBuilder) p0);
            }
            case 26: {
                final ByteChannel byteChannel = (ByteChannel) this.first;
                final ByteChannel byteChannel2 = (ByteChannel) this.second;
                return ByteChannelsKt.b(byteChannel, byteChannel2, (Throwable) p0);
            }
            case 25: {
                final ByteWriteChannel byteWriteChannel = (ByteWriteChannel) this.first;
                final ByteWriteChannel byteWriteChannel2 = (ByteWriteChannel) this.second;
                return ByteChannelsKt.a(byteWriteChannel, byteWriteChannel2, (Throwable) p0);
            }
            case 23: {
                final Ref.IntRef batchProgress = (Ref.IntRef) this.first;
                final WritableByteChannel writableByteChannel = (WritableByteChannel) this.second;
                return BufferViewJvmKt.a(batchProgress, writableByteChannel, (ByteBuffer) p0);
            }
            case 22: {
                final CompletionOwner eventSource2 = (CompletionOwner) this.first;
                final BufferList bufferList = (BufferList) this.second;
                final Throwable cause = (Throwable) p0;
                ((FixedList) eventSource2.owner).remove(bufferList);
                break;
            }
            case 28: {
                final Context context = (Context) this.first;
                final BackendApi backendApi = (BackendApi) this.second;
                final SearchItem searchItem = (SearchItem) p0;
                searchItem.getClass();
                // Sharing needs a track; when toTrack yields null, the item is ignored.
                final TrackInfo track = TrackUtils.toTrack(searchItem, false);
                if (track != null) {
                    SearchUiUtils.shareItem(context, searchItem, track, backendApi);
                }
                break;
            }
            case 27: {
                final ResultCallback resultCallback = (ResultCallback) this.first;
                final String s5 = (String) this.second;
                final SearchItem searchItem = (SearchItem) p0;
                searchItem.getClass();
                // The subtitle is built from the item and the stored string; the other four values
                // come straight from the item.
                resultCallback.invoke(searchItem.getTitle(), AlbumPlaylistKt.subtitleFor(searchItem, s5), searchItem.getArtworkUrl(), searchItem.getProvider(), searchItem.getProviderId());
                break;
            }
            default: {
                final MutableState mutableState = (MutableState) this.first;
                final String key = (String) this.second;
                final List items = (List) p0;
                final Collator collator = AlbumPlaylistKt.getCollator();
                // The loaded tracks are merged into the current album state first, and the updated
                // state is then read back for its header.
                mutableState.setValue(AlbumState.withTracks((AlbumState) mutableState.getValue(), items));
                final SearchItem headerItem = ((AlbumState) mutableState.getValue()).album;
                // Only an album that has a header is cached, stored under key as a "full" entry
                // with the same tracks list; without a header, only the state update takes effect.
                if (headerItem != null) {
                    final ConcurrentHashMap entries = SearchCache.entries;
                    SearchCache.put(key, new AlbumCacheEntry(headerItem, items, "full", false));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
