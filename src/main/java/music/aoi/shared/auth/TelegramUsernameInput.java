/*
 * Turns user input into a Telegram-style username. normalize takes the name from a t.me link when
 * one is present, otherwise it uses the input itself. It strips a leading @, lowercases the name,
 * and returns it only if it has 3 to 32 characters of a-z, 0-9 and _, else null. formatForInput
 * prefers that result and otherwise falls back to a loose cleanup of the raw text.
 */
package music.aoi.shared.auth;

import java.util.Locale;
import java.util.regex.Matcher;

import unnamed.CollectionUtils;
import unnamed.HashUtils;
import unnamed.RegexHelpers;
import unnamed.RegexMatchResult;
import unnamed.RegexWrapper;
import unnamed.StringUtils;

public final class TelegramUsernameInput {
    public static final TelegramUsernameInput INSTANCE = new TelegramUsernameInput();
    private static final RegexWrapper tMeLooseRegex;
    private static final RegexWrapper tMeUrlRegex;
    /**
     * The name is checked after lowercasing, so uppercase letters never need to be listed.
     */
    private static final RegexWrapper usernameRegex = new RegexWrapper("^[a-z0-9_]{3,32}$");

    static {
        tMeUrlRegex = new RegexWrapper("^(?:https?://)?(?:www\\.)?t\\.me/([a-zA-Z0-9_]{1,32})/?(?:\\?.*)?$", 0);
        tMeLooseRegex = new RegexWrapper("t\\.me/([a-zA-Z0-9_]{1,32})", 0);
    }

    private TelegramUsernameInput() {
    }

    public final String formatForInput(String raw) {
        raw.getClass();
        String normalize = normalize(raw);
        if (normalize != null) {
            return normalize;
        }

        String str = StringUtils.trimWhitespace(raw).toString();
        char[] cArr = new char[1];
        cArr[0] = '@';

        CharSequence trimmed = StringUtils.trimChars(str, cArr);
        StringBuilder noname = new StringBuilder();
        int length = trimmed.length();
        int i = 0;

        // Only letters, digits and underscores survive, so "Some.User" becomes "someuser" after
        // the 32-character cut and lowercasing. isLetterOrDigit also keeps non-Latin letters, so
        // the result may still fail usernameRegex.
        while (i < length) {
            char charAt = trimmed.charAt(i);
            i++;

            if (Character.isLetterOrDigit(charAt) || charAt == '_') {
                noname.append(charAt);
            }
        }

        String take = StringUtils.take(32, noname.toString());
        String lowercase = take.toLowerCase(Locale.ROOT);

        return lowercase;
    }

    public final String normalize(String raw) {
        String str;
        String replace = HashUtils.normalizePath(raw, raw);

        if (replace.length() == 0) {
            return null;
        }

        RegexMatchResult matchEntire = tMeUrlRegex.matchEntire(replace);
        if (matchEntire == null || (str = (String) CollectionUtils.getOrNull(matchEntire.groups(), 1)) == null) {
            // Fall back to a t.me link anywhere in the input.
            Matcher matcher = tMeLooseRegex.nativePattern.matcher(replace);
            // For "see t.me/Name here" this finds "Name". With no link anywhere, the whole text is
            // checked as a bare name.
            RegexMatchResult match = RegexHelpers.find(matcher, 0, replace);
            if (match != null) {
                String str2 = (String) CollectionUtils.getOrNull(match.groups(), 1);
                if (str2 != null) {
                    replace = str2;
                }
            }
        } else {
            replace = str;
        }

        String username2 = StringUtils.trimWhitespace(replace).toString();

        String stripped = StringUtils.trimLeading(username2, '@');

        String username = stripped.toLowerCase(Locale.ROOT);

        // For example, "ab" is too short and yields null.
        if (usernameRegex.matches(username)) {
            return username;
        }

        return null;
    }
}
