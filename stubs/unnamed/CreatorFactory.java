// Stands in for a Play services safe-parcel creator under the name a parcel uses (see ParcelCreator).
package unnamed;

public class CreatorFactory extends ParcelCreator {
    public CreatorFactory(byte tag) {
        super(tag);
    }
}
