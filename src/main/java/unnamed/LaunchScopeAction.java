/*
 * Starts a BackgroundTaskCoroutine in the captured coroutine scope when invoked, handing it the
 * store, the download item, the item list, the player, the completion callback and the state.
 * invoke returns Unit right after the launch, without waiting for the task.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchScopeAction implements Function0 {
   public final CoroutineScope scope;
   public final OfflineStore store;
   public final DownloadItem2 track;
   public final List items;
   public final PlaybackController player;
   public final Function0 onDone;
   public final MutableState state;

   public LaunchScopeAction(CoroutineScope scope, OfflineStore store, DownloadItem2 track, List items, PlaybackController player, Function0 onDone, MutableState state) {
      this.scope = scope;
      this.store = store;
      this.track = track;
      this.items = items;
      this.player = player;
      this.onDone = onDone;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      MutableState state = this.state;
      OfflineStore store = this.store;
      DownloadItem2 track = this.track;
      List items = this.items;
      PlaybackController player = this.player;
      Function0 onDone = this.onDone;
      // A new task object is built on each call, so repeated invocations launch separate
      // coroutines.
      BackgroundTaskCoroutine task = new BackgroundTaskCoroutine(store, track, items, player, onDone, state);
      CoroutineLauncher.launch(this.scope, null, null, task, 3);
      return Unit.INSTANCE;
   }
}
