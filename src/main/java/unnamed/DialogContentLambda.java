/*
 * Renders composable settings and dialog content, plus one layout measure step, from a single
 * Function3 whose branch is fixed by a variant byte set at construction. Variants 0 to 7, and any
 * value above 8, emit UI and hand the stored action to the component they call, so the action runs
 * only when that component calls it. Variants 4 and 5 emit a caption and then a scaffold whose
 * body is a nested instance of this class (variants 7 and 6) sharing the same action. Variant 8
 * instead measures one child, using a height read from the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DialogContentLambda implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 8 falls through to the default
     * branch, which renders the user search dialog action.
     */
    public final byte variant;
    /**
     * Passed unchanged to the rendered component in the composable variants; in variant 8 it is
     * invoked on every measure and must return a Dp.
     */
    public final Function0 action;

    public DialogContentLambda(Function0 function0, byte b) {
        this.variant = b;
        this.action = function0;
    }

    /**
     * Composable variants ignore the first argument, cast the second to Composer and the third to
     * Integer flags, and return Unit; variant 8 casts all three to layout types and returns the
     * layout result, so a wrong argument type for the chosen variant fails with ClassCastException
     * at the cast.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Each composable branch runs its body only if shouldExecute accepts the low flag
                // bit and the test that bits 0 and 4 together are not exactly 16; e.g. flags 16
                // give (16 & 17) == 16, so the second argument is false, while flags 17 give true.
                // When it declines, the else branch calls skipToGroupEnd instead of emitting
                // anything.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.action, "Источник", "Приоритетная платформа при поиске", null, 0, 0, null, xm2.of(composer), 432, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj2;
                int iIntValue1 = (Integer) obj3;
                if (composer1.shouldExecute(iIntValue1 & 1, (iIntValue1 & 17) != 16)) {
                    SketchComponentsKt.SketchLoadingRow("Войти в систему", "Вход через Google или Telegram", LoginIcons.getIcon(), true, null, false, this.action, xm2.of(composer1), 196662, 216);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    SettingsRows.ChipButton(this.action, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    SettingsRows.ActionButton(this.action, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = (Integer) obj3;
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    SettingsRows.CaptionText("Информация", composer4, 6);
                    // The scaffold body is a new instance of this class with variant 7 and the
                    // same action, so the about item inside it fires the same callback this block
                    // was built with.
                    SettingsRows.ThemedScreenScaffold(ComposableLambdaKt.rememberComposableLambda(1653398287, new DialogContentLambda(this.action, (byte) 7), composer4), composer4, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = (Integer) obj3;
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    SettingsRows.CaptionText("Экспериментальные", composer5, 6);
                    // Same shape as variant 4, but the body is variant 6, the experimental
                    // settings item that uses the cached icon.
                    SettingsRows.ThemedScreenScaffold(ComposableLambdaKt.rememberComposableLambda(-1974926263, new DialogContentLambda(this.action, (byte) 6), composer5), composer5, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = (Integer) obj3;
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    // The icon is built once and cached for later calls
                    VectorIcon vectorIcon = ScienceIconCache.icon;
                    if (vectorIcon == null) {
                        // Runs only while the cache field is still null; the path below is added
                        // with a solid fill of Color2.iconFill and then built into the icon.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Science", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidFill solidFill = new SolidFill(Color2.iconFill);
                        IconPathBuilder pathBuilder = new IconPathBuilder();
                        pathBuilder.moveTo(20.54F, 17.73F);
                        pathBuilder.lineTo(15.0F, 11.0F);
                        pathBuilder.verticalLineTo(5.0F);
                        pathBuilder.horizontalLineToRelative(1.0F);
                        pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        pathBuilder.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        pathBuilder.horizontalLineTo(8.0F);
                        pathBuilder.curveTo(7.45F, 3.0F, 7.0F, 3.45F, 7.0F, 4.0F);
                        pathBuilder.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        pathBuilder.horizontalLineToRelative(1.0F);
                        pathBuilder.verticalLineToRelative(6.0F);
                        pathBuilder.lineToRelative(-5.54F, 6.73F);
                        pathBuilder.curveTo(3.14F, 18.12F, 3.0F, 18.56F, 3.0F, 19.0F);
                        pathBuilder.curveToRelative(0.01F, 1.03F, 0.82F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.horizontalLineTo(19.0F);
                        pathBuilder.curveToRelative(1.19F, 0.0F, 2.0F, -0.97F, 2.0F, -2.0F);
                        pathBuilder.curveTo(21.0F, 18.56F, 20.86F, 18.12F, 20.54F, 17.73F);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidFill, 1.0F, 2, 1.0F);
                        vectorIcon = builder.build();
                        // Storing the result in the static field lets every later instance and
                        // composition of variant 6 skip the building above.
                        ScienceIconCache.icon = vectorIcon;
                    }
                    // The cached or freshly built icon goes into the settings item, with the
                    // action as its callback.
                    SettingsRows.SettingsItem("Экспериментальные настройки", "Логи, переворот экрана", vectorIcon, false, null, this.action, composer6, 54, 24);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = (Integer) obj3;
                if (composer7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    SettingsRows.SettingsItem("О приложении", "Версия, документы, контакты", AboutIcons.getIcon(), false, null, this.action, composer7, 54, 24);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Measure step: obj is the layout scope, obj2 the single child, and obj3 wraps the
                // incoming constraints as a packed long.
                LayoutScope layoutScope = (LayoutScope) obj;
                MeasurableNode measurable = (MeasurableNode) obj2;
                long j = ((ConstraintsUtils) obj3).value;
                // The action is invoked on every measure, so the height follows whatever Dp it
                // returns at that moment.
                float f = ((Dp) this.action.invoke()).value;
                // When Dp.b(f, NaN) is false, the Dp is converted with toPx; otherwise 0 is used.
                // The pixel value is then passed with the constraints to constrainHeight.
                int iF = MeasureHelpers.constrainHeight(j, !Dp.b(f, Float.NaN) ? layoutScope.toPx(f) : 0);
                // The child is measured with a copy of the incoming constraints that carries the
                // computed height iF.
                IntSize placeable = measurable.measure(ConstraintsUtils.copy(j, 0, 0, iF, 0, 11));
                int width = placeable.width;
                int height = placeable.height;
                // The layout takes the child's measured width and height, so this node is exactly
                // the child's size; placement is handed to a ConstraintsLambda holding the
                // placeable.
                return layoutScope.layout(width, height, EmptyValues.INSTANCE, new ConstraintsLambda(placeable, (byte) 14));
            // Reached for variant 9 and any other value not listed above.
            default:
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = (Integer) obj3;
                if (composer8.shouldExecute(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    SketchComponentsKt.SketchDialogAction(this.action, "Найти пользователя", "Поиск по Username или числовому ID", null, 0, 0, null, xm2.of(composer8), 432, 248);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
