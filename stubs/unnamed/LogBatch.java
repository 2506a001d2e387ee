// Stands in for the transport runtime's batched log request (a merged Firebase library's, not
// served) that LogRequestEncoder encodes; its one caller reads it through LogBatchImpl.
package unnamed;

public interface LogBatch {
}
