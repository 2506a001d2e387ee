/*
 * Applies tree edits to a hierarchy of vd3 nodes rooted at w. Field y is the node being edited and
 * x is a stack of its ancestors: down pushes y and descends, and up pops back. insertBottomUp,
 * move and remove act on y's children. reuse re-registers y under a new id with its owner, view
 * holder, modifier chain and autofill. clear empties the stack, returns to the root and calls S on
 * it, and onEndChanges tells the root's owner that edits are done.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class zm7 implements ic0 {
    public final vd3 w;
    public final ArrayList x;
    public Object y;

    public zm7(vd3 root) {
        this.w = root;
        this.x = new ArrayList();
        this.y = root;
    }

    public final void clear() {
        this.x.clear();
        this.y = this.w;
        this.w.S();
    }

    @Override
    public final void insertBottomUp(int index, Object instance) {
        vd3 child = (vd3) instance;
        ((vd3) this.y).C(index, child);
    }

    @Override
    public final void down(Object node) {
        ArrayList stack = this.x;
        stack.add(this.y);
        this.y = node;
    }

    /**
     * Calling this on a node that is not attached triggers l43.a with a message.
     */
    @Override
    public final void reuse() {
        vd3 node = (vd3) this.y;
        gs4 nodes = node.c0;
        if (!node.I()) {
            l43.a("onReuse is only expected on attached node");
        }
        us7 holder = node.L;
        if (holder != null) {
            View view = holder.x;
            // A holder whose view was detached gets it added back; otherwise the holder's B
            // callback runs.
            if (view.getParent() != holder) {
                holder.addView(view);
            } else {
                holder.B.invoke();
            }
        }
        ie3 layer = node.e0;
        if (layer != null) {
            layer.i(false);
        }
        node.Q = false;
        // When n0 is set it is only cleared. Otherwise three full passes over the chain from head
        // call Q0, then S0, then M0 on nodes with J set, so every Q0 finishes before any S0
        // starts.
        if (node.n0) {
            node.n0 = false;
        } else {
            ui4 head = (g97) node.c0.f;
            for (ui4 current = head; current != null; current = current.A) {
                if (current.J) {
                    current.Q0();
                }
            }
            for (ui4 current = head; current != null; current = current.A) {
                if (current.J) {
                    current.S0();
                }
            }
            for (; head != null; head = head.A) {
                if (head.J) {
                    head.M0();
                }
            }
        }
        // The old id is kept so the owner's layout map and autofill can drop it after a fresh id
        // is drawn from the shared atomic counter.
        int previousId = node.x;
        ge owner = node.K;
        if (owner != null) {
            // The rect manager's h runs before the id changes and its g runs after, bracketing the
            // re-registration.
            r06 rectManager = owner.getRectManager();
            if (rectManager != null) {
                rectManager.h(node);
            }
        }
        node.x = ui6.a.addAndGet(1);
        ge owner2 = node.K;
        if (owner2 != null) {
            owner2.getLayoutNodes().h(previousId);
            owner2.getLayoutNodes().j(node.x, node);
        }
        // Walks the chain backwards from its tail through B, calling L0 on each node.
        for (ui4 tail = (ui4) nodes.g; tail != null; tail = tail.B) {
            tail.L0();
        }
        nodes.e();
        if (nodes.c(8)) {
            node.G();
        }
        vd3.Z(node);
        ge owner3 = node.K;
        if (owner3 != null) {
            gd autofillManager = owner3.getAutofillManager();
            if (autofillManager != null) {
                ge view = autofillManager.y;
                w24 session = autofillManager.w;
                pl4 pendingIds = autofillManager.D;
                // An old id that was pending is reported with false. The new id is added and
                // reported with true only when the node's semantics hold cj6.r.
                if (pendingIds.f(previousId)) {
                    session.K(view, previousId, false);
                }
                si6 semantics = node.x();
                if (semantics != null && semantics.w.b(cj6.r)) {
                    pendingIds.a(node.x);
                    session.K(view, node.x, true);
                }
            }
        }
        ge owner4 = node.K;
        if (owner4 != null) {
            r06 rectManager = owner4.getRectManager();
            if (rectManager != null) {
                rectManager.g(node);
            }
        }
    }

    @Override
    public final void move(int from, int to, int count) {
        ((vd3) this.y).M(from, to, count);
    }

    @Override
    public final void remove(int index, int count) {
        ((vd3) this.y).T(index, count);
    }

    @Override
    public final void up() {
        ArrayList stack = this.x;
        // Must pair with an earlier down; on an empty stack, remove(-1) throws
        // IndexOutOfBoundsException.
        int last = stack.size() - 1;
        this.y = stack.remove(last);
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        vd3 child = (vd3) instance;
    }

    @Override
    public final void onEndChanges() {
        ge owner = this.w.K;
        if (owner != null) {
            owner.x();
        }
    }

    @Override
    public final Object getCurrent() {
        return this.y;
    }
}
