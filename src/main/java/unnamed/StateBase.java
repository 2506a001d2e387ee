package unnamed;

/**
 * Base of the fixed states (FlagState3). Its callers only extend it, so it has no members.
 */
public abstract class StateBase {
}
