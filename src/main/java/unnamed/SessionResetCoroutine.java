/*
 * Runs one of two coroutine bodies over Compose-style MutableState holders, chosen by `kind`
 * through the constructor used. Kind 0 fills editing fields from the CodeHolder in `source`, once
 * in full and afterwards only while `control` is false. Kind 1 performs a session reset when
 * `trigger` holds an AuthSession: it clears and zeroes the flags, bumps a counter, stops the auth
 * service and then calls the reset callback. `create` clones the instance for each new
 * continuation, and `invoke` runs the clone at once with Unit.
 */
package unnamed;

import android.content.Context;

import com.talvador.music.auth.AuthForegroundService;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final byte kind;
   /**
    * `owner`, `handler` and `control` are untyped because their content depends on kind. In kind 1
    * they hold the Context, the reset callback and the Options counter; in kind 0 they hold three
    * MutableStates.
    */
   public final Object owner;
   public final Object handler;
   public final MutableState trigger;
   public final MutableState source;
   public final MutableState primary;
   public final MutableState secondary;
   public final MutableState text;
   public final Object control;
   public final MutableState extra;

   public SessionResetCoroutine(Context context, Function0 onReset, MutableState trigger, MutableState source, MutableState primary, MutableState secondary, MutableState text, Options control, MutableState extra, Continuation continuation) {
      super(2, continuation);
      this.kind = 1;
      this.owner = context;
      this.handler = onReset;
      this.trigger = trigger;
      this.source = source;
      this.primary = primary;
      this.secondary = secondary;
      this.text = text;
      this.control = control;
      this.extra = extra;
   }

   /**
    * In this kind-0 form, `owner` later serves as the slider target and `handler` as the scale
    * target, both cast to wm4 before use.
    */
   public SessionResetCoroutine(MutableState trigger, MutableState source, MutableState primary, MutableState secondary, MutableState text, MutableState extra, MutableState owner, MutableState handler, MutableState control, Continuation continuation) {
      super(2, continuation);
      this.kind = 0;
      this.trigger = trigger;
      this.source = source;
      this.primary = primary;
      this.secondary = secondary;
      this.text = text;
      this.extra = extra;
      this.owner = owner;
      this.handler = handler;
      this.control = control;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The clone keeps every field and the kind and swaps only the continuation, so each run
      // starts from a fresh instance.
      switch (this.kind) {
         case 0:
            return new SessionResetCoroutine(this.trigger, this.source, this.primary, this.secondary, this.text, this.extra, (MutableState)this.owner, (MutableState)this.handler, (MutableState)this.control, continuation);
         default:
            return new SessionResetCoroutine((Context)this.owner, (Function0)this.handler, this.trigger, this.source, this.primary, this.secondary, this.text, (Options)this.control, this.extra, continuation);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            ((SessionResetCoroutine)this.create(scope, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((SessionResetCoroutine)this.create(scope, (Continuation)continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            MutableState scaleTarget = (MutableState)this.handler;
            MutableState sliderTarget = (MutableState)this.owner;
            AppUiUtils.throwIfFailed(result);
            Set mimeTypes = AvatarEditor.SUPPORTED_MIME_TYPES;
            // `trigger` acts as a one-shot flag in kind 0: the full fill below runs only while it
            // is false and ends by setting it true.
            boolean initialized = (Boolean)this.trigger.getValue();
            String empty = "";
            if (!initialized) {
               // `primary` and `secondary` both get the name here, but only this first fill writes
               // `secondary`; later refreshes leave it unchanged.
               this.primary.setValue(((CodeHolder)this.source.getValue()).name);
               this.secondary.setValue(((CodeHolder)this.source.getValue()).name);
               String description = ((CodeHolder)this.source.getValue()).bio;
               // A null bio is stored as the empty string, so `text` never receives null from this
               // path.
               this.text.setValue(description != null ? description : empty);
               this.extra.setValue(((CodeHolder)this.source.getValue()).imageUrl);
               AvatarEditor.setFloatState((wm4) sliderTarget, ((CodeHolder)this.source.getValue()).sliderValue);
               AvatarEditor.updateFloatState((wm4) scaleTarget, ((CodeHolder)this.source.getValue()).scaleValue);
               this.trigger.setValue(Boolean.TRUE);
            } else if (!(Boolean)((MutableState)this.control).getValue()) {
               this.primary.setValue(((CodeHolder)this.source.getValue()).name);
               String description = ((CodeHolder)this.source.getValue()).bio;
               this.text.setValue(description != null ? description : empty);
               this.extra.setValue(((CodeHolder)this.source.getValue()).imageUrl);
               AvatarEditor.setFloatState((wm4) sliderTarget, ((CodeHolder)this.source.getValue()).sliderValue);
               AvatarEditor.updateFloatState((wm4) scaleTarget, ((CodeHolder)this.source.getValue()).scaleValue);
            }

            return unit;
         }
         default: {
            Options counter = (Options)this.control;
            AppUiUtils.throwIfFailed(result);
            // With no AuthSession in `trigger`, the reset is skipped and only Unit is returned.
            if ((AuthSession)this.trigger.getValue() != null) {
               this.source.setValue(null);
               AppUiUtils.setFlag(this.primary, false);
               Boolean off = Boolean.FALSE;
               this.secondary.setValue(off);
               this.text.setValue(off);
               // Each reset adds one to the counter, for example 4 becomes 5.
               counter.setIntValue(counter.getIntValue() + 1);
               this.extra.setValue(off);
               AuthServiceHelper.Companion companion = AuthServiceHelper.Companion;
               // The service is stopped and the callback runs only after all states above are
               // cleared, so the callback sees the reset values.
               AuthServiceHelper.stopAuthService((Context)this.owner);
               ((Function0)this.handler).invoke();
            }

            return unit;
         }
      }
   }
}
