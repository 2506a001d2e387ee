/*
 * Computes MAC tags by running a PRF over the message and placing an output prefix from the key in
 * front. Three constructors build it from a PRF-based key, from a raw HmacPrf with a tag size, or
 * from an HMAC key. Legacy variants append one extra byte to the message before the PRF runs.
 * computeTag returns the prefix followed by tagSize bytes of PRF output.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public final class HmacTagCodec implements TagComputer {
    public final TagPrf mac;
    public final byte[] prefix;
    public final int tagSize;
    public final byte[] variantPrefix;

    /**
     * The single byte copied into variantPrefix for legacy variants and appended after the
     * message.
     */
    public static final byte[] PREFIX = {0};

    /**
     * Picks the PRF by key size and wraps it. The tag size and output prefix come from the key's
     * parameters.
     */
    public HmacTagCodec(PrfMacKey hmacTagFormat) {
        PrfMacParameters hmacFormat = hmacTagFormat.parameters;
        this.mac = FormatIcons.wrap(PrfKeyFactory.create(PrfParameters.forKeySize(hmacFormat.keySize), hmacTagFormat.keyMaterial));
        this.tagSize = hmacFormat.tagSize;
        this.prefix = hmacTagFormat.outputPrefix.toByteArray();
        if (hmacFormat.variant.equals(MacVariant.PRF_LEGACY)) {
            this.variantPrefix = Arrays.copyOf(PREFIX, 1);
        } else {
            this.variantPrefix = new byte[0];
        }
    }

    /**
     * Sets no output prefix and no legacy byte. Tag sizes below 10 are rejected, and a trial
     * computation on an empty message surfaces key or algorithm errors at construction.
     */
    public HmacTagCodec(HmacPrf mac, int tagSize) throws InvalidAlgorithmParameterException {
        this.mac = mac;
        this.tagSize = tagSize;
        this.prefix = new byte[0];
        this.variantPrefix = new byte[0];
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        mac.compute(new byte[0], tagSize);
    }

    public HmacTagCodec(HmacKey hmacTagFormat) {
        // The algorithm name is HMAC followed by the hash type, so a hash type of SHA256 gives
        // HMACSHA256.
        this.mac = new HmacPrf(
                "HMAC" + hmacTagFormat.parameters.hashType,
                new SecretKeySpec(((KeyBytes) hmacTagFormat.keyMaterial.value).toByteArray(), "HMAC")
        );
        HmacParameters hmacFormat = hmacTagFormat.parameters;
        this.tagSize = hmacFormat.tagSize;
        this.prefix = hmacTagFormat.outputPrefix.toByteArray();
        if (hmacFormat.variant.equals(MacVariant.HMAC_LEGACY)) {
            this.variantPrefix = Arrays.copyOf(PREFIX, 1);
        } else {
            this.variantPrefix = new byte[0];
        }
    }

    public final byte[] computeTag(byte[] message) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        byte[] variant = this.variantPrefix;
        // Example: a 5-byte prefix, tagSize 16 and a legacy variant give a 21-byte result computed
        // over the message plus one byte.
        if (variant.length > 0) {
            return ErrorMapper.concat(this.prefix, this.mac.compute(ErrorMapper.concat(message, variant), this.tagSize));
        }
        return ErrorMapper.concat(this.prefix, this.mac.compute(message, this.tagSize));
    }
}
