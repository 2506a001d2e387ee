package unnamed;

/**
 * Stands in for Compose UI's DelegatableNode (androidx.compose.ui.node), a marker that modifier
 * nodes carry; the code adds its own members in sub-interfaces.
 */
public interface lt1 {
}
