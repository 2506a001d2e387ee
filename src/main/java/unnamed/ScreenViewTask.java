/*
 * Runnable that carries one of three jobs chosen by kind. Kind 0 builds a screen_view parameter
 * bundle and passes it to the session holder. Kind 1 stores or clears a pending screen on an
 * observer's state. Any other kind records a value with a timestamp on an event recorder. The
 * fields are generic Objects whose types depend on kind, as the casts in run show.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ScreenViewTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long timestamp;
    public final Object target;

    public ScreenViewTask(final Object target, final String first, final String second, final Object third, final long timestamp,
            final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.target = target;
    }

    /**
     * Kind 0 constructor; requireNonNull makes the holder mandatory.
     */
    public ScreenViewTask(final SessionHolder holder, final Bundle first, final ScreenInfo second, final ScreenInfo third,
            final long timestamp) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        Objects.requireNonNull(holder);
        this.target = holder;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final SessionHolder holder = (SessionHolder) target;
                final Bundle bundle = (Bundle) first;
                final ScreenInfo screen = (ScreenInfo) second;
                final ScreenInfo referrer = (ScreenInfo) third;
                // screen_name and screen_class are removed from the given bundle itself, before it
                // is built into params.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                final SessionController2 runtime = (SessionController2) holder.runtime;
                final FeatureConfig config = runtime.config;
                final EventRecorder recorder = runtime.recorder;
                final FeatureFlag flag = FlagRegistry.scopedScreenEvents;
                ResultCallback3 scope;
                // With the scopedScreenEvents flag on, params are built in the recorder's current
                // scope, which is closed after the build. With the flag off,
                // ResultCallback3.DEFAULT is used and nothing is closed.
                if (config.isEnabled(null, flag)) {
                    SessionController2.checkActive(recorder);
                    scope = recorder.currentScope();
                } else {
                    scope = ResultCallback3.DEFAULT;
                }
                final EventParamsBuilder paramsBuilder = runtime.paramsBuilder;
                SessionController2.checkInitialized(paramsBuilder);
                final Bundle params = paramsBuilder.build(null, "screen_view", bundle, null, false, scope);
                if (runtime.config.isEnabled(null, flag)) {
                    SessionController2.checkActive(recorder);
                    recorder.currentScope().close();
                }
                // Both screen infos, the timestamp, true and the built params go to
                // onScreenChanged.
                holder.onScreenChanged(screen, referrer, timestamp, true, params);
                return;
            }
            case 1: {
                final String key = (String) second;
                final TimeSource2 state = ((ScreenObserver) target).state;
                final String screenClass = (String) first;
                // A null screen class stores the key and clears the pending screen, but only when
                // no key is pending or the pending key equals this one. A different pending key is
                // left as it is.
                if (screenClass == null) {
                    state.service().checkThread();
                    final String pending = state.pendingKey;
                    if (pending == null || pending.equals(key)) {
                        state.pendingKey = key;
                        state.pendingScreen = null;
                    }
                } else {
                    final String screenName = (String) third;
                    // With a class, a new ScreenInfo is stored under the key, replacing whatever
                    // was pending.
                    final ScreenInfo info = new ScreenInfo(screenName, screenClass, timestamp, false, 0L, 0L);
                    state.service().checkThread();
                    final String pending = state.pendingKey;
                    if (pending != null) {
                        pending.equals(key);
                    }
                    state.pendingKey = key;
                    state.pendingScreen = info;
                }
                return;
            }
            default: {
                final EventRecorder recorder = (EventRecorder) target;
                final String name = (String) first;
                final String origin = (String) second;
                final Object value = this.third;
                // Default kind: third is the recorded value, first the name and second the origin.
                recorder.record(timestamp, value, name, origin);
                return;
            }
        }
    }
}
