/*
 * Emits the track list header through a composer. Each path first checks the change flags, then
 * opens a reusable node, creating it on insertion or reusing it. It then applies the measure
 * policy, locals, key hash and modifier, emits children inside keyed replace groups, and closes
 * the node. The two MutableState fields are read on every invoke, while selectionMode is fixed
 * when the lambda is built.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Track list header content. Kind 0 shows the selection count or the reorder hint;
 * any other kind shows the title row with the select/done action.
 */
public final class SelectionBarLambda implements Function3 {
   public final byte kind;
   public final boolean selectionMode;
   public final MutableState selectedItems;
   public final MutableState reorderMode;

   public SelectionBarLambda(boolean selectionMode, MutableState selectedItems, MutableState reorderMode, byte kind) {
      this.kind = kind;
      this.selectionMode = selectionMode;
      this.selectedItems = selectedItems;
      this.reorderMode = reorderMode;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      NodeFactory nodeFactory = UiNodes.CONSTRUCTOR;
      MutableState reorderMode = this.reorderMode;
      MutableState selectedItems = this.selectedItems;
      boolean selectionMode = this.selectionMode;
      switch (kind) {
         case 0: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear, e.g.
            // changed 16 or 18; 0 or 17 gives true. When shouldExecute answers false, the whole
            // body is skipped.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Children are spaced 4 apart and aligned to the start.
               ColumnPolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 19)), AlignmentTokens.START, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues locals = composer.currentLocals();
               Modifier2 modifier = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE);
               // Paired with the end(true) at the bottom of this branch. In between, the node
               // comes from the factory on first insertion and is reused on later passes.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // Each setter takes its own AppTheme policy. The reconcile step runs between key
               // hash and modifier, in this fixed order on every pass.
               ComposeNodeUpdater.set(composer, policy, AppTheme.policyFourteen);
               ComposeNodeUpdater.set(composer, locals, AppTheme.policyThirteen);
               ComposeNodeUpdater.set(composer, keyHash, AppTheme.neverEqualPolicy);
               ComposeNodeUpdater.reconcile(composer, AppTheme.structuralEqualityPolicy);
               ComposeNodeUpdater.set(composer, modifier, AppTheme.policyTwelve);
               // Each of the three branches opens a replace group with its own key and closes it
               // with end(false), so a switch between selection, reorder and neither replaces that
               // part of the content. The empty third group keeps the structure when nothing is
               // shown.
               if (selectionMode) {
                  composer.startReplaceGroup(111173793);
                  // The title is built by withPrefix from a fixed prefix and the count of selected
                  // items.
                  String title = LogFormatter.withPrefix(((Set) selectedItems.getValue()).size(), "Выбрано ");
                  LocalKey typographyKey = ThemeKey.LOCAL;
                  // Typography and colors are read from composition locals on each pass.
                  TextStyle titleStyle = ((SessionState) composer.consume(typographyKey)).title;
                  LocalKey colorKey = ColorKey.LOCAL;
                  TextComposable.text(title, null, ((AppColors) composer.consume(colorKey)).primary, 0L, Alignment2.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
                  TextStyle hintStyle = ((SessionState) composer.consume(typographyKey)).body;
                  TextComposable.text("Выберите треки для переноса или удаления.", null, ((AppColors) composer.consume(colorKey)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
                  composer.end(false);
               } else if ((Boolean) reorderMode.getValue()) {
                  composer.startReplaceGroup(111789980);
                  LocalKey typographyKey = ThemeKey.LOCAL;
                  TextStyle titleStyle = ((SessionState) composer.consume(typographyKey)).title;
                  LocalKey colorKey = ColorKey.LOCAL;
                  TextComposable.text("Изменение порядка", null, ((AppColors) composer.consume(colorKey)).primary, 0L, Alignment2.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572870, 0, 131002);
                  TextStyle hintStyle = ((SessionState) composer.consume(typographyKey)).body;
                  TextComposable.text("Удерживайте обложку и тяните, либо используйте стрелки справа.", null, ((AppColors) composer.consume(colorKey)).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(112369463);
                  composer.end(false);
               }

               // Closes the node opened by startReusableNode.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               ModifierCompanion companion = ModifierCompanion.INSTANCE;
               // The row fills the full width, pushes title and action apart with space-between,
               // and centers them vertically.
               Modifier2 rowModifier = SizeModifiers.fillWidth(companion, 1.0F);
               VerticalAlignment alignment = AlignmentTokens.CENTER_VERTICALLY;
               RowPolicy policy = RowLayouts.measurePolicy(BoxScope3.SPACE_BETWEEN, alignment, composer, 54);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues locals = composer.currentLocals();
               Modifier2 modifier = ModifierMaterializer.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeUpdater.set(composer, policy, AppTheme.policyFourteen);
               ComposeNodeUpdater.set(composer, locals, AppTheme.policyThirteen);
               ComposeNodeUpdater.set(composer, keyHash, AppTheme.neverEqualPolicy);
               ComposeNodeUpdater.reconcile(composer, AppTheme.structuralEqualityPolicy);
               ComposeNodeUpdater.set(composer, modifier, AppTheme.policyTwelve);
               LocalKey typographyKey = ThemeKey.LOCAL;
               TextStyle headlineStyle = ((SessionState) composer.consume(typographyKey)).headline;
               LocalKey colorKey = ColorKey.LOCAL;
               long primary = ((AppColors) composer.consume(colorKey)).primary;
               Alignment2 weight = Alignment2.SEMI_BOLD;
               TextComposable.text("Треклист", null, primary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, 1572870, 0, 131002);
               // The action appears only outside selection mode; in selection mode an empty
               // replace group keeps the structure.
               if (!selectionMode) {
                  composer.startReplaceGroup(-1859710149);
                  // The label depends only on whether hasSelection reports a selection in
                  // selectedItems.
                  String action = MusicHelpers.hasSelection(selectedItems) ? "Готово" : "Выбрать";
                  // Bitwise | runs both changed checks on every pass. The click handler is rebuilt
                  // when either state changed or nothing was remembered yet; otherwise the
                  // remembered one is reused.
                  boolean stale = composer.changed(selectedItems) | composer.changed(reorderMode);
                  Object onClick = composer.rememberedValue();
                  if (stale || onClick == ComposeDefaults.EMPTY) {
                     onClick = new SelectionClick(selectedItems, reorderMode, (byte) 13);
                     composer.updateRememberedValue(onClick);
                  }

                  Modifier2 actionModifier = ButtonLayouts.clickable(companion, false, null, null, (Function0) onClick, 15);
                  TextStyle labelStyle = ((SessionState) composer.consume(typographyKey)).label;
                  TextComposable.text(action, actionModifier, ((AppColors) composer.consume(colorKey)).primary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572864, 0, 131000);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1859081686);
                  composer.end(false);
               }

               // Closes the row node.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
