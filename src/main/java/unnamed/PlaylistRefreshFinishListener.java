/*
 * Callback run with a Boolean success flag when a playlist refresh finishes. It measures the time
 * since startTimeMs, logs the outcome with the current local playlist count, and launches
 * RefreshFinishCoroutine on the scope with the elapsed time and the refresh, status and result
 * states.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaylistRefreshFinishListener implements Function1 {
   public final long startTimeMs;
   public final CoroutineScope scope;
   public final wm4 localPlaylistsState;
   public final wm4 refreshState;
   public final wm4 statusState;
   public final wm4 resultState;

   public PlaylistRefreshFinishListener(long startTimeMs, CoroutineScope scope, wm4 localPlaylistsState, wm4 refreshState, wm4 statusState, wm4 resultState) {
      this.startTimeMs = startTimeMs;
      this.scope = scope;
      this.localPlaylistsState = localPlaylistsState;
      this.refreshState = refreshState;
      this.statusState = statusState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke(Object obj) {
      // obj must be a non-null Boolean; a null fails on unboxing with a NullPointerException.
      boolean ok = (Boolean) obj;
      long elapsedMs = System.currentTimeMillis() - this.startTimeMs;
      // localPlaylistsState must hold a List; only its size is read here.
      Log.i("AoiPlaylistsRefresh", "ptr_finish ok=" + ok + " elapsedMs=" + elapsedMs + " localAfter=" + ((List)this.localPlaylistsState.getValue()).size());
      RefreshFinishCoroutine finishTask = new RefreshFinishCoroutine(elapsedMs, this.refreshState, this.statusState, this.resultState, null);
      CoroutineLauncher.launch(this.scope, null, null, finishTask, 3);
      return Unit.INSTANCE;
   }
}
