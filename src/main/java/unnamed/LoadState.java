package unnamed;

/** A state of the app update: idle, downloading, downloaded, installing, done or failed. */
public interface LoadState {
}
