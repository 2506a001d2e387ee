/*
 * Packs the arguments of several different Compose UI calls into one Function2 object and replays
 * the chosen call when invoked with a composer and a changed-bits int. Each constructor records a
 * variant number and stores its arguments in the untyped slots first, second and third, plus the
 * boolean flag. invoke switches on variant and casts the slots back. It then either emits the
 * layout inline (variants 0, 1 and 3 to 7) or forwards to a named composable (2, 8, 9 and the
 * default). A constructor and the case it pairs with must agree on which slot holds which
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.AppVersionDto;

public final class ComposeContentLambda2 implements Function2 {
   /**
    * Selects the branch of invoke. Seven constructors fix it (1, 2, 3, 4, 6, 7 and 10). The two
    * that take it as a parameter are the only way to reach 0, 5, 8 and 9. Any value no case
    * matches falls into the default branch, which expects the variant-10 slot layout.
    */
   public final byte variant;
   /**
    * The three object slots carry a different type per variant: first is an s81 in variant 7 but a
    * Function0 in variant 6. invoke casts them back without checks, so the constructor and its
    * case must put the same type in the same slot.
    */
   public final Object first;
   public final Object second;
   /**
    * The meaning depends on the variant: emphasis in 0, the progress bar in 1, the size argument
    * in 3, enablement in 4, inverted enablement in 5, the spinner and hidden button in 6, and the
    * top-end badge in 7.
    */
   public final boolean flag;
   public final Object third;

   /**
    * Serves variants 8 and 9, passed in as variant. first and second hold the enum value and the
    * selected one, and third holds the click callback.
    */
   public ComposeContentLambda2(Enum first, Enum second, boolean flag, Function0 onClick, int marker, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = onClick;
   }

   /**
    * Variant 3; the parameter names mirror the slots that case 3 reads back as title, subtitle and
    * extra.
    */
   public ComposeContentLambda2(String third, String first, String second, boolean flag) {
      this.variant = 3;
      this.third = third;
      this.first = first;
      this.second = second;
      this.flag = flag;
   }

   /**
    * Variant 7. The entry goes into second, arrowState into third and colors into first, which is
    * the order case 7 casts them back in.
    */
   public ComposeContentLambda2(PlaylistEntry entry, ArrowState arrowState, boolean flag, s81 colors) {
      this.variant = 7;
      this.second = entry;
      this.third = arrowState;
      this.flag = flag;
      this.first = colors;
   }

   /**
    * Variant 6. title lands in third and heading in second, while the possibly null onClick is
    * kept in first.
    */
   public ComposeContentLambda2(String title, Function0 onClick, boolean flag, String heading) {
      this.variant = 6;
      this.third = title;
      this.first = onClick;
      this.flag = flag;
      this.second = heading;
   }

   /**
    * Variant 4. The state goes into third and reaches the panel content through a ComposeLambda.
    */
   public ComposeContentLambda2(Function0 onClick, boolean flag, LabelStyle labelStyle, ReadableState state) {
      this.variant = 4;
      this.first = onClick;
      this.flag = flag;
      this.second = labelStyle;
      this.third = state;
   }

   /**
    * Variant 1. message is kept in third and may be null; case 1 then skips the status line.
    */
   public ComposeContentLambda2(AppVersionDto dto, String message, LoadState loadState, boolean flag) {
      this.variant = 1;
      this.first = dto;
      this.third = message;
      this.second = loadState;
      this.flag = flag;
   }

   /**
    * Serves variants 0 and 5, passed in as variant; text always ends up in third and is cast back
    * to String.
    */
   public ComposeContentLambda2(boolean flag, Object first, Object second, String text, byte variant) {
      this.variant = variant;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.third = text;
   }

   /**
    * Variant 2. The content lambda is kept in third and forwarded unchanged to
    * ContextHelper.toggleContent.
    */
   public ComposeContentLambda2(boolean flag, Function1 onChange, Modifier2 modifier, ComposableLambda2 content, int marker) {
      this.variant = 2;
      this.flag = flag;
      this.first = onChange;
      this.second = modifier;
      this.third = content;
   }

   /**
    * Variant 10, which invoke handles in its default branch.
    */
   public ComposeContentLambda2(String third, String first, boolean flag, Function1 onSelect, int marker) {
      this.variant = 10;
      this.third = third;
      this.first = first;
      this.flag = flag;
      this.second = onSelect;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      byte variant = this.variant;
      // Slots, flag and shared constants are read into locals once before the switch. nd1.a is the
      // value that the cached-slot reads below compare against, and constructor is what composer.k
      // receives whenever composer.S is true.
      Object empty = nd1.a;
      NodeConstructor constructor = ScopeSupervisor.alignmentRef;
      boolean flag = this.flag;
      EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      Object third = this.third;
      switch (variant) {
         case 0: {
            s81 colors = (s81) first;
            ColorPalette palette = (ColorPalette) second;
            String text = (String) third;
            xm2 composer = (xm2) arg0;
            int changed = (Integer) arg1;
            // Emission is gated on composer.R, which gets bit 0 of changed and whether the two low
            // bits differ from 2. For changed = 2 the second argument is false; for 0 or 3 it is
            // true. When R returns false, only composer.U runs and nothing is emitted.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Modifier2 modifier = EnumNames.symmetricPadding(modifierRoot, 12.0F, 8.0F);
               se7 style = ((SessionState) composer.j(ThemeColors.LocalColors)).labelStyle;
               long color;
               Alignment2 weight;
               // flag picks colors.a with EMPHASIZED weight; otherwise palette.mutedColor at 0.82
               // alpha with NORMAL weight is used.
               if (flag) {
                  color = colors.a;
                  weight = Alignment2.EMPHASIZED;
               } else {
                  color = HashSeed.withAlpha(0.82F, palette.mutedColor);
                  weight = Alignment2.NORMAL;
               }

               TextComposable.text(text, modifier, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131000);
            } else {
               composer.U();
            }

            return unit;
         }
         case 1: {
            AppVersionDto dto = (AppVersionDto) first;
            String message = (String) third;
            LoadState loadState = (LoadState) second;
            xm2 composer = (xm2) arg0;
            int changed = (Integer) arg1;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Column for the update notice. The node sequence used here recurs in variants 4, 6
               // and 7: a key from composer.T, then locals, the resolved modifier, d0, then k or
               // m0 depending on S, then the NodeSetters. Every copy keeps the setters after the
               // k/m0 branch, with REAPPLY between COMPOSITE_KEY and MODIFIER.
               StackPolicy policy = BoxPolicyFactory.columnPolicy(new CardShape(10.0F, true, new a9((byte) 19)), AlignmentTokens.START, composer, 6);
               int key = Long.hashCode(composer.T);
               w95 locals = composer.l();
               Modifier2 modifier = SharedUiUtils.resolveModifier(composer, modifierRoot);
               composer.d0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.m0();
               }

               ItemFilter.setValue(composer, policy, NodeSetters.MEASURE_POLICY);
               ItemFilter.setValue(composer, locals, NodeSetters.LOCALS);
               ItemFilter.setValue(composer, key, NodeSetters.COMPOSITE_KEY);
               ItemFilter.apply(composer, NodeSetters.REAPPLY);
               ItemFilter.setValue(composer, modifier, NodeSetters.MODIFIER);
               // Two fixed lines of text come first, followed by the latest version taken from dto
               // in emphasized weight.
               TextComposable.text(
                  "Пока треки сменяли друг друга, мы выпустили свежую версию.",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  6,
                  0,
                  262142
               );
               TextComposable.text(
                  "Пожалуйста, обновите приложение.",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  6,
                  0,
                  262142
               );
               // dto.getLatest() passes through Strings2.concat before it is handed to text.
               TextComposable.text(
                  Strings2.concat("", dto.getLatest()),
                  null,
                  0L,
                  0L,
                  Alignment2.EMPHASIZED,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  1572864,
                  0,
                  262078
               );
               // A status line appears only when message is non-null. Its color is field w of the
               // scheme when loadState is an UpdateFailedEvent, and field s otherwise. Each branch
               // calls a0 with its own key and closes with p(false), so the branch without text
               // keeps the same call shape.
               if (message != null) {
                  composer.a0(-1935539062);
                  long color;
                  if (loadState instanceof UpdateFailedEvent) {
                     composer.a0(-1935388836);
                     color = ((s81) composer.j(ColorSchemeLocal.LOCAL)).w;
                     composer.p(false);
                  } else {
                     composer.a0(-1935296239);
                     color = ((s81) composer.j(ColorSchemeLocal.LOCAL)).s;
                     composer.p(false);
                  }

                  TextComposable.text(message, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                  composer.p(false);
               } else {
                  composer.a0(-1935161389);
                  composer.p(false);
               }

               // The full-width linear indicator is shown only when flag is set.
               if (flag) {
                  composer.a0(-1935094212);
                  Modifier2 fullWidth = ModifierFactory.fillWidth(modifierRoot, 1.0F);
                  // A new SwitchThunk over loadState is built when composer.h reports loadState as
                  // changed or when O returns nd1.a. Otherwise the object O returns is used as is,
                  // so the provider always wraps the current loadState.
                  boolean stateChanged = composer.h(loadState);
                  Object progress = composer.O();
                  if (stateChanged || progress == empty) {
                     progress = new SwitchThunk(loadState, (byte) 10);
                     composer.j0(progress);
                  }

                  Function0 progressProvider = (Function0) progress;
                  // The stop callback depends on no input, so it is built only when O returns
                  // nd1.a.
                  Object stopIndicator = composer.O();
                  if (stopIndicator == empty) {
                     stopIndicator = new ValueChangeNoop((byte) 1);
                     composer.j0(stopIndicator);
                  }

                  DrawUtils.linearIndicator(progressProvider, fullWidth, 0L, 0L, 0, 0.0F, (Function1) stopIndicator, composer, 1769520, 28);
                  composer.p(false);
               } else {
                  composer.a0(-1934746733);
                  composer.p(false);
               }

               composer.p(true);
            } else {
               composer.U();
            }

            return unit;
         }
         case 2: {
            Function1 onChange = (Function1) first;
            Modifier2 modifier = (Modifier2) second;
            ComposableLambda2 content = (ComposableLambda2) third;
            xm2 composer = (xm2) arg0;
            // Forwards to ContextHelper.toggleContent with fixed flags from
            // Bits.changedFlags(3121) rather than arg1.
            int flags = Bits.changedFlags(3121);
            ContextHelper.toggleContent(this.flag, onChange, modifier, content, composer, flags);
            return unit;
         }
         case 3: {
            String title = (String) third;
            String subtitle = (String) first;
            String extra = (String) second;
            xm2 composer = (xm2) arg0;
            int changed = (Integer) arg1;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // The card fills the available size. Its fifth argument is 16 when flag is set and
               // 14 otherwise.
               ViewUtils.ShowTrackCard(
                  title,
                  subtitle,
                  extra,
                  ModifierFactory.fillSize(modifierRoot, 1.0F),
                  flag ? 16.0F : 14.0F,
                  false,
                  null,
                  composer,
                  3072,
                  224
               );
            } else {
               composer.U();
            }

            return unit;
         }
         case 4: {
            Function0 onClick = (Function0) first;
            LabelStyle labelStyle = (LabelStyle) second;
            ReadableState state = (ReadableState) third;
            xm2 composer = (xm2) arg0;
            int changed = (Integer) arg1;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Centered box holding an expanding panel that receives this.flag as its third
               // argument. The panel content is a ComposeLambda over labelStyle and state, wrapped
               // by rememberValueHolder under a fixed key.
               BoxAlignment policy = BoxLayouts.boxPolicy(AlignmentTokens.CENTER, false);
               int key = Long.hashCode(composer.T);
               w95 locals = composer.l();
               Modifier2 modifier = SharedUiUtils.resolveModifier(composer, modifierRoot);
               composer.d0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.m0();
               }

               ItemFilter.setValue(composer, policy, NodeSetters.MEASURE_POLICY);
               ItemFilter.setValue(composer, locals, NodeSetters.LOCALS);
               ItemFilter.setValue(composer, key, NodeSetters.COMPOSITE_KEY);
               ItemFilter.apply(composer, NodeSetters.REAPPLY);
               ItemFilter.setValue(composer, modifier, NodeSetters.MODIFIER);
               Modifier2 clipped = SearchRepository.clip(
                  ModifierFactory.fillSize(modifierRoot, 1.0F), Dp2.DEFAULT_SHAPE
               );
               ComposableLambda2 content = LyricsUiHelpers.rememberValueHolder(
                  -541056698, new ComposeLambda(labelStyle, state, (byte) 2), composer
               );
               SharedUiUtils.drawExpandingPanel(onClick, clipped, this.flag, null, null, content, composer, 1572864, 56);
               composer.p(true);
            } else {
               composer.U();
            }

            return unit;
         }
         case 5: {
            Function0 onClick = (Function0) first;
            LabelStyle labelStyle = (LabelStyle) second;
            String label = (String) third;
            xm2 composer = (xm2) arg0;
            int changed = (Integer) arg1;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Unlike variant 4, the panel gets the inverse of flag, so it is enabled only while
               // flag is false.
               boolean enabled = !flag;
               Modifier2 clipped = SearchRepository.clip(ModifierFactory.fillSize(modifierRoot, 1.0F), Dp2.DEFAULT_SHAPE);
               // The non-short-circuit | makes both composer.g and composer.f run on every pass.
               // With ||, f would be skipped whenever g returned true.
               boolean inputsChanged = composer.g(flag) | composer.f(onClick);
               Object callback = composer.O();
               // FlagCallback is rebuilt when either input changed or O returns nd1.a; otherwise
               // the object O returned is passed on.
               if (inputsChanged || callback == empty) {
                  callback = new FlagCallback(flag, onClick, (byte) 3);
                  composer.j0(callback);
               }

               SharedUiUtils.drawExpandingPanel(
                  (Function0) callback,
                  clipped,
                  enabled,
                  null,
                  null,
                  LyricsUiHelpers.rememberValueHolder(
                     1922530596, new TextLabelContent(labelStyle, label, flag), composer
                  ),
                  composer,
                  1572864,
                  56
               );
            } else {
               composer.U();
            }

            return unit;
         }
         case 6: {
            String title = (String) third;
            Function0 onClick = (Function0) first;
            String heading = (String) second;
            xm2 composer = (xm2) arg0;
            int changed = (Integer) arg1;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // The outer column is full width with 16 padding. It holds a row with an optional
               // spinner and the heading, followed by the title and an optional button.
               Modifier2 padded = EnumNames.uniformPadding(
                  ModifierFactory.fillWidth(modifierRoot, 1.0F), 16.0F
               );
               StackPolicy policy = BoxPolicyFactory.columnPolicy(
                  new CardShape(10.0F, true, new a9((byte) 19)), AlignmentTokens.START, composer, 6
               );
               int key = Long.hashCode(composer.T);
               w95 locals = composer.l();
               Modifier2 modifier = SharedUiUtils.resolveModifier(composer, padded);
               composer.d0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.m0();
               }

               // The setters are kept in locals because the nested row below applies the same
               // ones.
               ComposeNodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
               ItemFilter.setValue(composer, policy, setPolicy);
               ComposeNodeSetter setLocals = NodeSetters.LOCALS;
               ItemFilter.setValue(composer, locals, setLocals);
               Integer boxedKey = key;
               ComposeNodeSetter setKey = NodeSetters.COMPOSITE_KEY;
               ItemFilter.setValue(composer, boxedKey, setKey);
               NodeHook reapply = NodeSetters.REAPPLY;
               ItemFilter.apply(composer, reapply);
               ComposeNodeSetter setModifier = NodeSetters.MODIFIER;
               ItemFilter.setValue(composer, modifier, setModifier);
               VerticalAlignment centerVertically = AlignmentTokens.CENTER_VERTICALLY;
               // The row policy reuses the column's CardShape arguments but centers its children
               // vertically.
               j86 rowPolicy = i86.a(
                  new CardShape(10.0F, true, new a9((byte) 19)), centerVertically, composer, 54
               );
               int rowKey = Long.hashCode(composer.T);
               w95 rowLocals = composer.l();
               Modifier2 rowModifier = SharedUiUtils.resolveModifier(composer, modifierRoot);
               composer.d0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.m0();
               }

               ItemFilter.setValue(composer, rowPolicy, setPolicy);
               ItemFilter.setValue(composer, rowLocals, setLocals);
               // DiagFormatter.setCompositeKey stands in for the separate COMPOSITE_KEY and
               // REAPPLY calls that the column uses above.
               DiagFormatter.setCompositeKey(rowKey, composer, setKey, composer, reapply);
               ItemFilter.setValue(composer, rowModifier, setModifier);
               // A size-16 circular indicator precedes the heading only when flag is set.
               if (flag) {
                  composer.a0(-1661557849);
                  DrawUtils.circularIndicator(
                     ModifierFactory.size(modifierRoot, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58
                  );
                  composer.p(false);
               } else {
                  composer.a0(-1661376220);
                  composer.p(false);
               }

               AppLogTag typography = ThemeColors.LocalColors;
               se7 titleStyle = ((SessionState) composer.j(typography)).titleStyle;
               AppLogTag colorScheme = ColorSchemeLocal.LOCAL;
               TextComposable.text(
                  heading,
                  null,
                  ((s81) composer.j(colorScheme)).q,
                  0L,
                  Alignment2.EMPHASIZED,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  titleStyle,
                  composer,
                  1572864,
                  0,
                  131002
               );
               // This p(true) after the heading ends the row's group, and the one at the end of
               // the branch ends the column's. The title and the button therefore fall between
               // them, inside the column.
               composer.p(true);
               TextComposable.text(
                  title,
                  null,
                  ((s81) composer.j(colorScheme)).s,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  ((SessionState) composer.j(typography)).bodyStyle,
                  composer,
                  0,
                  0,
                  131066
               );
               // The button appears only when onClick is non-null and flag is false, so while flag
               // is set it stays hidden even if a callback exists. s45.a first receives a height-4
               // modifier.
               if (onClick != null && !flag) {
                  composer.a0(-556700000);
                  s45.a(composer, ModifierFactory.height(modifierRoot, 4.0F));
                  Modifier2 fullWidth = ModifierFactory.fillWidth(modifierRoot, 1.0F);
                  ButtonDefaults palette = ButtonDefaults.INSTANCE;
                  BaseListScope.button(
                     onClick,
                     fullWidth,
                     false,
                     null,
                     ButtonDefaults.buttonColors(((s81) composer.j(colorScheme)).a, 0L, 0L, 0L, composer, 14),
                     null,
                     AppHelpers3.composableLambda14,
                     composer,
                     100663344,
                     236
                  );
                  composer.p(false);
               } else {
                  composer.a0(-556023456);
                  composer.p(false);
               }

               composer.p(true);
            } else {
               composer.U();
            }

            return unit;
         }
         case 7: {
            PlaylistEntry entry = (PlaylistEntry) second;
            ArrowState arrowState = (ArrowState) third;
            s81 colors = (s81) first;
            xm2 composer = (xm2) arg0;
            int changed = (Integer) arg1;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               // Playlist tile: a column padded by 8, holding a full-width box 72 high clipped to
               // a 12 rounded shape, then the title.
               Modifier2 padded = EnumNames.uniformPadding(modifierRoot, 8.0F);
               StackPolicy policy = BoxPolicyFactory.columnPolicy(
                  new CardShape(6.0F, true, new a9((byte) 19)), AlignmentTokens.START, composer, 6
               );
               int key = Long.hashCode(composer.T);
               w95 locals = composer.l();
               Modifier2 modifier = SharedUiUtils.resolveModifier(composer, padded);
               composer.d0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.m0();
               }

               ComposeNodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
               ItemFilter.setValue(composer, policy, setPolicy);
               ComposeNodeSetter setLocals = NodeSetters.LOCALS;
               ItemFilter.setValue(composer, locals, setLocals);
               Integer boxedKey = key;
               ComposeNodeSetter setKey = NodeSetters.COMPOSITE_KEY;
               ItemFilter.setValue(composer, boxedKey, setKey);
               NodeHook reapply = NodeSetters.REAPPLY;
               ItemFilter.apply(composer, reapply);
               ComposeNodeSetter setModifier = NodeSetters.MODIFIER;
               ItemFilter.setValue(composer, modifier, setModifier);
               Modifier2 coverModifier = SearchRepository.clip(
                  ModifierFactory.height(ModifierFactory.fillWidth(modifierRoot, 1.0F), 72.0F), Dp2.rounded(12.0F)
               );
               PlaneAlignment topStart = AlignmentTokens.TOP_START;
               BoxAlignment boxPolicy = BoxLayouts.boxPolicy(topStart, false);
               int boxKey = Long.hashCode(composer.T);
               w95 boxLocals = composer.l();
               Modifier2 boxModifier = SharedUiUtils.resolveModifier(composer, coverModifier);
               composer.d0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.m0();
               }

               ItemFilter.setValue(composer, boxPolicy, setPolicy);
               ItemFilter.setValue(composer, boxLocals, setLocals);
               DiagFormatter.setCompositeKey(boxKey, composer, setKey, composer, reapply);
               ItemFilter.setValue(composer, boxModifier, setModifier);
               // Inside the box, the cover and then a full-size overlay of arrowState.overlayColor
               // at 0.18 alpha are emitted first. The badges below come after both.
               PlaylistComponents.nullablePlaylistCover(
                  entry, ModifierFactory.fillSize(modifierRoot, 1.0F), composer, 48
               );
               BoxLayouts.box(
                  AppHelpers3.backgroundWithColor(
                     ModifierFactory.fillSize(modifierRoot, 1.0F),
                     HashSeed.withAlpha(0.18F, arrowState.overlayColor),
                     SharedUiUtils.rectangleShape
                  ),
                  composer,
                  0
               );
               int count = entry.trackCount;
               ks0 boxScope = ks0.a;
               // The count badge at top start appears only when trackCount is above zero; a count
               // of 0 or less shows none.
               if (count > 0) {
                  composer.a0(879244117);
                  BoxUtils.surface(
                     EnumNames.uniformPadding(boxScope.a(modifierRoot, topStart), 4.0F),
                     Dp2.rounded(6.0F),
                     HashSeed.withAlpha(0.55F, arrowState.badgeColor),
                     0L,
                     0.0F,
                     0.0F,
                     null,
                     LyricsUiHelpers.rememberValueHolder(1587536131, new ComposeLambda(entry, colors, (byte) 19), composer),
                     composer,
                     12582912,
                     120
                  );
                  composer.p(false);
               } else {
                  composer.a0(880001385);
                  composer.p(false);
               }

               // flag adds a second badge at top end, using scheme color a and the shared
               // getBadgeContent lambda.
               if (flag) {
                  composer.a0(880052845);
                  BoxUtils.surface(
                     EnumNames.uniformPadding(
                        boxScope.a(modifierRoot, AlignmentTokens.TOP_END), 4.0F
                     ),
                     Dp2.DEFAULT_SHAPE,
                     ((s81) composer.j(ColorSchemeLocal.LOCAL)).a,
                     0L,
                     0.0F,
                     0.0F,
                     null,
                     LyricsUiHelpers.getBadgeContent(),
                     composer,
                     12582912,
                     120
                  );
                  composer.p(false);
               } else {
                  composer.a0(880694793);
                  composer.p(false);
               }

               // Ends the box, so the title is emitted after the cover inside the column.
               composer.p(true);
               String title = entry.title;
               // Blank titles are replaced before display.
               String shownTitle = StringUtils.isBlank(title) ? "" : title;
               se7 style = ((SessionState) composer.j(ThemeColors.LocalColors)).labelStyle;
               long color = ((s81) composer.j(ColorSchemeLocal.LOCAL)).q;
               Alignment2 weight = Alignment2.EMPHASIZED;
               TextComposable.text(
                  shownTitle,
                  AudioConfig.marquee(modifierRoot, null, 63),
                  color,
                  0L,
                  weight,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  1,
                  0,
                  null,
                  style,
                  composer,
                  1572912,
                  24576,
                  114616
               );
               composer.p(true);
            } else {
               composer.U();
            }

            return unit;
         }
         case 8: {
            DatastoreMemberRole role = (DatastoreMemberRole) first;
            DatastoreMemberRole selectedRole = (DatastoreMemberRole) second;
            Function0 onClick = (Function0) third;
            xm2 composer = (xm2) arg0;
            // Variants 8 and 9 take both enums and the callback from the slots filled by the first
            // constructor, and pass fixed flags from Bits.changedFlags(1).
            int flags = Bits.changedFlags(1);
            EqualizerScreensKt.MemberRoleSelector(role, selectedRole, this.flag, onClick, composer, flags);
            return unit;
         }
         case 9: {
            ColorMode mode = (ColorMode) first;
            ColorMode selectedMode = (ColorMode) second;
            Function0 onClick = (Function0) third;
            xm2 composer = (xm2) arg0;
            int flags = Bits.changedFlags(1);
            EqualizerScreensKt.PlanButton(mode, selectedMode, this.flag, onClick, composer, flags);
            return unit;
         }
         default: {
            // Reached by variant 10 and by any variant outside 0 to 9 set through the
            // parameterized constructors. It expects Strings in third and first and a Function1 in
            // second.
            String title = (String) third;
            String subtitle = (String) first;
            Function1 onSelect = (Function1) second;
            xm2 composer = (xm2) arg0;
            int flags = Bits.changedFlags(55);
            EqualizerScreensKt.PlanCard(title, subtitle, this.flag, onSelect, composer, flags);
            return unit;
         }
      }
   }
}
