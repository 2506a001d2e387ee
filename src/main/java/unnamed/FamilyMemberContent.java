/*
 * Composable content for one family member, chosen by the type code. Type 0 draws a row with a
 * 44-size avatar and a column with the name, the @handle and the formatted member id. Type 1 calls
 * EqualizerScreensKt.MemberCard again. Any other type draws a full-width column: a SketchSurface
 * whose content is a type 0 instance of this class, shown only when member is non-null, and then a
 * fixed notice text. Each emitted node follows one protocol: startReusableNode, create or reuse
 * the node, set the measure policy, locals, key hash and modifier, run the updater, emit the
 * children, then end(true).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import music.aoi.shared.api.FamilyMemberDto;

public final class FamilyMemberContent implements Function2 {
   public final byte type;
   public final FamilyMemberDto member;

   public FamilyMemberContent(FamilyMemberDto member, byte type) {
      this.type = type;
      this.member = member;
   }

   /**
    * The int argument is ignored. This constructor always gives type 1, the MemberCard path.
    */
   public FamilyMemberContent(FamilyMemberDto member, int flags) {
      this.type = 1;
      this.member = member;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte type = this.type;
      Alignment3 nodeConstructor = ScopeSupervisor.nodeConstructor;
      ContentSlot base = ContentSlot.none;
      Unit unit = Unit.INSTANCE;
      FamilyMemberDto member = this.member;
      switch(type) {
      case 0: {
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         // shouldRender receives bit 0 of changed and whether the low two bits differ from 2. For
         // example, changed 2 gives (0, false) and changed 3 gives (1, true). When it returns
         // false, skipToGroupEnd keeps the previous output.
         if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            Modifier2 padded = EnumNames.padding(base, 12.0F);
            RowAlignment rowAlignment = Alignments.rowAlignment;
            RowMeasurePolicy rowPolicy = RowPolicies.create(new CardShape(12.0F, true, new ArrangeFunction((byte) 19)), rowAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ContextSource locals = composer.currentLocals();
            Modifier2 rowModifier = SharedUiUtils.resolveModifier(composer, padded);
            AppScope.companion.getClass();
            composer.startReusableNode();
            // inserting decides whether a new layout node is built with nodeConstructor or the
            // existing one is reused. Both paths must be followed by the same sequence of updates.
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            // The setters and the updater are kept in locals because the nested column below
            // reuses them.
            NodeSetter setPolicy = ComposeNodeSetter.policyFourteen;
            ItemFilter.update(composer, rowPolicy, setPolicy);
            NodeSetter setLocals = ComposeNodeSetter.policyThirteen;
            ItemFilter.update(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetter.neverEqualPolicy;
            ItemFilter.update(composer, boxedHash, setKeyHash);
            NodeHook updater = ComposeNodeSetter.structuralEqualityPolicy;
            ItemFilter.applyUpdater(composer, updater);
            NodeSetter setModifier = ComposeNodeSetter.policyTwelve;
            ItemFilter.update(composer, rowModifier, setModifier);
            // The avatar gets the display name and avatar URL and is sized 44 through
            // ModifierFactory.size.
            AppUiUtils.AvatarImage(member.getMemberDisplayName(), member.getMemberAvatarUrl(), null, 0.0F, 0.0F, 0.0F, ModifierFactory.size(base, 44.0F), null, composer, 1572864, 188);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.create(BoxScope3.defaultArrangement, Alignments.columnAlignment, composer, 0);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            ContextSource locals1 = composer.currentLocals();
            Modifier2 columnModifier = SharedUiUtils.resolveModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            ItemFilter.update(composer, columnPolicy, setPolicy);
            ItemFilter.update(composer, locals1, setLocals);
            // The column applies its key hash through DiagFormatter.applyKeyHash, with the same
            // setter and updater that the row passed to ItemFilter one at a time.
            DiagFormatter.applyKeyHash(keyHash1, composer, setKeyHash, composer, updater);
            ItemFilter.update(composer, columnModifier, setModifier);
            String displayName = member.getMemberDisplayName();
            LocalKey typographyKey = ThemeColors.LocalColors;
            // SessionState and ColorPalette are read from composition locals with
            // composer.consume. The one typography key supplies the name, handle and detail
            // styles.
            TextStyle nameStyle = ((SessionState)composer.consume(typographyKey)).nameStyle;
            TextComposable.render(displayName, null, 0L, 0L, FontWeights.emphasis, null, 0L, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 1572864, 24960, 110526);
            // The handle is shown with a leading @ sign.
            String handle = BooleanHashCombiner.concat("@", member.getMemberHandle());
            TextStyle handleStyle = ((SessionState)composer.consume(typographyKey)).handleStyle;
            LocalKey colorsKey = ColorSchemeLocal.local;
            TextComposable.render(handle, null, ((ColorPalette)composer.consume(colorsKey)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, handleStyle, composer, 0, 0, 131066);
            String memberId = EqualizerScreensKt.formatMemberId(member);
            TextStyle detailStyle = ((SessionState)composer.consume(typographyKey)).detailStyle;
            // The member id line passes the muted color through HashSeed.withAlpha with 0.8, while
            // the handle line uses the muted color directly.
            TextComposable.render(memberId, null, HashSeed.withAlpha(0.8F, ((ColorPalette)composer.consume(colorsKey)).mutedColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 131066);
            // The two end(true) calls close the column node first and then the row node, one for
            // each startReusableNode.
            composer.end(true);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         UiComposer composer = (UiComposer)composerArg;
         ((Integer)changedArg).intValue();
         // The incoming changed value is ignored. The card is recomposed with
         // updateChangedFlags(1).
         EqualizerScreensKt.MemberCard(member, composer, Bits.updateChangedFlags(1));
         return unit;
      }
      default: {
         UiComposer composer = (UiComposer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            Modifier2 fullWidth = ModifierFactory.fillWidth(base, 1.0F);
            ColumnMeasurePolicy columnPolicy = BoxPolicyFactory.create(new CardShape(14.0F, true, new ArrangeFunction((byte) 19)), Alignments.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ContextSource locals = composer.currentLocals();
            Modifier2 columnModifier = SharedUiUtils.resolveModifier(composer, fullWidth);
            AppScope.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.useNode();
            }

            ItemFilter.update(composer, columnPolicy, ComposeNodeSetter.policyFourteen);
            ItemFilter.update(composer, locals, ComposeNodeSetter.policyThirteen);
            ItemFilter.update(composer, keyHash, ComposeNodeSetter.neverEqualPolicy);
            ItemFilter.applyUpdater(composer, ComposeNodeSetter.structuralEqualityPolicy);
            ItemFilter.update(composer, columnModifier, ComposeNodeSetter.policyTwelve);
            // The null and non-null cases open replace groups with different keys, and the else
            // branch opens an empty one. This keeps the two branches in separate slot groups.
            if (member != null) {
               composer.startReplaceGroup(518016838);
               // The surface content is a remembered FamilyMemberContent of type 0, so the row
               // inside it is the one drawn by case 0 above.
               SketchComponentsKt.SketchSurface(ModifierFactory.fillWidth(base, 1.0F), Dp2.roundedShape(16.0F), 0.0F, null, null, false, LyricsUiHelpers.rememberValueHolder(-1969157691, new FamilyMemberContent(member, (byte) 0), composer), (xm2) composer, 1572870, 60);
               composer.end(false);
            } else {
               composer.startReplaceGroup(520016679);
               composer.end(false);
            }

            // The notice text is emitted after the member check, so it appears whether or not a
            // surface is shown.
            TextStyle noticeStyle = ((SessionState)composer.consume(ThemeColors.LocalColors)).noticeStyle;
            TextComposable.render("Участник сразу потеряет доступ к подписке Plus. Приглашение отправить повторно можно в любой момент.", null, ((ColorPalette)composer.consume(ColorSchemeLocal.local)).mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 6, 0, 131066);
            // Closes the column node opened by startReusableNode above.
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
