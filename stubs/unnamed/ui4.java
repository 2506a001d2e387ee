package unnamed;

/**
 * Stands in for Compose UI's Modifier.Node under its short name ui4: a thin view onto the
 * stand-in's androidx.compose.ui.Modifier.Node, as BaseNode is.
 */
public abstract class ui4 extends BaseNode {
}
