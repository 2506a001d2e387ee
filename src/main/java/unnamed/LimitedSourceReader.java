/*
 * Body source that tracks when the underlying read reports end of input. The first −1 marks it
 * exhausted and calls finish with HeaderBlock.EMPTY; closing before that calls finish with
 * ConnectionCodec.TRUNCATED_TRAILERS instead.
 */
package unnamed;

public final class LimitedSourceReader extends BodySource {
    public boolean exhausted;

    @Override
    public final long read(long byteCount, ResultCallback4 sink) {
        sink.getClass();
        if(this.closed) {
            CoroutineErrors.illegalState("closed");
            return 0L;
        }
        // Once exhausted, read returns −1 without calling super, so the end-of-input finish is not
        // repeated.
        if(this.exhausted) {
            return -1L;
        }
        // This asks super for at most byteCount bytes.
        long bytesRead = super.read(byteCount, sink);
        if(bytesRead == -1L) {
            this.exhausted = true;
            this.finish(HeaderBlock.EMPTY);
            return -1L;
        }
        return bytesRead;
    }

    @Override
    public final void close() {
        if(this.closed) {
            return;
        }
        if(!this.exhausted) {
            this.finish(ConnectionCodec.TRUNCATED_TRAILERS);
        }
        // closed is set after finish, and the early return above makes later close calls do
        // nothing.
        this.closed = true;
    }

    public LimitedSourceReader(ConnectionCodec codec, RequestUrl url) {
        super(codec, url);
    }
}
