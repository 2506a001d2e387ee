/*
 * Builds eight shared streaming-encryption parameter sets once, while the class is initialised.
 * Four are CTR-HMAC sets and four are GCM-HKDF sets, covering 16- or 32-byte keys and 4096- or
 * 1048576-byte segments. Each set is filled into a fresh builder and built inside its own try
 * block. If a build fails, the error is reported through FrameErrorLogger and the labelled block
 * is left. The final fields are copied afterwards from locals that start as null, so any of these
 * constants can be null and callers must check before use.
 */
package unnamed;

public abstract class CacheSpecs {
    /**
     * In each constant name, 128 or 256 matches a 16- or 32-byte key (times 8 bits). 4KB means a
     * 4096-byte segment and 1MB means a 1048576-byte segment.
     */
    public static final CtrHmacStreamingParams AES128_CTR_HMAC_4KB;
    public static final CtrHmacStreamingParams AES128_CTR_HMAC_1MB;
    public static final CtrHmacStreamingParams AES256_CTR_HMAC_4KB;
    public static final CtrHmacStreamingParams AES256_CTR_HMAC_1MB;
    public static final GcmHkdfStreamingParams AES128_GCM_HKDF_4KB;
    public static final GcmHkdfStreamingParams AES128_GCM_HKDF_1MB;
    public static final GcmHkdfStreamingParams AES256_GCM_HKDF_4KB;
    public static final GcmHkdfStreamingParams AES256_GCM_HKDF_1MB;

    static {
        // SHA256 is the HKDF hash for all four GCM sets.
        GcmHashType gcmHash = GcmHashType.SHA256;
        // 1048576 is 1024 * 1024 bytes, used by the _1MB constants. 4096 bytes is used by the _4KB
        // constants.
        Integer segment1Mb = 1048576;
        Integer segment4Kb = 4096;
        // The CTR sets use this same hash for both HKDF and HMAC.
        CtrHmacHashType hmacHash = CtrHmacHashType.SHA256;
        // 16 and 32 are used both as key size and as derived key size. 32 is also the HMAC tag
        // size in every CTR set.
        Integer size16 = 16;
        Integer size32 = 32;
        // The results are held in locals that start null rather than written straight into the
        // static finals. A static final must be assigned exactly once on every path, including the
        // early break.
        CtrHmacStreamingParams ctr128Small = null;
        CtrHmacStreamingParams ctr128Large = null;
        CtrHmacStreamingParams ctr256Small = null;
        CtrHmacStreamingParams ctr256Large = null;
        GcmHkdfStreamingParams gcm128Small = null;
        GcmHkdfStreamingParams gcm128Large = null;
        GcmHkdfStreamingParams gcm256Small = null;
        GcmHkdfStreamingParams gcm256Large = null;
        // once one set fails to build, the remaining ones are left null
        build: {
            try {
                // Each set gets its own builder, so no field set for one variant carries over into
                // the next.
                CtrHmacStreamingParamsBuilder builder = CtrHmacStreamingParams.builder();
                builder.keySize = size16;
                builder.derivedKeySize = size16;
                builder.hkdfHashType = hmacHash;
                builder.hmacHashType = hmacHash;
                builder.hmacTagSize = size32;
                builder.segmentSize = segment4Kb;
                ctr128Small = builder.build();
            } catch (Exception exception) {
                FrameErrorLogger.report(exception);
                // Breaking out here skips every later try block. So a failure in this first set
                // leaves all eight constants null.
                break build;
            }
            try {
                CtrHmacStreamingParamsBuilder builder = CtrHmacStreamingParams.builder();
                builder.keySize = size16;
                builder.derivedKeySize = size16;
                builder.hkdfHashType = hmacHash;
                builder.hmacHashType = hmacHash;
                builder.hmacTagSize = size32;
                builder.segmentSize = segment1Mb;
                ctr128Large = builder.build();
            } catch (Exception exception) {
                FrameErrorLogger.report(exception);
                break build;
            }
            try {
                CtrHmacStreamingParamsBuilder builder = CtrHmacStreamingParams.builder();
                builder.keySize = size32;
                builder.derivedKeySize = size32;
                builder.hkdfHashType = hmacHash;
                builder.hmacHashType = hmacHash;
                builder.hmacTagSize = size32;
                builder.segmentSize = segment4Kb;
                ctr256Small = builder.build();
            } catch (Exception exception) {
                FrameErrorLogger.report(exception);
                break build;
            }
            try {
                CtrHmacStreamingParamsBuilder builder = CtrHmacStreamingParams.builder();
                builder.keySize = size32;
                builder.derivedKeySize = size32;
                builder.hkdfHashType = hmacHash;
                builder.hmacHashType = hmacHash;
                builder.hmacTagSize = size32;
                builder.segmentSize = segment1Mb;
                ctr256Large = builder.build();
            } catch (Exception exception) {
                FrameErrorLogger.report(exception);
                // A failure here keeps the three CTR sets already built, but leaves this one and
                // all four GCM sets null.
                break build;
            }
            try {
                // The GCM builders set only key size, derived key size, HKDF hash and segment
                // size. They have no HMAC hash or tag size.
                GcmHkdfStreamingParamsBuilder builder = GcmHkdfStreamingParams.builder();
                builder.keySize = size16;
                builder.derivedKeySize = size16;
                builder.hkdfHashType = gcmHash;
                builder.segmentSize = segment4Kb;
                gcm128Small = builder.build();
            } catch (Exception exception) {
                FrameErrorLogger.report(exception);
                break build;
            }
            try {
                GcmHkdfStreamingParamsBuilder builder = GcmHkdfStreamingParams.builder();
                builder.keySize = size16;
                builder.derivedKeySize = size16;
                builder.hkdfHashType = gcmHash;
                builder.segmentSize = segment1Mb;
                gcm128Large = builder.build();
            } catch (Exception exception) {
                FrameErrorLogger.report(exception);
                break build;
            }
            try {
                GcmHkdfStreamingParamsBuilder builder = GcmHkdfStreamingParams.builder();
                builder.keySize = size32;
                builder.derivedKeySize = size32;
                builder.hkdfHashType = gcmHash;
                builder.segmentSize = segment4Kb;
                gcm256Small = builder.build();
            } catch (Exception exception) {
                FrameErrorLogger.report(exception);
                break build;
            }
            try {
                GcmHkdfStreamingParamsBuilder builder = GcmHkdfStreamingParams.builder();
                builder.keySize = size32;
                builder.derivedKeySize = size32;
                builder.hkdfHashType = gcmHash;
                builder.segmentSize = segment1Mb;
                gcm256Large = builder.build();
            } catch (Exception exception) {
                FrameErrorLogger.report(exception);
                break build;
            }
        }
        // These assignments run both after normal completion and after any break, because a break
        // jumps to the end of the labelled block.
        AES128_CTR_HMAC_4KB = ctr128Small;
        AES128_CTR_HMAC_1MB = ctr128Large;
        AES256_CTR_HMAC_4KB = ctr256Small;
        AES256_CTR_HMAC_1MB = ctr256Large;
        AES128_GCM_HKDF_4KB = gcm128Small;
        AES128_GCM_HKDF_1MB = gcm128Large;
        AES256_GCM_HKDF_4KB = gcm256Small;
        AES256_GCM_HKDF_1MB = gcm256Large;
    }
}
