/*
 * Fills a DrawParams object for a noise-and-tint draw. invoke registers a noise shader built from
 * the context and scale, writes the clamped alpha into the single-slot noiseAlpha float parameter,
 * and stores the packed tint in the tintColor object parameter. Each call overwrites the earlier
 * entries, so one applier can be run against the same DrawParams repeatedly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoiseTintApplier implements Function1 {
    public final Context context;
    public final float noiseScale;

    public final long tintColor;
    public final float alpha;

    public NoiseTintApplier(Context context, float noiseScale, float alpha, long tintColor) {
        this.context = context;
        this.noiseScale = noiseScale;
        this.tintColor = tintColor;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object o) {
        DrawParams paint = (DrawParams) o;
        paint.shaders.put("noise", NoiseShaderFactory.create(this.context, this.noiseScale));

        // Alpha is clamped to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        float alpha = AppHelpers2.coerceInFloat(this.alpha, 0.0f, 1.0f);
        HashMap floatParams = paint.floatParams;
        float[] values = (float[]) floatParams.get("noiseAlpha");
        // An existing one-element array is reused and written in place; a missing or wrongly sized
        // array is replaced by a new one.
        if (values == null || values.length != 1) {
            values = new float[1];
            floatParams.put("noiseAlpha", values);
        }
        values[0] = alpha;

        // The TintParams entry is created only once and then mutated, so later calls change only
        // its color.
        TintParams params = (TintParams) paint.objectParams.computeIfAbsent("tintColor", k -> new TintParams());

        long compose = BatchFileParser.normalizeColor(BatchFileParser.adjustColor(this.tintColor));
        long pack;
        // A normalized value equal to 16 is stored as 0 instead of being packed.
        if (compose == 16) {
            pack = 0L;
        } else {
            // the low six bits hold the color space id; ids above 15 need repacking
            int id = (int) (compose & 0x3FL);
            if (id <= 15) {
                pack = compose;
            } else {
                // Color.pack rebuilds the value from its four components in the matching Android
                // color space.
                pack = Color.pack(HashSeed.red(compose), HashSeed.green(compose), HashSeed.blue(compose), HashSeed.alpha(compose), AppHelpers.toAndroidColorSpace(HashSeed.colorSpace(compose)));
            }
        }
        params.color = pack;

        return Unit.INSTANCE;
    }
}
