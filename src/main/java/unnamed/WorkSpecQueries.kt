package unnamed

import android.content.Context
import b0.i2_2
import app.tasks.h0_2
import cf.q_2
import d0.t_2
import df.y_2
import app.cache.y0_2
import work.p_2
import jc.n0_2
import jc.r_2
import app.net.http.RequestHeaders
import app.accounts3.ExternalAccount
import app.worker.trigger.h_2
import z5.s_2

/**
 * Bundles several small functions; [kind] selects which one [invoke] runs.
 */
class WorkSpecQueries(val kind: Int) : (Any?) -> Any? {
	constructor(kind: Int, source: d0.n_2) : this(15)

	constructor(owner: h0_2) : this(7)

	override fun invoke(argument: Any?): Any? {
		return when (this.kind) {
			0 -> {
				argument as n0_2;
				argument.f = 3;
				argument.a(-1, UiDispatcher(0));

				Unit;
			}

			1 -> {
				argument as jc.f_2;
				RequestHeaders.applyRequestHeaders(argument);

				Unit;
			}

			/* left out until its names are in the tree (README "Left out", WorkSpecQueries kind 2:
			ValidatorStep(2, null, 0), an R8 lambda class of Ktor's, is in no file)
			2 -> {
				argument as r_2;
				argument.a.add(ValidatorStep(2, null, 0));

				Unit;
			}
			*/

			3 -> {
				argument as Context;

				// A fixed scale of 1 that ignores the context, unlike kind 4, which reads the real
				// display density.
				1.0F;
			}

			4 -> {
				argument as Context;

				argument.resources.displayMetrics.density;
			}

			5 -> {
				argument as i2_2;

				argument.c;
			}

			6 -> {
				argument as i2_2;

				argument.l;
			}

			7 -> {
				argument as b5.b_2;
				TODO();
			}

			8 -> (argument as k5.c_2).r0();

			9 -> {
				argument as k5.c_2;
				buildList{
					while(argument.r0()){
						// toInt keeps only the low 32 bits, so a value outside the Int range wraps
						// around.
						add(argument.getLong(0).toInt());
					}
				};
			}

			10 -> {
				argument as Map<*, *>;
				c1.f_2(argument);
			}

			11 -> argument;

			/* left out until its names are in the tree (README "Left out", WorkSpecQueries kind 12:
			a1.b_2 kinds 17-21, the deferred JsonElement descriptors, are in no file)
			12 -> {
				argument as ze.a_2;
				ze.a_2.a(argument, "JsonPrimitive", q_2(a1.b_2(17)));
				ze.a_2.a(argument, "JsonNull", q_2(a1.b_2(18)));
				ze.a_2.a(argument, "JsonLiteral", q_2(a1.b_2(19)));
				ze.a_2.a(argument, "JsonObject", q_2(a1.b_2(20)));
				ze.a_2.a(argument, "JsonArray", q_2(a1.b_2(21)));

				Unit;
			}
			*/

			13 -> {
				argument as Map.Entry<*, *>;
				val key = argument.key as String;
				val value = argument.value as cf.n_2;
				val builder = StringBuilder();
				y_2.a(builder, key);
				// The key is written through y_2.a, and the value is written with its toString
				// after the colon.
				builder.append(':').append(value).toString();
			}

			14 -> {
				argument as List<*>;
				t_2.x;
				// The list needs at least two Number elements, or indexing or the cast throws.
				t_2((argument[0] as Number).toInt(), (argument[1] as Number).toInt());
			}

			15 -> {
				argument as y0_2;

				Unit;
			}

			16 -> {
				synchronized(d1.p_2.c){
					val observers = d1.p_2.i as List<*>;
					// Observers run while the lock on d1.p_2.c is held, so a slow callback blocks
					// every other thread that waits on that lock.
					for(index in 0 until observers.size){
						(observers[index] as (Any?) -> Any?).invoke(argument);
					}
				};

				Unit;
			}

			17 -> {
				argument as d1.m_2;
				d1.p_2.a;

				Unit;
			}

			/* left out until its names are in the tree (README "Left out", WorkSpecQueries kind 18:
			the interceptors dc.b_2(3, null, n) and jc.n_2, R8 lambda classes of Ktor's, are in no file)
			18 -> {
				argument as dc.d_2;
				jc.o_2.a;

				argument.l.f(oc.e_2.j, dc.b_2(3, null, 1));
				argument.m.f(pc.a_2.k, jc.n_2(argument, null));
				argument.m.f(pc.a_2.k, dc.b_2(3, null, 2));

				Unit;
			}
			*/

			19 -> {
				argument as hc.a_2;

				Unit;
			}

			20 -> Unit;

			21 -> {
				argument as ExternalAccount;

				argument.id;
			}

			/* left out until its names are in the tree (README "Left out", WorkSpecQueries kind 22:
			the page count ba.n_2(1, list), an R8 lambda class, is in no file)
			22 -> {
				argument as List<*>;
				f0.b_2.J;
				// Element 1 must already be a boxed Float, since a Double or Integer there fails
				// the cast. The whole list is also passed on.
				f0.b_2(argument[0] as Int, argument[1] as Float, ba.n_2(1, argument));
			}
			*/

			23 -> {
				argument as k5.a_2;
				// DISTINCT makes each id appear once even if SystemIdInfo has several rows for it.
				argument.z0("SELECT DISTINCT work_spec_id FROM SystemIdInfo").use{
					val list = ArrayList<String>();
					while(it.r0()){
						list.add(it.u(0));
					}
					list;
				};
			}

			24 -> {
				argument as k5.a_2;
				argument.z0("DELETE FROM WorkProgress").use{
					// A single r0 call runs the DELETE, and its result is ignored.
					it.r0();
				};

				Unit;
			}

			25 -> {
				argument as k5.a_2;
				// This is the complement of the content-trigger query: only rows whose
				// schedule_requested_at is not -1.
				this.readWorkSpecs(
					argument,
					"SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1"
				);
			}

			26 -> {
				argument as k5.a_2;
				readWorkSpecs(argument, "SELECT * FROM workspec WHERE state=1");
			}

			27 -> loadContentTriggerWork(argument);

			28 -> {
				argument as k5.a_2;
				// States 2, 3 and 5 are left out of the count. If the query yields no row, 0 is
				// returned rather than null.
				argument.z0("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)").use{
					if(it.r0()){
						it.getLong(0).toInt();
					}else{
						0;
					};
				};
			}

			// the kinds left out above fail
			2, 12, 18, 22 -> throw UnsupportedOperationException("WorkSpecQueries kind $kind");

			else -> {
				argument as k5.a_2;
				// Covers every kind not matched above, including negative values. Returns false
				// both when no row comes back and when the count is 0.
				argument.z0("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1").use{
					it.r0()&&it.getLong(0).toInt()!=0;
				};
			}
		};
	}

	private fun loadContentTriggerWork(argument: Any?): Any {
		argument as k5.a_2;
		// Only rows with schedule_requested_at equal to -1 and a nonempty trigger blob are loaded,
		// oldest last_enqueue_time first.
		return readWorkSpecs(
			argument,
			"SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time"
		);
	}

	/**
	 * Column indexes are looked up by name once, before the loop, so the mapping does not depend
	 * on the column order of SELECT *. The statement is closed by use even if a row fails to read;
	 * no rows gives an empty list.
	 */
	private fun readWorkSpecs(connection: k5.a_2, sql: String): ArrayList<p_2> {
		connection.z0(sql).use {statement->
			val list = ArrayList<p_2>();
			val id = be.a_2.y(statement, "id");
			val state = be.a_2.y(statement, "state");
			val workerClassName =
				be.a_2.y(statement, "worker_class_name");
			val inputMergerClassName =
				be.a_2.y(statement, "input_merger_class_name");
			val input = be.a_2.y(statement, "input");
			val output = be.a_2.y(statement, "output");
			val initialDelay = be.a_2.y(statement, "initial_delay");
			val intervalDuration =
				be.a_2.y(statement, "interval_duration");
			val flexDuration = be.a_2.y(statement, "flex_duration");
			val runAttemptCount =
				be.a_2.y(statement, "run_attempt_count");
			val backoffPolicy = be.a_2.y(statement, "backoff_policy");
			val backoffDelayDuration =
				be.a_2.y(statement, "backoff_delay_duration");
			val lastEnqueueTime =
				be.a_2.y(statement, "last_enqueue_time");
			val minimumRetentionDuration =
				be.a_2.y(statement, "minimum_retention_duration");
			val scheduleRequestedAt =
				be.a_2.y(statement, "schedule_requested_at");
			val runInForeground =
				be.a_2.y(statement, "run_in_foreground");
			val outOfQuotaPolicy =
				be.a_2.y(statement, "out_of_quota_policy");
			val periodCount = be.a_2.y(statement, "period_count");
			val generation = be.a_2.y(statement, "generation");
			val nextScheduleTimeOverride =
				be.a_2.y(statement, "next_schedule_time_override");
			val nextScheduleTimeOverrideGeneration =
				be.a_2.y(
					statement,
					"next_schedule_time_override_generation"
				);
			val stopReason = be.a_2.y(statement, "stop_reason");
			val traceTag = be.a_2.y(statement, "trace_tag");
			val backoffOnSystemInterruptions =
				be.a_2.y(statement, "backoff_on_system_interruptions");
			val requiredNetworkType =
				be.a_2.y(statement, "required_network_type");
			val requiredNetworkRequest =
				be.a_2.y(statement, "required_network_request");
			val requiresCharging =
				be.a_2.y(statement, "requires_charging");
			val requiresDeviceIdle =
				be.a_2.y(statement, "requires_device_idle");
			val requiresBatteryNotLow =
				be.a_2.y(statement, "requires_battery_not_low");
			val requiresStorageNotLow =
				be.a_2.y(statement, "requires_storage_not_low");
			val triggerContentUpdateDelay =
				be.a_2.y(statement, "trigger_content_update_delay");
			val triggerMaxContentDelay =
				be.a_2.y(statement, "trigger_max_content_delay");
			val contentUriTriggers =
				be.a_2.y(statement, "content_uri_triggers");
			while(statement.r0()){
				val text = statement.u(id);
				val workState = s_2.a0(statement.getLong(state).toInt());
				val text2 = statement.u(workerClassName);
				val text3 = statement.u(inputMergerClassName);
				val input2 = statement.getBlob(input).let { array-> h_2.b; t3.k.f(array); };
				val output2 = t3.k.f(statement.getBlob(output));
				val long = statement.getLong(initialDelay);
				val long2 = statement.getLong(intervalDuration);
				val long3 = statement.getLong(flexDuration);
				val int = statement.getLong(runAttemptCount).toInt();
				val backoff = s_2.X(statement.getLong(backoffPolicy).toInt());
				val long4 = statement.getLong(backoffDelayDuration);
				val long5 = statement.getLong(lastEnqueueTime);
				val long6 = statement.getLong(minimumRetentionDuration);
				val long7 = statement.getLong(scheduleRequestedAt);
				// Flags are stored as integers, and any nonzero value counts as true.
				val boolean = statement.getLong(runInForeground).toInt()!=0;
				val quotaPolicy = s_2.Z(statement.getLong(outOfQuotaPolicy).toInt());
				val int2 = statement.getLong(periodCount).toInt();
				val int3 = statement.getLong(generation).toInt();
				val long8 = statement.getLong(nextScheduleTimeOverride);
				val int4 = statement.getLong(nextScheduleTimeOverrideGeneration).toInt();
				val int5 = statement.getLong(stopReason).toInt();
				// trace_tag and backoff_on_system_interruptions are nullable columns, so null is
				// kept as null instead of being read as an empty string or false.
				val string = if(statement.isNull(traceTag)){
					null;
				}else{
					statement.u(traceTag);
				};
				val objectOrNull = if(statement.isNull(backoffOnSystemInterruptions)){
					null;
				}else{
					statement.getLong(backoffOnSystemInterruptions).toInt()!=0;
				};
				val networkType = s_2.Y(statement.getLong(requiredNetworkType).toInt());
				val networkRequest = s_2.H0(statement.getBlob(requiredNetworkRequest));
				val boolean5 = statement.getLong(requiresCharging).toInt()!=0;
				val boolean6 = statement.getLong(requiresDeviceIdle).toInt()!=0;
				val boolean7 = statement.getLong(requiresBatteryNotLow).toInt()!=0;
				val boolean8 = statement.getLong(requiresStorageNotLow).toInt()!=0;
				val long9 = statement.getLong(triggerContentUpdateDelay);
				val long10 = statement.getLong(triggerMaxContentDelay);
				val triggers =
					statement.getBlob(contentUriTriggers).let { array-> s_2.m(array); };
				val constraints = y5.e_2(
					networkRequest,
					networkType,
					boolean5,
					boolean6,
					boolean7,
					boolean8,
					long9,
					long10,
					triggers
				);
				list.add(
					p_2(
						text,
						workState,
						text2,
						text3,
						input2,
						output2,
						long,
						long2,
						long3,
						constraints,
						int,
						backoff,
						long4,
						long5,
						long6,
						long7,
						boolean,
						quotaPolicy,
						int2,
						int3,
						long8,
						int4,
						int5,
						string,
						objectOrNull
					)
				);
			};
			return list;
		};
	}
}
