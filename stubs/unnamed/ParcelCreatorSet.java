// Stands in for a Play services safe-parcel creator under the name a parcel uses (see ParcelCreator).
package unnamed;

public class ParcelCreatorSet extends ParcelCreator {
    public ParcelCreatorSet(byte tag) {
        super(tag);
    }
}
