/*
 * Converts colors between packed sRGB ints and CAM16 appearance attributes, plus their CAM16-UCS
 * coordinates. fromColor runs the forward model: it linearizes the channels, multiplies them into
 * XYZ and then into CAM16 RGB, scales by viewingConditions.g, compresses, forms opponent axes, and
 * derives hue, lightness and chroma. toColor walks the same steps backwards with the viewing
 * conditions it is given, then hands XYZ to XyzColor.toArgb. Both factories read nt7.k, so a round
 * trip uses matching conditions only when toColor also gets nt7.k. fromLightnessChromaHue skips
 * the model and fills in only the UCS values.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    /**
     * In degrees. fromColor wraps it into [0, 360), while fromLightnessChromaHue stores whatever
     * it is given.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * J* = 1.7J / (1 + 0.007J) from lightness J; for J = 50 that is 85 / 1.35 ≈ 62.96.
     */
    public final float ucsLightness;
    /**
     * ucsA and ucsB are the UCS colorfulness projected onto the cosine and the sine of hue.
     */
    public final float ucsA;
    public final float ucsB;

    public Cam16Color(float hue, float chroma, float lightness, float ucsLightness, float ucsA, float ucsB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.ucsLightness = ucsLightness;
        this.ucsA = ucsA;
        this.ucsB = ucsB;
    }

    // Converts an sRGB color into CAM16 attributes under the default viewing conditions.
    public static Cam16Color fromColor(int color) {
        nt7 viewingConditions = nt7.k;
        float red = CamUtils.linearized(Color.red(color));
        float green = CamUtils.linearized(Color.green(color));
        float blue = CamUtils.linearized(Color.blue(color));
        float[][] toXyz = CamUtils.SRGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = toXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = toXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        float[][] toCam = CamUtils.XYZ_TO_CAM16_RGB;
        float[] redRow = toCam[0];
        float camRed = redRow[0] * x + redRow[1] * y + redRow[2] * z;
        float[] greenRow = toCam[1];
        float camGreen = greenRow[0] * x + greenRow[1] * y + greenRow[2] * z;
        float[] blueRow = toCam[2];
        float camBlue = x * blueRow[0] + y * blueRow[1] + z * blueRow[2];
        float[] rgbD = viewingConditions.g;
        float discountedRed = rgbD[0] * camRed;
        float discountedGreen = rgbD[1] * camGreen;
        float discountedBlue = rgbD[2] * camBlue;
        float fl = viewingConditions.h;
        // Each channel's magnitude times fl/100 is raised to 0.42. The next step maps that value f
        // to 400·f/(f + 27.13) with the sign restored, so adapted values stay inside (−400, 400);
        // f = 1 gives about 14.22.
        float redFactor = (float)Math.pow(Math.abs(discountedRed) * fl / 100.0, 0.42);
        float greenFactor = (float)Math.pow(Math.abs(discountedGreen) * fl / 100.0, 0.42);
        float blueFactor = (float)Math.pow(Math.abs(discountedBlue) * fl / 100.0, 0.42);
        float adaptedRed = Math.signum(discountedRed) * 400.0f * redFactor / (redFactor + 27.13f);
        float adaptedGreen = Math.signum(discountedGreen) * 400.0f * greenFactor / (greenFactor + 27.13f);
        float adaptedBlue = Math.signum(discountedBlue) * 400.0f * blueFactor / (blueFactor + 27.13f);
        // Opponent axes are a = (11R − 12G + B)/11 and b = (R + G − 2B)/9. They give hue and,
        // through sqrt(a² + b²), the magnitude used for chroma.
        float redGreen = (float)(adaptedGreen * -12.0 + adaptedRed * 11.0 + (double)adaptedBlue) / 11.0f;
        float yellowBlue = (float)(adaptedRed + adaptedGreen - (double)adaptedBlue * 2.0) / 9.0f;
        float scaledGreen = adaptedGreen * 20.0f;
        // u = (20R + 20G + 21B)/20 feeds the chroma denominator, and achromatic = (40R + 20G +
        // B)/20 feeds lightness.
        float u = (21.0f * adaptedBlue + (adaptedRed * 20.0f + scaledGreen)) / 20.0f;
        float achromatic = (adaptedRed * 40.0f + scaledGreen + adaptedBlue) / 20.0f;
        // atan2 returns angles in (−180°, 180°], so the wrap below brings the hue into [0, 360).
        float hue = (float)Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        if(hue < 0.0f) {
            hue += 360.0f;
        }
        else if(hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;
        // Lightness = 100·(achromatic·b/a)^(d·j) over those viewingConditions fields; toColor
        // inverts this with the reciprocal exponent.
        float lightness = (float)Math.pow(achromatic * viewingConditions.b / viewingConditions.a, viewingConditions.d * viewingConditions.j) * 100.0f;
        // The hue factor is (cos(h + 2 rad) + 3.8)/4, and 3846.1538 is 50000/13. Adding 360° below
        // 20.14 leaves the cosine unchanged, which is why toColor can drop that test.
        float t = (float)(Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25f * 3846.1538f * viewingConditions.e * viewingConditions.c * (float)Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305f);
        // Chroma = t^0.9 · sqrt(J/100) · (1.64 − 0.29^f)^0.73, so zero lightness yields zero
        // chroma.
        float chroma = (float)Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73) * (float)Math.pow(t, 0.9) * (float)Math.sqrt(lightness / 100.0);
        // UCS colorfulness is ln(1 + 0.0228·M)/0.0228, where M is chroma scaled by
        // viewingConditions.i and 43.85965 ≈ 1/0.0228.
        float ucsColorfulness = (float)Math.log(viewingConditions.i * chroma * 0.0228f + 1.0f) * 43.85965f;
        double hueAngle = hueRadians;
        float ucsA = ucsColorfulness * (float)Math.cos(hueAngle);
        float ucsB = ucsColorfulness * (float)Math.sin(hueAngle);
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), ucsA, ucsB);
    }

    public static Cam16Color fromLightnessChromaHue(float lightness, float chroma, float hue) {
        nt7 viewingConditions = nt7.k;
        float ucsColorfulness = (float)Math.log(viewingConditions.i * chroma * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = 3.1415927f * hue / 180.0f;
        float ucsA = ucsColorfulness * (float)Math.cos(hueRadians);
        float ucsB = ucsColorfulness * (float)Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), ucsA, ucsB);
    }

    // Converts these attributes back to an sRGB color under the given viewing conditions.
    public final int toColor(nt7 viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // Zero lightness would divide by sqrt(0), so a zero in either value gives alpha 0, which
        // later yields a zero opponent vector, a neutral color.
        if(chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float)Math.sqrt(lightness / 100.0);
        }
        else {
            alpha = 0.0f;
        }
        float fl = viewingConditions.h;
        // Undoes the chroma formula of fromColor: t = (alpha / (1.64 − 0.29^f)^0.73)^(1/0.9).
        float t = (float)Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.f), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927f / 180.0f;
        float eHue = (float)(Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        // ac and p2 invert the lightness step of fromColor, so p2 equals the achromatic value
        // computed there.
        float ac = viewingConditions.a * (float)Math.pow(lightness / 100.0, 1.0 / viewingConditions.d / viewingConditions.j);
        float p1 = eHue * 3846.1538f * viewingConditions.e * viewingConditions.c;
        float p2 = ac / viewingConditions.b;
        float hueSin = (float)Math.sin(hueRadians);
        float hueCos = (float)Math.cos(hueRadians);
        // gamma is the length of the opponent vector, solved from t, p2 and the hue terms; cos and
        // sin of hue then split it back into redGreen and yellowBlue.
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hueSin + (11.0f * t * hueCos + p1 * 23.0f));
        float redGreen = hueCos * gamma;
        float yellowBlue = gamma * hueSin;
        float scaledP2 = p2 * 460.0f;
        // Solves the three linear equations for a, b and achromatic from fromColor back to the
        // adapted channels, each divided by 1403.
        float adaptedRed = (288.0f * yellowBlue + (451.0f * redGreen + scaledP2)) / 1403.0f;
        float adaptedGreen = (scaledP2 - 891.0f * redGreen - 261.0f * yellowBlue) / 1403.0f;
        float adaptedBlue = (scaledP2 - redGreen * 220.0f - yellowBlue * 6300.0f) / 1403.0f;
        // Inverse compression takes 27.13|x|/(400 − |x|), raises it to 1/0.42 and multiplies by
        // 100/fl with the sign restored. The max clamps the base at 0, which is what happens when
        // |x| exceeds 400.
        float redBase = (float)Math.max(0.0, Math.abs(adaptedRed) * 27.13 / (400.0 - Math.abs(adaptedRed)));
        float redSign = Math.signum(adaptedRed);
        float scale = 100.0f / fl;
        float discountedRed = redSign * scale * (float)Math.pow(redBase, 2.380952380952381);
        float greenBase = (float)Math.max(0.0, Math.abs(adaptedGreen) * 27.13 / (400.0 - Math.abs(adaptedGreen)));
        float discountedGreen = Math.signum(adaptedGreen) * scale * (float)Math.pow(greenBase, 2.380952380952381);
        float blueBase = (float)Math.max(0.0, Math.abs(adaptedBlue) * 27.13 / (400.0 - Math.abs(adaptedBlue)));
        float discountedBlue = Math.signum(adaptedBlue) * scale * (float)Math.pow(blueBase, 2.380952380952381);
        float[] rgbD = viewingConditions.g;
        // Dividing by viewingConditions.g undoes the per-channel scaling applied in fromColor.
        float camRed = discountedRed / rgbD[0];
        float camGreen = discountedGreen / rgbD[1];
        float camBlue = discountedBlue / rgbD[2];
        float[][] toXyz = CamUtils.CAM16_RGB_TO_XYZ;
        float[] xRow = toXyz[0];
        float x = xRow[0] * camRed + xRow[1] * camGreen + xRow[2] * camBlue;
        float[] yRow = toXyz[1];
        float y = yRow[0] * camRed + yRow[1] * camGreen + yRow[2] * camBlue;
        float[] zRow = toXyz[2];
        float z = camRed * zRow[0] + camGreen * zRow[1] + camBlue * zRow[2];
        return XyzColor.toArgb(x, y, z);
    }
}
