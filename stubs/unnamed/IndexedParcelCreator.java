// Stands in for a Play services safe-parcel creator under the name a parcel uses (see ParcelCreator).
package unnamed;

public class IndexedParcelCreator extends ParcelCreator {
    public IndexedParcelCreator(byte tag) {
        super(tag);
    }
}
