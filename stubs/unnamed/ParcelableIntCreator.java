// Stands in for a Play services safe-parcel creator under the name a parcel uses (see ParcelCreator).
package unnamed;

public class ParcelableIntCreator extends ParcelCreator {
    public ParcelableIntCreator(byte tag) {
        super(tag);
    }
}
