/*
 * Value type for a session command that is either predefined, identified by a nonzero commandCode,
 * or custom, with code 0, an action string and an extras Bundle. toBundle writes the three fields
 * under keys "0", "1" and "2", and fromBundle reverses this, choosing the predefined form whenever
 * the stored code is nonzero. equals and hashCode both use only the code and the action, so extras
 * never affect equality. The static ErrorLog values hold lists of result codes.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class SessionCommand {
    public final int commandCode;
    public final Bundle extras;
    public final String customAction;
    public static final ErrorLog resultSuccess = ErrorLog.NONE;
    public static final ErrorLog resultError = ImmutableLists.of(40010);
    public static final ErrorLog resultInterrupted;
    public static final ErrorLog resultUnknown;
    public static final String FIELD_COMMAND_CODE = "0";
    public static final String FIELD_CUSTOM_ACTION = "1";
    public static final String FIELD_EXTRAS = "2";

    static {
        Object[] codes = {50000, 50001, 50002, 50003, 50004, 50005, 50006};
        ArrayChecks.checkElementsNotNull(codes, 7);
        // resultInterrupted lists the seven codes 50000 to 50006 after a null check on each;
        // resultUnknown shares the resultSuccess instance.
        resultInterrupted = ImmutableLists.ofArray(codes, 7);
        resultUnknown = resultSuccess;
    }

    public SessionCommand(String customAction, Bundle extras) {
        this.commandCode = 0;
        // getClass throws NullPointerException for a null action, and the extras are copied into a
        // new Bundle.
        customAction.getClass();
        this.customAction = customAction;
        this.extras = new Bundle(Objects.requireNonNull(extras));
    }

    public SessionCommand(int commandCode) {
        // Code 0 belongs to the custom form and is rejected here; action and extras are then set
        // to the empty string and Bundle.EMPTY.
        AppUiHelpers.checkArgument(commandCode != 0, "commandCode shouldn't be COMMAND_CODE_CUSTOM");
        this.commandCode = commandCode;
        this.customAction = "";
        this.extras = Bundle.EMPTY;
    }

    public static SessionCommand fromBundle(Bundle bundle) {
        int iCommandCode = bundle.getInt(FIELD_COMMAND_CODE, 0);
        if (iCommandCode != 0) {
            return new SessionCommand(iCommandCode);
        }
        String action = bundle.getString(FIELD_CUSTOM_ACTION);
        action.getClass();
        // When toBundleOrNull yields null, the command gets Bundle.EMPTY as its extras.
        Bundle extras = ArrayUtils.toBundleOrNull(bundle.getBundle(FIELD_EXTRAS));
        return new SessionCommand(action, extras == null ? Bundle.EMPTY : extras);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_COMMAND_CODE, this.commandCode);
        bundle.putString(FIELD_CUSTOM_ACTION, this.customAction);
        bundle.putBundle(FIELD_EXTRAS, this.extras);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SessionCommand)) {
            return false;
        }
        SessionCommand command = (SessionCommand) obj;
        return this.commandCode == command.commandCode && TextUtils.equals(this.customAction, command.customAction);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.customAction, Integer.valueOf(this.commandCode)});
    }
}
