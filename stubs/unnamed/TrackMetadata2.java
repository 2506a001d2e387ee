package unnamed;

/**
 * Stands in for media3's TrackOutput.CryptoData (not served) under the name the merged code uses:
 * the encryption data of a sample. Nothing reads it yet.
 */
public final class TrackMetadata2 {
}
