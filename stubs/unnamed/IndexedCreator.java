// Stands in for a Play services safe-parcel creator under the name a parcel uses (see ParcelCreator).
package unnamed;

public class IndexedCreator extends ParcelCreator {
    public IndexedCreator(byte tag) {
        super(tag);
    }
}
