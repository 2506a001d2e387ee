/*
 * Base class for renderers that read samples from a q96 stream, shift every timestamp by a
 * per-stream offset and track how far reading has progressed. enable installs the stream, formats
 * and offset, then derives outputStreamOffsetUs from the timeline before notifying
 * onStreamChanged. resetPosition rewinds the read position, and readSource pulls buffers or
 * formats while keeping lastStreamPositionUs current. Long.MIN_VALUE in lastStreamPositionUs marks
 * that the end of the stream was read. Subclasses implement render, onPositionReset and onDisabled
 * and may override the empty lifecycle hooks, while createRendererException builds errors that
 * carry the format support level.
 */
package unnamed;

public abstract class BaseRenderer implements te5 {
    public af4 mediaPeriodId;
    public int rendererIndex;
    public m87 rendererContext;
    public q96 sampleStream;
    public gi2[] streamFormats;
    public ss1 decoderCounters;
    public final byte trackType;
    public oe5 listener;
    public u36 streamFormatReader;
    public boolean streamIsFinal;
    public boolean formatReadingGuard;
    public final Object lock;
    public byte state = 0;
    public long streamOffsetUs = 0;
    public long readingPositionUs = 0;
    public final nc4 formatHolder = new nc4((byte) 10, false);
    /**
     * Long.MIN_VALUE means the end of the stream has been read, as hasReadStreamToEnd reports. It
     * starts there, so enable replaces it with the start position.
     */
    public long lastStreamPositionUs = Long.MIN_VALUE;
    public yf7 timeline = yf7.a;
    // Unset time value
    public long outputStreamOffsetUs = -9223372036854775807L;

    /**
     * ORs the four arguments together with 128. Example: (4, 0, 0, 0) gives 132, whose low three
     * bits are 4.
     */
    public static int createCapabilities(int forOrder, int currentScreenHeight, int unitType, int unitArray) {
        return forOrder | currentScreenHeight | unitType | 128 | unitArray;
    }

    /**
     * Only the low three bits form the support level: 4 always passes and 3 passes only when
     * allowPartial is set. Example: 132 & 7 = 4 gives true, while 131 with allowPartial false
     * gives 3 and therefore false.
     */
    public static boolean isCapabilitySupported(final int capabilities, final boolean allowPartial) {
        final int support = capabilities & 7;
        return support == 4 || (allowPartial && support == 3);
    }

    public BaseRenderer(int trackType) {
        this.trackType = (byte) trackType;
        this.lock = new Object();
    }

    public final void enable(gi2[] formats, q96 stream, long startPositionUs, long offsetUs, af4 periodId) {
        sp7.D(!this.streamIsFinal);
        this.sampleStream = stream;
        this.mediaPeriodId = periodId;
        // Recomputes outputStreamOffsetUs for the new period id before the stream is announced.
        this.updateTimelinePosition();
        if (this.lastStreamPositionUs == Long.MIN_VALUE) {
            this.lastStreamPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        // Subclasses are notified last, after every field for the new stream is already in place.
        this.onStreamChanged(formats, startPositionUs, offsetUs, periodId);
    }

    public void setOperatingRate(float value, float width) {}

    public final boolean hasReadStreamToEnd() {
        return this.lastStreamPositionUs == Long.MIN_VALUE;
    }

    public boolean isCurrentStreamFinal() {
        return this.streamIsFinal;
    }

    public final void resetPosition(long position, boolean segmentIndex, boolean isCurrentStreamFinal) throws p62 {
        this.streamIsFinal = false;
        this.readingPositionUs = position;
        this.lastStreamPositionUs = position;
        // When the caller did not already pass true, the sample stream is queried at the
        // stream-relative time, position minus streamOffsetUs, and a nonzero result marks the
        // stream final for onPositionReset.
        if (!isCurrentStreamFinal) {
            q96 stream = this.sampleStream;
            stream.getClass();
            if (stream.i(position - this.streamOffsetUs) != 0) {
                isCurrentStreamFinal = true;
            }
            else {
                isCurrentStreamFinal = false;
            }
        }
        this.onPositionReset(position, segmentIndex, isCurrentStreamFinal);
    }

    public abstract void onPositionReset(long positionUs, boolean joining, boolean streamFinal) throws p62;

    /**
     * Leaves outputStreamOffsetUs unset when the timeline check p() is true, when no period id is
     * held, or when the period is missing from the timeline. Otherwise it starts from the period's
     * d value. That value is replaced by the entry for the current adGroupIndex when one is set,
     * or else by the next group's time when nextAdGroupIndex is set and that time is not
     * Long.MIN_VALUE.
     */
    public final void updateTimelinePosition() {
        if (!this.timeline.p()) {
            af4 periodId = this.mediaPeriodId;
            if (periodId != null) {
                int periodIndex = this.timeline.b(periodId.a);
                if (periodIndex == -1) {
                    this.outputStreamOffsetUs = -9223372036854775807L;
                    return;
                }
                vf7 period = this.timeline.f(periodIndex, new vf7(), false);
                this.outputStreamOffsetUs = period.d;
                int adGroupIndex = periodId.b;
                if (adGroupIndex != -1) {
                    this.outputStreamOffsetUs = period.g.a(adGroupIndex).g[periodId.c];
                    return;
                }
                int nextAdGroupIndex = periodId.e;
                if (nextAdGroupIndex != -1) {
                    long groupTimeUs = period.g.a(nextAdGroupIndex).a;
                    if (groupTimeUs != Long.MIN_VALUE) {
                        this.outputStreamOffsetUs = groupTimeUs;
                    }
                }
                return;
            }
        }
        this.outputStreamOffsetUs = -9223372036854775807L;
    }

    public long getDurationToProgressUs(long elapsedRealtimeUs, long currentMaxTime) {
        // In state 1, a ready or final renderer asks to be driven again after 1,000,000 µs (one
        // second); every other case asks again after 10,000 µs.
        if (this.state == 1 && (this.isRendererReady() || this.isCurrentStreamFinal())) {
            return 1000000L;
        }
        return 10000L;
    }

    public int supportsFormat(gi2 format) throws p62 {
        // Only the camera-motion MIME type reports support level 4. Any other format gets level 0,
        // which isCapabilitySupported rejects.
        if("application/x-camera-motion".equals(format.p)) {
            return BaseRenderer.createCapabilities(4, 0, 0, 0);
        }
        return BaseRenderer.createCapabilities(0, 0, 0, 0);
    }

    public int getCapabilities() {
        return 0;
    }

    public boolean acceptsPosition(long positionUs) {
        return false;
    }

    @Override
    public void d(int messageType, Object message) throws p62 {}

    public final p62 createRendererException(Exception cause, gi2 format, boolean isRecoverable, int errorCode) {
        // Level 4 stays when format is null or when supportsFormat throws, since the exception is
        // dropped and the default is kept.
        int formatSupport = 4;
        if (format != null && !this.formatReadingGuard) {
            // Guards against re-entry while querying the format support
            this.formatReadingGuard = true;
            try {
                formatSupport = this.supportsFormat(format) & 7;
            } catch (p62 ignored) {
            } finally {
                this.formatReadingGuard = false;
            }
        }
        return new p62(1, cause, errorCode, this.getName(), this.rendererIndex, format, format == null ? 4 : formatSupport, this.mediaPeriodId, isRecoverable);
    }

    public void onInit() {}

    public x54 getMediaClock() {
        return null;
    }

    public String getName() {
        return "CameraMotionRenderer";
    }

    public boolean isRendererReady() {
        return true;
    }

    public abstract void onDisabled();

    public void onEnabled(boolean joining, boolean mayRenderStart) {}

    public void onRelease() {}

    public void onReset() {}

    public void onStarted() {}

    public void onStopped() {}

    public void onStreamChanged(gi2[] formats, long startPositionUs, long offsetUs, af4 periodId) {}

    public void onIdle() {}

    public final int readSource(nc4 holder, xn1 buffer, int readFlags) {
        // Read flag bit 1 requests a peek, and a peek leaves lastStreamPositionUs untouched.
        boolean peek = (readFlags & 1) != 0;
        q96 stream = this.sampleStream;
        stream.getClass();
        int result = stream.k(holder, buffer, readFlags);
        // -4: buffer read, -5: format read, -3: nothing read
        if (result == -4) {
            // Flag 4 marks the end of the stream
            if (buffer.f(4)) {
                // Only a non-peek read records that the end was reached.
                if (!peek) {
                    this.lastStreamPositionUs = Long.MIN_VALUE;
                }
                // An end reached on a stream not marked final is reported as nothing read (-3);
                // only a final stream passes the end buffer on.
                if (this.streamIsFinal) {
                    return -4;
                }
                return -3;
            }
            // Shifts the buffer timestamp in place into renderer time. Example: an offset of
            // 1,000,000 µs and a sample time of 500 µs give 1,000,500 µs, which then raises
            // lastStreamPositionUs if it is larger.
            long timeUs = buffer.timeUs += this.streamOffsetUs;
            if (!peek) {
                this.lastStreamPositionUs = Math.max(this.lastStreamPositionUs, timeUs);
                return result;
            }
        } else if (result == -5) {
            gi2 format = (gi2) holder.format;
            format.getClass();
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE means there is no subsample offset, so it is left unshifted.
            // Otherwise the format is rebuilt with the offset moved by streamOffsetUs, and the
            // result replaces the holder's format.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                SessionFormatBuilder builder = format.a();
                builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
                holder.format = new gi2(builder);
            }
        }
        return result;
    }

    public abstract void render(long positionUs, long elapsedRealtimeUs) throws p62;
}
