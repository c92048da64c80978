package work;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

/**
 * WorkManager members that the app reaches in a form the served work-runtime does not offer. tools/binding.map
 * binds the obfuscated names to these methods.
 */
public final class WorkAdapt {
    private WorkAdapt() {
    }

    /**
     * A WorkSpec row read from the database. The row's backoff_on_system_interruptions value has no field in the
     * served WorkSpec, so it is not kept.
     */
    public static WorkSpec workSpec(String id, WorkInfo.State state, String workerClassName, String inputMergerClassName,
            Data input, Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints,
            int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy,
            int periodCount, int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration,
            int stopReason, String traceTag, Boolean backoffOnSystemInterruptions) {
        return new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy, periodCount,
                generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag);
    }
}
