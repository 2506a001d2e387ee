package unnamed;

/**
 * Stands in for Compose UI's Modifier.Node under the name BaseNode: a thin view onto the
 * stand-in's androidx.compose.ui.Modifier.Node, which does the work.
 */
public abstract class BaseNode extends androidx.compose.ui.Modifier.Node {
}
