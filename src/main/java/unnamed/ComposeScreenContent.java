/*
 * One Function3 class serves two composable bodies, chosen by mode. Mode 0 draws a SketchPanel
 * whose content is a copy of this object with mode 1. Any other mode lays out a row of up to three
 * buttons, a spinner with status text while ready is true, and the message text when it is
 * non-null. The click actions are held in the composer and rebuilt only when one of the inputs
 * compared for them changes. A null title drops the second and third buttons.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

public final class ComposeScreenContent implements Function3 {
   /**
    * Picks the body that invoke runs: 0 for the outer panel, any other value for the button row.
    */
   public final byte mode;
   public final String title;
   public final boolean enabled;
   public final boolean selected;
   public final CoroutineScope stateHolder;
   public final AuthSessionManager config;
   public final BackendApi backendApi;
   public final Navigator navigator;
   /**
    * loading goes only to the first button's label content and progress to the third button's;
    * ready is read as a Boolean and message as a String, both with getValue, to decide what
    * appears below the buttons.
    */
   public final wm4 loading;
   public final wm4 progress;
   public final wm4 ready;
   public final wm4 message;

   public ComposeScreenContent(String title, boolean enabled, boolean selected, CoroutineScope stateHolder, AuthSessionManager config, BackendApi backendApi, Navigator navigator, wm4 loading, wm4 progress, wm4 ready, wm4 message, byte mode) {
      this.mode = mode;
      this.title = title;
      this.enabled = enabled;
      this.selected = selected;
      this.stateHolder = stateHolder;
      this.config = config;
      this.backendApi = backendApi;
      this.navigator = navigator;
      this.loading = loading;
      this.progress = progress;
      this.ready = ready;
      this.message = message;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // Both branches read scopeArg only through getClass, which throws if it is null, and return
      // Unit.INSTANCE.
      switch (this.mode) {
         case 0: {
            ComposeScope scope = (ComposeScope)scopeArg;
            xm2 composer = (xm2)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // The second argument is false only when bit 4 of changed is set and bit 0 is clear,
            // e.g. 16 gives false and 17 gives true; whenever R returns false, U runs instead and
            // nothing is drawn.
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // The content copies every field into a new instance with mode 1, so the panel
               // renders the default branch below.
               SketchComponentsKt.SketchPanel(null, null, null, ImmutableChecks.rememberValueHolder(1142713854, new ComposeScreenContent(this.title, this.enabled, this.selected, this.stateHolder, this.config, this.backendApi, this.navigator, this.loading, this.progress, this.ready, this.message, (byte)1), composer), composer, 3072, 7);
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }

         default: {
            ScopeReceiver receiver = (ScopeReceiver)scopeArg;
            xm2 composer = (xm2)composerArg;
            int changed = (Integer)changedArg;
            receiver.getClass();
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               SketchComponentsKt.drawLabelText("", null, 0L, composer, 6, 6);
               SharedUiUtils.drawColoredSurface(null, 0.0F, 0L, composer, 0, 7);
               ContentSlot slot = ContentSlot.INSTANCE;
               vi4 rowModifier = ModifierFactory.fillWidth(slot, 1.0F);
               j86 rowPolicy = i86.a(new CardShape(8.0F, true, new a9((byte)19)), AlignmentTokens.ROW_ALIGNMENT, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               ContextSource locals = composer.l();
               vi4 resolvedModifier = SharedUiUtils.resolveModifier(composer, rowModifier);
               AppScope.COMPANION.getClass();
               // Whether k with ScopeSupervisor.NODE_FACTORY or m0 runs depends on composer.S;
               // both paths go on to the same five ItemFilter calls.
               composer.d0();
               if (composer.S) {
                  composer.k(ScopeSupervisor.NODE_FACTORY);
               } else {
                  composer.m0();
               }

               ItemFilter.set(composer, rowPolicy, MusicAppHelper.policyFourteen);
               ItemFilter.set(composer, locals, MusicAppHelper.policyThirteen);
               ItemFilter.set(composer, keyHash, MusicAppHelper.neverEqualPolicy);
               ItemFilter.update(composer, MusicAppHelper.structuralEqualityPolicy);
               ItemFilter.set(composer, resolvedModifier, MusicAppHelper.policyTwelve);
               // The weight is the constant 1.0, so fail never runs, and because 1.0 is below
               // Float.MAX_VALUE the clamp leaves firstWeight at 1.0.
               if (!(1.0F > 0.0)) {
                  ArgumentChecks.fail("invalid weight; must be greater than zero");
               }

               WeightModifier firstWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
               ComposeState firstShape = Dp2.withRadius(14.0F);
               boolean enabled = this.enabled;
               boolean selected = this.selected;
               // The first button is enabled only when selected and enabled are both false, e.g.
               // selected = true disables it.
               boolean firstEnabled = !selected && !enabled;
               // The non-short-circuit | makes every g and h call run on each pass, even when an
               // earlier one already reports a change.
               boolean firstChanged = composer.g(selected) | composer.g(enabled);
               Navigator navigator = this.navigator;
               boolean navigatorChanged = firstChanged | composer.h(navigator);
               Object firstAction = composer.O();
               Object empty = ComposeDefaults.EMPTY;
               // The stored action is reused unless selected, enabled or navigator changed or the
               // slot still holds ComposeDefaults.EMPTY; then a new PrimaryClickAction is built
               // and stored with j0.
               if (navigatorChanged || firstAction == empty) {
                  firstAction = new PrimaryClickAction(selected, enabled, navigator);
                  composer.j0(firstAction);
               }

               String title = this.title;
               // The label content captures title and loading in a ComposeLambda3 with mode 1.
               BaseListScope.primaryButton((Function0)firstAction, firstWeight, firstEnabled, firstShape, null, null, ImmutableChecks.rememberValueHolder(-902344172, new ComposeLambda3(title, this.loading, (byte)1), composer), composer, 100663296, 240);
               CoroutineScope stateHolder = this.stateHolder;
               AuthSessionManager config = this.config;
               BackendApi backendApi = this.backendApi;
               // Each branch opens a group with its own a0 key and closes it with p(false), so the
               // null and non-null title cases stay separate.
               if (title != null) {
                  composer.a0(359871078);
                  if (!(1.0F > 0.0)) {
                     ArgumentChecks.fail("invalid weight; must be greater than zero");
                  }

                  WeightModifier secondWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                  ComposeState secondShape = Dp2.withRadius(14.0F);
                  boolean secondEnabled = !selected && !enabled;
                  // These five inputs are the ones compared; a change in any of them replaces the
                  // cached SecondaryClickAction.
                  boolean secondChanged = composer.g(enabled) | composer.g(selected) | composer.h(stateHolder) | composer.h(config) | composer.h(backendApi);
                  Object secondAction = composer.O();
                  if (secondChanged || secondAction == empty) {
                     secondAction = new SecondaryClickAction(enabled, selected, stateHolder, config, backendApi, (byte)0);
                     composer.j0(secondAction);
                  }

                  BaseListScope.secondaryButton((Function0)secondAction, secondWeight, secondEnabled, secondShape, null, null, null, MemoryWatchdogUtil.BUTTON_LABEL, composer, 12582912, 112);
                  composer.p(false);
               } else {
                  composer.a0(360752160);
                  composer.p(false);
               }

               // The third button follows and uses a full-width modifier instead of a weight.
               composer.p(true);
               if (title != null) {
                  composer.a0(680200895);
                  boolean thirdEnabled = !enabled && !selected;
                  ComposeState thirdShape = Dp2.withRadius(14.0F);
                  vi4 thirdModifier = ModifierFactory.fillWidth(slot, 1.0F);
                  // Only enabled, selected, stateHolder, config and backendApi are compared,
                  // although ReadyCallback also captures progress, ready and message.
                  boolean thirdChanged = composer.g(enabled) | composer.g(selected) | composer.h(stateHolder) | composer.h(config) | composer.h(backendApi);
                  Object thirdAction = composer.O();
                  wm4 progress = this.progress;
                  if (thirdChanged || thirdAction == empty) {
                     thirdAction = new ReadyCallback(enabled, selected, stateHolder, progress, this.ready, this.message, config, backendApi);
                     composer.j0(thirdAction);
                  }

                  BaseListScope.secondaryButton((Function0)thirdAction, thirdModifier, thirdEnabled, thirdShape, null, null, null, ImmutableChecks.rememberValueHolder(348876462, new ActionButtonsContent(progress, (byte)3), composer), composer, 12582960, 112);
                  composer.p(false);
               } else {
                  composer.a0(682441668);
                  composer.p(false);
               }

               // When ready holds true, a circular progress indicator and a fixed status text are
               // shown, styled with the body style and colour s.
               if ((Boolean)this.ready.getValue()) {
                  composer.a0(682490307);
                  CircularProgress.show(null, 0L, 4.0F, 0L, 0, 0.0F, composer, 384, 58);
                  TextStyle style = ((SessionState)composer.j(ThemeColors.LocalColors)).bodyStyle;
                  TextComposable.text("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c \u043a\u0430\u0440\u0442\u0438\u043d\u043a\u0443 \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u2026", null, ((s81)composer.j(ColorSchemeLocal.KEY)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
                  composer.p(false);
               } else {
                  composer.a0(682860292);
                  composer.p(false);
               }

               // A null message shows nothing; otherwise the text is drawn in colour w with the
               // body style.
               String value = (String)this.message.getValue();
               if (value == null) {
                  composer.a0(682902420);
                  composer.p(false);
               } else {
                  composer.a0(682902421);
                  TextStyle style = ((SessionState)composer.j(ThemeColors.LocalColors)).bodyStyle;
                  TextComposable.text(value, null, ((s81)composer.j(ColorSchemeLocal.KEY)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                  composer.p(false);
               }
            } else {
               composer.U();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
