/*
 * Holds a drag modifier's configuration as a value and creates or refreshes the SuspendableNode
 * that does the work. create builds a node from the eight stored fields. update copies them onto
 * an existing node and tells the node whether hub, state or reverse changed. equals and hashCode
 * cover the same eight fields.
 */
package app.ui.animation;

public final class DraggableNodeElement extends f2.ModifierElement {
    /**
     * Passed as the node's canDrag argument in both create and update.
     */
    public static final u.IndexedFunction FACTORY = new u.IndexedFunction(28);
    public final io.sentry.v_2 hub;
    public final DragOrientation state;
    public final boolean enabled;
    public final z.InteractionSource spec;
    public final boolean flag;
    public final yd.Handler3 animationSpec;
    public final yd.Handler3 onChange;
    public final boolean reverse;

    public DraggableNodeElement(io.sentry.v_2 hub, DragOrientation state, boolean enabled, z.InteractionSource spec, boolean flag, j7.IndexedLambda animationSpec, yd.Handler3 onChange, boolean reverse) {
        this.hub = hub;
        this.state = state;
        this.enabled = enabled;
        this.spec = spec;
        this.flag = flag;
        this.animationSpec = animationSpec;
        this.onChange = onChange;
        this.reverse = reverse;
    }

    @Override
    public final f1.ModifierNode create() {
        // The base node gets the element's enabled and spec, while the node's own enabled field is
        // set from flag below. The node therefore carries two separate switches.
        SuspendableNode node = new SuspendableNode(FACTORY, this.enabled, this.spec, this.state);
        io.sentry.v_2 hub = this.hub;
        DragOrientation state = this.state;
        boolean flag = this.flag;
        yd.Handler3 animationSpec = this.animationSpec;
        yd.Handler3 onChange = this.onChange;
        boolean reverse = this.reverse;
        node.hub = hub;
        node.state = state;
        node.enabled = flag;
        node.animationSpec = animationSpec;
        node.onChange = onChange;
        node.reverse = reverse;
        return node;
    }

    @Override
    public final void update(f1.ModifierNode modifierNode) {
        // Only hub, state and reverse set changed. animationSpec, onChange and flag are copied
        // unconditionally and never signal a change by themselves.
        boolean changed = false;
        SuspendableNode node = (SuspendableNode) modifierNode;
        if(!zd.Intrinsics.areEqual(node.hub, this.hub))
        {
            node.hub = this.hub;
            changed = true;
        }
        if(node.state != this.state)
        {
            node.state = this.state;
            changed = true;
        }
        if(node.reverse != this.reverse)
        {
            node.reverse = this.reverse;
            changed = true;
        }
        node.animationSpec = this.animationSpec;
        node.onChange = this.onChange;
        node.enabled = this.flag;
        // Runs after the subclass fields are already updated, so the base node sees the new
        // configuration together with the changed flag.
        node.update(FACTORY, this.enabled, this.spec, this.state, changed);
    }

    @Override
    public final boolean equals(Object obj) {

        if(this == obj) return true;
        if(obj == null) return false;
        if(DraggableNodeElement.class != obj.getClass()) return false;
        DraggableNodeElement other = (DraggableNodeElement) obj;
        if(!zd.Intrinsics.areEqual(this.hub, other.hub)) return false;
        if(this.state != other.state) return false;

        boolean enabled = this.enabled;
        boolean otherEnabled = other.enabled;
        // Booleans are compared as 0/1 ints. The checks run in the order hub, state, enabled,
        // spec, flag, animationSpec, onChange, reverse, and any mismatch falls through to false.
        if((enabled ? 1 : 0) == (otherEnabled ? 1 : 0))
        {
            if(zd.Intrinsics.areEqual(this.spec, other.spec))
            {
                boolean flag = this.flag;
                boolean otherFlag = other.flag;
                if((flag ? 1 : 0) == (otherFlag ? 1 : 0))
                {
                    if(zd.Intrinsics.areEqual(this.animationSpec, other.animationSpec))
                    {
                        if(zd.Intrinsics.areEqual(this.onChange, other.onChange))
                        {
                            boolean reverse = this.reverse;
                            boolean otherReverse = other.reverse;
                            if((reverse ? 1 : 0) == (otherReverse ? 1 : 0)) return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // Combines the same fields as equals with multiplier 31. spec may be null and hashes as 0,
        // but hub, state, animationSpec and onChange are dereferenced directly, so a null in any
        // of them throws here.
        return Boolean.hashCode(this.reverse) + ((this.onChange.hashCode() + ((this.animationSpec.hashCode() + q4.StringFormatter.hashWith((q4.StringFormatter.hashWith((this.state.hashCode() + this.hub.hashCode() * 31) * 31, 31, this.enabled) + (this.spec != null ? this.spec.hashCode() : 0)) * 31, 31, this.flag)) * 31)) * 31);
    }
}
