/*
 * Evaluates one of eight curve formulas on a double, chosen by the opcode fixed at construction,
 * with coefficients read from the ti7 on each call. Opcodes 0, 1, 4 and 5 delegate to x81; 2 and 3
 * are piecewise power curves, and 6 and the default solve those two for the input.
 */
package unnamed;

public final class CurveFunction implements ax1 {

   /**
    * Any value other than 0 to 6 runs the default case.
    */
   public final byte opcode;
   public final ti7 params;

   public CurveFunction(ti7 params, byte opcode) {
      this.opcode = opcode;
      this.params = params;
   }

   @Override
   public final double f(double d) {
      byte opcode = this.opcode;
      ti7 params = this.params;
      switch (opcode) {
         case 0: {
            float[] table = x81.a;
            return x81.a(params, d);
         }
         case 1: {
            float[] table = x81.a;
            return x81.c(params, d);
         }
         case 2: {
            double b = params.b;
            double c = params.c;
            double d1 = params.d;
            double e = params.e;
            double a = params.a;
            double value;
            // With a=2, b=1, c=0, d1=0.5, e=1: input 2 gives (1*2+0)^2 = 4, while input 0.5 takes
            // the linear branch and gives 0.25.
            if (d >= e) {
               value = Math.pow(b * d + c, a);
            } else {
               value = d1 * d;
            }

            return value;
         }
         case 3: {
            double b = params.b;
            double c = params.c;
            double d1 = params.d;
            double e = params.e;
            double f = params.f;
            double g = params.g;
            double a = params.a;
            double value;
            if (d >= e) {
               value = (Math.pow(b * d + c, a)) + f;
            } else {
               value = d1 * d + g;
            }

            return value;
         }
         case 4: {
            float[] table = x81.a;
            return x81.b(params, d);
         }
         case 5: {
            float[] table = x81.a;
            return x81.d(params, d);
         }
         case 6: {
            double b = params.b;
            double c = params.c;
            double d1 = params.d;
            // The threshold is the linear branch's value at e, so the input is compared in output
            // space: 0.5 for the example values.
            double threshold = params.e * d1;
            double a = params.a;
            double value;
            if (d >= threshold) {
               // Input 4 with the example values gives (sqrt 4 - 0)/1 = 2, the input that case 2
               // maps to 4.
               value = (Math.pow(d, 1.0D / a) - c) / b;
            } else {
               value = d / d1;
            }

            return value;
         }
         default: {
            double b = params.b;
            double c = params.c;
            double d1 = params.d;
            double threshold = params.e * d1;
            double f = params.f;
            double g = params.g;
            double a = params.a;
            double value;
            if (d >= threshold) {
               // f is taken off before the root and g before dividing by d1, undoing case 3's two
               // branches.
               value = (Math.pow(d - f, 1.0D / a) - c) / b;
            } else {
               value = (d - g) / d1;
            }

            return value;
         }
      }
   }
}
