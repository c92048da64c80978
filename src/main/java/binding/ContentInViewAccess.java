package binding;

import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.ui.geometry.Rect;

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;

/** Private members of Compose foundation's bring-into-view nodes that merged coroutine bodies and lambdas call. */
public final class ContentInViewAccess {
    private ContentInViewAccess() {
    }

    /** The node's responder, the ContentInViewNode of a scrollable container. */
    public static ContentInViewNode responder(BringIntoViewResponderNode node) {
        return (ContentInViewNode) node.getResponder();
    }

    /** isMaxVisible$default(node, rect, offset, size, mask): whether rect already shows in full. */
    public static boolean isMaxVisible(ContentInViewNode node, Rect rect, long offset, long size, int mask) {
        return (Boolean) call(ContentInViewNode.class, "isMaxVisible--EQwtKw$default",
                new Class<?>[] {ContentInViewNode.class, Rect.class, long.class, long.class, int.class, Object.class},
                node, rect, offset, size, mask, null);
    }

    /** launchAnimation(offset): starts scrolling the requested rectangles into view. */
    public static void launchAnimation(ContentInViewNode node, long offset) {
        call(ContentInViewNode.class, "launchAnimation--gyyYBs", new Class<?>[] {long.class}, node, offset);
    }

    /** Takes request out of queue (a BringIntoViewRequestPriorityQueue): what its cancellation handler does. */
    @SuppressWarnings("unchecked")
    public static void removeRequest(Object queue, Object request) {
        ((MutableVector<Object>) Fields.read(BringIntoViewRequestPriorityQueue.class, "requests", queue)).remove(request);
    }

    /** bounds (a () -> Rect?) of coordinates in the coordinates of node (a BringIntoViewResponderNode), or null. */
    public static Object localRect(Object node, Object coordinates, Object bounds) {
        return call(BringIntoViewResponderNode.class, "bringIntoView$localRect",
                new Class<?>[] {BringIntoViewResponderNode.class, LayoutCoordinates.class, Function0.class},
                node, coordinates, bounds);
    }

    private static Object call(Class<?> owner, String name, Class<?>[] types, Object receiver, Object... args) {
        try {
            Method m = owner.getDeclaredMethod(name, types);
            m.setAccessible(true);
            boolean isStatic = java.lang.reflect.Modifier.isStatic(m.getModifiers());
            return isStatic ? m.invoke(null, prepend(receiver, args)) : m.invoke(receiver, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getSimpleName() + "." + name, e);
        }
    }

    private static Object[] prepend(Object first, Object[] rest) {
        Object[] all = new Object[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }
}
