/*
 * One Function1 class whose kind byte picks which of eleven small callbacks invoke runs. Kinds 0
 * to 9 have their own cases, and any other byte falls to the default. Each branch casts the
 * captured target and the argument to the types that kind expects, so a kind paired with the wrong
 * target or argument fails with ClassCastException only when invoke is called. The branches cover
 * equality checks, item placement, color clamping and conversion, layer alpha and clip updates,
 * clipped drawing, future cancellation and position tracking.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda2 extends AbstractFunction implements Function1 {
    public final byte kind;
    public final Object target;

    /**
     * kind selects the branch in invoke, and target must have the type that branch casts it to.
     */
    public DispatchLambda2(Object target, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the kind 9 callback around the redraw target.
     */
    public DispatchLambda2(RedrawTarget redrawTarget, DrawLayer layer, LayerBounds bounds) {
        super(1);
        this.kind = 9;
        this.target = redrawTarget;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 is an equality predicate against the captured target, returned as a boxed
                // Boolean.
                return Objects2.areEqual(object, target);
            case 1: {
                Density2 scope = (Density2) object;
                ArrayList list = (ArrayList) target;
                int size = list.size();
                // Places each measured item at offset (0, 0) relative to the scope, in list order.
                for (int i = 0; i < size; i++) {
                    Density2.placeRelative(scope, (PlacedItem) list.get(i), 0, 0);
                }
                return unit;
            }
            case 2: {
                // Clamps the components into their valid ranges before converting the color.
                Headers2 color = (Headers2) object;
                // Lightness and alpha are held to [0, 1] and the two opposing axes to [-0.5, 0.5].
                // For example, lightness 1.2 becomes 1.0, greenRed -0.7 becomes -0.5, and in-range
                // values pass through unchanged.
                float lightness = color.lightness;
                if (lightness < 0.0F) {
                    lightness = 0.0F;
                }
                if (lightness > 1.0F) {
                    lightness = 1.0F;
                }
                float greenRed = color.greenRed;
                if (greenRed < -0.5F) {
                    greenRed = -0.5F;
                }
                if (greenRed > 0.5F) {
                    greenRed = 0.5F;
                }
                float blueYellow = color.blueYellow;
                if (blueYellow < -0.5F) {
                    blueYellow = -0.5F;
                }
                if (blueYellow > 0.5F) {
                    blueYellow = 0.5F;
                }
                float alpha = color.alpha;
                if (alpha < 0.0F) {
                    alpha = 0.0F;
                }
                if (alpha > 1.0F) {
                    alpha = 1.0F;
                }
                // The clamped components form an OKLAB color, which is then converted into the
                // captured target color space. The packed long result is wrapped in a new
                // HashSeed.
                long converted = HashSeed.convert(
                        BatchFileParser.colorOf(lightness, greenRed, blueYellow, alpha, ColorSpaces.OKLAB),
                        (ColorSpaceSpec) target);
                return new HashSeed(converted);
            }
            case 3:
                // True while the argument differs from the transition's current target state.
                return !Objects2.areEqual(object, ((TransitionModel) target).targetState.getValue());
            case 4:
                ((LayerProps) object).setAlpha(((Number) ((TransitionValues) target).progress.getValue()).floatValue());
                return unit;
            case 5: {
                DrawScope2 scope = (DrawScope2) object;
                ClipLayer layer = (ClipLayer) target;
                ClipOutline outline = layer.outline;
                // Clipping happens only when clipping is enabled, the outline flag is set and an
                // outline object exists. If any of these fails, the content draws unclipped.
                if (layer.clipEnabled && layer.hasOutline && outline != null) {
                    CanvasDrawContext context = scope.getDrawContext();
                    long size = context.getSize();
                    // The canvas is saved before the clip. The finally block restores it with the
                    // saved size even if drawContent throws, so the clip does not carry over to
                    // later drawing.
                    context.getCanvas().save();
                    try {
                        ((CanvasDrawContext) ((ContextOwner) context.owner).drawContext).getCanvas().clipPath(outline);
                        layer.drawContent(scope);
                    } finally {
                        DiagFormatter.restoreCanvas(context, size);
                    }
                } else {
                    layer.drawContent(scope);
                }
                return unit;
            }
            case 6: {
                Throwable cause = (Throwable) object;
                ((java.util.concurrent.Future) target).cancel(false);
                return unit;
            }
            case 7: {
                Region2 coordinates = (Region2) object;
                coordinates.getClass();
                MutableState state = (MutableState) target;
                // Converts the local origin (offset 0) to root coordinates and stores it as a new
                // value in the captured state.
                long position = coordinates.localToRoot(0L);
                state.setValue(new FloatBits(position));
                return unit;
            }
            case 8: {
                SelectionHandle handle = (SelectionHandle) object;
                handle.getClass();
                // True when this handle's anchor offset differs from the captured handle's anchor
                // offset.
                return handle.anchor.offset != ((SelectionHandle) target).anchor.offset;
            }
            case 9: {
                DrawScope2 scope = (DrawScope2) object;
                ((RedrawTarget) target).invalidate();
                return unit;
            }
            default:
                ((LayerProps) object).setClip((Boolean) ((Function0) target).invoke());
                return unit;
        }
    }
}
