// Stands in for media3's DataSource and TransferListener (not served), called members only, as
// AbstractObservable (media3's BaseDataSource) implements and notifies them: a source takes transfer
// listeners, and each hears a transfer's initialising, start, bytes and end.
package unnamed

interface DataSource {
    fun addListener(listener: TransferListener)
}

interface TransferListener {
    fun onTransferInitializing(source: DataSource, dataSpec: DataSpec?)
    fun onTransferStart(source: DataSource, dataSpec: DataSpec?, isNetwork: Boolean)
    fun onBytesTransferred(source: DataSource, dataSpec: DataSpec?, isNetwork: Boolean, bytesTransferred: Int)
    fun onTransferEnd(source: DataSource, dataSpec: DataSpec?, isNetwork: Boolean)
}
