/*
 * An abstract subclass of ParcelableBase2 that declares nothing, so its subclasses get
 * ParcelableBase2's behaviour unchanged.
 */
package unnamed;

public abstract class ParcelableBase extends ParcelableBase2 {
}
