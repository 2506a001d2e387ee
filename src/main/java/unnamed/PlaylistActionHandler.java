/*
 * A single Function2 holding many small UI content blocks, where the byte given at construction
 * picks which block invoke runs. Every branch casts the first argument to Composer and the second
 * to Integer, derives a flag from the Integer's low two bits, and asks shouldCompose whether to
 * emit; otherwise it calls skipToGroupEnd. Emitting branches call SageMathEvaluator.text with a
 * label, MusicServiceClient.icon with an icon and size, or, in case 15, build a layout node
 * holding a warning icon and text. invoke returns Unit.INSTANCE on every path that completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaylistActionHandler implements Function2 {
    /**
     * Chooses the branch of invoke: values 0 to 28 have their own case, and any other value,
     * including negative bytes, falls to the default case.
     */
    public final byte switching_field;

    public PlaylistActionHandler(byte b) {
        this.switching_field = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Reset on every call, because all cases share this one flag.
        boolean z2 = false;
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                // The flag becomes true unless the low two bits equal 2. For example, 2 & 3 = 2
                // leaves it false, 3 & 3 = 3 sets it true, and 0 & 3 = 0 also sets it true.
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                // shouldCompose receives bit 0 of the Integer together with that flag; for
                // example, 3 passes 1 and true. When it returns false, the branch skips its group
                // instead of emitting, and each later case repeats this test.
                if (composer.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Shows the notice that another playlist is already downloading. Unlike most
                    // text calls here, it passes 0 rather than 6 in the int slot right after the
                    // Composer.
                    SageMathEvaluator.text("Сейчас уже идёт скачивание другого плейлиста. Дождитесь завершения или прервите текущую загрузку, чтобы начать новую.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer2.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Same text call shape as other cases but with an empty label and 6 after the
                    // Composer; cases 3, 5, 6, 23 and 28 repeat it exactly.
                    SageMathEvaluator.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (!composer3.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    composer3.skipToGroupEnd();
                }
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer4.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    SageMathEvaluator.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer5.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Label text reading "User name", with all optional styling left at null or
                    // zero.
                    SageMathEvaluator.text("Имя пользователя", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer6.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    SageMathEvaluator.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer7.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    SageMathEvaluator.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 262142);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer8.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Edit-pen icon; its tint comes from the composition rather than a constant.
                    LabelStyle iconLabelEditPen = AppHelpers3.getIconLabelEditPen();
                    // Reads accentColor from the ColorScheme supplied through
                    // ColorSchemeLocal.LOCAL, so the icon follows the current scheme.
                    long j = ((ColorScheme) composer8.consume(ColorSchemeLocal.LOCAL)).accentColor;
                    // Draws the pen icon at size 12 with an empty description string and that
                    // accent tint, passing 432 and 0 as the trailing ints.
                    MusicServiceClient.icon(iconLabelEditPen, "", SizeModifiers.size(ModifierCompanion.INSTANCE, 12.0f), j, composer8, 432, 0);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (!composer9.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    composer9.skipToGroupEnd();
                }
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer10.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Label reading "Search in playlist".
                    SageMathEvaluator.text("Поиск в плейлисте", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer11.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Label reading "Search track".
                    SageMathEvaluator.text("Поиск трека", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer12.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Clear icon with the description "Clear search". It passes null for the size
                    // modifier and 0L for the tint, with 48 and 12 as the trailing ints; case 26
                    // repeats this call.
                    MusicServiceClient.icon(VectorUtils.getIconClear(), "Очистить поиск", null, 0L, composer12, 48, 12);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer13.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Close-X icon for this case, taken from Await rather than VectorUtils.
                    LabelStyle iconLabelCloseX = Await.getIconCloseX();
                    // Padding of 10 is applied first and the size of 26 is then chained onto the
                    // padded modifier, so the two are applied in that order.
                    MusicServiceClient.icon(iconLabelCloseX, "", SizeModifiers.size(CollectionWaiter.paddingAll(ModifierCompanion.INSTANCE, 10.0f), 26.0f), 0L, composer13, 432, 8);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer14.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    LabelStyle B = VectorUtils.getIconClear();
                    // Tint comes from the scheme's iconColor, unlike case 7, which uses
                    // accentColor.
                    long j3 = ((ColorScheme) composer14.consume(ColorSchemeLocal.LOCAL)).iconColor;
                    // Clear icon described as "Delete from history", sized 14.
                    MusicServiceClient.icon(B, "Удалить из истории", SizeModifiers.size(ModifierCompanion.INSTANCE, 14.0f), j3, composer14, 432, 0);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer15.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // paddingSymmetric takes 8 and then 3 on the base modifier; this modifier is
                    // the only non-null modifier among the text calls outside case 15.
                    Modifier2 modifier2G = CollectionWaiter.paddingSymmetric(ModifierCompanion.INSTANCE, 8.0f, 3.0f);
                    // Text style comes from SessionState through ThemeColors.LocalColors, a
                    // different composition key from the color scheme.
                    TextStyle labelStyle = ((SessionState) composer15.consume(ThemeColors.LocalColors)).labelStyle;
                    // Centered text with an empty label, passing textColor, the padded modifier
                    // and labelStyle, which is why its int arguments differ from the plain label
                    // calls.
                    SageMathEvaluator.text("", modifier2G, ((ColorScheme) composer15.consume(ColorSchemeLocal.LOCAL)).textColor, 0L, Alignment2.CENTER, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer15, 1572918, 0, 131000);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer16.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // The row modifier fills the full width (fraction 1.0) and then adds symmetric
                    // padding of 12 and 8.
                    Modifier2 modifier2G2 = CollectionWaiter.paddingSymmetric(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 12.0f, 8.0f);
                    // Measure policy built from a CardShape of 8 with a BorderStroke argument and
                    // vertical-center alignment, then used as the node's layout policy.
                    BoxMeasurePolicy boxMeasurePolicyA = BoxKt.measurePolicy(new CardShape(8.0f, true, new BorderStroke((byte) 19)), AlignmentTokens.CENTER_VERTICAL, composer16, 54);
                    // Captures the compound key hash before the node starts; it is stored into the
                    // node below with neverEqualPolicy.
                    int hashCode = Long.hashCode(composer16.compoundKeyHash);
                    // The local map and the materialized modifier are both read before
                    // startReusableNode and written into the node once it exists.
                    CompositionLocalMap localMap = composer16.currentLocalMap();
                    Modifier2 materialized = ComposedModifiers.materialize(composer16, modifier2G2);
                    // Insert a new layout node or reuse the existing one
                    composer16.startReusableNode();
                    // Creates a fresh layout node while inserting and otherwise reuses the one
                    // already in place, so the set calls below work in both cases.
                    if (composer16.inserting) {
                        composer16.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composer16.useNode();
                    }
                    // Writes the measure policy, local map and key hash into the node, each with
                    // its own policy object, in this order.
                    RecycledViewPool.set(composer16, boxMeasurePolicyA, IntrinsicMeasureBlocks.policyFourteen);
                    RecycledViewPool.set(composer16, localMap, IntrinsicMeasureBlocks.policyThirteen);
                    RecycledViewPool.set(composer16, hashCode, IntrinsicMeasureBlocks.neverEqualPolicy);
                    // applyUpdate with initPolicy runs after the key hash and before the modifier
                    // is set.
                    RecycledViewPool.applyUpdate(composer16, IntrinsicMeasureBlocks.initPolicy);
                    // Sets the materialized modifier last, once the node exists, before any
                    // children are emitted.
                    RecycledViewPool.set(composer16, materialized, IntrinsicMeasureBlocks.policyTwelve);
                    LabelStyle iconWarning = BaseListScope.getIconWarning();
                    // The same color key is consumed twice, once for the icon tint and once for
                    // the text color.
                    AppLogTag colorLocal = ColorSchemeLocal.LOCAL;
                    // The icon tint is warningColor with alpha 0.82 applied through
                    // ColorUtils.withAlpha.
                    long j4 = ColorUtils.withAlpha(0.82f, ((ColorScheme) composer16.consume(colorLocal)).warningColor);
                    // Warning icon sized 18 with a null description, emitted as the first child of
                    // the node.
                    MusicServiceClient.icon(iconWarning, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0f), j4, composer16, 432, 0);
                    TextStyle bodyStyle = ((SessionState) composer16.consume(ThemeColors.LocalColors)).bodyStyle;
                    // Warning text saying that minimizing the app during import cancels it, drawn
                    // in warningTextColor with the theme's bodyStyle.
                    SageMathEvaluator.text("Не сворачивайте приложение во время импорта — процесс будет отменён.", null, ((ColorScheme) composer16.consume(colorLocal)).warningTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer16, 6, 0, 131066);
                    // Closes the node opened by startReusableNode; the icon and text emitted in
                    // between make up its content.
                    composer16.end(true);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer17.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Label reading "Playlist link".
                    SageMathEvaluator.text("Ссылка на плейлист", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer18.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    LabelStyle B2 = VectorUtils.getIconClear();
                    // Size held in a local variable of 18; the clear icon here gets an empty
                    // description and a default tint of 0L.
                    float f4 = 18.0f;
                    MusicServiceClient.icon(B2, "", SizeModifiers.size(ModifierCompanion.INSTANCE, f4), 0L, composer18, 432, 8);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer19.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Label reading "New playlist name"; case 21 repeats this label exactly.
                    SageMathEvaluator.text("Название нового плейлиста", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 262142);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer20.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Hint reading "Can be left empty".
                    SageMathEvaluator.text("Можно оставить пустым", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer21.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    LabelStyle B3 = VectorUtils.getIconClear();
                    float f5 = 18.0f;
                    // Clear icon sized 18 with a null description instead of an empty one; case 22
                    // repeats this call.
                    MusicServiceClient.icon(B3, null, SizeModifiers.size(ModifierCompanion.INSTANCE, f5), 0L, composer21, 432, 8);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer22.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    SageMathEvaluator.text("Название нового плейлиста", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 262142);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer23.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    LabelStyle B4 = VectorUtils.getIconClear();
                    float f6 = 18.0f;
                    MusicServiceClient.icon(B4, null, SizeModifiers.size(ModifierCompanion.INSTANCE, f6), 0L, composer23, 432, 8);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer24.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    SageMathEvaluator.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer25.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Label reading "Search in preview".
                    SageMathEvaluator.text("Поиск в предпросмотре", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 262142);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer26.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Label reading "Title or artist".
                    SageMathEvaluator.text("Название или исполнитель", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer27.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    MusicServiceClient.icon(VectorUtils.getIconClear(), "Очистить поиск", null, 0L, composer27, 48, 12);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer28.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    LabelStyle B5 = VectorUtils.getIconClear();
                    // Uses the scheme's iconColor like case 13, but at size 18.
                    long j5 = ((ColorScheme) composer28.consume(ColorSchemeLocal.LOCAL)).iconColor;
                    // Clear icon with an empty description string, sized 18.
                    MusicServiceClient.icon(B5, "", SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0f), j5, composer28, 432, 0);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer29.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    SageMathEvaluator.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 262142);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            default:
                // Reached for byte values outside 0 to 28.
                Composer composer30 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2) {
                    z2 = true;
                }
                if (composer30.shouldCompose(((Integer) obj2).intValue() & 1, z2)) {
                    // Label reading "Track title".
                    SageMathEvaluator.text("Название трека", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 262142);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Returned on every path, including the skip path, because callers expect a Function2
        // result.
        return Unit.INSTANCE;
    }
}
