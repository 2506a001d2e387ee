/*
 * Reacts to audio focus changes for one of two targets chosen by the kind byte. Kind 0 drives a
 * PlaybackController. A duck (-3) lowers the active and secondary player volumes to 0.15. A gain
 * (1) restores full volume and may resume playback. A loss (-1 or -2) either keeps playing under a
 * user override with no competing media, or resets playback and records whether a later gain
 * should resume. Any other kind drives a FocusChangeHandler, posting message 33 with arg1 of 1, 0
 * or -1 to its engine and updating its focus state.
 */
package unnamed;

import android.media.AudioManager;
import android.os.SystemClock;
import android.util.Log;

import java.util.List;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public final byte kind;
   public final Object target;

   public AudioFocusListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            PlaybackController controller = (PlaybackController)target;
            // The raw value and a trace are recorded for every change before branching, including
            // values that then return early.
            controller.audioFocusState = focusChange;
            controller.traceFocus("focus_change=" + focusChange, false);
            Log.i("AoiPlayer", "audio_focus_change value=" + focusChange + " isPlaying=" + controller.activePlayer.isPlaying() + "" + controller.activePlayer.isActive() + " manualResume=" + controller.manualResume);
            String type;
            AppLogger logger;
            switch (focusChange) {
               case -3:
                  controller.ducking = true;

                  // Volume failures are swallowed, so a player that rejects setVolume still lets
                  // the duck be logged.
                  try {
                     controller.activePlayer.setVolume(0.15F);
                     if (controller.hasSecondaryPlayer()) {
                        ((MediaPlayerCore)controller.getActivePlayer()).setVolume(0.15F);
                     }
                  } catch (Throwable ignored) {
                  }

                  logger = AppLogger.instance;
                  logger.logInfo("AoiPlayer", "audio_focus_duck level=0.15 isPlaying=" + controller.activePlayer.isPlaying());
                  return;
               case -2:
                  type = "LOSS_TRANSIENT";
                  break;
               case -1:
                  type = "LOSS";
                  break;
               // Value 0 and any value not listed return here, changing only the recorded state
               // above.
               case 0:
               default:
                  return;
               case 1:
                  // Volume goes back to 1.0 only after an earlier duck set the flag, and clearing
                  // the flag keeps a second gain from repeating it.
                  if (controller.ducking) {
                     controller.ducking = false;

                     try {
                        controller.activePlayer.setVolume(1.0F);
                        if (controller.hasSecondaryPlayer()) {
                           MediaPlayerCore secondary = (MediaPlayerCore) controller.getActivePlayer();
                           secondary.setVolume(1.0F);
                        }
                     } catch (Throwable ignored) {
                     }

                     logger = AppLogger.instance;
                     logger.logInfo("AoiPlayer", "audio_focus_unduck level=1.0");
                  }

                  // Playback resumes only if isMuted was set by an earlier loss and otherPaused,
                  // ducked, cacheComplete and isMuted2 are all unset. For example, a
                  // LOSS_TRANSIENT while active sets isMuted and clears ducked, cacheComplete and
                  // isMuted2, so a following gain resumes unless otherPaused is set.
                  boolean shouldResume = false;
                  if (controller.isMuted) {
                     if (!controller.otherPaused) {
                        if (!controller.ducked) {
                           if (!controller.cacheComplete) {
                              if (!controller.isMuted2) {
                                 shouldResume = true;
                              }
                           }
                        }
                     }
                  }

                  // isMuted is cleared on every gain, resumed or not, so a stale loss cannot
                  // trigger a resume on a later gain.
                  controller.isMuted = false;
                  if (shouldResume) {
                     controller.isBuffering = false;
                     // The override is armed only when no cancel was requested; a loss with
                     // competing media sets cancelRequested, so a resume after it leaves
                     // manualResume off.
                     boolean overrideArmed = !controller.cancelRequested;
                     controller.manualResume = overrideArmed;
                     controller.lastElapsedRealtimeMs = SystemClock.elapsedRealtime();
                     controller.playPlayer(controller.activePlayer);
                     controller.runOnPlayerThread();
                     logger = AppLogger.instance;
                     StringBuilder message = new StringBuilder();
                     message.append("audio_focus_gain_resumed override_armed=");
                     message.append(overrideArmed);
                     logger.logInfo("AoiPlayer", message.toString());
                  }
                  return;
            }

            AudioManager audioManager = controller.audioManager;
            Object configurationsResult;
            // A failed query is wrapped in FailureResult, then mapped to null and replaced by the
            // shared empty list, so the describe and count steps below always get a list.
            try {
               configurationsResult = audioManager.getActivePlaybackConfigurations();
            } catch (Throwable e) {
               configurationsResult = new FailureResult(e);
            }

            List configurations = (List)(configurationsResult instanceof FailureResult ? null : configurationsResult);
            if (configurations == null) {
               configurations = EmptyListHolder.EMPTY;
            }

            logger = AppLogger.instance;
            boolean playing = controller.activePlayer.isPlaying();
            logger.logInfo("AoiPlayer", "audio_focus_loss type=" + type + " isPlaying=" + playing + "" + controller.countActivePlayers() + " " + controller.describePlaybackConfigs(configurations));
            int ownPlayers = controller.countActivePlayers();
            // playback sessions that do not belong to this app's own players
            int foreignMedia = PlaybackController.countMediaPlayers(configurations) - ownPlayers;
            // Clamping keeps the count at zero or more; for example, 3 media configurations with 2
            // own players give 1, while 1 configuration with 2 own players gives -1, clamped to 0.
            if (foreignMedia < 0) {
               foreignMedia = 0;
            }

            // With the override armed, the active player running and no foreign media, the loss is
            // ignored; only totalBytes is stamped with the elapsed time.
            if (controller.manualResume && controller.activePlayer.isActive() && foreignMedia <= 0) {
               controller.totalBytes = SystemClock.elapsedRealtime();
               StringBuilder message = new StringBuilder();
               message.append("audio_focus_loss_ignored type=");
               message.append(type);
               message.append(" foreignMedia=");
               message.append(foreignMedia);
               message.append(" — user override active, no competing media, keep playing");
               logger.logInfo("AoiPlayer", message.toString());
               return;
            } else {
               // Competing media sets cancelRequested, which makes the next gain's resume leave
               // manualResume off.
               if (foreignMedia > 0) {
                  StringBuilder message = new StringBuilder();
                  message.append("audio_focus_loss_pausing type=");
                  message.append(type);
                  message.append(" foreignMedia=");
                  message.append(foreignMedia);
                  message.append(" — real competing media, override cleared");
                  logger.logInfo("AoiPlayer", message.toString());
                  controller.cancelRequested = true;
               }

               // isMuted stays false for a permanent LOSS (-1). For a transient loss it is true
               // when the player is active or was already marked. The other resume flags are
               // cleared before resetPlayback2 runs.
               controller.isMuted = focusChange != -1 && (controller.activePlayer.isActive() || controller.isMuted);
               controller.isBuffering = true;
               controller.manualResume = false;
               controller.ducked = false;
               controller.isMuted2 = false;
               controller.cacheComplete = false;
               controller.resetPlayback2();
               return;
            }
         default:
            FocusChangeHandler focusHandler = (FocusChangeHandler)target;
            // The -3 and -2 values share one branch, -1 has its own, 1 has its own, and any other
            // value is only logged as unknown.
            if (focusChange != -3 && focusChange != -2) {
               if (focusChange != -1) {
                  if (focusChange != 1) {
                     LogUtils.warn("Unknown focus change type: ", focusChange, "AudioFocusManager");
                  } else {
                     focusHandler.setFocusState(2);
                     PlaybackEngine engine = focusHandler.engine;
                     // Messages are posted only when an engine is attached, while the focus state
                     // updates either way.
                     if (engine != null) {
                        engine.handler.obtainMessage(33, 1, 0).sendToTarget();
                     }
                  }
               } else {
                  // On a permanent loss the engine hears -1 before focus is abandoned and the
                  // state is set to 1.
                  PlaybackEngine engine = focusHandler.engine;
                  if (engine != null) {
                     engine.handler.obtainMessage(33, -1, 0).sendToTarget();
                  }
                  focusHandler.abandonFocus();
                  focusHandler.setFocusState(1);
               }
            } else {
               // A duck is handled like a transient loss only when attributes exist with
               // contentType 1; otherwise the state becomes 4 and no message is posted.
               if (focusChange != -2) {
                  AudioAttributesConfig attributes = focusHandler.attributes;
                  if (attributes == null || attributes.contentType != 1) {
                     focusHandler.setFocusState(4);
                     return;
                  }
               }
               PlaybackEngine engine = focusHandler.engine;
               if (engine != null) {
                  engine.handler.obtainMessage(33, 0, 0).sendToTarget();
               }
               focusHandler.setFocusState(3);
            }
            return;
      }
   }

}
