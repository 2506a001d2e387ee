package unnamed;

/**
 * Stands in for the Compose runtime's State under the short name r27 (what collectAsState and the
 * animate*AsState functions give): the read-only view of a snapshot state; the one state class is wm4.
 * The lowered code also declares such states by the name ComposeState.
 */
public interface r27<T> extends State<T>, ComposeState {
}
