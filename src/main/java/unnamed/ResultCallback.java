package unnamed;

import kotlin.jvm.functions.Function5;

/** Opens an album's details from its title, artist name, artwork URL, provider and provider id. */
public interface ResultCallback extends Function5 {
}
