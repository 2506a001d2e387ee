/*
 * Holder exposing one Storage reference through a final public field.
 */
package unnamed;

public final class ResourceHolder {
    public final Storage resource;

    public ResourceHolder(Storage storage) {
        this.resource = storage;
    }
}
