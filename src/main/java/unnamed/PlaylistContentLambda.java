/*
 * One composable-lambda class serves several screen fragments. The variant byte, fixed at
 * construction, picks a branch in invoke. The fields first to fourth and state hold the values
 * that branch captured, and each branch casts them to the types it expects. invoke receives the
 * Composer as its second argument and a change-flag int as its third. Each branch either emits its
 * buttons, text or rows, or skips to the group end when the composer says nothing needs redoing,
 * and then returns Unit. Click and action lambdas are kept in composer slots and rebuilt only when
 * their inputs change; state is shared into them.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import music.aoi.shared.api.BackendApi;

public final class PlaylistContentLambda implements Function3 {

  /**
   * Selects the branch in invoke. Two constructors fix it at 2 or 7, the others take it from the
   * caller, and any value outside 0 to 7 falls to the default branch.
   */
  public final byte variant;

  /**
   * Captured values whose types depend on the variant. invoke casts them per branch, so a value of
   * the wrong type fails with ClassCastException there, not at construction.
   */
  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  /**
   * Used by every branch: read as a boolean flag in variants 1, 2, 5 and 7, read as a string in
   * the default branch, and handed into the lambdas created in the others.
   */
  public final MutableState state;

  /**
   * Fixes variant 2, the header row; first to fourth are the searching, total-count, built-count
   * and track-list states.
   */
  public PlaylistContentLambda(MutableState state, MutableState first, MutableState second, MutableState third, MutableState fourth) {
    this.variant = 2;
    this.state = state;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * The caller picks the variant. In the parameter order, state comes fourth and the fourth field
   * comes fifth.
   */
  public PlaylistContentLambda(Object first, Object second, Object third, MutableState state, MutableState fourth, byte variant) {
    this.variant = variant;
    this.first = first;
    this.second = second;
    this.third = third;
    this.state = state;
    this.fourth = fourth;
  }

  /**
   * Like the constructor above, but fourth is typed Object, so a list, a string or a colour scheme
   * can be captured.
   */
  public PlaylistContentLambda(Object first, Object second, Object third, Object fourth, MutableState state, byte variant) {
    this.variant = variant;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.state = state;
  }

  /**
   * Fixes variant 7. The parameter order differs from the field order: first is the callback,
   * second the scope and third the backend, matching the casts in that branch.
   */
  public PlaylistContentLambda(CoroutineScope second, BackendApi third, Function0 first, MutableState state, MutableState fourth) {
    this.variant = 7;
    this.second = second;
    this.third = third;
    this.first = first;
    this.state = state;
    this.fourth = fourth;
  }

  /**
   * The first argument is never read. obj2 must be the Composer and obj3 a boxed Integer of change
   * flags, or the casts fail.
   */
  @Override
  public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
    final byte variant = this.variant;
    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
    final MutableState state = this.state;
    final Object empty = ComposerCompanion.EMPTY;
    final Unit instance = Unit.INSTANCE;
    final Object fourth = this.fourth;
    final Object third = this.third;
    final Object second = this.second;
    final Object first = this.first;
    switch (variant) {
      case 0 -> {
        final Function0 function = (Function0) first;
        final Function0 function1 = (Function0) second;
        final Function0 function2 = (Function0) third;
        final Function0 function3 = (Function0) fourth;
        final Composer composer = (Composer) obj2;
        final int intValue = (int) obj3;
        // The check gets bit 0 of the flags and whether bits 0 and 4 differ from "only bit 4 set".
        // For example, flags 16 give false as the second argument, while 17 or 0 give true.
        if (composer.shouldExecute(intValue & 0b1, (intValue & 17) != 16)) {
          final boolean changed = composer.changed(function);
          Object action = composer.rememberedValue();
          // Each action is rebuilt only when its callback changed or the slot is still empty;
          // otherwise the cached lambda is reused on recomposition.
          if (changed || action == empty) {
            // Each of the four buttons gets its own byte tag, 1 to 4, together with its callback
            // and the shared state.
            action = new PlaylistActionLambda(function, state, (byte) 1);
            composer.updateRememberedValue(action);
          }
          // The buttons are emitted in a fixed order, and each pairs two PagerKt composables with
          // its cached action.
          ButtonHelper.button(PagerKt.composable1, (Function0) action, null, PagerKt.composable2, null, false, null, null, composer, 3078, 500);
          final boolean changed1 = composer.changed(function1);
          Object action1 = composer.rememberedValue();
          if (changed1 || action1 == empty) {
            action1 = new PlaylistActionLambda(function1, state, (byte) 2);
            composer.updateRememberedValue(action1);
          }
          ButtonHelper.button(PagerKt.composable3, (Function0) action1, null, PagerKt.composable4, null, false, null, null, composer, 3078, 500);
          final boolean changed2 = composer.changed(function2);
          Object action2 = composer.rememberedValue();
          if (changed2 || action2 == empty) {
            action2 = new PlaylistActionLambda(function2, state, (byte) 3);
            composer.updateRememberedValue(action2);
          }
          ButtonHelper.button(PagerKt.composable5, (Function0) action2, null, PagerKt.composable6, null, false, null, null, composer, 3078, 500);
          final boolean changed3 = composer.changed(function3);
          Object action3 = composer.rememberedValue();
          if (changed3 || action3 == empty) {
            action3 = new PlaylistActionLambda(function3, state, (byte) 4);
            composer.updateRememberedValue(action3);
          }
          ButtonHelper.button(PagerKt.composable7, (Function0) action3, null, PagerKt.composable8, null, false, null, null, composer, 3078, 500);
        }
        else {
          composer.skipToGroupEnd();
        }
        return instance;
      }

      case 1 -> {
        final Function0 function = (Function0) first;
        final String title = (String) second;
        String subtitle = (String) third;
        final List list = (List) fourth;
        final Composer composer2 = (Composer) obj2;
        final int intValue2 = (int) obj3;
        if (composer2.shouldExecute(intValue2 & 0b1, (intValue2 & 17) != 16)) {
          // A null subtitle is treated as empty, so it reaches the blank fallback below.
          if (subtitle == null) {
            subtitle = "";
          }
          // A blank subtitle is replaced in this order: a fixed text when state is true; else, for
          // a non-empty list, a count text built from the list size plus a suffix (12 items give
          // 12 followed by the suffix); else another fixed text.
          if (StringExt.isBlank(subtitle)) {
            if ((Boolean) state.getValue()) {
              subtitle = "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430\u2026";
            }
            else if (!list.isEmpty()) {
              subtitle = ComposeNodeHelper.withSuffix(list.size(), " \u0442\u0440\u0435\u043a\u043e\u0432");
            }
            else {
              subtitle = "\u041f\u043e\u0434\u0431\u043e\u0440\u043a\u0430";
            }
          }
          ButtonKt.titleBar(function, title, subtitle, null, 0, 0, null, composer2, 0, 248);
        }
        else {
          composer2.skipToGroupEnd();
        }
        return instance;
      }

      case 2 -> {
        final MutableState searching = (MutableState) first;
        final MutableState totalCount = (MutableState) second;
        final MutableState builtCount = (MutableState) third;
        final MutableState tracks = (MutableState) fourth;
        final Composer composer3 = (Composer) obj2;
        final int intValue3 = (int) obj3;
        if (composer3.shouldExecute(intValue3 & 0b1, (intValue3 & 17) != 16)) {
          // Builds a full-width row node by hand. After the node is created or reused, the measure
          // policy, the composition locals, the key hash and the modifier are applied in that
          // order.
          final Modifier rowModifier = PaddingUtils.fillMaxWidth(modifier, 1.0f);
          final VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
          final RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, alignment, composer3, 54);
          final int hashCode = Long.hashCode(composer3.compoundKeyHash);
          final CompositionLocalMap localMap = composer3.currentCompositionLocalMap();
          final Modifier materialized = DrawUtils.materializeModifier(composer3, rowModifier);
          composer3.startReusableNode();
          final boolean inserting = composer3.inserting;
          final NodeFactory constructor = LayoutNodes.CONSTRUCTOR;
          // A new node is created only while the composer is inserting; during recomposition the
          // existing node is reused.
          if (inserting) {
            composer3.createNode(constructor);
          }
          else {
            composer3.useNode();
          }
          final NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
          NodeUpdater.set(composer3, measurePolicy, setMeasurePolicy);
          final NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
          NodeUpdater.set(composer3, localMap, setLocalMap);
          final Integer keyHash = hashCode;
          final NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
          NodeUpdater.set(composer3, keyHash, setKeyHash);
          final NodeUpdate applyKeyHash = NodeSetters.APPLY_KEY_HASH;
          NodeUpdater.run(composer3, applyKeyHash);
          final NodeSetter setModifier = NodeSetters.SET_MODIFIER;
          NodeUpdater.set(composer3, materialized, setModifier);
          final CompositionLocal typographyLocal = CachingLayerKt.LocalColors;
          final TextStyle titleStyle = ((SessionState) composer3.consume(typographyLocal)).titleStyle;
          final CompositionLocal colorsLocal = Colors.LOCAL_COLOR_SCHEME;
          TextComposable.Text("\u0422\u0440\u0435\u043a\u043b\u0438\u0441\u0442", null, ((ColorScheme) composer3.consume(colorsLocal)).primaryText, 0L, FontWeights.TITLE_WEIGHT, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 1572870, 0, 131002);
          // With neither state nor searching true, a count line appears only for a non-empty track
          // list. Otherwise a spinner row with a progress label is shown.
          if (!(Boolean) state.getValue() && !(Boolean) searching.getValue()) {
            if (!((List) tracks.getValue()).isEmpty()) {
              // Each branch has its own replace-group key, so switching branches replaces the
              // content instead of reusing the other branch's slots. The empty group still keeps
              // starts and ends balanced.
              composer3.startReplaceGroup(1441124110);
              final String count = ComposeNodeHelper.withSuffix(((List) tracks.getValue()).size(), " \u0442\u0440\u0435\u043a\u043e\u0432");
              final TextStyle subtitleStyle = ((SessionState) composer3.consume(typographyLocal)).subtitleStyle;
              TextComposable.Text(count, null, ((ColorScheme) composer3.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer3, 0, 0, 131066);
              composer3.end(false);
            }
            else {
              composer3.startReplaceGroup(1441443255);
              composer3.end(false);
            }
          }
          else {
            composer3.startReplaceGroup(1439769162);
            // Nested row with 8-unit spacing that holds a 14-unit circular indicator and a label.
            final RowMeasurePolicy progressPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignmentLambda((byte) 19)), alignment, composer3, 54);
            final int progressHash = Long.hashCode(composer3.compoundKeyHash);
            final CompositionLocalMap progressLocals = composer3.currentCompositionLocalMap();
            final Modifier progressModifier = DrawUtils.materializeModifier(composer3, modifier);
            composer3.startReusableNode();
            if (composer3.inserting) {
              composer3.createNode(constructor);
            }
            else {
              composer3.useNode();
            }
            NodeUpdater.set(composer3, progressPolicy, setMeasurePolicy);
            NodeUpdater.set(composer3, progressLocals, setLocalMap);
            ComposeNodeHelper.setKeyHash(progressHash, composer3, setKeyHash, composer3, applyKeyHash);
            NodeUpdater.set(composer3, progressModifier, setModifier);
            ProgressIndicators.circular(PaddingUtils.size(modifier, 14.0f), 0L, 2.0f, 0L, 0, 0.0f, composer3, 390, 58);
            // With state true and a positive total, the label joins built and total around a slash
            // (3 and 10 give 3/10 between prefix and suffix). With state true and a zero total, it
            // is a fixed text. When only searching is true, it is another fixed text.
            final String progressText = ((Boolean) state.getValue()).booleanValue()
                    && ((Number) totalCount.getValue()).intValue() > 0
                    ? StringJoins.join(((Number) builtCount.getValue()).intValue(), ((Number) totalCount.getValue()).intValue(),
                    "\u0421\u0431\u043e\u0440\u043a\u0430 ", "/", "\u2026")
                    : ((Boolean) state.getValue()).booleanValue()
                    ? "\u0421\u0431\u043e\u0440\u043a\u0430 \u043f\u043b\u0435\u0439\u043b\u0438\u0441\u0442\u0430\u2026"
                    : "\u041f\u043b\u043e\u0449\u0430\u0434\u043a\u0438\u2026";
            final TextStyle labelStyle = ((SessionState) composer3.consume(typographyLocal)).labelStyle;
            TextComposable.Text(progressText, null, ((ColorScheme) composer3.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer3, 0, 0, 131066);
            // This end closes the nested row node and the next closes its replace group. The end
            // after the if closes the outer row node.
            composer3.end(true);
            composer3.end(false);
          }
          composer3.end(true);
        }
        else {
          composer3.skipToGroupEnd();
        }
        return instance;
      }

      case 3 -> {
        final LoadSource loadSource = (LoadSource) first;
        final Function1 function1 = (Function1) second;
        final ArrowState arrowState = (ArrowState) third;
        final ColorScheme colorScheme = (ColorScheme) fourth;
        final Composer composer4 = (Composer) obj2;
        final int intValue4 = (int) obj3;
        if (composer4.shouldExecute(intValue4 & 0b1, (intValue4 & 17) != 16)) {
          // One button per LoadSource entry. Only the entry equal to the selected source gets a
          // trailing composable, and the same flag is passed into its label.
          for (final LoadSource loadSource2 : (Iterable<LoadSource>) LoadSource.ENTRIES) {
            final boolean b = loadSource2 == loadSource;
            ComposableLambda trailing;
            if (b) {
              composer4.startReplaceGroup(-35128006);
              trailing = ComposableLambdaKt.composableLambda(1797221283, new LambdaDispatcher4(arrowState, (byte) 26), composer4);
              composer4.end(false);
            }
            else {
              composer4.startReplaceGroup(-34748535);
              composer4.end(false);
              trailing = null;
            }
            final ComposableLambda label = ComposableLambdaKt.composableLambda(-1260552299, new PlayerContent(loadSource2, b, colorScheme, (byte) 6), composer4);
            // The bitwise or runs both change checks every time, which keeps the composer's
            // recorded slots in step. Keying on the ordinal gives each entry its own cached click
            // lambda.
            final boolean changed = composer4.changed(function1) | composer4.changedInt(loadSource2.ordinal());
            Object onClick = composer4.rememberedValue();
            if (changed || onClick == empty) {
              onClick = new DispatchLambda4(function1, loadSource2, state, (byte) 18);
              composer4.updateRememberedValue(onClick);
            }
            ButtonHelper.button(label, (Function0) onClick, null, null, trailing, false, null, null, composer4, 6, 492);
          }
        }
        else {
          composer4.skipToGroupEnd();
        }
        return instance;
      }

      case 4 -> {
        final ArrowState arrowState2 = (ArrowState) first;
        final QueueSnapshot queueSnapshot = (QueueSnapshot) second;
        // Read before the shouldExecute check, so second must be a QueueSnapshot even when the
        // branch skips.
        final SortType sortType = queueSnapshot.sortType;
        final Function1 function2 = (Function1) third;
        final ColorScheme colorScheme2 = (ColorScheme) fourth;
        final Composer composer5 = (Composer) obj2;
        final int intValue5 = (int) obj3;
        if (composer5.shouldExecute(intValue5 & 0b1, (intValue5 & 17) != 16)) {
          // The options loop sits in one replace group, which is closed before the divider.
          composer5.startReplaceGroup(-866631774);
          final Iterator iterator = SortMenuKt.sortOptions.iterator();
          while (iterator.hasNext()) {
            final SortOption sortOption = (SortOption) iterator.next();
            // An option counts as selected when its mode equals the snapshot's sort type.
            final boolean b2 = sortOption.mode == sortType;
            final ComposableLambda label = ComposableLambdaKt.composableLambda(589488607, new RequestContentLambda(sortOption, b2, colorScheme2, (byte) 1), composer5);
            final boolean f = composer5.changed(sortOption);
            final boolean g = composer5.changedBoolean(b2);
            final boolean f2 = composer5.changed(function2);
            final boolean h = composer5.changedInstance(queueSnapshot);
            Object onClick = composer5.rememberedValue();
            // The click is rebuilt when the option, its selection, the callback or the snapshot
            // changed, or when the slot is empty.
            if (f || g || f2 || h || onClick == empty) {
              onClick = new SortOptionClick(sortOption, b2, function2, queueSnapshot, state);
              composer5.updateRememberedValue(onClick);
            }
            ButtonHelper.button(label, (Function0) onClick, null, ComposableLambdaKt.composableLambda(-1135528260, new RequestContentLambda(sortOption, b2, colorScheme2, (byte) 0), composer5), ComposableLambdaKt.composableLambda(-278878117, new CheckContent(b2, colorScheme2, (byte) 3), composer5), false, null, null, composer5, 27654, 484);
          }
          composer5.end(false);
          DrawUtils.drawDivider(CollectionWaiter.paddingSymmetric(modifier, 0.0f, 4.0f, 1), 0.0f, DefaultFontFamily.copyWithAlpha(0.28f, arrowState2.color), composer5, 6, 2);
          final boolean b3 = queueSnapshot.isToggled();
          // b4 is false exactly when the sort type is SHUFFLE, and it is handed to the toggle
          // button.
          final boolean b4 = sortType != SortType.SHUFFLE;
          final ComposableLambda toggleLabel = ComposableLambdaKt.composableLambda(-244054373, new CheckContent(b3, colorScheme2, (byte) 4), composer5);
          final boolean f3 = composer5.changed(function2);
          final boolean h2 = composer5.changedInstance(queueSnapshot);
          Object onToggle = composer5.rememberedValue();
          if (f3 || h2 || onToggle == empty) {
            onToggle = new DispatchLambda4(function2, queueSnapshot, state, (byte) 25);
            composer5.updateRememberedValue(onToggle);
          }
          ButtonHelper.button(toggleLabel, (Function0) onToggle, null, ComposableLambdaKt.composableLambda(-2067477538, new CheckContent(b3, colorScheme2, (byte) 5), composer5), ComposableLambdaKt.composableLambda(188026271, new CheckContent(b3, colorScheme2, (byte) 6), composer5), b4, null, null, composer5, 27654, 452);
        }
        else {
          composer5.skipToGroupEnd();
        }
        return instance;
      }

      case 5 -> {
        final CoroutineScope coroutineScope3 = (CoroutineScope) first;
        final BackendApi backendApi = (BackendApi) second;
        final Context context = (Context) third;
        final MutableState mutableState = (MutableState) fourth;
        final Composer composer6 = (Composer) obj2;
        final int intValue6 = (int) obj3;
        if (composer6.shouldExecute(intValue6 & 0b1, (intValue6 & 17) != 16)) {
          // The busy flag comes from state and goes to the action button.
          final boolean busy = (Boolean) state.getValue();
          // The action is cached until the scope, backend or context changes; the bitwise or
          // evaluates all three checks.
          final boolean changed = composer6.changedInstance(coroutineScope3) | composer6.changedInstance(backendApi) | composer6.changedInstance(context);
          Object action = composer6.rememberedValue();
          if (changed || action == empty) {
            action = new BackgroundAction(coroutineScope3, state, mutableState, backendApi, context, (byte) 6);
            composer6.updateRememberedValue(action);
          }
          ParcelAndComposeUtils.ActionButton(busy, (Function0) action, composer6, 0);
          final String s = (String) mutableState.getValue();
          // A null message renders an empty group. A non-null one is shown as a caption text with
          // padding.
          if (s == null) {
            composer6.startReplaceGroup(-1337222831);
            composer6.end(false);
          }
          else {
            composer6.startReplaceGroup(-1337222830);
            final TextStyle captionStyle = ((SessionState) composer6.consume(CachingLayerKt.LocalColors)).captionStyle;
            final long onSurfaceVariant = ((ColorScheme) composer6.consume(Colors.LOCAL_COLOR_SCHEME)).onSurfaceVariant;
            TextComposable.Text(s, CollectionWaiter.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), onSurfaceVariant, 0L, null, null, 0L, new RowSpacingApply(3), 0L, 0, false, 0, 0, null, captionStyle, composer6, 48, 0, 130040);
            composer6.end(false);
          }
        }
        else {
          composer6.skipToGroupEnd();
        }
        return instance;
      }

      case 6 -> {
        final ArrayList list2 = (ArrayList) first;
        final Function1 function3 = (Function1) second;
        final MusicProvider musicProvider = (MusicProvider) third;
        final String s2 = (String) fourth;
        final Composer composer7 = (Composer) obj2;
        final int intValue7 = (int) obj3;
        if (composer7.shouldExecute(intValue7 & 0b1, (intValue7 & 17) != 16)) {
          final int size = list2.size();
          // Index loop over the providers. Each label captures the current provider, the provider
          // held in third and the string in fourth. Each click lambda is keyed on the callback and
          // that provider's ordinal.
          for (int i = 0; i < size; i++) {
            final MusicProvider musicProvider2 = (MusicProvider) list2.get(i);
            final ComposableLambda label = ComposableLambdaKt.composableLambda(1212233512, new ActionLambda3(musicProvider2, musicProvider, s2, (byte) 21), composer7);
            final boolean changed = composer7.changed(function3) | composer7.changedInt(musicProvider2.ordinal());
            Object onClick = composer7.rememberedValue();
            if (changed || onClick == empty) {
              onClick = new DispatchLambda4(function3, musicProvider2, state, (byte) 29);
              composer7.updateRememberedValue(onClick);
            }
            ButtonHelper.button(label, (Function0) onClick, null, null, null, false, null, null, composer7, 6, 508);
          }
        }
        else {
          composer7.skipToGroupEnd();
        }
        return instance;
      }

      case 7 -> {
        final CoroutineScope coroutineScope4 = (CoroutineScope) second;
        final BackendApi backendApi2 = (BackendApi) third;
        final Function0 function4 = (Function0) first;
        final MutableState mutableState2 = (MutableState) fourth;
        final Composer composer8 = (Composer) obj2;
        final int intValue8 = (int) obj3;
        if (composer8.shouldExecute(intValue8 & 0b1, (intValue8 & 17) != 16)) {
          final boolean h3 = composer8.changedInstance(coroutineScope4);
          final boolean h4 = composer8.changedInstance(backendApi2);
          final boolean f4 = composer8.changed(function4);
          Object action = composer8.rememberedValue();
          // Rebuilt when the scope, backend or callback changes; state and fourth are captured but
          // not compared.
          if (h3 || h4 || f4 || action == empty) {
            action = new BackgroundAction(coroutineScope4, function4, state, mutableState2, backendApi2, (byte) 9);
            composer8.updateRememberedValue(action);
          }
          // Passes the negation of the boolean state, along with a full-width modifier and a label
          // that reads state.
          CollectAsState.collect((Function0) action, PaddingUtils.fillMaxWidth(modifier, 1.0f), !(Boolean) state.getValue(), null, null, null, ComposableLambdaKt.composableLambda(-1237700137, new SaveButtonLabel(state), composer8), composer8, 100663344, 248);
        }
        else {
          composer8.skipToGroupEnd();
        }
        return instance;
      }

      // Any variant other than 0 to 7 lands here. It renders an outgoing request with two cached
      // actions that differ only in their byte tag, 0 or 1.
      default -> {
        final OutgoingRequest outgoingRequest = (OutgoingRequest) first;
        final CoroutineScope coroutineScope5 = (CoroutineScope) second;
        final SocialRepository authState = (SocialRepository) third;
        final MutableState mutableState3 = (MutableState) fourth;
        final Composer composer9 = (Composer) obj2;
        final int intValue9 = (int) obj3;
        if (composer9.shouldExecute(intValue9 & 0b1, (intValue9 & 17) != 16)) {
          // Here state holds a string, which is passed to the request content.
          final String s3 = (String) state.getValue();
          final boolean h5 = composer9.changedInstance(coroutineScope5);
          final boolean h6 = composer9.changedInstance(authState);
          final boolean h7 = composer9.changedInstance(outgoingRequest);
          final boolean f5 = composer9.changed(state);
          final boolean f6 = composer9.changed(mutableState3);
          Object primaryAction = composer9.rememberedValue();
          if (h5 || h6 || h7 || f5 || f6 || primaryAction == empty) {
            primaryAction = new RequestActionLambda(coroutineScope5, authState, outgoingRequest, state, mutableState3, (byte) 0);
            composer9.updateRememberedValue(primaryAction);
          }
          // The change checks are repeated because each remembered value needs its own checks
          // before its slot is read.
          final boolean h8 = composer9.changedInstance(coroutineScope5);
          final boolean h9 = composer9.changedInstance(authState);
          final boolean h10 = composer9.changedInstance(outgoingRequest);
          final boolean f7 = composer9.changed(state);
          final boolean f8 = composer9.changed(mutableState3);
          Object secondaryAction = composer9.rememberedValue();
          if (h8 || h9 || h10 || f7 || f8 || secondaryAction == empty) {
            secondaryAction = new RequestActionLambda(coroutineScope5, authState, outgoingRequest, state, mutableState3, (byte) 1);
            composer9.updateRememberedValue(secondaryAction);
          }
          RequestContent.render(outgoingRequest, s3, (Function0) primaryAction, (Function0) secondaryAction, composer9, 0);
        }
        else {
          composer9.skipToGroupEnd();
        }
        return instance;
      }
    }
  }
}
