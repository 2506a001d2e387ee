package unnamed;

/** The base of the app's small value holders (IntHolder). */
public abstract class BaseHolder {
}
