package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(describe(status));
        this.status = status;
    }

    // Builds "<code>: <message>", with an empty message when none is set.
    private static String describe(Status status) {
        int i = status.w;
        String str = status.x;
        if (str == null) {
            str = "";
        }
        return i + ": " + str;
    }
}
