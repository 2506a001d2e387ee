// Stands in for OkHttp's Http2Connection.Listener.REFUSE_INCOMING_STREAMS under the name
// StreamHandler's default listener has (the served class's object is not reachable under it): a
// listener that refuses the streams a peer opens (StreamHandler.refuseStream).
package unnamed

class DefaultStreamHandler : StreamHandler()
