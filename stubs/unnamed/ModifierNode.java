package unnamed;

/**
 * Stands in for Compose UI's Modifier.Node under the name the lowered code uses: a thin view onto
 * the stand-in's androidx.compose.ui.Modifier.Node, which does the work.
 */
public abstract class ModifierNode extends androidx.compose.ui.Modifier.Node {
}
