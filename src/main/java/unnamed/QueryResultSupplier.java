/*
 * Supplies a query result on demand: provide runs a ResourceQuery on the holder's resource with
 * the stored arguments. Kind 0 builds a kind-0 query and unboxes the result as a Boolean; any
 * other kind builds a kind-1 query and returns the result as an Iterable.
 */
package unnamed;

public final class QueryResultSupplier implements ValueProvider {
    public final byte kind;
    public final QueryArgs query;
    public final EntryHolder holder;

    public QueryResultSupplier(EntryHolder queryHolder, QueryArgs queryArgs, byte b) {
        this.kind = b;
        this.holder = queryHolder;
        this.query = queryArgs;
    }

    @Override
    public final Object provide() {
        byte b = this.kind;
        QueryArgs queryArgs = this.query;
        EntryHolder queryHolder = this.holder;
        switch (b) {
            case 0:
                return ((Boolean) ((Resource) queryHolder.resource).query(new ResourceQuery((Resource) queryHolder.resource, queryArgs, (byte) 0))).booleanValue();
            default:
                return (Iterable) ((Resource) queryHolder.resource).query(new ResourceQuery((Resource) queryHolder.resource, queryArgs, (byte) 1));
        }
    }
}
