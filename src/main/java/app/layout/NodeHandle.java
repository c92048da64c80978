/*
 * Looks up the state of a subcomposed node by key through two maps of a SubcomposeState, first
 * slotToNode to find the layout node and then nodeToState to find its state.
 */
package app.layout;

import nodes.LayoutTreeNode;
import runtime.CompositionHandle;

public final class NodeHandle {
    public final SubcomposeState state;
    public final int kind;
    public final Object key;

    private final void release() {
    }

    public NodeState getNode() {
        // Returns null when the key has no node or the node has no state entry.
        final LayoutTreeNode layoutNode = (LayoutTreeNode)this.state.slotToNode.get(this.key);
        if (layoutNode != null) {
            return (NodeState)this.state.nodeToState.get(layoutNode);
        }
        return null;
    }

    public final boolean isEmpty() {
        // Kind 0 always reports empty; any other kind is empty when there is no node, no
        // composition, or a disposed composition, so only a live composition yields false.
        switch (kind) {
            default: {
                final NodeState node = this.getNode();
                if (node != null) {
                    final CompositionHandle composition = node.composition;
                    if (composition != null) {
                        return composition.isDisposed();
                    }
                }
                return true;
            }
            case 0: {
                return true;
            }
        }
    }

    public NodeHandle(final SubcomposeState state, final Object key, final int kind) {
        this.kind = kind;
        this.state = state;
        this.key = key;
    }
}
