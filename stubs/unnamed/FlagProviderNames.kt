// Stands in for Play services flags' IFlagProvider binder pieces as FlagProviderStub (its Stub)
// reaches them: the stub's base (BinderStubBase, a Binder that is its own interface), the
// interface (FlagProvider; none of its calls is made here) and the proxy a remote binder is wrapped
// in (FlagProviderProxy, a view of BaseBinderProxy under the interface's descriptor).
package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

abstract class BinderStubBase : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}

interface FlagProvider : IInterface

class FlagProviderProxy(remote: IBinder) : BaseBinderProxy(remote, "com.google.android.gms.flags.IFlagProvider", 0), FlagProvider
