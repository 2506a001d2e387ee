package unnamed;

/**
 * Single method that maps an interceptor chain to its response (OkHttp's Interceptor).
 */
public interface ResultFactory {

   okhttp3.Response provide(okhttp3.Interceptor.Chain input);
}
