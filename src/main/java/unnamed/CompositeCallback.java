package unnamed;

/** A TypedCallback made of several; filters that want single callbacks leave it out. */
public abstract class CompositeCallback implements TypedCallback {
}
