/*
 * Passes the message to wn2 with the user-canceled credential exception type.
 */
package unnamed;

public final class sn2 extends wn2 {
    public sn2(CharSequence charSequence) {
        super(charSequence, "android.credentials.GetCredentialException.TYPE_USER_CANCELED");
    }
}
