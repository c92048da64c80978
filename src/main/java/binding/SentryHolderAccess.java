package binding;

import android.os.Handler;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHostHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.driver.SupportSQLiteConnection;

import io.sentry.JsonObjectWriter;
import io.sentry.JsonReflectionObjectSerializer;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.Writer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.internal.connection.ConnectionUser;
import okhttp3.internal.connection.RoutePlanner;

/** What io/sentry/f2_2.kt (R8's merge of Sentry, OkHttp and appcompat roles) reads or calls of the libraries in forms
 *  that they do not give publicly. */
public final class SentryHolderAccess {
    private static final String CASCADING_POPUP = "androidx.appcompat.view.menu.CascadingMenuPopup";

    private SentryHolderAccess() {
    }

    /** JsonObjectWriter's private jsonWriter. */
    public static JsonWriter jsonWriter(JsonObjectWriter writer) {
        return (JsonWriter) Fields.read(JsonObjectWriter.class, "jsonWriter", writer);
    }

    /** JsonWriter.writeDeferredName(): writes the pending name, if any. */
    public static void writeDeferredName(JsonWriter writer) {
        Methods.call(JsonWriter.class, "writeDeferredName", new Class<?>[0], writer);
    }

    /** JsonWriter.beforeValue(): the separator or name before a value. */
    public static void beforeValue(JsonWriter writer) {
        Methods.call(JsonWriter.class, "beforeValue", new Class<?>[0], writer);
    }

    /** JsonWriter.close(empty, nonempty, closeBracket): closes the current scope. */
    public static JsonWriter close(JsonWriter writer, int empty, int nonempty, char closeBracket) {
        return (JsonWriter) Methods.call(JsonWriter.class, "close", new Class<?>[] {int.class, int.class, char.class}, writer,
                empty, nonempty, closeBracket);
    }

    /** JsonWriter's private stackSize. */
    public static int stackSize(JsonWriter writer) {
        return (Integer) Fields.read(JsonWriter.class, "stackSize", writer);
    }

    public static void setStackSize(JsonWriter writer, int size) {
        Fields.write(JsonWriter.class, "stackSize", writer, size);
    }

    /** JsonWriter's private scope stack. */
    public static int[] stack(JsonWriter writer) {
        return (int[]) Fields.read(JsonWriter.class, "stack", writer);
    }

    public static void setStack(JsonWriter writer, int[] stack) {
        Fields.write(JsonWriter.class, "stack", writer, stack);
    }

    /** JsonWriter's private out. */
    public static Writer out(JsonWriter writer) {
        return (Writer) Fields.read(JsonWriter.class, "out", writer);
    }

    /** new JsonReflectionObjectSerializer(maxDepth) (package-private); R8 gave the merged constructor a second argument. */
    public static JsonReflectionObjectSerializer reflectionSerializer(int maxDepth, int unused) {
        return (JsonReflectionObjectSerializer) Methods.construct("io.sentry.JsonReflectionObjectSerializer",
                new Class<?>[] {int.class}, maxDepth);
    }

    /** RealRoutePlanner's private connectionUser: the call whose connection it plans. */
    public static ConnectionUser connectionUser(RoutePlanner planner) {
        return (ConnectionUser) Fields.read(planner.getClass(), "connectionUser", planner);
    }

    /** new SupportSQLiteConnection(db): the driver's connection over a SupportSQLiteDatabase. */
    public static SQLiteConnection supportConnection(SupportSQLiteDatabase db) {
        return new SupportSQLiteConnection(db);
    }

    /** SubMenuBuilder.getParentMenu(), which returns its MenuBuilder mParentMenu. */
    public static MenuBuilder parentMenu(SubMenuBuilder menu) {
        return (MenuBuilder) menu.getParentMenu();
    }

    /** BaseMenuPresenter's protected mMenu. */
    public static MenuBuilder presenterMenu(BaseMenuPresenter presenter) {
        return (MenuBuilder) Fields.read(BaseMenuPresenter.class, "mMenu", presenter);
    }

    /** CascadingMenuPopup's package-private mSubMenuHoverHandler. */
    public static Handler hoverHandler(Object popup) {
        return (Handler) Fields.read(Fields.type(CASCADING_POPUP), "mSubMenuHoverHandler", popup);
    }

    /** CascadingMenuPopup's package-private mShowingMenus (CascadingMenuInfo entries). */
    public static List<?> showingMenus(Object popup) {
        return (List<?>) Fields.read(Fields.type(CASCADING_POPUP), "mShowingMenus", popup);
    }

    /** CascadingMenuInfo's menu. */
    public static MenuBuilder shownMenu(Object info) {
        return (MenuBuilder) Fields.read(Fields.type(CASCADING_POPUP + "$CascadingMenuInfo"), "menu", info);
    }

    /** The Runnable that CascadingMenuPopup's hover listener posts: closes nextInfo's menu and opens item's submenu. Its
     *  outer instance is the popup's own hover listener; holder is the merged listener whose delegate j is the popup. */
    public static Runnable hoverOpenTask(Object holder, Object nextInfo, MenuItem item, MenuBuilder menu) {
        Object popup = ((io.sentry.f2_2) holder).j;
        Object listener = Fields.read(Fields.type(CASCADING_POPUP), "mMenuItemHoverListener", popup);
        return (Runnable) Methods.construct(CASCADING_POPUP + "$3$1", new Class<?>[] {Fields.type(CASCADING_POPUP + "$3"),
                Fields.type(CASCADING_POPUP + "$CascadingMenuInfo"), MenuItem.class, MenuBuilder.class}, listener, nextInfo,
                item, menu);
    }

    /** ActionMenuView's package-private mOnMenuItemClickListener. */
    public static ActionMenuView.OnMenuItemClickListener itemClickListener(ActionMenuView view) {
        return (ActionMenuView.OnMenuItemClickListener) Fields.read(ActionMenuView.class, "mOnMenuItemClickListener", view);
    }

    /** ActionMenuView's package-private mMenuBuilderCallback. */
    public static MenuBuilder.Callback menuBuilderCallback(ActionMenuView view) {
        return (MenuBuilder.Callback) Fields.read(ActionMenuView.class, "mMenuBuilderCallback", view);
    }

    /** Toolbar's package-private mMenuHostHelper. */
    public static MenuHostHelper menuHostHelper(Toolbar toolbar) {
        return (MenuHostHelper) Fields.read(Toolbar.class, "mMenuHostHelper", toolbar);
    }

    /** Toolbar's package-private mOnMenuItemClickListener. */
    public static Toolbar.OnMenuItemClickListener toolbarItemClickListener(Toolbar toolbar) {
        return (Toolbar.OnMenuItemClickListener) Fields.read(Toolbar.class, "mOnMenuItemClickListener", toolbar);
    }

    /** MenuHostHelper's private mMenuProviders. */
    public static CopyOnWriteArrayList<?> menuProviders(MenuHostHelper helper) {
        return (CopyOnWriteArrayList<?>) Fields.read(MenuHostHelper.class, "mMenuProviders", helper);
    }

    /** The Toolbar of Toolbar's ActionMenuView item click listener (Toolbar$1). */
    public static Toolbar outerToolbar(Object listener) {
        return (Toolbar) Fields.read(listener.getClass(), "this$0", listener);
    }

    /** The ToolbarActionBar of its Toolbar item click listener (ToolbarActionBar$2). */
    public static Object outerActionBar(Object listener) {
        return Fields.read(listener.getClass(), "this$0", listener);
    }

    /** ToolbarActionBar's package-private mWindowCallback. */
    public static Window.Callback windowCallback(Object actionBar) {
        return (Window.Callback) Fields.read(Fields.type("androidx.appcompat.app.ToolbarActionBar"), "mWindowCallback", actionBar);
    }
}
