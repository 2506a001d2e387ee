/*
 * Widens stereo by splitting each frame into mid, the average of left and right, and side, half
 * their difference scaled by 1.8. Each output channel is then rebuilt and clamped to full scale.
 * When it works, each call consumes the whole input and leaves a flipped output buffer. A null
 * output from the enabled check would fail when it is unboxed.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Расширение стереобазы для 2-канального PCM (16 бит или float):
 * боковая составляющая (side) усиливается, когда проверка включена.
 * Остальные форматы проходят без изменений.
 */
public final class StereoDownmixer extends AudioProcessor {

  public final ShuffleAction enabledCheck;

  public StereoDownmixer(ShuffleAction enabledCheck) {
    this.enabledCheck = enabledCheck;
  }

  @Override
  public boolean isEnabled() {
    // Always reports active; whether a buffer is widened is decided per call by the format and the
    // check.
    return true;
  }

  @Override
  public AudioFormat convertFormat(AudioFormat inputFormat) {
    return inputFormat; // не меняем формат, только контент
  }

  @Override
  public void processBuffer(ByteBuffer inputBuffer) {
    int remaining = inputBuffer.remaining();
    // Empty input returns without replacing the output buffer.
    if (remaining == 0) return;

    // 4 — float PCM, 2 — 16-битный PCM
    boolean isFloat = inputFormat.encoding == 4;
    if (!isFloat && inputFormat.encoding != 2) {
      ((Buffer) replaceOutputBuffer(remaining).put(inputBuffer)).flip();
      ((Buffer) inputBuffer).position(inputBuffer.limit());
      return;
    }

    if (inputFormat.channelCount != 2 || !(Boolean) enabledCheck.invoke()) {
      ((Buffer) replaceOutputBuffer(remaining).put(inputBuffer)).flip();
      ((Buffer) inputBuffer).position(inputBuffer.limit());
      return;
    }

    int bytesPerSample = isFloat ? 4 : 2;
    // Frames are whole left/right pairs. For example, 10 bytes of 16-bit audio give 10 / (2 × 2) =
    // 2 frames, and 7 bytes of float audio give 0, which falls to the copy path.
    int frames = remaining / (bytesPerSample * 2);
    if (frames == 0) {
      ((Buffer) replaceOutputBuffer(remaining).put(inputBuffer)).flip();
      ((Buffer) inputBuffer).position(inputBuffer.limit());
      return;
    }

    ByteBuffer out = replaceOutputBuffer(remaining);
    final float crossAmount = 1.8f;

    for (int i = 0; i < frames; i++) {
      if (isFloat) {
        float l = inputBuffer.getFloat();
        float r = inputBuffer.getFloat();
        float mid = (l + r) * 0.5f;
        // Example: l = 0.6 and r = 0.2 give mid 0.4 and side 0.2 × 1.8 = 0.36, so the outputs are
        // 0.76 and 0.04 before clamping to [-1, 1].
        float side = (l - r) * 0.5f * crossAmount;
        out.putFloat(MathUtils.coerceInFloat(mid + side, -1.0f, 1.0f));
        out.putFloat(MathUtils.coerceInFloat(mid - side, -1.0f, 1.0f));
      } else {
        // Shorts are divided by 32768 on the way in and multiplied by 32767 on the way out, then
        // clamped to the short range; -32768 becomes -1.0 and returns as -32767.
        float l = inputBuffer.getShort() / 32768f;
        float r = inputBuffer.getShort() / 32768f;
        float mid = (l + r) * 0.5f;
        float side = (l - r) * 0.5f * crossAmount;
        float lOut = MathUtils.coerceInFloat(mid + side, -1.0f, 1.0f);
        float rOut = MathUtils.coerceInFloat(mid - side, -1.0f, 1.0f);
        out.putShort((short) MathUtils.coerceInInt((int) (lOut * 32767f), -32768, 32767));
        out.putShort((short) MathUtils.coerceInInt((int) (rOut * 32767f), -32768, 32767));
      }
    }
    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) out).flip();
  }
}
