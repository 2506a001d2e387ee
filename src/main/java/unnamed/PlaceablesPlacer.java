/*
 * Placement callback for up to three children. The optional start placeable is centred within
 * width by height, while the center and end placeables go at precomputed coordinates.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesPlacer implements Function1 {
    public final IntSize centerPlaceable, endPlaceable, startPlaceable;
    public final int centerX, centerY, endX, endY, width, height;

    public PlaceablesPlacer(IntSize startPlaceable, IntSize centerPlaceable, int centerX, int centerY, IntSize endPlaceable, int endX, int endY, int width, int height) {
        this.startPlaceable = startPlaceable;
        this.centerPlaceable = centerPlaceable;
        this.centerX = centerX;
        this.centerY = centerY;
        this.endPlaceable = endPlaceable;
        this.endX = endX;
        this.endY = endY;
        this.width = width;
        this.height = height;
    }

    public final Object invoke(Object obj) {
        Density2 density2 = (Density2) obj;
        // The start placeable is centred within the full bounds
        if (this.startPlaceable != null) {
            // Integer division truncates. For example, width 101 with a 40-wide child gives x 30,
            // and a child wider than the bounds gets a negative offset.
            Density2.place(density2, this.startPlaceable, (this.width - this.startPlaceable.width) / 2, (this.height - this.startPlaceable.height) / 2);
        }
        // Unlike start, the center and end placeables get no null check, so they must be supplied.
        Density2.place(density2, this.centerPlaceable, this.centerX, this.centerY);
        Density2.place(density2, this.endPlaceable, this.endX, this.endY);
        return Unit.INSTANCE;
    }
}
