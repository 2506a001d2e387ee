package unnamed;

/**
 * Stands in for Compose UI's ModifierNodeElement (not served for Android) under the name BaseKey,
 * for elements whose node the lowered code types as BaseNode: a modifier element that makes its
 * node (create) and hands its values on to a node made before (update). Kept on the stand-in's
 * layout node as given, like ModifierNodeElement.
 */
public abstract class BaseKey implements androidx.compose.ui.Modifier.Element {
    public abstract BaseNode create();

    public abstract void update(BaseNode node);
}
