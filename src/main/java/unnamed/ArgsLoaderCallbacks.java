/*
 * Relays loader outcomes to an ln0. a() posts ff1.B to its k and returns true, and b(result) posts
 * the result to k and then passes it to s.
 */
package unnamed;

import android.os.Bundle;

public final class ArgsLoaderCallbacks extends r48 {
    public final ln0 viewModel;

    public ArgsLoaderCallbacks(ln0 viewModel, int i, Bundle bundle) {
        super(viewModel, i, bundle);
        this.viewModel = viewModel;
    }

    @Override
    public final boolean a() {
        this.viewModel.k.c(ff1.B);
        return true;
    }

    @Override
    public final void b(ff1 result) {
        ln0 client = this.viewModel;
        client.k.c(result);
        client.s(result);
    }
}
