// Stands in for the transport runtime's batched log request (a merged Firebase library's, not
// served) as LogRequestEncoder reads it: the list of log requests it holds.
package unnamed;

import java.util.List;

public final class LogBatchImpl implements LogBatch {
    public final List requests;

    public LogBatchImpl(List requests) {
        this.requests = requests;
    }
}
