/*
 * Dispatches one Handler2 call to one of thirty branches chosen by kind: cases 0 to 28 plus a
 * default. Target and extra are fixed at construction, and the call's argument arrives as input;
 * each branch casts these three to the types it needs. The branches cover HTTP client setup,
 * layout placement, effects that return disposal results, database inserts and updates over a
 * SqlConnection, web view and permission callbacks, semantics, and driver shutdown. Most branches
 * return Unit. Cases 2, 5, 27 and the default return a disposal result, 6 returns a holder, 12
 * returns an update count and 28 returns a Pending. Any throwable from a branch is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.lifecycle.q_2;

import app.actions.ActionAdapter;

import app.android.HandlerDispatcher;

import app.animation.AnimatedValue;
import app.animation.Config;
import app.animation.HoverTracker;
import app.animation.Interaction;
import app.animation.Pending;
import app.animation.Result;

import app.cache.CacheNode;
import app.cache.CacheRequest;
import app.cache.ResultHolder;

import app.check.Intrinsics;

import app.client.ClientSetup;

import app.codec.PlatformKey;

import app.compat.CompatUtils;

import app.coroutines.AsyncResult;
import app.coroutines.BuildersKt;
import app.coroutines.DispatcherHolder;
import app.coroutines.LaunchedJob;
import app.coroutines.StartMode;

import app.data.DataSerializer;

import app.dispatch.DefaultScheduler;
import app.dispatch.IoScheduler;

import app.events.Publisher;
import app.events.Subscriber;

import app.features.HttpClientKey;
import app.features.HttpClientLog;
import app.features.LoggingKey;
import app.features.RetryKey;

import app.function.Action;
import app.function.Handler2;

import app.graphics.LayerScope;
import app.graphics.Origins;

import app.handles.HandleState;
import app.handles.PinnedHandle;

import app.image.LoadedImage;

import app.input.PointerEvent;

import app.lang.Unit;

import app.layout.Canvas2;
import app.layout.Paint2;

import app.lifecycle.CompositionDriver;
import app.lifecycle.DriverState;
import r0.t0_2;
import app.lifecycle.ReadTracker;
import app.lifecycle.ScopeBox;
import app.lifecycle.r2_2;

import app.logging.LogSink;

import app.main.MainViewModel;
import app.main.SignedInState;
import app.main.UserState;

import app.material.Modifier2;
import app.material.ScopedController;
import app.material.SheetController;

import app.plugins.ChainedClient;
import app.plugins.ClientPlugin;

import app.reflect.PropertyRef;

import app.saveable.RegistryOwner;
import app.saveable.StateRegistry;

import app.scroll.ResultTask;

import app.selection.PointerTask;
import app.selection.StateBridge;

import app.semantics.ActionWrapper;
import app.semantics.RenderScope;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsKeys;
import app.semantics.SemanticsSetters;

import app.settings.ClientSettings;

import app.sqlite.SqlConnection;
import app.sqlite.SqlStatement;

import app.tasks.ResumeTask;

import hf.b0_2;

import app.util.DragCallback;

import app.util.collections.Callback;

import app.webview.UrlOpenTask;
import app.session.SafeAreaInsetsController;

import app.widgets.ButtonState;
import app.widgets.CombinedState;
import app.widgets.DisposableEffectResult;
import app.widgets.MediaOptions;
import app.widgets.ViewBinder;

import app.worker.trigger.ErrorReporter;
import app.worker.trigger.UpdateQuery;
import app.worker.trigger.WorkData;

import com.alsalio.core.auth.models.user.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import work.CreateTableStep;
import work.DatabaseHolder;
import work.Dependency;
import work.DependencyDao;
import work.IndexStep;
import work.MigrationStep;
import work.Preference;
import work.PreferenceDao;
import work.SystemIdInfo;
import work.WorkNameDao;
import work.WorkProgress;
import work.WorkSpecDaoHolder;

public final class TaskRunner implements Handler2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Target and extra carry different types for each kind, so a caller must pair kind with
     * matching objects, or the casts in that branch throw ClassCastException.
     */
    public TaskRunner(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object dispatch(Object input) {
        // One try wraps every branch, so checked exceptions from a branch, such as database
        // errors, escape dispatch without being wrapped.
        try {
            int kind = this.kind;
            // Stays 0 and serves as the not-granted value for the second permission check in case
            // 26.
            int notGranted = 0;
            switch (kind) {
                // Sets up an HTTP client with the given engine client and settings, in the same
                // way as the client branch of EngineConfigurer. It adds a settings-bound platform
                // handler and also installs the logging plugin.
                case 0: {
                    b0_2 client = (b0_2) target;
                    ClientSettings settings = (ClientSettings) extra;
                    ClientSetup httpClient = (ClientSetup) input;
                    Intrinsics.checkNotNull(httpClient, "$this$HttpClient");
                    EngineConfigurer engine = new EngineConfigurer(client, 0);
                    Handler2 previous = httpClient.engineBlock;
                    // The previous engine block is kept inside the chain, so earlier engine
                    // configuration still runs along with the kind-0 configurer, which sets the
                    // client on the engine.
                    httpClient.engineBlock = new ChainedClient(previous, engine, 3);
                    httpClient.install(PlatformKey.PLUGIN, new BoundHandler(0, settings));
                    httpClient.install(RetryKey.PLUGIN, new PlainHandler(0));
                    PlainHandler clientConfig = new PlainHandler(1);
                    LogSink clientLog = HttpClientLog.LOGGER;
                    httpClient.install(HttpClientKey.PLUGIN, new ClientPlugin(1, clientConfig));
                    PlainHandler loggingConfig = new PlainHandler(2);
                    LogSink loggingLog = LoggingKey.LOGGER;
                    httpClient.install(LoggingKey.PLUGIN, loggingConfig);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ViewBinder node = (ViewBinder) target;
                    Paint2 placeable = (Paint2) extra;
                    Canvas2 scope = (Canvas2) input;
                    // rtlAware chooses placeRelative, which mirrors the position in right-to-left
                    // layouts; otherwise the position is absolute. Both offsets are rounded to
                    // whole pixels first.
                    if (node.rtlAware) {
                        Canvas2.placeRelative(scope, placeable, scope.roundToPx(node.offsetX), scope.roundToPx(node.offsetY));
                    } else {
                        Canvas2.place(scope, placeable, scope.roundToPx(node.offsetX), scope.roundToPx(node.offsetY));
                    }
                    return Unit.INSTANCE;
                }
                // Attaches the options to the view when the effect starts. The returned kind-0
                // disposal result holds the same options and view, so it can undo the attachment
                // on dispose.
                case 2: {
                    MediaOptions options = (MediaOptions) target;
                    View view = (View) extra;
                    ScopeBox scope = (ScopeBox) input;
                    options.attach(view);
                    return new DisposableEffectResult(0, options, view);
                }
                case 3: {
                    LaunchedJob job = (AsyncResult) target;
                    Subscriber subscriber = (Subscriber) extra;
                    LoadedImage image = (LoadedImage) input;
                    // The job is cancelled before the image is published, so the loading job no
                    // longer runs while subscribers receive the result.
                    job.cancel(null);
                    ((Publisher) subscriber).publish(image);
                    return Unit.INSTANCE;
                }
                // Clean-up for a cache node: release any pinned handle, then complete and clear
                // the request's job. Both fields are nulled even when they were already null, so
                // calling this twice does nothing further.
                case 4: {
                    CacheNode node = (CacheNode) target;
                    CacheRequest request = (CacheRequest) extra;
                    HandleState state = (HandleState) input;
                    Unit unit = Unit.INSTANCE;
                    PinnedHandle handle = node.pinHandle;
                    if (handle != null) {
                        handle.release();
                    }
                    node.pinHandle = null;
                    LaunchedJob job = request.job;
                    if (job != null) {
                        // Completing with Unit, rather than cancelling, lets anyone awaiting the
                        // job resume normally.
                        job.complete(unit);
                    }
                    request.job = null;
                    return unit;
                }
                case 5: {
                    ResultHolder holder = (ResultHolder) target;
                    Object key = extra;
                    ScopeBox scope = (ScopeBox) input;
                    // The key is removed as soon as the effect starts; the kind-1 disposal result
                    // receives the same holder and key.
                    holder.composedKeys.remove(key);
                    return new DisposableEffectResult(1, holder, key);
                }
                case 6: {
                    StateRegistry registry = (StateRegistry) target;
                    RegistryOwner owner = (RegistryOwner) extra;
                    Map map = (Map) input;
                    return new ResultHolder(registry, map, owner);
                }
                // Runs placement of every collected placeable while the scope's isPlacing flag is
                // set. It clears the flag afterwards and then reads the state value.
                case 7: {
                    r2_2 state = (t0_2) target;
                    ArrayList placeables = (ArrayList) extra;
                    Canvas2 scope = (Canvas2) input;
                    BoundHandler placeAll = new BoundHandler(15, placeables);
                    // The flag must be true only while placeAll runs; if placeAll throws, the flag
                    // stays true because no finally block resets it.
                    scope.isPlacing = true;
                    placeAll.dispatch(scope);
                    scope.isPlacing = false;
                    state.getValue();
                    return Unit.INSTANCE;
                }
                // This and cases 9, 10, 11, 14 and 15 share one pattern: check that the connection
                // is non-null, then insert the stored entity through the dao's insertAdapter on
                // that connection.
                case 8: {
                    DependencyDao dao = (DependencyDao) target;
                    Dependency entity = (Dependency) extra;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNull(connection, "_connection");
                    dao.insertAdapter.insert(connection, entity);
                    return Unit.INSTANCE;
                }
                case 9: {
                    PreferenceDao dao = (PreferenceDao) target;
                    Preference entity = (Preference) extra;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNull(connection, "_connection");
                    dao.insertAdapter.insert(connection, entity);
                    return Unit.INSTANCE;
                }
                case 10: {
                    CreateTableStep dao = (CreateTableStep) target;
                    SystemIdInfo entity = (SystemIdInfo) extra;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNull(connection, "_connection");
                    dao.insertAdapter.insert(connection, entity);
                    return Unit.INSTANCE;
                }
                case 11: {
                    IndexStep dao = (IndexStep) target;
                    DatabaseHolder entity = (DatabaseHolder) extra;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNull(connection, "_connection");
                    dao.insertAdapter.insert(connection, entity);
                    return Unit.INSTANCE;
                }
                // Sets the state column of the workspec row whose id matches, and returns how many
                // rows the connection reports as changed: 1 when the id exists, 0 when it does
                // not.
                case 12: {
                    UpdateQuery state = (UpdateQuery) target;
                    String id = (String) extra;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNull(connection, "_connection");
                    SqlStatement statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int changes;
                    try {
                        // The state enum is stored as an integer produced by stateToInt and bound
                        // to the first placeholder; the id goes to the second.
                        statement.bindLong(1, DragCallback.stateToInt(state));
                        statement.bindText(2, id);
                        statement.step();
                        // The change count is read before the statement closes, while the
                        // connection still reflects this update.
                        changes = CompatUtils.changeCount(connection);
                    } finally {
                        // Closing in finally frees the statement even when a bind or step throws;
                        // the exception then still propagates.
                        statement.close();
                    }
                    return changes;
                }
                // Serializes the work output to bytes and writes it into the output column of the
                // matching workspec row; unlike case 12, no count is returned.
                case 13: {
                    WorkData output = (WorkData) target;
                    String id = (String) extra;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNull(connection, "_connection");
                    SqlStatement statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        WorkData empty = WorkData.EMPTY;
                        statement.bindBlob(DataSerializer.toBytes(output), 1);
                        statement.bindText(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    WorkNameDao dao = (WorkNameDao) target;
                    MigrationStep entity = (MigrationStep) extra;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNull(connection, "_connection");
                    dao.insertAdapter.insert(connection, entity);
                    return Unit.INSTANCE;
                }
                case 15: {
                    WorkSpecDaoHolder dao = (WorkSpecDaoHolder) target;
                    WorkProgress entity = (WorkProgress) extra;
                    SqlConnection connection = (SqlConnection) input;
                    Intrinsics.checkNotNull(connection, "_connection");
                    dao.insertAdapter.insert(connection, entity);
                    return Unit.INSTANCE;
                }
                // Opens a URL only for a user whose state is SignedInState with a non-null user
                // id. For any other state, or no user, nothing happens and Unit is returned.
                case 16: {
                    SafeAreaInsetsController controller = (SafeAreaInsetsController) target;
                    r2_2 userState = (r2_2) extra;
                    String url = (String) input;
                    Intrinsics.checkNotNull(url, "url");
                    // The state value is read at call time, so a sign-out before the click takes
                    // effect at once.
                    UserState value = (UserState) userState.getValue();
                    SignedInState signedIn;
                    if (value instanceof SignedInState) {
                        signedIn = (SignedInState) value;
                    } else {
                        signedIn = null;
                    }
                    Integer userId;
                    User user;
                    if (signedIn != null && (user = signedIn.user) != null) {
                        userId = user.getId();
                    } else {
                        userId = null;
                    }
                    // Only signed-in users can open the link
                    if (userId != null) {
                        int intValue = userId;
                        controller.getClass();
                        q_2 scope = controller.lifecycleOwner;
                        DefaultScheduler defaultDispatcher = DispatcherHolder.DEFAULT;
                        // The open task runs on the IO scheduler within the controller's lifecycle
                        // scope, so it is tied to that owner's lifetime rather than to this call.
                        BuildersKt.launch(scope, IoScheduler.INSTANCE, null, new UrlOpenTask(url, intValue, controller, null), 2);
                    }
                    return Unit.INSTANCE;
                }
                // When the web view is created, registers the controller's JavaScript bridge on it
                // under a fixed interface name, then publishes the view to both the state holder
                // and the controller.
                case 17: {
                    SafeAreaInsetsController controller = (SafeAreaInsetsController) target;
                    t0_2 webViewState = (t0_2) extra;
                    WebView view = (WebView) input;
                    Intrinsics.checkNotNull(view, "webView");
                    // Registering the interface here, before the view is stored, means any page
                    // later loaded into the view can reach the bridge.
                    view.addJavascriptInterface(controller.javascriptBridge, "euria");
                    webViewState.setValue(view);
                    controller.webView = view;
                    return Unit.INSTANCE;
                }
                // Delivers the picked file URIs to the web view's pending file callback as a Uri
                // array, then hides the picker.
                case 18: {
                    ValueCallback callback = (ValueCallback) target;
                    MainViewModel viewModel = (MainViewModel) extra;
                    Collection uris = (List) input;
                    Intrinsics.checkNotNull(uris, "uris");
                    // The callback may be null when no file request is pending; the picker is
                    // still hidden in that case.
                    if (callback != null) {
                        callback.onReceiveValue(uris.toArray(new Uri[0]));
                    }
                    // Resetting the flag on every path, including an empty list, keeps the picker
                    // from staying open.
                    viewModel.showFilePicker.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                case 19: {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) target;
                    ResumeTask task = (ResumeTask) extra;
                    Throwable cause = (Throwable) input;
                    // Runs on cancellation or completion: it removes the pending resume task from
                    // the handler. The cause is not inspected.
                    dispatcher.handler.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
                case 20: {
                    String description = (String) target;
                    Action onClick = (Action) extra;
                    RenderScope semantics = (RenderScope) input;
                    PropertyRef[] properties = SemanticsSetters.PROPERTIES;
                    SemanticsKey traversalIndex = SemanticsKeys.TRAVERSAL_INDEX;
                    PropertyRef property = SemanticsSetters.PROPERTIES[11];
                    // A traversal index of 1.0 orders this node after siblings with the default
                    // index in accessibility traversal.
                    semantics.set(traversalIndex, 1.0F);
                    SemanticsSetters.setContentDescription(semantics, description);
                    // The click action is wrapped with no label, so accessibility services see an
                    // unlabelled click that runs onClick.
                    ActionAdapter adapter = new ActionAdapter(9, onClick);
                    semantics.set(SemanticsActions.ON_CLICK, new ActionWrapper(null, adapter));
                    return Unit.INSTANCE;
                }
                // Scales the sheet layer by the animated progress and pins the transform origin to
                // the sheet's top edge, measured relative to the layer height.
                case 21: {
                    SheetController sheet = (SheetController) target;
                    AnimatedValue progress = (AnimatedValue) extra;
                    LayerScope layer = (LayerScope) input;
                    float offset = sheet.dragState.offset.floatValue();
                    // Height is packed into the low 32 bits of the size
                    float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
                    // The NaN and zero checks skip the transform when the drag offset or the size
                    // is not yet known, which also prevents dividing by zero.
                    if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
                        float floatValue = ((Number) progress.getValue()).floatValue();
                        layer.setScaleX(Modifier2.scaleX(layer, floatValue));
                        layer.setScaleY(Modifier2.scaleY(layer, floatValue));
                        // The y origin is (offset + height) / height. For example, offset -100 and
                        // height 400 give 300 / 400 = 0.75, so scaling pivots three quarters of
                        // the way down the layer, centred horizontally.
                        layer.setTransformOrigin(Origins.of(0.5F, (offset + height) / height));
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    StateBridge bridge = (StateBridge) target;
                    ButtonState first = (ButtonState) extra;
                    ButtonState second = (ButtonState) input;
                    // Both button states are combined into one value so observers of current see
                    // them change together.
                    CombinedState combined = new CombinedState(first, second);
                    bridge.current.setValue(combined);
                    return Unit.INSTANCE;
                }
                case 23: {
                    ke.b0_2 scope = (ke.b0_2) target;
                    ScopedController controller = (ScopedController) extra;
                    PointerEvent event = (PointerEvent) input;
                    // Each pointer event starts its own coroutine in the given scope to handle the
                    // event with the controller.
                    BuildersKt.launch(scope, null, null, new PointerTask(event, controller, null, 0), 3);
                    return Unit.INSTANCE;
                }
                case 24: {
                    ReadTracker tracker = (ReadTracker) target;
                    Callback callback = (Callback) extra;
                    // The read is recorded before the optional callback runs, so the tracker sees
                    // every value even when no callback is set.
                    tracker.recordRead(input);
                    if (callback != null) {
                        callback.accept(input);
                    }
                    return Unit.INSTANCE;
                }
                // Runs when the driver's work ends: it stores a combined close cause and moves the
                // state to ShutDown.
                case 25: {
                    CompositionDriver driver = (CompositionDriver) target;
                    Throwable cause = (Throwable) extra;
                    Throwable error = (Throwable) input;
                    // Holding the driver lock makes the cause and the state change appear together
                    // to other code that locks it.
                    synchronized (driver.lock) {
                        if (cause != null) {
                            if (error != null) {
                                // A cancellation error is dropped rather than attached. For
                                // example, with a stored cause and a CancellationException as
                                // error, only the cause is kept.
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                // Any other error is added to the stored cause as a suppressed
                                // exception, so neither is lost.
                                if (error != null) {
                                    cause.addSuppressed(error);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        // With no stored cause, closeCause becomes null even if an error arrived.
                        driver.closeCause = cause;
                        // ShutDown replaces whatever state the driver held before.
                        driver.state.setValue(DriverState.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
                // Handles a web page's request for media permissions by checking the app's two
                // audio permissions.
                case 26: {
                    SafeAreaInsetsController controller = (SafeAreaInsetsController) target;
                    Handler2 onResult = (Handler2) extra;
                    PermissionRequest request = (PermissionRequest) input;
                    Intrinsics.checkNotNull(request, "permissionRequest");
                    // A result of 0 is PackageManager.PERMISSION_GRANTED. Each check becomes 1
                    // when granted and 0 otherwise.
                    int recordAudio = CompatUtils.checkSelfPermission(controller.context, "android.permission.RECORD_AUDIO") == 0 ? 1 : 0;
                    int modifyAudio = CompatUtils.checkSelfPermission(controller.context, "android.permission.MODIFY_AUDIO_SETTINGS") == 0 ? 1 : notGranted;
                    // Grant directly only when both audio permissions are already held
                    if (recordAudio != 0 && modifyAudio != 0) {
                        // Grants every resource the page asked for, then calls onResult with null
                        // to signal that no app-level request is needed.
                        request.grant(request.getResources());
                        onResult.dispatch(null);
                    } else {
                        // Otherwise the request is passed on, so onResult can ask the user and
                        // grant or deny it later.
                        onResult.dispatch(request);
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    HoverTracker tracker = (HoverTracker) target;
                    Interaction interaction = (Interaction) extra;
                    ScopeBox scope = (ScopeBox) input;
                    // tryEmit does not suspend; if the flow cannot accept the interaction now, it
                    // is dropped without error.
                    tracker.interactions.tryEmit(interaction);
                    tracker.hovered.setValue(Boolean.TRUE);
                    // The kind-4 disposal result receives the same tracker and interaction, so it
                    // can undo the hover on dispose.
                    return new DisposableEffectResult(4, tracker, interaction);
                }
                case 28: {
                    ke.b0_2 scope = (ke.b0_2) target;
                    Result result = (Result) extra;
                    ScopeBox effectScope = (ScopeBox) input;
                    // UNDISPATCHED runs the task at once on the current thread until its first
                    // suspension, before this effect returns.
                    BuildersKt.launch(scope, null, StartMode.UNDISPATCHED, new ResultTask(result, null), 1);
                    // A fresh Pending is returned as this effect's result; the launched task is
                    // not kept here.
                    return new Pending();
                }
                // Covers kind 29 and any unlisted kind. It registers the config with the result
                // and returns a kind-7 disposal result that holds both.
                default: {
                    Result result = (Result) target;
                    Config config = (Config) extra;
                    ScopeBox scope = (ScopeBox) input;
                    result.configs.add(config);
                    return new DisposableEffectResult(7, result, config);
                }
            }
        } catch (Throwable thrown) {
            // The generic cast in sneakyThrow lets the caught throwable leave dispatch as-is,
            // including checked exceptions and Errors.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
