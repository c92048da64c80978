/*
 * Serves as one three-argument handler whose kind picks a behaviour. Kinds 0, 1, 2 and 4 are retry
 * predicates that return a Boolean for a request and either a failure or a response. Kind 3 emits
 * the composable no-network screen: a padded full-size box holding a centred, scrollable column.
 * Any other kind only checks whether its group should run and otherwise skips it. The composable
 * kinds read change flags from the third argument and always return Unit.
 */
package unnamed;

import com.alsalio.euria.R;

import app.layout.LayoutPolicy;

import app.response.HttpCallResult;

import app.modifier.Alignments;
import app.modifier.ModifierRoot;
import app.modifier.UiModifier;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import app.features.RequestTimeout;
import app.features.RetryContext;
import app.features.RetryKey;

import app.lang.Unit;

import app.logging.LogSink;

import app.request.RequestData;
import app.request.SentRequest;

import app.timeout.ConnectTimeout;

import app.exceptions.ClosedSignal;

import app.util.content.CancellationUtils;

import app.material.Texts;

import app.text.TextFormat;

import app.lifecycle.i1_2;
import r0.q_2;
import r0.p_2;

import app.flow2.Widgets;

import app.widgets.Arrangements;
import app.widgets.BoxContext;
import app.widgets.BoxPolicies;
import app.widgets.ColumnPolicies;
import app.widgets.ColumnPolicy;
import app.widgets.Insets;
import app.widgets.Layouts;

import app.compose.AppContext;

import f2.d_2;
import f2.f_2;
import f2.e_2;
import app.node.NodeSetters;
import app.node.UiNode;

import ui.theme.ColorSchemeLocal;
import ui.theme.Dimensions;

import app.dimens.Spacing;

import app.typography.TextStyles;

import app.res.Painters;

import app.style.TextAlignment;

import app.util.DragCallback;

import app.check.Intrinsics;

import app.function.Handler3;

public final class UiDispatcher implements Handler3 {
    public final int kind;

    public UiDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The parameter names do not reflect use: each kind casts the three arguments to its own
     * types.
     */
    @Override
    public final Object invoke(Object drawCallback, Object drawRequest, Object transform) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Default answer for the predicates; it becomes true only when that kind's retry condition
        // holds.
        boolean z = false;
        switch (kind) {
            // Retries any failure except timeouts and cancellation.
            case 1: {
                RetryContext request = (RetryContext) drawCallback;
                RequestData response = (RequestData) drawRequest;
                Throwable error = (Throwable) transform;
                Intrinsics.checkNotNull(request, "$this$retryOnExceptionIf");
                Intrinsics.checkNotNull(response, "<unused var>");
                Intrinsics.checkNotNull(error, "cause");
                LogSink logger = RetryKey.LOGGER;
                // The cause is unwrapped first, so a timeout wrapped inside a cancellation is
                // still recognised as a timeout.
                Throwable mapped = CancellationUtils.unwrapCancellation(error);

                // The timeout types are tested on the unwrapped cause, but CancellationException
                // is tested on the original error. For example, a plain IOException gives true,
                // while a SocketTimeoutException gives false.
                if (!(mapped instanceof RequestTimeout) && !(mapped instanceof ConnectTimeout) && !(mapped instanceof SocketTimeoutException) && !(error instanceof CancellationException)) {
                    z = true;
                }
                return z;
            }
            // Identical to kind 0: retry on every failure except a ClosedSignal.
            case 4: {
                RetryContext request = (RetryContext) drawCallback;
                RequestData response = (RequestData) drawRequest;
                Throwable error = (Throwable) transform;
                Intrinsics.checkNotNull(request, "$this$retryOnExceptionIf");
                Intrinsics.checkNotNull(response, "<unused var>");
                Intrinsics.checkNotNull(error, "cause");
                boolean closed = error instanceof ClosedSignal;

                return !closed;
            }
            case 2: {
                RetryContext request = (RetryContext) drawCallback;
                SentRequest httpResponse = (SentRequest) drawRequest;
                HttpCallResult response = (HttpCallResult) transform;
                Intrinsics.checkNotNull(request, "$this$retryIf");
                Intrinsics.checkNotNull(httpResponse, "<unused var>");
                Intrinsics.checkNotNull(response, "response");
                // Only 500 to 599 give true. For example, 503 retries, while 404 and 200 return
                // false.
                int statusCode = response.status().code;

                // Retry on server errors
                if (statusCode >= 500 && statusCode < 600) z = true;

                return z;
            }
            case 0: {
                RetryContext request = (RetryContext) drawCallback;
                RequestData response = (RequestData) drawRequest;
                Throwable error = (Throwable) transform;
                Intrinsics.checkNotNull(request, "$this$retryOnExceptionIf");
                Intrinsics.checkNotNull(response, "<unused var>");
                Intrinsics.checkNotNull(error, "cause");
                boolean closed = error instanceof ClosedSignal;

                return !closed;
            }
            // Composes the no-network screen for the given padding. Bits of changed record whether
            // the padding differed, and they decide whether the body runs or is skipped.
            case 3: {
                Insets paddingValues = (Insets) drawCallback;
                p_2 composer = (p_2) drawRequest;
                int changed = (Integer) transform;
                Intrinsics.checkNotNull(paddingValues, "paddingValues");

                // When bits 2 and 4 are both clear, the padding's change state is still unknown.
                // It is then asked for: 4 if changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(paddingValues) ? 4 : 2;
                }

                // skip holds when, among bits 1, 2 and 16, only 2 and 16 are set. For example,
                // changed = 18 gives 18 & 19 = 18, so the body is skipped if the composer allows
                // it; changed = 22 gives 22 & 19 = 18 as well.
                boolean skip = (changed & 19) == 18;
                // Bit 1 is passed separately, and the composer decides whether to run the body.
                boolean startRestartGroup = composer.shouldExecute(changed & 1, !skip);
                if (startRestartGroup) {
                    // Full-size box holding the centered "no network" message
                    ModifierRoot column = ModifierRoot.INSTANCE;
                    // The outer box fills the available size, insets its content by the padding
                    // and centres its child.
                    UiModifier boxModifier = Layouts.padding(androidx.compose.foundation.layout.b_2.c(column, 1.0F), paddingValues);

                    LayoutPolicy rememberBoxMeasurePolicy = BoxPolicies.rememberBox(Alignments.CENTER, false);

                    // The key hash and current locals are captured before the node opens, because
                    // the setters below write them onto that node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    i1_2 currentCompositionLocalMap = composer.currentLocals();
                    UiModifier modifier = AppContext.materialize(boxModifier, composer);

                    UiNode.COMPANION.getClass();
                    f_2 constructor = NodeSetters.CONSTRUCTOR;
                    // Each startReusableNode must be matched by one endNode; this box and the
                    // column below account for the two endNode calls at the end.
                    composer.startReusableNode();
                    // A new node is created only while inserting; during recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    // The setters run in a fixed order: measure policy, locals, key hash, reuse
                    // check, modifier. The column below repeats the same sequence.
                    e_2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    q_2.set(rememberBoxMeasurePolicy, composer, setMeasurePolicy);
                    e_2 setLocals = NodeSetters.SET_LOCALS;
                    q_2.set(currentCompositionLocalMap, composer, setLocals);
                    Integer hash = hashCode;
                    e_2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
                    q_2.setKeyHash(composer, hash, setCompositeKeyHash);
                    d_2 setModifier = NodeSetters.REUSE_CHECK;
                    q_2.apply(composer, setModifier);
                    e_2 applyModifier = NodeSetters.SET_MODIFIER;
                    q_2.set(modifier, composer, applyModifier);

                    // The inner column uses the default width, fills the height and scrolls
                    // vertically, so long text can still be reached on short screens.
                    UiModifier modifier2 = Widgets.verticalScroll(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.j(column, Dimensions.defaultWidth), 1.0F), Widgets.rememberScroll(composer));
                    // The column centres its children both vertically and horizontally.
                    ColumnPolicy rememberRowMeasurePolicy = ColumnPolicies.rememberColumn(Arrangements.CENTER, Alignments.CENTER_HORIZONTALLY, composer, 54);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    i1_2 currentCompositionLocalMap2 = composer.currentLocals();
                    UiModifier modifier3 = AppContext.materialize(modifier2, composer);

                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    q_2.set(rememberRowMeasurePolicy, composer, setMeasurePolicy);
                    q_2.set(currentCompositionLocalMap2, composer, setLocals);

                    q_2.setKeyHash(composer, hashCode2, setCompositeKeyHash);

                    q_2.apply(composer, setModifier);

                    q_2.set(modifier3, composer, applyModifier);

                    // The icon has no content description, so accessibility treats it as
                    // decorative.
                    Widgets.image(Painters.load(R.drawable.circle_cloud_slash, composer), null, composer, 48, 124);
                    Layouts.spacer(androidx.compose.foundation.layout.b_2.d(column, Spacing.LARGE), composer);

                    // Title and description come from string resources and use the theme's primary
                    // and secondary text colours respectively.
                    String title = DragCallback.stringResource(R.string.noNetworkTitle, composer);
                    TextFormat titleStyle = TextStyles.TITLE;
                    Texts.text(title, null, ColorSchemeLocal.currentCustomColorScheme(composer).primaryTextColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130042);

                    Layouts.spacer(androidx.compose.foundation.layout.b_2.d(column, Spacing.SMALL), composer);

                    String description = DragCallback.stringResource(R.string.noNetworkDescription, composer);
                    TextFormat descriptionStyle = TextStyles.BODY;
                    Texts.text(description, null, ColorSchemeLocal.currentCustomColorScheme(composer).secondaryTextColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 130042);

                    // Closes the column and then the outer box, in reverse order of opening.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    // Skipping leaves the previously emitted nodes in place unchanged.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The content is empty: the group is skipped when, of bits 1 and 16, only 16 is set
            // and the composer allows it. Otherwise nothing is emitted.
            default: {
                BoxContext boxScope = (BoxContext) drawCallback;
                p_2 composer = (p_2) drawRequest;
                int changed = (Integer) transform;
                Intrinsics.checkNotNull(boxScope, "<this>");
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
