/*
 * Holds the credential options and refuses an empty list: the constructor stores the list, then
 * calls CoroutineErrors.throwIllegalArgument when it has zero elements.
 */
package unnamed;

import java.util.List;

public final class AccountList {
    public final List credentialOptions;

    public AccountList(List list) {
        this.credentialOptions = list;
        if (list.isEmpty()) {
            CoroutineErrors.throwIllegalArgument("credentialOptions should not be empty");
            // Reached only if the helper returns; throwing null raises a NullPointerException, so
            // construction with an empty list still fails.
            throw null;
        }
        if (list.size() > 1) {
            // the loops only check the element type of every option
            if (!list.isEmpty()) {
                for (AccountSource source : (List<AccountSource>) list) {
                }
            }
            for (AccountSource source : (List<AccountSource>) this.credentialOptions) {
            }
        }
    }
}
