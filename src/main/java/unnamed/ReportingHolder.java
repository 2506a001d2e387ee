package unnamed;

public abstract class ReportingHolder {

    public static final Holders API;

    static {
        AuthServiceHelper helper = new AuthServiceHelper((byte) 25);
        ChannelFactory context = new ChannelFactory((byte) 11);
        // Built once when the class loads and shared by every caller.
        API = new Holders("UsageReporting.API", context, helper);
    }
}
