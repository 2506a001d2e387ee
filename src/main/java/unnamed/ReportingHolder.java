/*
 * Holds a single PlayApi named "UsageReporting.API", built once when the class loads.
 */
package unnamed;

public abstract class ReportingHolder {

    public static final PlayApi API;

    static {
        AuthServiceHelper helper = new AuthServiceHelper((byte) 25);
        ClientBuilder context = new ClientBuilder((byte) 11);
        API = new PlayApi("UsageReporting.API", context, helper);
    }
}
