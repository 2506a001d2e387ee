// Stands in for a Play services safe-parcel creator under the name a parcel uses (see ParcelCreator).
package unnamed;

public class ParcelableCreator extends ParcelCreator {
    public ParcelableCreator(byte tag) {
        super(tag);
    }
}
