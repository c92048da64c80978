/*
 * Packs many unrelated single-argument functions into one Function1, with caseId picking the
 * branch that invoke runs. Branches 0 and 1 query and update the workspec table on a given
 * SqlConnection. Branches 2 to 15 convert values, set up JSON or option objects, build
 * interceptors and test characters. Branches 16 to 25 and the default set up an HTTP client plugin
 * by reading its pluginConfig and registering hooks on the PluginBuilder, while branches 26 to 28
 * reshape, filter or cast a value. Callers must pair each caseId with the argument type that
 * branch expects.
 */
package work;

import app.codec.CodecRunner;
import app.codec.CodecSettings;
import app.codec.SuspendLambdaRunner;
import app.compose.stream.StreamItem;
import app.fonts.compat.BlobSerializer;
import app.main.Mode;
import app.main.SuspendWorker;
import httpclient.HookInstaller;
import httpclient.PluginBuilder;
import app.ui.sheet.DelayProvider;
import app.worker.trigger.BackoffPolicy;
import app.worker.trigger.CharsetNames;
import app.worker.trigger.Constraints;
import app.worker.trigger.Data;
import app.worker.trigger.OutOfQuotaPolicy;
import app.worker.trigger.UpdateQuery;

import auth.AuthInterceptor;
import auth.RefreshInterceptor;
import auth.TokenListener;

import backoff.BackoffStrategy;

import callbacks.DragCallback;

import collections.CollectionExtensions;
import collections.EmptyLists;

import core.AppContext;

import counters.UpdateCounter;

import defaults.Defaults;

import filetree.FileNode;

import hooks.HookLambda;
import hooks.Marker;

import httpclient.AcceptCharsetHook;
import httpclient.AttributeKeys;
import httpclient.CharsetHook;
import httpclient.CharsetSettings;
import httpclient.ContentHook;
import httpclient.DefaultHook;
import httpclient.HeaderHook;
import httpclient.LoggerProvider;
import httpclient.ResponseValidator;
import httpclient.RetryBuilder;
import httpclient.RetryConfig;
import httpclient.RetryHandler;
import httpclient.RetryHook;
import httpclient.SortKeyLambda;
import httpclient.TimeoutValue;
import httpclient.ValidatorBuilder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import json.JsonConfig;

import keys.Keys;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import net.garrobex.TimeoutHook;

import nodes.Node;

import options.ClientConfig;
import options.Options;

import shared.ClientLambda;

import sql.SqlConnection;
import sql.SqlStatement;

import strings.StringFormatter;

import text.CharsetDefaults;
import text.MatchHolder;
import text.StringUtils;

public final class SwitchLambda implements Function1 {
    /**
     * Fixed at construction and never reassigned; it alone decides which branch invoke runs, so
     * one instance always behaves the same way.
     */
    public final int caseId;

    public SwitchLambda(int i) {
        this.caseId = i;
    }

    /**
     * The sentinel argument is not read; this constructor always selects branch 17, the
     * response-validator setup.
     */
    public SwitchLambda(Marker sentinel) {
        this.caseId = 17;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                SqlConnection _connection = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Selects rows with state 0, oldest last_enqueue_time first, up to the bound
                // limit. Columns are then read by name rather than position, so the column order
                // of SELECT * does not matter.
                String sql = "SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?";
                SqlStatement _stmt = _connection.prepare(sql);
                try {
                    // Binds the LIMIT placeholder, so one call returns at most 200 rows.
                    _stmt.bindLong(1, 200L);
                    // Column positions are resolved once, by name, before the loop and reused for
                    // every row.
                    int _columnIndexOfId = AppContext.columnIndex(_stmt, "id");
                    int _columnIndexOfState = AppContext.columnIndex(_stmt, "state");
                    int _columnIndexOfWorkerClassName = AppContext.columnIndex(_stmt, "worker_class_name");
                    int _columnIndexOfInputMergerClassName = AppContext.columnIndex(_stmt, "input_merger_class_name");
                    int _columnIndexOfInput = AppContext.columnIndex(_stmt, "input");
                    int _columnIndexOfOutput = AppContext.columnIndex(_stmt, "output");
                    int _columnIndexOfInitialDelay = AppContext.columnIndex(_stmt, "initial_delay");
                    int _columnIndexOfIntervalDuration = AppContext.columnIndex(_stmt, "interval_duration");
                    int _columnIndexOfFlexDuration = AppContext.columnIndex(_stmt, "flex_duration");
                    int _columnIndexOfRunAttemptCount = AppContext.columnIndex(_stmt, "run_attempt_count");
                    int _columnIndexOfBackoffPolicy = AppContext.columnIndex(_stmt, "backoff_policy");
                    int _columnIndexOfBackoffDelayDuration = AppContext.columnIndex(_stmt, "backoff_delay_duration");
                    int _columnIndexOfLastEnqueueTime = AppContext.columnIndex(_stmt, "last_enqueue_time");
                    int _columnIndexOfMinimumRetentionDuration = AppContext.columnIndex(_stmt, "minimum_retention_duration");
                    int _columnIndexOfScheduleRequestedAt = AppContext.columnIndex(_stmt, "schedule_requested_at");
                    int _columnIndexOfRunInForeground = AppContext.columnIndex(_stmt, "run_in_foreground");
                    int _columnIndexOfOutOfQuotaPolicy = AppContext.columnIndex(_stmt, "out_of_quota_policy");
                    int _columnIndexOfPeriodCount = AppContext.columnIndex(_stmt, "period_count");
                    int _columnIndexOfGeneration = AppContext.columnIndex(_stmt, "generation");
                    int _columnIndexOfNextScheduleTimeOverride = AppContext.columnIndex(_stmt, "next_schedule_time_override");
                    int _columnIndexOfNextScheduleTimeOverrideGeneration = AppContext.columnIndex(_stmt, "next_schedule_time_override_generation");
                    int _columnIndexOfStopReason = AppContext.columnIndex(_stmt, "stop_reason");
                    int _columnIndexOfTraceTag = AppContext.columnIndex(_stmt, "trace_tag");
                    int _columnIndexOfBackoffOnSystemInterruptions = AppContext.columnIndex(_stmt, "backoff_on_system_interruptions");
                    int _columnIndexOfRequiredNetworkType = AppContext.columnIndex(_stmt, "required_network_type");
                    int _columnIndexOfRequiredNetworkRequest = AppContext.columnIndex(_stmt, "required_network_request");
                    int _columnIndexOfRequiresCharging = AppContext.columnIndex(_stmt, "requires_charging");
                    int _columnIndexOfRequiresDeviceIdle = AppContext.columnIndex(_stmt, "requires_device_idle");
                    int _columnIndexOfRequiresBatteryNotLow = AppContext.columnIndex(_stmt, "requires_battery_not_low");
                    int _columnIndexOfRequiresStorageNotLow = AppContext.columnIndex(_stmt, "requires_storage_not_low");
                    int _columnIndexOfTriggerContentUpdateDelay = AppContext.columnIndex(_stmt, "trigger_content_update_delay");
                    int _columnIndexOfTriggerMaxContentDelay = AppContext.columnIndex(_stmt, "trigger_max_content_delay");
                    int _columnIndexOfContentUriTriggers = AppContext.columnIndex(_stmt, "content_uri_triggers");
                    ArrayList arrayList = new ArrayList();
                    // Each step advances to the next row; when no row matches, the loop never runs
                    // and an empty list is returned, not null.
                    while (_stmt.step()) {
                        String id = _stmt.getText(_columnIndexOfId);
                        // Integer codes for state, backoff policy, out-of-quota policy and network
                        // type become objects through DragCallback helpers, and blob columns go
                        // through BlobSerializer or DragCallback.
                        UpdateQuery state = DragCallback.toState((int) _stmt.getLong(_columnIndexOfState));
                        String workerClassName = _stmt.getText(_columnIndexOfWorkerClassName);
                        String inputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName);
                        byte[] blob = _stmt.getBlob(_columnIndexOfInput);
                        Data companion = Data.EMPTY;
                        Data input = BlobSerializer.deserialize(blob);
                        Data output = BlobSerializer.deserialize(_stmt.getBlob(_columnIndexOfOutput));
                        long initialDelay = _stmt.getLong(_columnIndexOfInitialDelay);
                        long intervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration);
                        long flexDuration = _stmt.getLong(_columnIndexOfFlexDuration);
                        // Each (int) cast keeps only the low 32 bits of the stored long.
                        int runAttemptCount = (int) _stmt.getLong(_columnIndexOfRunAttemptCount);
                        BackoffPolicy backoffPolicy = DragCallback.toBackoffPolicy((int) _stmt.getLong(_columnIndexOfBackoffPolicy));
                        long backoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration);
                        long lastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime);
                        long minimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                        long scheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt);
                        boolean runInForeground = true;
                        // Only a stored 0 gives false; any other value, such as 1 or 2, leaves
                        // runInForeground true.
                        if (((int) _stmt.getLong(_columnIndexOfRunInForeground)) == 0) {
                            runInForeground = false;
                        }
                        OutOfQuotaPolicy outOfQuotaPolicy = DragCallback.toOutOfQuotaPolicy((int) _stmt.getLong(_columnIndexOfOutOfQuotaPolicy));
                        int periodCount = (int) _stmt.getLong(_columnIndexOfPeriodCount);
                        int generation = (int) _stmt.getLong(_columnIndexOfGeneration);
                        long nextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                        int nextScheduleTimeOverrideGeneration = (int) _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration);
                        int stopReason = (int) _stmt.getLong(_columnIndexOfStopReason);
                        // trace_tag and backoff_on_system_interruptions are the only columns in
                        // this branch checked for SQL NULL, which becomes Java null rather than a
                        // default value.
                        String traceTag = _stmt.isNull(_columnIndexOfTraceTag) ? null : _stmt.getText(_columnIndexOfTraceTag);
                        Integer backoffOnSystemInterruptionsValue = _stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions));
                        // Three-valued result: NULL stays null, 0 becomes FALSE, and any other
                        // integer becomes TRUE.
                        Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue == null ? null : Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0);
                        // Constraints takes nine arguments built from the requirement columns;
                        // each requires_* flag uses the same non-zero-is-true rule as
                        // run_in_foreground.
                        Constraints constraints = new Constraints(DragCallback.toNetworkRequest(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest)), DragCallback.toNetworkType((int) _stmt.getLong(_columnIndexOfRequiredNetworkType)), ((int) _stmt.getLong(_columnIndexOfRequiresCharging)) != 0, ((int) _stmt.getLong(_columnIndexOfRequiresDeviceIdle)) != 0, ((int) _stmt.getLong(_columnIndexOfRequiresBatteryNotLow)) != 0, ((int) _stmt.getLong(_columnIndexOfRequiresStorageNotLow)) != 0, _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay), _stmt.getLong(_columnIndexOfTriggerMaxContentDelay), DragCallback.toContentUriTriggers(_stmt.getBlob(_columnIndexOfContentUriTriggers)));
                        // One IndexStep per row, appended in query order, so the list keeps the
                        // oldest-enqueued-first ordering.
                        arrayList.add(new IndexStep(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement both on the normal return and when
                    // converting a row throws.
                    _stmt.close();
                }
            }
            case 1: {
                SqlConnection _connection = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Sets schedule_requested_at to -1 on every row whose state is outside 2, 3 and 5;
                // rows in those states keep their value.
                String sql = "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
                SqlStatement stmt = _connection.prepare(sql);
                try {
                    // A single step runs the UPDATE. The returned number comes from
                    // UpdateCounter.count on the same connection, read before the statement is
                    // closed.
                    stmt.step();
                    return Integer.valueOf(UpdateCounter.count(_connection));
                } finally {
                    stmt.close();
                }
            }
            case 2: {
                Mode it = (Mode) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds the result from the mode's enum name placed between two single-quote
                // strings through StringFormatter.format.
                return StringFormatter.format("'", it.name(), "'");
            }
            case 3:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument must be non-null but is otherwise ignored; each call returns
                // whatever Defaults.DEFAULT.create() produces.
                return Defaults.DEFAULT.create();
            case 4:
                // A null test: null gives TRUE, and any other value of any type gives FALSE.
                return Boolean.valueOf((obj != null ? false : true));
            case 5: {
                JsonConfig Json = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                // Turns three JSON flags on and nullsFlag off on the receiver in place; the result
                // is Unit, not the config.
                Json.strictFlag = true;
                Json.prettyFlag = true;
                Json.defaultsFlag = true;
                Json.nullsFlag = false;
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                Options options = (Options) obj;
                Intrinsics.checkNotNullParameter(options, "<this>");
                // Changes the given Options in place: strictMode and verbose off, enabled on.
                options.strictMode = false;
                options.verbose = false;
                options.enabled = true;
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                ClientConfig receiver = (ClientConfig) obj;
                Intrinsics.checkNotNullParameter(receiver, "it");
                // Only the null check runs; the config is left unchanged.
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 8: {
                TokenListener tokenInterceptorListener = (TokenListener) obj;
                Intrinsics.checkNotNullParameter(tokenInterceptorListener, "tokenInterceptorListener");
                // Each call builds a new AuthInterceptor around the listener; branch 9 does the
                // same with RefreshInterceptor.
                return new AuthInterceptor(tokenInterceptorListener);
            }
            case 9: {
                TokenListener tokenInterceptorListener = (TokenListener) obj;
                Intrinsics.checkNotNullParameter(tokenInterceptorListener, "tokenInterceptorListener");
                return new RefreshInterceptor(tokenInterceptorListener);
            }
            case 10:
                // Branches 10 and 11 run the same '-' test, and 13 and 14 the same ':' test. Each
                // unboxes a Character, so a null argument throws NullPointerException.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 11:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 12: {
                char ch = ((Character) obj).charValue();
                // Matches the letter T in either case and nothing else.
                return Boolean.valueOf(ch == 'T' || ch == 't');
            }
            case 13:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 14:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 15:
                // ':' is the code point right after '9', so this range accepts exactly '0' to '9':
                // '5' gives TRUE, while ':' and 'a' give FALSE.
                return Boolean.valueOf(('0' <= (char) ((Character) obj).charValue() && (char) ((Character) obj).charValue() < ':'));
            case 16: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                // Registers two hooks, a DefaultHook under BODY_KEY and a ClientLambda under
                // RETRY_KEY, and reads no plugin config.
                pluginBuilder.addHook(AttributeKeys.BODY_KEY, new DefaultHook(3, null));
                pluginBuilder.addHook(AttributeKeys.RETRY_KEY, new ClientLambda(2, null, 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 17: {
                ValidatorBuilder HttpResponseValidator = (ValidatorBuilder) obj;
                Intrinsics.checkNotNullParameter(HttpResponseValidator, "$this$HttpResponseValidator");
                // Turns off expectSuccess and appends one ResponseValidator after any validators
                // already in the list.
                HttpResponseValidator.expectSuccess = false;
                ResponseValidator responseValidator = new ResponseValidator(2, null);
                HttpResponseValidator.validators.add(responseValidator);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 18: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                // Stores a HookLambda in the client's attribute map under Keys.ATTRIBUTE instead
                // of registering a hook.
                pluginBuilder.client.attributes.put(Keys.ATTRIBUTE, new HookLambda(3, null));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 19: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                // Registers no hooks; installing this plugin only logs the warning through
                // LoggerProvider.
                LoggerProvider.get().warn("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.");
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 20: {
                PluginBuilder createApplicationPlugin = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(createApplicationPlugin, "$this$createClientPlugin");
                ValidatorBuilder config = (ValidatorBuilder) createApplicationPlugin.pluginConfig;
                // The validator and error-handler lists are taken through
                // CollectionExtensions.copyOf at install time. expectSuccess is a boolean read
                // once here, so later changes to the config do not reach SuspendWorker.
                List validators = CollectionExtensions.copyOf(config.validators);
                List errorHandlers = CollectionExtensions.copyOf(config.errorHandlers);
                boolean expectSuccess = config.expectSuccess;
                createApplicationPlugin.addHook(HookInstaller.SECOND_HOOK, new SuspendWorker(expectSuccess, null));
                createApplicationPlugin.addHook(HookInstaller.PLUGIN_HOOK, new HeaderHook(validators, null, 0));
                // The same error handlers back two ContentHooks that differ only in their last
                // argument, 0 and 1, one under CHARSET_KEY and one under CHARSET_REQUEST_KEY.
                createApplicationPlugin.addHook(AttributeKeys.CHARSET_KEY, new ContentHook(errorHandlers, null, 0));
                createApplicationPlugin.addHook(AttributeKeys.CHARSET_REQUEST_KEY, new ContentHook(errorHandlers, null, 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 21: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                CharsetSettings charsetSettings = (CharsetSettings) pluginBuilder.pluginConfig;
                // qualities maps a charset to its quality, and charsets holds the charsets
                // configured without one; both are read from the plugin's CharsetSettings.
                LinkedHashMap qualities = charsetSettings.qualities;
                LinkedHashSet charsets = charsetSettings.charsets;
                Intrinsics.checkNotNullParameter(qualities, "<this>");
                // Copies the quality map into (charset, quality) pairs in map iteration order. An
                // empty map keeps EmptyLists.EMPTY, a single entry goes through
                // DragCallback.listOf, and two or more fill an ArrayList presized to the map.
                List qualityList = EmptyLists.EMPTY;
                if (qualities.size() != 0) {
                    Iterator iterator = qualities.entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (!iterator.hasNext()) {
                            Pair pair = new Pair(entry.getKey(), entry.getValue());
                            qualityList = DragCallback.listOf(pair);
                        } else {
                            ArrayList pairs = new ArrayList(qualities.size());
                            qualityList = pairs;
                            Pair firstPair = new Pair(entry.getKey(), entry.getValue());
                            pairs.add(firstPair);
                            do {
                                Map.Entry nextEntry = (Map.Entry) iterator.next();
                                Pair nextPair = new Pair(nextEntry.getKey(), nextEntry.getValue());
                                pairs.add(nextPair);
                            } while (iterator.hasNext());
                        }
                    }
                }
                // Qualified pairs and unqualified charsets are ordered by two different
                // SortKeyLambda comparators, selected by 1 and 0. That order sets both the header
                // order and which charset is picked first below.
                List sortedQualityList = CollectionExtensions.sortedWith(qualityList, new SortKeyLambda(1));
                Charset defaultCharset = charsetSettings.defaultCharset;
                ArrayList unqualifiedCharsets = new ArrayList();
                // A charset present in both collections counts as qualified only, so it appears
                // once in the header, with its q value.
                for (Object element : charsets) {
                    if (!qualities.containsKey((Charset) element)) {
                        unqualifiedCharsets.add(element);
                    }
                }
                List sortedCharsets = CollectionExtensions.sortedWith(unqualifiedCharsets, new SortKeyLambda(0));
                String acceptCharsetHeader = null;
                // The header is only sent when some charset other than the default one is configured.
                boolean onlyDefaultCharsets = true;
                // Scans the configured charsets first, and the quality keys only when every
                // configured charset equals CharsetDefaults.DEFAULT. If both are empty, the flag
                // stays true and the header stays null.
                if (!charsets.isEmpty()) {
                    Iterator charsetIterator = charsets.iterator();
                    while (true) {
                        if (!charsetIterator.hasNext()) {
                            break;
                        } else if (!Intrinsics.areEqual((Charset) charsetIterator.next(), CharsetDefaults.DEFAULT)) {
                            onlyDefaultCharsets = false;
                            break;
                        }
                    }
                }
                if (onlyDefaultCharsets) {
                    Iterable qualityCharsets = qualities.keySet();
                    if (!(qualityCharsets instanceof Collection) || !((Collection) qualityCharsets).isEmpty()) {
                        Iterator keyIterator = qualityCharsets.iterator();
                        while (true) {
                            if (!keyIterator.hasNext()) {
                                break;
                            } else if (!Intrinsics.areEqual((Charset) keyIterator.next(), CharsetDefaults.DEFAULT)) {
                                onlyDefaultCharsets = false;
                                break;
                            }
                        }
                    }
                }
                if (!onlyDefaultCharsets) {
                    StringBuilder acceptCharsets = new StringBuilder();
                    // Unqualified charsets come first, comma-joined, then each qualified charset
                    // with ;q= appended. For charsets {A} and qualities {B: 0.5}, the header is
                    // describe(A),describe(B);q=0.5.
                    for (Charset charset : (List<Charset>) sortedCharsets) {
                        if (acceptCharsets.length() > 0) {
                            acceptCharsets.append(",");
                        }
                        acceptCharsets.append(CharsetNames.describe(charset));
                    }
                    for (Pair qualityPair : (List<Pair>) sortedQualityList) {
                        Charset qualityCharset = (Charset) qualityPair.getFirst();
                        float quality = ((Number) qualityPair.getSecond()).floatValue();
                        if (acceptCharsets.length() > 0) {
                            acceptCharsets.append(",");
                        }
                        // Rejects qualities outside 0 to 1 with IllegalStateException. NaN fails
                        // too, because every comparison with NaN is false.
                        if (!(quality >= 0.0d && quality <= 1.0d)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        // The quality is scaled by 100, turned into an int by
                        // AppContext.roundToInt and divided by 100.0, so at most two decimals
                        // remain: if 33.3 maps to 33, the text written is q=0.33.
                        double q = (AppContext.roundToInt(100 * quality)) / 100.0d;
                        acceptCharsets.append(CharsetNames.describe(qualityCharset) + ";q=" + q);
                    }
                    acceptCharsetHeader = acceptCharsets.toString();
                }
                // The charset given to the response hook is the first sorted unqualified charset,
                // else the first sorted qualified one, else CharsetDefaults.DEFAULT.
                Charset firstCharset = (Charset) CollectionExtensions.firstOrNull(sortedCharsets);
                if (firstCharset == null) {
                    Pair firstQuality = (Pair) CollectionExtensions.firstOrNull(sortedQualityList);
                    Charset pairCharset = firstQuality == null ? null : (Charset) firstQuality.getFirst();
                    firstCharset = pairCharset == null ? CharsetDefaults.DEFAULT : pairCharset;
                }
                // The hook receives a null header whenever the scans above found only the default
                // charset.
                pluginBuilder.addHook(AttributeKeys.CHARSET_RESPONSE_KEY, new AcceptCharsetHook(acceptCharsetHeader, firstCharset, null, 0));
                // The configured defaultCharset goes to a separate CharsetHook and plays no part
                // in building the header.
                pluginBuilder.addHook(HookInstaller.FOURTH_HOOK, new CharsetHook(defaultCharset, null));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 22: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                // Passes the builder itself to the HookLambda registered under PLUGIN_HOOK.
                pluginBuilder.addHook(HookInstaller.PLUGIN_HOOK, new HookLambda(pluginBuilder, null, 3));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 23: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                // Passes the builder itself to the HeaderHook registered under TIMEOUT_KEY.
                pluginBuilder.addHook(AttributeKeys.TIMEOUT_KEY, new HeaderHook(pluginBuilder, null, 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 24: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                RetryBuilder retrySettings = (RetryBuilder) pluginBuilder.pluginConfig;
                // shouldRetry, shouldRetryOnException and delayMillis must all be set on the
                // RetryBuilder before this runs. They are checked in that order, so the first
                // unset one is the property named in the thrown
                // UninitializedPropertyAccessException.
                Function3 uiDispatcher = retrySettings.shouldRetry;
                if (uiDispatcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shouldRetry");
                    throw null;
                }
                Function3 shouldRetryOnException = retrySettings.shouldRetryOnException;
                if (shouldRetryOnException == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shouldRetryOnException");
                    throw null;
                }
                DelayProvider delayProvider = retrySettings.delayMillis;
                if (delayProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("delayMillis");
                    throw null;
                }
                RetryConfig retryConfig = retrySettings.retryConfig;
                // maxRetries, retryConfig and backoffStrategy are read without checks, so whatever
                // values they hold, null included for the objects, are passed on.
                int maxRetries = retrySettings.maxRetries;
                BackoffStrategy backoffStrategy = retrySettings.backoffStrategy;
                RetryHook retryHook = new RetryHook(maxRetries, null);
                // The same maxRetries goes to both hooks: RetryHook under FIRST_HOOK, and
                // RetryHandler, which also gets the builder, under PLUGIN_HOOK.
                pluginBuilder.addHook(HookInstaller.FIRST_HOOK, retryHook);
                pluginBuilder.addHook(HookInstaller.PLUGIN_HOOK, new RetryHandler(uiDispatcher, shouldRetryOnException, maxRetries, delayProvider, backoffStrategy, pluginBuilder, retryConfig, null));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 25: {
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                TimeoutValue timeouts = (TimeoutValue) pluginBuilder.pluginConfig;
                // Each timeout is a boxed Long and may be null; all three are passed to
                // TimeoutHook unchanged, with no defaults applied here.
                Long requestTimeoutMillis = timeouts.requestTimeoutMillis;
                Long connectTimeoutMillis = timeouts.connectTimeoutMillis;
                Long socketTimeoutMillis = timeouts.socketTimeoutMillis;
                pluginBuilder.addHook(HookInstaller.PLUGIN_HOOK, new TimeoutHook(requestTimeoutMillis, connectTimeoutMillis, socketTimeoutMillis, null));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 26: {
                MatchHolder match = (MatchHolder) obj;
                Intrinsics.checkNotNullParameter(match, "it");
                // Takes the whole matched text, removes every underscore and upper-cases the rest.
                String group = match.matcher.group();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                String replaced = StringUtils.replace(group, "_", "");
                // Locale.ROOT keeps the upper-casing independent of the default locale; for
                // example, a match a_b becomes AB.
                String upperCase = replaced.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                return upperCase;
            }
            case 27: {
                Node element = (Node) obj;
                FileNode fileNode = null;
                // A FileNode comes back as itself; any other Node, or null, gives null because
                // instanceof is false for null.
                if (element instanceof FileNode) {
                    fileNode = (FileNode) element;
                }
                return fileNode;
            }
            case 28: {
                StreamItem item = (StreamItem) obj;
                // Only a cast: a StreamItem comes back unchanged, and any other type throws
                // ClassCastException.
                return item;
            }
            default: {
                // Reached for every caseId not listed above, negatives included; it expects a
                // PluginBuilder whose pluginConfig is a CodecSettings.
                PluginBuilder pluginBuilder = (PluginBuilder) obj;
                Intrinsics.checkNotNullParameter(pluginBuilder, "$this$createClientPlugin");
                CodecSettings codecSettings = (CodecSettings) pluginBuilder.pluginConfig;
                ArrayList registrations = codecSettings.names;
                Set excludedRoutes = codecSettings.keys;
                // Both runners get the same names list and keys set, so they see the same
                // registrations; one is registered under THIRD_HOOK and the other under
                // FOURTH_HOOK.
                SuspendLambdaRunner suspendLambdaRunner = new SuspendLambdaRunner(registrations, excludedRoutes, pluginBuilder, null);
                pluginBuilder.addHook(HookInstaller.THIRD_HOOK, suspendLambdaRunner);
                CodecRunner codecRunner = new CodecRunner(registrations, excludedRoutes, pluginBuilder, null);
                pluginBuilder.addHook(HookInstaller.FOURTH_HOOK, codecRunner);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
