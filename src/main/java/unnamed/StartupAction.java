/*
 * Either reports a connection error or starts a GoogleLoginCoroutine. When checkConnection is set
 * and connected is false, it writes the error message for connectionState into messageState and
 * launches nothing. Otherwise it builds the coroutine from the session manager, both state
 * holders, context, input, onComplete and api, and launches it in scope.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import music.aoi.shared.api.BackendApi;

public final class StartupAction implements Function0 {
   public final boolean checkConnection;
   public final boolean connected;
   public final CoroutineScope scope;
   public final ConnectionState connectionState;
   public final MutableValue messageState;
   public final Context context;
   public final AuthSessionManager authSessionManager;
   public final BackendApi api;
   public final String input;
   public final Function0 onComplete;
   public final MutableValue resultState;

   public StartupAction(boolean checkConnection, boolean connected, CoroutineScope scope, ConnectionState connectionState, MutableValue messageState, Context context, AuthSessionManager authSessionManager, BackendApi api, String input, Function0 onComplete, MutableValue resultState) {
      this.checkConnection = checkConnection;
      this.connected = connected;
      this.scope = scope;
      this.connectionState = connectionState;
      this.messageState = messageState;
      this.context = context;
      this.authSessionManager = authSessionManager;
      this.api = api;
      this.input = input;
      this.onComplete = onComplete;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke() {
      // A false connected flag blocks the launch only when checkConnection is set; with
      // checkConnection off, the login starts regardless.
      if (this.checkConnection && !this.connected) {
         this.messageState.setValue(AppUiUtils.getErrorMessage(this.connectionState));
      } else {
         GoogleLoginCoroutine loginTask = new GoogleLoginCoroutine(this.authSessionManager, this.messageState, this.resultState, this.context, this.input, null, this.onComplete, this.api);
         // The mask 3 marks the first two optional arguments as unset, so the two nulls take
         // launch's default context and start mode.
         CoroutineLauncher.launch$default(this.scope, null, null, loginTask, 3);
      }

      // Unit is returned in both branches, so the caller learns nothing about the launch from the
      // return value.
      return Unit.INSTANCE;
   }
}
