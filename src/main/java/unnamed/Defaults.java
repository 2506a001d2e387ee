package unnamed;

public interface Defaults {

    /**
     * One shared instance, created when the interface is initialized.
     */
    public static final NotificationHelper defaultConfig = new NotificationHelper((byte) 16);
}
