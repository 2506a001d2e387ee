/*
 * Composable content that builds a modifier chain and then calls SearchRepository.show. Each
 * callback is kept in a composer slot using the remember pattern. rememberedValue returns the
 * stored object, or ComposeDefaults.EMPTY on the first pass. The callback is built and stored only
 * on that first pass or when one of its inputs is reported changed. The chain applies horizontal
 * padding 12 and full width, then a measure callback, an offset callback from navDirection and
 * navigator, a layer callback, and pointer input only for allowed navigator values.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileSection implements Function2 {
   public final SpringState navDirection;
   public final SheetStyle navigator;
   public final CoroutineScope navBackStack;
   public final PlaybackController navKey;
   public final LibraryStore shape;
   public final Function0 scrollState;
   public final MutableValue title;
   public final String stateHolder;
   public final MutableValue verifyInfo;
   public final AuthSessionManager inputState;
   public final Options onClick;
   public final MutableValue selectedState;
   public final SessionLock languageStateHolder;

   public ProfileSection(PlaybackController navKey, AuthSessionManager inputState, CoroutineScope navBackStack, LibraryStore shape, MutableValue title, MutableValue verifyInfo, MutableValue selectedState, Options onClick, SpringState navDirection, SheetStyle navigator, SessionLock languageStateHolder, String stateHolder, Function0 scrollState) {
      this.navDirection = navDirection;
      this.navigator = navigator;
      this.navBackStack = navBackStack;
      this.navKey = navKey;
      this.shape = shape;
      this.scrollState = scrollState;
      this.title = title;
      this.stateHolder = stateHolder;
      this.verifyInfo = verifyInfo;
      this.inputState = inputState;
      this.onClick = onClick;
      this.selectedState = selectedState;
      this.languageStateHolder = languageStateHolder;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
         Modifier2 base = ContentSlot.none;
         Modifier2 padded = ModifierFactory.fillWidth(EnumNames.paddingSymmetric(base, 12.0F, 0.0F, 2), 1.0F);
         // This callback has no change keys, so it is built once per slot and then reused.
         Object measureCallback = composer.rememberedValue();
         Object empty = ComposeDefaults.EMPTY;
         if (measureCallback == empty) {
            measureCallback = new MeasureCallback(this.onClick, (byte)2);
            composer.updateRememberedValue(measureCallback);
         }

         Modifier2 measured = MemoryWatchdogUtil.attachCallback(padded, (Function1)measureCallback);
         // A replace group wraps the offset callback's remembered slot and is closed right after
         // the callback is applied.
         composer.startReplaceGroup(1152553544);
         SpringState navDirection = this.navDirection;
         boolean directionChanged = composer.changedInstance(navDirection);
         SheetStyle navigator = this.navigator;
         // Non-short-circuit | keeps both changed checks running on every pass, so the composer's
         // slot reads stay in order. navigator is compared by its ordinal.
         boolean styleChanged = directionChanged | composer.changedInt(navigator.ordinal());
         Object offsetCallback = composer.rememberedValue();
         if (styleChanged || offsetCallback == empty) {
            offsetCallback = new SheetOffsetCallback(navDirection, navigator);
            composer.updateRememberedValue(offsetCallback);
         }

         Modifier2 offset = (Modifier2)AppUtils.applyCallback(base, (Function1)offsetCallback);
         composer.end(false);
         Modifier2 combined = measured.then(offset);
         boolean directionChanged1 = composer.changedInstance(navDirection);
         Object rectUpdater = composer.rememberedValue();
         if (directionChanged1 || rectUpdater == empty) {
            rectUpdater = new AnimatedRectUpdater(navDirection, (byte)0);
            composer.updateRememberedValue(rectUpdater);
         }

         Modifier2 layered = CommonUtils.withLayerModifier(combined, (Function1)rectUpdater);
         // Pointer input is added only when navigator is in AuthSessionUtils.allowedHostSet. The
         // else branch opens and closes an empty group with a different key, so the slot layout
         // stays apart across the switch.
         boolean pointerEnabled = AuthSessionUtils.allowedHostSet.contains(navigator);
         CoroutineScope navBackStack = this.navBackStack;
         if (pointerEnabled) {
            composer.startReplaceGroup(1154199458);
            boolean inputChanged = composer.changedInstance(navDirection) | composer.changedInstance(navBackStack);
            Object pointerHandler = composer.rememberedValue();
            if (inputChanged || pointerHandler == empty) {
               pointerHandler = new PointerInputHandler(navDirection, navBackStack, this.selectedState, (byte)0);
               composer.updateRememberedValue(pointerHandler);
            }

            // base is replaced by the pointer-input modifier here. In the else branch it stays
            // ContentSlot.none when it is chained after layered.
            base = PointerInputModifiers.pointerInput(base, navDirection, (PointerInputEventHandler)pointerHandler);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1156538594);
            composer.end(false);
         }

         // The full chain is measured, then offset, then layered, then base. It is materialized
         // against the composer before use.
         Modifier2 modifier = ComposedModifiers.materialize(composer, layered.then(base));
         PlaybackController navKey = this.navKey;
         boolean keyChanged = composer.changedInstance(navKey);
         MutableValue title = this.title;
         boolean titleChanged = keyChanged | composer.changed(title);
         String stateHolder = this.stateHolder;
         boolean holderChanged = titleChanged | composer.changed(stateHolder);
         MutableValue verifyInfo = this.verifyInfo;
         // The action runner depends on navKey, title, stateHolder, verifyInfo, navBackStack and
         // inputState. A change in any of them builds a new runner. title, stateHolder and
         // verifyInfo are compared with changed, and the others with changedInstance.
         boolean scopeChanged = holderChanged | composer.changed(verifyInfo) | composer.changedInstance(navBackStack);
         AuthSessionManager inputState = this.inputState;
         boolean actionChanged = scopeChanged | composer.changedInstance(inputState);
         Object action = composer.rememberedValue();
         if (actionChanged || action == empty) {
            DeferredActionRunner runner = new DeferredActionRunner(navKey, stateHolder, navBackStack, title, verifyInfo, inputState, (byte)1);
            composer.updateRememberedValue(runner);
            action = runner;
         }

         Function0 onAction = (Function0)action;
         boolean scopeChanged1 = composer.changedInstance(navBackStack);
         Object clickHandler = composer.rememberedValue();
         if (scopeChanged1 || clickHandler == empty) {
            // The click handler is rebuilt only when navBackStack changes. The languageStateHolder
            // it holds is the one from the pass that built it.
            clickHandler = new ActionClickHandler(navBackStack, this.languageStateHolder, (byte)7);
            composer.updateRememberedValue(clickHandler);
         }

         Function1 onItemClick = (Function1)clickHandler;
         SearchRepository.show(navKey, this.shape, this.scrollState, onAction, onItemClick, modifier, composer, 72);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
