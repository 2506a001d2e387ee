/*
 * Renders the playback section of a settings screen through a composer, choosing what to draw by
 * the variant byte. Variant 0 places a card whose content is a second instance of this class with
 * variant 1, built from the same scope, session manager and states. Any other variant draws three
 * switch rows for prewarm, gapless and crossfade; their values come from the ClientConfig in
 * settingsState and their toggles are ScopeLaunchLambda objects over the scope and session
 * manager. While crossfade is enabled, it also draws a panel with a value badge, a slider and
 * scale labels, all tied to crossfadeDurationState.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlaybackSettingsSection implements Function3 {
   /**
    * Only 0 is special; every other value, including the 1 that variant 0 gives its child, takes
    * the default branch.
    */
   public final byte variant;
   public final CoroutineScope scope;
   public final AuthSessionManager authSessionManager;
   public final wm4 settingsState;
   public final uz crossfadeDurationState;

   public PlaybackSettingsSection(CoroutineScope scope, AuthSessionManager authSessionManager, wm4 settingsState, uz crossfadeDurationState, byte variant) {
      this.variant = variant;
      this.scope = scope;
      this.authSessionManager = authSessionManager;
      this.settingsState = settingsState;
      this.crossfadeDurationState = crossfadeDurationState;
   }

   /**
    * The first argument is ignored; the second must be an xm2 and the third a non-null Integer, or
    * the casts and unboxing throw.
    */
   @Override
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      xm2 composer = (xm2)obj2;
      int i = (Integer)obj3;
      switch (this.variant) {
         case 0:
            // Wraps the settings rows (variant 1) in a card.
            if (composer.R(i & 1, (i & 0x11) != 16)) {
               CardElement.render(null, null, null, LyricsUiHelpers.composableLambda(-361841858, new PlaybackSettingsSection(this.scope, this.authSessionManager, this.settingsState, this.crossfadeDurationState, (byte)1), composer), composer, 3072, 7);
            } else {
               composer.U();
            }
            return Unit.INSTANCE;
         default:
            if (composer.R(i & 1, (i & 0x11) != 16)) {
               // settingsState is read afresh before each row, and again for the panel check,
               // rather than cached once.
               boolean prewarmEnabled = ((ClientConfig)this.settingsState.getValue()).prewarmEnabled;
               CoroutineScope scope = this.scope;
               AuthSessionManager sessionManager = this.authSessionManager;
               // The non-short-circuit | always runs both h checks. A new ScopeLaunchLambda is
               // built and passed to j0 only when either check is true or O returned the nd1.a
               // marker; otherwise the object from O is used as the toggle. The gapless and
               // crossfade rows repeat this pattern.
               boolean changed = composer.h(scope) | composer.h(sessionManager);
               Object prewarmToggle = composer.O();
               Object empty = nd1.a;
               if (changed || prewarmToggle == empty) {
                  // The three toggles differ only in their variant byte: 12 here, 14 for gapless
                  // and 15 for crossfade.
                  prewarmToggle = new ScopeLaunchLambda(scope, sessionManager, (byte)12);
                  composer.j0(prewarmToggle);
               }
               // The title is passed twice, as the row label and again beside the long
               // explanation, so renaming a row means editing both copies.
               SettingsRows.switchRow("Прогрев соединения", "Ускоряет старт трека на Wi\u2011Fi и LTE (рекомендуется)", prewarmEnabled, (Function1) prewarmToggle, false, "Прогрев соединения", "Приложение заранее готовится воспроизвести трек, поэтому он стартует быстрее — особенно на нестабильном интернете.", null, 0, composer, 196662, 400);
               boolean gaplessEnabled = ((ClientConfig)this.settingsState.getValue()).gaplessEnabled;
               changed = composer.h(scope) | composer.h(sessionManager);
               Object gaplessToggle = composer.O();
               if (changed || gaplessToggle == empty) {
                  gaplessToggle = new ScopeLaunchLambda(scope, sessionManager, (byte)14);
                  composer.j0(gaplessToggle);
               }
               SettingsRows.switchRow("Без пауз (Gapless)", "Треки играют без промежутков и встык", gaplessEnabled, (Function1) gaplessToggle, false, "Без пауз (Gapless)", "Отсутствие промежутков между треками: следующий трек стартует мгновенно, в момент конца текущего, без тишины. Живые альбомы и миксы звучат как единое целое.", null, 0, composer, 196662, 400);
               boolean crossfadeEnabled = ((ClientConfig)this.settingsState.getValue()).crossfadeEnabled;
               changed = composer.h(scope) | composer.h(sessionManager);
               Object crossfadeToggle = composer.O();
               if (changed || crossfadeToggle == empty) {
                  crossfadeToggle = new ScopeLaunchLambda(scope, sessionManager, (byte)15);
                  composer.j0(crossfadeToggle);
               }
               SettingsRows.switchRow("Переход (Crossfade)", "Плавное затухание между треками", crossfadeEnabled, (Function1) crossfadeToggle, false, "Переход (Crossfade)", "Конец текущего трека плавно затухает, одновременно с этим начало следующего нарастает. Длительность перехода задаётся ползунком ниже.", null, 0, composer, 196662, 400);
               // Each branch calls a0 with its own key and ends with p(false); in the disabled
               // branch nothing is rendered between the two calls.
               if (((ClientConfig)this.settingsState.getValue()).crossfadeEnabled) {
                  composer.a0(739018546);
                  BaseModifier modifier = BaseModifier.INSTANCE;
                  SpacerElement.place(composer, ModifierFactory.heightDp(modifier, 8.0F));
                  Modifier2 panelModifier = PaddingModifiers.padSymmetric(BackgroundModifiers.fill(ClipModifiers.clipToShape(ModifierFactory.fillWidth(modifier, 1.0F), RoundedShapes.ofRadius(16.0F)), AlphaColors.withAlpha(0.32F, MusicAppHelper.composition(composer).subtleColor), SharedUiUtils.rectangleShape), 16.0F, 10.0F);
                  ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte)19)), Alignments.START, composer, 6);
                  // The column, header row and scale row each follow the same steps in this order:
                  // key hash from T, locals from l, modifier via hashMember, then d0, then k or m0
                  // depending on S. After that come the policy, the locals, the key hash with its
                  // applier, and the modifier, all through the shared setters.
                  int columnKeyHash = Long.hashCode(composer.T);
                  LocalValueMap columnLocals = composer.l();
                  Modifier2 columnModifier = SharedUiUtils.hashMember(composer, panelModifier);
                  composer.d0();
                  boolean inserting = composer.S;
                  NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
                  if (inserting) {
                     composer.k(nodeConstructor);
                  } else {
                     composer.m0();
                  }
                  NodeSetter measurePolicySetter = MusicAppHelper.measurePolicySetter;
                  NodeUpdater.set(composer, columnPolicy, measurePolicySetter);
                  NodeSetter localsSetter = MusicAppHelper.localsSetter;
                  NodeUpdater.set(composer, columnLocals, localsSetter);
                  Integer columnKey = columnKeyHash;
                  NodeSetter keyHashSetter = MusicAppHelper.keyHashSetter;
                  NodeUpdater.set(composer, columnKey, keyHashSetter);
                  NodeAction keyHashApplier = MusicAppHelper.keyHashApplier;
                  NodeUpdater.apply(composer, keyHashApplier);
                  NodeSetter modifierSetter = MusicAppHelper.modifierSetter;
                  NodeUpdater.set(composer, columnModifier, modifierSetter);
                  // Header row: title and current value badge.
                  Modifier2 headerModifier = ModifierFactory.fillWidth(modifier, 1.0F);
                  VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
                  androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = Arrangements.SPACE_BETWEEN;
                  RowPolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
                  int headerKeyHash = Long.hashCode(composer.T);
                  LocalValueMap headerLocals = composer.l();
                  Modifier2 headerMaterialized = SharedUiUtils.hashMember(composer, headerModifier);
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeConstructor);
                  } else {
                     composer.m0();
                  }
                  NodeUpdater.set(composer, headerPolicy, measurePolicySetter);
                  NodeUpdater.set(composer, headerLocals, localsSetter);
                  // Here KeyHashUpdater.update takes both the key setter and the applier, whereas
                  // the column called NodeUpdater.set and NodeUpdater.apply separately.
                  KeyHashUpdater.update(headerKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                  NodeUpdater.set(composer, headerMaterialized, modifierSetter);
                  TextStyle headerStyle = MusicAppHelper.typography(composer).bodyStyle;
                  FontWeightSpec medium = FontWeightSpec.MEDIUM;
                  TextElement.render("Длительность", null, MusicAppHelper.composition(composer).textColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 1572870, 0, 131002);
                  uz durationState = this.crossfadeDurationState;
                  // The badge content is CrossfadeValueLambda variant 1 over the same
                  // durationState that the slider callback below wraps.
                  SurfaceElement.render(ClipModifiers.clipToShape(modifier, RoundedShapes.ofRadius(999.0F)), RoundedShapes.ofRadius(999.0F), AlphaColors.withAlpha(0.16F, MusicAppHelper.composition(composer).primaryColor), 0L, 0.0F, 0.0F, null, LyricsUiHelpers.composableLambda(-1546472850, new CrossfadeValueLambda(durationState, (byte)1), composer), composer, 12804096, 72);
                  // This p(true) follows the header row's two children, matching the header's d0
                  // block.
                  composer.p(true);
                  // intValue drops any fraction before widening to float, so 2500.7 becomes
                  // 2500.0.
                  float duration = ((Number)durationState.w.getValue()).intValue();
                  // Unlike the toggles, this uses f and checks only durationState;
                  // CrossfadeSliderLambda variant 0 is rebuilt when that check is true or O
                  // returns nd1.a.
                  boolean durationChanged = composer.f(durationState);
                  Object onDurationChange = composer.O();
                  if (durationChanged || onDurationChange == empty) {
                     onDurationChange = new CrossfadeSliderLambda(durationState, (byte)0);
                     composer.j0(onDurationChange);
                  }
                  // The slider interval is 1000 to 12000. The "1 с" and "12 с" labels below are
                  // separate literals, so changing the bounds means changing them as well.
                  SliderElement.render(duration, (Function1) onDurationChange, new FloatInterval(1000.0F, 12000.0F), 1000.0F, ModifierFactory.fillWidth(modifier, 1.0F), false, composer, 27648, 96);
                  // Scale row: minimum and maximum labels under the slider.
                  Modifier2 scaleModifier = OffsetModifiers.offset(ModifierFactory.fillWidth(modifier, 1.0F), -9.0F, 1);
                  RowPolicy scalePolicy = RowLayout.measurePolicy(spaceBetween, Alignments.TOP, composer, 6);
                  int scaleKeyHash = Long.hashCode(composer.T);
                  LocalValueMap scaleLocals = composer.l();
                  Modifier2 scaleMaterialized = SharedUiUtils.hashMember(composer, scaleModifier);
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeConstructor);
                  } else {
                     composer.m0();
                  }
                  NodeUpdater.set(composer, scalePolicy, measurePolicySetter);
                  NodeUpdater.set(composer, scaleLocals, localsSetter);
                  KeyHashUpdater.update(scaleKeyHash, composer, keyHashSetter, composer, keyHashApplier);
                  NodeUpdater.set(composer, scaleMaterialized, modifierSetter);
                  // Both labels build the same style separately: the subtitle style copied with a
                  // 9 sp size.
                  TextStyle minLabelStyle = TextStyle.copyWith(MusicAppHelper.typography(composer).subtitleStyle, 0L, TextUnits.fromSp(9), null, null, null, 0L, 0L, null, null, 0, 16777213);
                  TextElement.render("1 с", null, MusicAppHelper.composition(composer).secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, minLabelStyle, composer, 6, 0, 131066);
                  TextStyle maxLabelStyle = TextStyle.copyWith(MusicAppHelper.typography(composer).subtitleStyle, 0L, TextUnits.fromSp(9), null, null, null, 0L, 0L, null, null, 0, 16777213);
                  TextElement.render("12 с", null, MusicAppHelper.composition(composer).secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, maxLabelStyle, composer, 6, 0, 131066);
                  // The closing calls run in reverse order of the openings: this p(true) follows
                  // the scale row, the next follows the column, and p(false) ends the a0 branch
                  // for the enabled panel.
                  composer.p(true);
                  composer.p(true);
                  composer.p(false);
               } else {
                  composer.a0(742510820);
                  composer.p(false);
               }
            } else {
               // Same fallback as in the card branch when R returns false.
               composer.U();
            }
            return Unit.INSTANCE;
      }
   }
}
