/*
 * Decides whether a request path skips an auth check. After trailing slashes are removed and the
 * path is lowercased, true is returned for the empty path and for api, version and auth/refresh,
 * each also with a leading api/.
 */
package music.aoi.shared.api;

import java.util.Locale;

import unnamed.HashUtils;
import unnamed.StringUtils;

public final class ApiAuthGate {
    public static final ApiAuthGate INSTANCE = new ApiAuthGate();

    private ApiAuthGate() {
    }

    public final boolean isAuthGateExemptPath(String path) {
        String normalizePath = StringUtils.trimEnd(HashUtils.normalizePath(path, path), '/').toLowerCase(Locale.ROOT);
        normalizePath.getClass();
        if (normalizePath.length() == 0) {
            return true;
        }
        String removePrefix = StringUtils.removePrefix(normalizePath, "api/");
        return removePrefix.equals("api") || removePrefix.length() == 0 || removePrefix.equals("version") || removePrefix.equals("auth/refresh");
    }
}
