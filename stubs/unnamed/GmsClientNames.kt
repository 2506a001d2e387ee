// Stands in for Play services' GmsClient (BaseGmsClient; not served) as GmsClient (a credentials
// client) and PhenotypeServiceClient extend it: ServiceClientBase keeps what it is built with and
// declares the members they override, with the library's defaults (no features required, no
// sign-in, a binder's local interface by the service descriptor); ClientSettings,
// ConnectionFailedListener and wo2 (the connection callbacks under a short name) are the types it
// is built with, ApiFeature and ClientFeature Play services' Feature. Nothing here binds a service.
package unnamed

import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.Looper

/** Play services' ClientSettings (no member is called). */
open class ClientSettings

/** Play services' OnConnectionFailedListener (no member is called). */
interface ConnectionFailedListener

/** The connection callbacks under the short name PhenotypeServiceClient gives them. */
interface wo2 : ConnectionCallbacks

/** Play services' Feature, a service feature a client asks for (no member is called). */
open class ApiFeature

/** Feature under the name the credentials client's required list gives it. */
open class ClientFeature : ApiFeature()

abstract class ServiceClientBase(
    @JvmField val context: Context,
    @JvmField val looper: Looper,
    @JvmField val serviceId: Int,
    @JvmField val settings: ClientSettings?,
    @JvmField val connectionCallbacks: ConnectionCallbacks?,
    @JvmField val connectionFailedListener: ConnectionFailedListener?,
) {
    /** The service's binder as its interface: the local one registered under the descriptor. */
    open fun createInterface(binder: IBinder?): IInterface? = getDescriptor()?.let { binder?.queryLocalInterface(it) }

    open fun getDescriptor(): String? = null

    open fun getStartAction(): String? = null

    open fun getMinVersion(): Int = 0

    open fun getFeatures(): Array<out ApiFeature> = emptyArray()

    open fun getRequiredFeatures(): Array<out ClientFeature> = emptyArray()

    open fun requiresSignIn(): Boolean = false

    open fun isAuthRequired(): Boolean = false

    /**
     * The same members under the names CastServiceClient overrides (createServiceInterface,
     * getServiceDescriptor, getStartServiceAction, getMinApkVersion) and whether the service is one
     * of this process (usesLocalService; the library's default: no).
     */
    open fun asInterface(binder: IBinder?): IInterface? = createInterface(binder)

    open fun getServiceDescriptor(): String? = getDescriptor()

    open fun getStartServiceAction(): String? = getStartAction()

    open fun getMinApkVersion(): Int = getMinVersion()

    open fun usesLocalService(): Boolean = false
}
