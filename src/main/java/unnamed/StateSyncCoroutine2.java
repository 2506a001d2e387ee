/*
 * Applies one kind of settings update to a shared PlaybackController, with the kind chosen by
 * `kind` and the input held in `arg`. `invoke` casts the input for its kind, `create` clones the
 * coroutine with that input, and the clone runs at once with Unit. Kind 0 applies a client config
 * and plan tier to quality, crossfade and casting state and reconfigures both players. Kind 1
 * restarts the pending-track timer on a new listener, and kind 2 switches the effect type. Kind 3
 * replaces the cache holder entries under a lock, and kind 4 stores excluded tracks.
 */
package unnamed;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StateSyncCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Not final because `create` assigns it after construction; only `invokeSuspend` reads it.
    */
   public Object arg;
   public final byte kind;
   public final PlaybackController controller;

   public StateSyncCoroutine2(PlaybackController controller, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Continuation create(Object arg, Continuation continuation) {
      // The kind is preserved for kinds 0–3; any other kind becomes kind 4 in the clone.
      switch (this.kind) {
         case 0: {
            StateSyncCoroutine2 coroutine = new StateSyncCoroutine2(this.controller, continuation, (byte)0);
            coroutine.arg = arg;
            return coroutine;
         }
         case 1: {
            StateSyncCoroutine2 coroutine = new StateSyncCoroutine2(this.controller, continuation, (byte)1);
            coroutine.arg = arg;
            return coroutine;
         }
         case 2: {
            StateSyncCoroutine2 coroutine = new StateSyncCoroutine2(this.controller, continuation, (byte)2);
            coroutine.arg = arg;
            return coroutine;
         }
         case 3: {
            StateSyncCoroutine2 coroutine = new StateSyncCoroutine2(this.controller, continuation, (byte)3);
            coroutine.arg = arg;
            return coroutine;
         }
         default: {
            StateSyncCoroutine2 coroutine = new StateSyncCoroutine2(this.controller, continuation, (byte)4);
            coroutine.arg = arg;
            return coroutine;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The cast happens before `create`, so an input of the wrong type for the kind throws
      // ClassCastException here.
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            ((StateSyncCoroutine2)this.create((Pair)value, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            ((StateSyncCoroutine2)this.create((LoadOptions)value, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         case 2:
            ((StateSyncCoroutine2)this.create((String)value, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         case 3:
            ((StateSyncCoroutine2)this.create((Map)value, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((StateSyncCoroutine2)this.create((Set)value, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            AudioQuality high = AudioQuality.High;
            Pair pair = (Pair)this.arg;
            AppUiUtils.throwIfFailed(result);
            // The pair's first value must be a ClientConfig and its second the plan tier string
            // used for the quality checks.
            ClientConfig config = (ClientConfig)pair.getFirst();
            String tier = (String)pair.getSecond();
            PlaybackController controller = this.controller;
            FadeMediaPlayer secondary = controller.secondaryPlayer;
            FadeMediaPlayer primary = controller.primaryPlayer;
            AudioQuality wifiQuality = config.wifiQuality;
            // Qualities with ordinal 2 or 3 fall back to High without a Plus or Pro plan.
            if (!AppUiHelpers.isPlusOrPro(tier)) {
               int ordinal = wifiQuality.ordinal();
               if (ordinal == 2 || ordinal == 3) {
                  wifiQuality = high;
               }
            }

            // The Wi-Fi quality is published after any tier downgrade, so the stored value never
            // exceeds what the plan allows.
            controller.analyticsFlow.setValue(wifiQuality);
            AudioQuality cellQuality = config.cellQuality;
            AudioQuality chosen = high;
            // `chosen` starts at High and takes the cell quality unless the tier lacks Plus or Pro
            // and the ordinal is 2 or 3. For example, ordinal 3 on a lower tier gives High, while
            // ordinal 1 is kept.
            if (!AppUiHelpers.isPlusOrPro(tier)) {
               int ordinal = cellQuality.ordinal();
               if (ordinal != 2 && ordinal != 3) {
                  chosen = cellQuality;
               }
            } else {
               chosen = cellQuality;
            }

            controller.cellPreference.setValue(chosen);
            boolean autoAdvance = config.autoAdvance;
            controller.autoAdvanceState.setValue(autoAdvance);
            boolean crossfade = config.crossfade;
            controller.autoAdvanceState2.setValue(crossfade);
            int defaultQuality = config.defaultQuality;
            controller.defaultQualityState.setValue(defaultQuality);
            ProtocolType protocol = config.protocol;
            controller.sessionFlow.setValue(protocol);
            ArrayList bands = AudioUtils.normalizeBands(config.bands);
            controller.queueFlow.setValue(bands);
            boolean pending = config.pending;
            controller.pendingFlow.setValue(pending);
            boolean stall = config.stall;
            controller.stallState.setValue(stall);
            // Stores the casting flag. When casting is off, it also stops the cast session and
            // resets the shared AudioConfig timing values to 0 and the current item to null.
            if (!(controller.isCasting = config.casting)) {
               controller.stopCastSession();
               AudioConfig.startTime = 0L;
               AudioConfig.endTime = 0L;
               AudioConfig.position = 0L;
               AudioConfig.duration = 0L;
               AudioConfig.current = null;
            }

            AudioQuality networkQuality = controller.resolveNetworkQuality();
            // The current state is compared before `errorFlow` is written. URLs are refreshed and
            // a source update posted only when the resolved network quality differs from it.
            boolean changed = controller.getPlaybackState() != networkQuality;
            controller.errorFlow.setValue(networkQuality);
            if (changed) {
               controller.refreshUrls(false);
               controller.postUpdateSource(true);
            }

            controller.preloadAround(controller.getCurrentIndex());
            controller.notifyChanged();
            // Both players get identical attributes and reapply their settings, so switching the
            // active player does not change audio behaviour.
            primary.setAudioAttributes(new FocusRequest(2, 0, 1, 1, 0, false, true), false);
            secondary.setAudioAttributes(new FocusRequest(2, 0, 1, 1, 0, false, true), false);
            primary.reapplySettings();
            secondary.reapplySettings();
            // With crossfade off, any running crossfade is cancelled and the active player is
            // restored to full volume 1.0, so no partial fade is left behind.
            if (!crossfade) {
               controller.cancelCrossfade();
               controller.activePlayer.setVolume(1.0F);
            }

            controller.refreshMediaSession();
            // Launched last, after every state above has been updated.
            CoroutineLauncher.launch(controller.crossfadeScope, null, null, new ControllerTask(controller, null, (byte)3), 3);
            return Unit.INSTANCE;
         }
         case 1: {
            Unit unit = Unit.INSTANCE;
            LoadOptions options = (LoadOptions)this.arg;
            AppUiUtils.throwIfFailed(result);
            PlaybackController controller = this.controller;
            // An identity check: passing the same LoadOptions instance again changes nothing,
            // including the pending-track list.
            if (controller.playbackListener != options) {
               controller.playbackListener = options;
               controller.pendingTracks = EmptyList.INSTANCE;
               TrackInfo track = controller.getCurrentTrack();
               if (track != null) {
                  String provider = controller.currentProvider = track.provider;
                  Job job = controller.pendingTimerJob;
                  // The previous timer job is cancelled before the new one is stored, so only one
                  // runs at a time. With no current track, the old job is left untouched.
                  if (job != null) {
                     job.cancel(null);
                  }

                  controller.pendingTimerJob = CoroutineLauncher.launch(controller.scope, null, null, new SuspendTask5(controller, provider, track, null), 3);
               }
            }

            return unit;
         }
         case 2: {
            Unit unit = Unit.INSTANCE;
            String effect = (String)this.arg;
            AppUiUtils.throwIfFailed(result);
            EffectType.Companion.getClass();
            EffectType effectType = EffectTypeParser.parse(effect);
            PlaybackController controller = this.controller;
            // Compared by identity, so parsing to the same EffectType instance leaves the tracker
            // unchanged.
            if (controller.activePlayerState != effectType) {
               controller.activePlayerState = effectType;
               IndexTracker tracker = controller.ioDispatcher;
               // Start and end go back to -1 and active to false, which clears the tracked index
               // range for the new effect.
               tracker.start = -1;
               tracker.active = false;
               tracker.end = -1;
            }

            return unit;
         }
         case 3: {
            Map values = (Map)this.arg;
            AppUiUtils.throwIfFailed(result);
            Holders holders = (Holders)this.controller.cacheLimiter.store;
            // Clearing the snapshot and replacing the entries happen under the holders' monitor,
            // so code that also locks `holders` never sees the map half-replaced.
            synchronized (holders) {
               holders.snapshot = null;
               ((HashMap)holders.entries).clear();
               ((HashMap)holders.entries).putAll(values);
            }

            return Unit.INSTANCE;
         }
         default: {
            Set excluded = (Set)this.arg;
            AppUiUtils.throwIfFailed(result);
            PlaybackController controller = this.controller;
            // The excluded set is stored before the playback thread is asked to run, so that run
            // reads the new set.
            controller.excludedTracks = excluded;
            controller.runOnPlaybackThread(false);
            return Unit.INSTANCE;
         }
      }
   }
}
