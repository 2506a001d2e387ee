/*
 * Holds the wait time a log endpoint asks for before the next request, parsed from a JSON object
 * read from a character stream. parse walks the top-level fields, returns on the first
 * nextRequestWaitMillis it meets, and closes the reader on every exit; equality, hash and string
 * form depend only on that one value.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Represents a Response from a Log Request.
 */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public static LogResponse parse(BufferedReader jsonReader) throws IOException {
        JsonReader reader = new JsonReader(jsonReader);
        try {
            reader.beginObject();
            // Read the response.
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // The value is accepted as a JSON string or a number; a string such as "60000"
                    // goes through Long.parseLong, which throws NumberFormatException for
                    // non-digits.
                    if (reader.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(reader.nextString()));
                    }
                    return new LogResponse(reader.nextLong());
                } else {
                    reader.skipValue();
                }
            }

            // Reached only when the object ends without the field, e.g. for {} or {"other":1}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            reader.close();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogResponse) {
            LogResponse that = (LogResponse) o;
            return this.nextRequestWaitMillis == that.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit value into 32 bits the way Long.hashCode does, then XORs a fixed
        // constant, so equal wait times give equal hashes.
        return (int)(nextRequestWaitMillis ^ (nextRequestWaitMillis >>> 32)) ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "LogResponse{" +
               "nextRequestWaitMillis=" +
               nextRequestWaitMillis +
               "}";
    }
}
