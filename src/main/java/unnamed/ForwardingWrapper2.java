/*
 * Wraps a MessageBase through the MessageWrapper constructor, adding no behaviour.
 */
package unnamed;

public final class ForwardingWrapper2 extends MessageWrapper {
   public ForwardingWrapper2(MessageBase message) {
      super(message);
   }
}
