// Stands in for Play services' Api (a client API's name, client builder and key) and its
// AbstractClientBuilder as ReportingHolder builds the usage-reporting API (Play services is not
// served; the Holders and ChannelFactory of the build are other things): PlayApi, ClientBuilder.
package unnamed

class ClientBuilder(@JvmField val kind: Byte)

class PlayApi(@JvmField val name: String, @JvmField val builder: ClientBuilder, @JvmField val key: Any)
