/*
 * Marks a Component that receives a no-argument onDetached callback.
 */
package unnamed;

public interface Detachable extends Component {
    public abstract void onDetached();
}
