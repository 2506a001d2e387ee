/*
 * Gives an operation status a readable name: byte 0 prints IN_PROGRESS, and every other value, for
 * example 1 or -5, prints SUCCESS.
 */
package unnamed;

public final class UploadStatus extends OperationStatus {
    public final byte statusCode;

    public UploadStatus(byte statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public final String toString() {
        switch (statusCode) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
