package binding;

import android.view.WindowManager;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.window.PopupLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.List;

/**
 * Private members used by the effect bodies and onDispose results of app/telemetry (InitLambda, DisposeHandler):
 * Compose UI's popup window, the dialogs' compose views, OnBackPressedCallback's cancellables and a lazy layout
 * item's disposed flag and a cached item's content.
 */
public final class DisposeAccess {
    private DisposeAccess() {
    }

    /** The window manager that the popup adds itself to. */
    public static WindowManager windowManager(PopupLayout popup) {
        return (WindowManager) Fields.read(PopupLayout.class, "windowManager", popup);
    }

    public static void addView(WindowManager windowManager, PopupLayout popup, WindowManager.LayoutParams params) {
        windowManager.addView(popup, params);
    }

    public static void removeViewImmediate(WindowManager windowManager, PopupLayout popup) {
        windowManager.removeViewImmediate(popup);
    }

    public static void setViewTreeLifecycleOwner(PopupLayout popup, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(popup, owner);
    }

    /** The compose view of a Dialog's or a modal bottom sheet's dialog wrapper (its field dialogLayout). */
    public static AbstractComposeView dialogLayout(ComponentDialog dialog) {
        return (AbstractComposeView) Fields.read(dialog.getClass(), "dialogLayout", dialog);
    }

    /** The handles that OnBackPressedCallback.remove() cancels. */
    public static List cancellables(OnBackPressedCallback callback) {
        return (List) Fields.read(OnBackPressedCallback.class, "cancellables", callback);
    }

    /** Sets the isDisposed flag of a lazy layout's pinnable item (a package-private class). */
    public static void setDisposed(Object item, boolean disposed) {
        Fields.write(item.getClass(), "isDisposed", item, disposed);
    }

    /** Sets the content of a lazy layout's cached item content (a package-private class; its field _content). */
    public static void setContent(Object entry, Object content) {
        Fields.write(entry.getClass(), "_content", entry, content);
    }
}
