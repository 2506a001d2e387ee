/*
 * Four shared instruction constants each declare int and object operand counts to StepBase and act
 * on a Collector output and a Sink2 owner. Kind 0 builds a node with a factory, stores it at an
 * anchored group, inserts it top-down and descends into it. Kind 1 goes back up and inserts the
 * anchored node bottom-up. Kinds 2 and 3 write a value into a slot: a new Reference moves from
 * pending to remembered, and the replaced value is forgotten or released.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OperandInstruction extends StepBase {
   public static final OperandInstruction CREATE_AND_STORE = new OperandInstruction(1, 2, (byte)0);
   public static final OperandInstruction LOAD_VALUE = new OperandInstruction(1, 1, (byte)1);
   public static final OperandInstruction PUT_OBJECT = new OperandInstruction(1, 2, (byte)2);
   public static final OperandInstruction GET_OBJECT = new OperandInstruction(1, 1, (byte)3);
   public final byte kind;

   /**
    * CREATE_AND_STORE and PUT_OBJECT take one int and two objects; LOAD_VALUE and GET_OBJECT take
    * one of each.
    */
   public OperandInstruction(int intCount, int objectCount, byte kind) {
      super(intCount, objectCount);
      this.kind = kind;
   }

   @Override
   public Target resultOf(StepContext ctx) {
      switch (this.kind) {
         case 0:
            return (Target) ctx.objectAt(1);
         case 1:
            return (Target) ctx.objectAt(0);
         default:
            return super.resultOf(ctx);
      }
   }

   @Override
   public void execute(StepContext ctx, Collector output, Sink2 owner, Token registers, h05 state) {
      switch (this.kind) {
         case 0: {
            Function0<Object> factory = (Function0<Object>) ctx.objectAt(0);
            Object created = factory.invoke();
            Target target = (Target) ctx.objectAt(1);
            int local = ctx.intAt(0);
            // The created node is stored at the anchor before it is inserted, and down then makes
            // it current; kind 1's up pairs with this down.
            owner.updateNode(owner.anchorIndex(target), created);
            output.insertTopDown(local, created);
            output.down(created);
            break;
         }
         case 1: {
            Target target = (Target) ctx.objectAt(0);
            int local = ctx.intAt(0);
            output.up();
            output.insertBottomUp(local, owner.nodeAt(owner.anchorIndex(target)));
            break;
         }
         case 2: {
            Object value = ctx.objectAt(0);
            Target owner4 = (Target) ctx.objectAt(1);
            int local = ctx.intAt(0);
            // The incoming Reference is moved to remembered before setSlot, so it is not left in
            // pending once stored.
            if (value instanceof Reference) {
               registers.pending.remove((Reference) value);
               registers.remembered.add((Reference) value);
            }

            // A replaced Reference is passed to forget, and a replaced ScopeUpdateScope is
            // released; any other previous value is dropped.
            Object previous = owner.setSlot(owner.anchorIndex(owner4), local, value);
            if (previous instanceof Reference) {
               registers.forget((Reference) previous);
            } else if (previous instanceof ScopeUpdateScope) {
               ((ScopeUpdateScope) previous).release();
            }
            break;
         }
         default: {
            Object value = ctx.objectAt(0);
            int local = ctx.intAt(0);
            if (value instanceof Reference) {
               registers.pending.remove((Reference) value);
               registers.remembered.add((Reference) value);
            }

            // Unlike kind 2, the slot's group is owner.groupIndex rather than an anchor lookup.
            Object previous = owner.setSlot(owner.groupIndex, local, value);
            if (previous instanceof Reference) {
               registers.forget((Reference) previous);
            } else if (previous instanceof ScopeUpdateScope) {
               ((ScopeUpdateScope) previous).release();
            }
         }
      }
   }
}
