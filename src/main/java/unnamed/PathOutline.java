package unnamed;

/** A layer's outline that is any path (Compose's Outline.Generic) under the name PainterNode gives it; EmptyResult is the one made. */
public abstract class PathOutline extends AppHelpers2 {
    public final SubscriptionHandle path;

    protected PathOutline(SubscriptionHandle path) {
        this.path = path;
    }
}
