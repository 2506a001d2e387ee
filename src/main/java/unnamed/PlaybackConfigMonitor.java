/*
 * Reacts to system audio playback changes for a PlaybackController. It counts voice players, media
 * players and the controller's own players, then starts a debounced pause check, ignores the
 * change with a logged reason, or resumes playback. Voice activity launches a coroutine that waits
 * and rechecks voice. A rise in foreign media launches one that rechecks media, unless a recent
 * track transition, manual resume or route change explains it. Any pending check stored in
 * focusController is cancelled before a new one starts. No pause or resume decision is made while
 * the controller's ducking flag is set.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.SystemClock;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public final class PlaybackConfigMonitor extends AudioManager.AudioPlaybackCallback {
   public long lastTransitionCheckTime;
   public long lastResumeCheckTime;
   /**
    * Foreign media count from the previous callback, kept to detect an increase.
    */
   public int lastForeignCount;
   /**
    * Time of the last foreign_media_unclassified log, so that log appears at most once per 2000
    * ms.
    */
   public long lastForeignLogTime;
   public final PlaybackController owner;
   public PlaybackConfigMonitor(PlaybackController owner) {
      super();
      this.owner = owner;
   }
   @Override
   public final void onPlaybackConfigChanged(List configs) {
      // Throws NullPointerException early if the list is null.
      configs.getClass();
      long now = SystemClock.elapsedRealtime();
      int voiceCount = PlaybackController.countVoicePlayers(configs);
      int mediaCount = PlaybackController.countMediaPlayers(configs);
      int ownCount = this.owner.countActivePlayers();
      boolean voiceActive;
      if (voiceCount > 0) {
         voiceActive = true;
      } else {
         voiceActive = false;
      }

      boolean mediaExceedsOwn;
      if (mediaCount > ownCount) {
         mediaExceedsOwn = true;
      } else {
         mediaExceedsOwn = false;
      }

      // Media players not owned by the controller, clamped at zero. For example, 3 media and 1 own
      // give 2, while 1 media and 2 own give 0.
      int foreignCount = mediaCount - ownCount;
      if (foreignCount < 0) {
         foreignCount = 0;
      }

      boolean foreignIncreased;
      // Compared before lastForeignCount is overwritten. A rise from 1 to 2 counts as an increase;
      // staying at 2 does not.
      if (foreignCount > this.lastForeignCount) {
         foreignIncreased = true;
      } else {
         foreignIncreased = false;
      }

      this.lastForeignCount = foreignCount;
      int mediaUsageCount;
      if (configs.isEmpty()) {
         mediaUsageCount = 0;
      }
      else {
         Iterator iterator = configs.iterator();
         mediaUsageCount = 0;

         // Counts every config with media usage, however countMediaPlayers classified it. The
         // check throws if the count ever wraps negative.
         while (iterator.hasNext()) {
            // usage 1 is USAGE_MEDIA
            if (((AudioPlaybackConfiguration)iterator.next()).getAudioAttributes().getUsage() == 1 && ++mediaUsageCount < 0) {
               CollectionErrors.throwCountOverflow();
               throw null;
            }
         }
      }

      // Logs when more players have media usage than were classified as media and than are owned.
      // It fires only while the active player plays, and at most once per 2000 ms.
      if (mediaUsageCount > mediaCount && mediaUsageCount > ownCount && this.owner.activePlayer.isPlaying() && now - this.lastForeignLogTime > 2000L) {
         this.lastForeignLogTime = now;
         String description = this.owner.describePlaybackConfigs(configs);
         AppLogger.instance.logInfo("AoiPlayer", StringFormat.formatCounts(mediaCount, mediaUsageCount, "foreign_media_unclassified media=", " anyMediaUsage=", " own=").append(ownCount).append(" ").append(description).toString());
      }

      boolean playing = this.owner.activePlayer.isPlaying();
      if (!this.owner.ducking) {
         PlaybackController controller = this.owner;
         // Clearing voice activity also clears isPaused, so a later voice event can take the pause
         // branch again.
         controller.isBuffering2 = voiceActive;
         if (!voiceActive) {
            controller.isPaused = false;
         } else if (playing && !controller.isPaused && now - this.lastTransitionCheckTime > 500L) {
            long sinceTransition = now - controller.bufferedPositionMs2;
            // A voice event within 1500 ms of bufferedPositionMs2 is logged as a track transition
            // and ignored. For example, an event 900 ms after the transition returns here.
            if (sinceTransition < 1500L) {
               String description = this.owner.describePlaybackConfigs(configs);
               AppLogger.instance.logInfo("AoiPlayer", StringFormat.formatCounts(voiceCount, ownCount, "playback_paused_by_voice_ignored reason=track_transition voice=", " own=", " sinceTransition=").append(sinceTransition).append("ms ").append(description).toString());
               return;
            }

            // Cancel any pending check so only the newest one runs.
            Job job = this.owner.focusController;
            if (job != null) {
               job.cancel(null);
            }

            PlaybackController target = this.owner;
            // Runs DebouncedPauseJob.waitAndCheckVoice on crossfadeScope. The Job is stored in
            // focusController so a later event can cancel it.
            target.focusController = CoroutineLauncher.launch(target.crossfadeScope, null, null, (Function2<Object, Object, Object>) (scope, continuation) -> new DebouncedPauseJob(target, this).waitAndCheckVoice((Continuation<? super Unit>) continuation), 3);
            return;
         }

         // Foreign media is acted on only when it exceeds own players, has just increased, the
         // player is playing, and more than 500 ms have passed since lastResumeCheckTime.
         if (mediaExceedsOwn && foreignIncreased && playing && now - this.lastResumeCheckTime > 500L) {
            long sinceResume = now - controller.lastElapsedRealtimeMs;
            long sinceRoute = now - this.owner.lastBufferingMillis;
            long sinceTransition = now - this.owner.bufferedPositionMs2;
            String reason;
            // Reasons are tried in this order: recent transition, manual resume while ready,
            // manual resume within 15000 ms, then route change within 15000 ms. The first match
            // wins, and null means none applies.
            if (sinceTransition < 1500L) {
               reason = "track_transition";
            } else {
               boolean manualResume = this.owner.manualResume;
               if (this.owner.manualResume && this.owner.isReady()) {
                  reason = "manual_override";
               } else if (manualResume && 0L <= sinceResume && sinceResume < 15000L) {
                  reason = "manual_resume";
               } else if (sinceRoute < 15000L) {
                  reason = "route_change";
               } else {
                  reason = null;
               }
            }

            // A manual override is dropped when, within 6000 ms of totalBytes, music or movie
            // players outnumber own ones. For example, 2 such players and 1 own clear
            // manualResume, reset totalBytes and clear the reason.
            if (Objects2.equal(reason, "manual_override") && now - this.owner.totalBytes < 6000L) {
               int musicCount;
               if (configs.isEmpty()) {
                  musicCount = 0;
               } else {
                  Iterator iterator = configs.iterator();
                  musicCount = 0;

                  while (iterator.hasNext()) {
                     AudioPlaybackConfiguration configuration = (AudioPlaybackConfiguration)iterator.next();
                     // media usage with music (2) or movie (3) content
                     if (configuration.getAudioAttributes().getUsage() == 1
                           && (configuration.getAudioAttributes().getContentType() == 2
                           || configuration.getAudioAttributes().getContentType() == 3) && ++musicCount < 0) {
                        CollectionErrors.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               if (musicCount - ownCount > 0) {
                  AppLogger logger = AppLogger.instance;
                  PlaybackController target = this.owner;
                  logger.logInfo("AoiPlayer", "manual_override_dropped reason=new_app_after_focus_loss sinceFocusLoss=" + (now - target.totalBytes) + "ms " + target.describePlaybackConfigs(configs));
                  this.owner.manualResume = false;
                  this.owner.totalBytes = 0L;
                  reason = null;
               }
            }

            // When a reason applies, the event is logged to AppLogger and logcat and no pause
            // check is started.
            if (reason != null) {
               String description = this.owner.describePlaybackConfigs(configs);
               StringBuilder builder = DiagFormatter.start(foreignCount, "playback_paused_by_other_media_ignored reason=", reason, " foreign=", " own=");
               builder.append(ownCount);
               builder.append(" sinceResume=");
               builder.append(sinceResume);
               StringFormat.appendSegment(builder, "ms sinceRoute=", sinceRoute, "ms sinceTransition=");
               AppLogger.instance.logInfo("AoiPlayer", builder.append(sinceTransition).append("ms ").append(description).toString());
               Log.i("AoiPlayer", "audio_playback_paused_by_other_media_ignored reason=" + reason + " foreign=" + foreignCount + " own=" + ownCount);
               return;
            }

            // No reason applies: log the detection, then replace any pending check with a
            // waitAndCheckMedia coroutine.
            int size = configs.size();
            String description = this.owner.describePlaybackConfigs(configs);
            AppLogger.instance.logInfo("AoiPlayer", StringFormat.formatCounts(size, foreignCount, "foreign_media_detected_debouncing configs=", " foreign=", " own=").append(ownCount).append(" ").append(description).toString());
            Job job = this.owner.focusController;
            if (job != null) {
               job.cancel(null);
            }

            PlaybackController target = this.owner;
            target.focusController = CoroutineLauncher.launch(target.crossfadeScope, null, null, (Function2<Object, Object, Object>) (scope, continuation) -> new DebouncedPauseJob(target, this).waitAndCheckMedia((Continuation<? super Unit>) continuation), 3);
            return;
         }

         // The resume path needs ducked set, none of the four hold flags set, no voice or excess
         // media, the player stopped, and more than 500 ms since lastTransitionCheckTime.
         boolean ducked = controller.ducked;
         boolean heldElsewhere;
         if (!this.owner.isBuffering && !this.owner.otherPaused && !this.owner.cacheComplete && !this.owner.isMuted2) {
            heldElsewhere = false;
         } else {
            heldElsewhere = true;
         }

         boolean otherAudio;
         if (!voiceActive && !mediaExceedsOwn) {
            otherAudio = false;
         } else {
            otherAudio = true;
         }

         boolean stillPlaying = this.owner.activePlayer.isPlaying();
         long sinceCheck = now - this.lastTransitionCheckTime;
         if (ducked && !heldElsewhere && !otherAudio && !stillPlaying && sinceCheck > 500L) {
            this.owner.isBuffering = false;
            this.owner.ducked = false;
            PlaybackController target = this.owner;
            // Both flags are cleared first, so the next callback does not take this path again.
            // The active player plays, then the secondary one if present, then runOnPlayerThread
            // is called.
            target.playPlayer(target.activePlayer);
            if (this.owner.hasSecondaryPlayer()) {
               target = this.owner;
               target.playPlayer(target.getActivePlayer());
            }

            this.owner.runOnPlayerThread();
            Log.d("AoiPlayer", "audio_playback_resumed_after_voice");
         }
      }
   }
}
