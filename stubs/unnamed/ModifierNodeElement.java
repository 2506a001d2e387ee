package unnamed;

/**
 * Stands in for Compose UI's ModifierNodeElement (not served for Android) under the name the
 * lowered code uses: a modifier element that makes its node (create) and hands its values on to
 * a node made before (update). Kept on the stand-in's layout node as given.
 */
public abstract class ModifierNodeElement implements androidx.compose.ui.Modifier.Element {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
