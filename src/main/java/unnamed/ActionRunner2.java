/*
 * Bundles a coroutine scope and up to seven captured values into a no-argument callback. When
 * invoke runs, the kind byte picks one of six actions. Each constructor fixes the kind and stores
 * its arguments in the generic Object fields, and invoke casts them back for that kind, so a
 * field's meaning differs from kind to kind. Most branches launch a coroutine in the scope through
 * CoroutineLauncher.launch, while kind 2 updates the library selection directly. Kinds 1 and 3
 * first clear or set state holders before launching.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import music.aoi.shared.api.BackendApi;
import kotlin.text.StringsKt;

public final class ActionRunner2 implements Function0 {
    /**
     * Selects the branch in invoke: values 0 to 4 have their own cases, and any other value,
     * including the 5 set by one constructor, runs the default case.
     */
    public final byte kind;
    /**
     * The Object fields carry different types per kind. The casts in invoke define them, so a
     * constructor must put each argument in the field that its kind's case reads.
     */
    public final Object primary;
    public final Object source;
    public final Object secondary;
    public final CoroutineScope scope;
    public final Object subject;
    public final Object handler;
    public final Object trailing;
    public final Object backend;

    /**
     * Kind 3 layout: primary holds the input text, backend the error message holder, secondary the
     * loading flag and trailing the result holder, matching how case 3 reads them.
     */
    public ActionRunner2(CoroutineScope scope, MutableValue primary, MutableValue backend, MutableValue secondary, Function1 handler,
            LibraryStore subject, AuthSessionManager source, MutableValue trailing) {
        this.kind = 3;
        this.scope = scope;
        this.primary = primary;
        this.backend = backend;
        this.secondary = secondary;
        this.handler = handler;
        this.subject = subject;
        this.source = source;
        this.trailing = trailing;
    }

    /**
     * Constructor with an explicit kind and the only way to get kinds 0 or 4. The caller must pass
     * objects that match the casts of the case that kind selects.
     */
    public ActionRunner2(CoroutineScope scope, Object subject, Object primary, Object source, BackendApi backend, Object secondary,
            Object handler, Object trailing, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.subject = subject;
        this.primary = primary;
        this.source = source;
        this.backend = backend;
        this.secondary = secondary;
        this.handler = handler;
        this.trailing = trailing;
    }

    /**
     * Kind 5 goes to the default case: subject is the id, primary the busy flag, handler the state
     * holder, and trailing and secondary the two callbacks.
     */
    public ActionRunner2(String subject, CoroutineScope scope, MutableValue primary, BackendApi backend, String source, Function0 trailing,
            Function0 secondary, MutableValue handler) {
        this.kind = 5;
        this.subject = subject;
        this.scope = scope;
        this.primary = primary;
        this.backend = backend;
        this.source = source;
        this.trailing = trailing;
        this.secondary = secondary;
        this.handler = handler;
    }

    /**
     * Kind 2 layout: primary is the source id, source the track to toggle, handler the current
     * track info used to build a new entry, and trailing the selected flag.
     */
    public ActionRunner2(String primary, TrackInfo source, PlaybackController secondary, CoroutineScope scope, LibraryStore subject,
            TrackInfo handler, MutableValue trailing, BackendApi backend) {
        this.kind = 2;
        this.primary = primary;
        this.source = source;
        this.secondary = secondary;
        this.scope = scope;
        this.subject = subject;
        this.handler = handler;
        this.trailing = trailing;
        this.backend = backend;
    }

    /**
     * Kind 1 layout: subject is the mode whose ordinal chooses which holder the coroutine gets,
     * secondary for ordinal 0 or trailing for ordinal 1.
     */
    public ActionRunner2(AuthSessionManager source, CoroutineScope scope, MutableValue primary, MutableValue secondary,
            MutableValue trailing, LinkMode subject, Function1 handler, BackendApi backend) {
        this.kind = 1;
        this.subject = subject;
        this.primary = primary;
        this.scope = scope;
        this.secondary = secondary;
        this.backend = backend;
        this.source = source;
        this.handler = handler;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final CoroutineScope scope = this.scope;
        Unit unit = null;
        final Unit done = Unit.INSTANCE;
        final Object handler = this.handler;
        final Object secondary = this.secondary;
        final Object trailing = this.trailing;
        final Object source = this.source;
        final Object backend = this.backend;
        final Object primary = this.primary;
        final Object subject = this.subject;
        // Fields were copied to locals above, and each case casts them to the types its
        // constructor stored.
        switch (kind) {
            case 0: {
                // Kind 0 only forwards its seven captured objects to LibraryActionCoroutine and
                // launches it; nothing else happens synchronously.
                final LibraryStore store = (LibraryStore) subject;
                final OfflineStore panel = (OfflineStore) primary;
                final AuthSessionManager session = (AuthSessionManager) source;
                final BackendApi api = (BackendApi) backend;
                final PlaybackController playback = (PlaybackController) secondary;
                final SessionLock notices = (SessionLock) handler;
                final Function0 function = (Function0) trailing;
                CoroutineLauncher.launch(scope, null, null,
                        new LibraryActionCoroutine(store, panel, session, api, playback, notices, function, null), 3);
                return done;
            }
            case 1: {
                final LinkMode mode = (LinkMode) subject;
                final MutableValue errorState = (MutableValue) primary;
                final MutableValue firstState = (MutableValue) secondary;
                final BackendApi api = (BackendApi) backend;
                final AuthSessionManager session = (AuthSessionManager) source;
                final Function1 function = (Function1) handler;
                final MutableValue secondState = (MutableValue) trailing;
                // The error holder is cleared before any launch, so an earlier message is gone
                // even when the ordinal turns out to be unexpected.
                errorState.setValue(null);
                final int ordinal = mode.ordinal();
                // Ordinal 0 launches UnlinkProviderCoroutine with firstState and tag 0, and
                // ordinal 1 launches it with secondState and tag 1. Any other ordinal goes to
                // CoroutineErrors.unexpected, and invoke then returns null instead of Unit.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CoroutineErrors.unexpected();
                        return unit;
                    }
                    CoroutineLauncher.launch(scope, null, null,
                            new UnlinkProviderCoroutine(secondState, api, session, function, null, (byte) 1), 3);
                } else {
                    CoroutineLauncher.launch(scope, null, null,
                            new UnlinkProviderCoroutine(firstState, api, session, function, null, (byte) 0), 3);
                }
                unit = done;
                return unit;
            }
            case 2: {
                final String sourceId = (String) primary;
                final TrackInfo track = (TrackInfo) source;
                final PlaybackController playback = (PlaybackController) secondary;
                final LibraryStore store = (LibraryStore) subject;
                final TrackInfo current = (TrackInfo) handler;
                final MutableValue selected = (MutableValue) trailing;
                final BackendApi api = (BackendApi) backend;
                // Without a source id, a track or a track id, the toggle does nothing and Unit is
                // returned.
                if (sourceId != null && track != null) {
                    String trackId = track.id;
                    if (trackId != null) {
                        // selected must hold a non-null Boolean, because unboxing null throws
                        // NullPointerException.
                        final Boolean value = (Boolean) selected.getValue();
                        final boolean booleanValue = value;
                        // When the playback source title equals a fixed string and the track is
                        // not yet selected, a backend call coroutine with tag 1 is launched before
                        // the toggle itself.
                        if (Objects2.areEqual(playback.currentSourceTitle(), "\u041c\u043e\u0439 \u043f\u043e\u0442\u043e\u043a")
                                && !booleanValue) {
                            CoroutineLauncher.launch(scope, null, null,
                                    new BackendCallCoroutine3(api, trackId, playback, null, (byte) 1), 3);
                        }
                        // The flag flips before the store is touched. booleanValue keeps the old
                        // state, so true here means the track is being deselected.
                        selected.setValue(!booleanValue);
                        if (booleanValue) {
                            // The same toggle as DeferredActionRunner kind 8: the store's rows (tracksFlow), the track's album, the player's duration.
                            final TrackItem match = TrackUtils.findLocalMatch(track, sourceId, (List) store.tracksFlow.getValue());
                            // If the store's rows hold a local match with its own id, that id
                            // replaces the track's id in the store update.
                            if (match != null) {
                                final String matchedId = match.id;
                                if (matchedId != null) {
                                    trackId = matchedId;
                                }
                            }
                            // The result of the store update goes to WidgetFeedback.republishAfter
                            // together with the playback controller.
                            WidgetFeedback.INSTANCE.republishAfter(LibraryStore.updateSelection(store, sourceId, null, trackId, track.album, 16), playback);
                        } else {
                            TrackItem candidate;
                            if (current != null) {
                                // A missing duration falls back to the player's durationState in
                                // milliseconds, truncated to whole seconds. Zero or negative means
                                // unknown (null). Example: 215400 ms gives 215 s, and seconds
                                // above Integer.MAX_VALUE are clamped to it.
                                Integer duration = current.durationSeconds;
                                if (duration == null) {
                                    final long durationMs = playback.durationState.getLongValue();
                                    Long positive = durationMs;
                                    if (durationMs <= 0L) {
                                        positive = null;
                                    }
                                    if (positive != null) {
                                        final long seconds = positive / 1000L;
                                        duration = (int) (seconds > 2147483647L ? 2147483647L : seconds);
                                    } else {
                                        duration = null;
                                    }
                                }
                                // The current track info is copied with the resolved duration and
                                // turned into an entry for this source id.
                                candidate = TrackUtils.toTrackEntry(TrackInfo.copy(current, null, null, duration, null, false, 7679),
                                        sourceId);
                            } else {
                                candidate = null;
                            }
                            // With no current track there is nothing to add, so the flag is set
                            // back to its old value, undoing the earlier flip.
                            if (candidate == null) {
                                selected.setValue(value);
                            } else {
                                WidgetFeedback.INSTANCE.republishAfter(LibraryStore.updateSelection(store, sourceId, candidate, null, null, 24), playback);
                            }
                        }
                    }
                }
                return done;
            }
            case 3: {
                final MutableValue input = (MutableValue) primary;
                final MutableValue error = (MutableValue) backend;
                final MutableValue loading = (MutableValue) secondary;
                final Function1 function = (Function1) handler;
                final LibraryStore store = (LibraryStore) subject;
                final AuthSessionManager session = (AuthSessionManager) source;
                final MutableValue result = (MutableValue) trailing;
                // A blank input sets a fixed error message and launches nothing. Otherwise loading
                // becomes TRUE before SuspendTask6 (tag 10) starts, and that coroutine also
                // receives the loading, input and error holders.
                if (StringsKt.isBlank((String) input.getValue())) {
                    error.setValue("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0438\u0434\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0442\u043e\u0440");
                } else {
                    loading.setValue(Boolean.TRUE);
                    CoroutineLauncher.launch(scope, null, null,
                            new SuspendTask6(function, store, session, result, loading, input, error, null, (byte) 10), 3);
                }
                return done;
            }
            case 4: {
                final MutableValue first = (MutableValue) subject;
                final MutableValue second = (MutableValue) primary;
                final MutableValue third = (MutableValue) source;
                final BackendApi api = (BackendApi) backend;
                final String text = (String) secondary;
                final MutableValue fourth = (MutableValue) handler;
                final MutableValue fifth = (MutableValue) trailing;
                // Kind 4 hands everything to UploadUtils.launchLyricsSubmit: the scope, five state
                // holders, the api and the text.
                UploadUtils.launchLyricsSubmit(this.scope, first, second, third, api, text, fourth, fifth);
                return done;
            }
            default: {
                final String id = (String) subject;
                final MutableValue busy = (MutableValue) primary;
                final BackendApi api = (BackendApi) backend;
                final String extra = (String) source;
                final Function0 function = (Function0) trailing;
                final Function0 function1 = (Function0) secondary;
                final MutableValue state = (MutableValue) handler;
                // Launches only with a non-null id while the busy flag reads false, so an invoke
                // made while busy is true starts nothing.
                if (id != null && !AuthSessionUtils.readBoolean(busy)) {
                    CoroutineLauncher.launch(scope, null, null,
                            new StreamActionCoroutine(api, id, extra, function, function1, busy, state, null), 3);
                }
                return done;
            }
        }
    }
}
