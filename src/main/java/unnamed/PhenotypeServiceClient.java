/*
 * Service client for the IPhenotypeService binder interface. It gives the base client its
 * descriptor, its start action, the minimum version 9410000 and the feature list from
 * BaseListScope.phenotypeFeatures.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class PhenotypeServiceClient extends ServiceClientBase {
    /**
     * Passes every argument straight to ServiceClientBase and adds no state of its own.
     */
    public PhenotypeServiceClient(final Context context, final Looper looper, final int n, final ClientSettings clientSettings, final wo2 connectionCallbacks, final ConnectionFailedListener connectionFailedListener) {
        super(context, looper, n, clientSettings, (wo2)connectionCallbacks, (ConnectionFailedListener)connectionFailedListener);
    }

    @Override
    public final IInterface createInterface(final IBinder binder) {
        // A null binder yields null. A local interface that is already a BinderSession is reused;
        // otherwise the binder is wrapped in a new BinderSession with the same descriptor and tag
        // 4.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        if (queryLocalInterface instanceof BinderSession) {
            return (BinderSession)queryLocalInterface;
        }
        return new BinderSession(binder, "com.google.android.gms.phenotype.internal.IPhenotypeService", (byte)4);
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return BaseListScope.phenotypeFeatures;
    }

    @Override
    public final int getMinVersion() {
        return 9410000;
    }

    @Override
    public final String getDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
