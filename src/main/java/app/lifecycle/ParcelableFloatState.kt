/*
 * Holds a Float in a chain of snapshot records. Reads resolve the record visible to the current
 * snapshot. Writes overwrite a record under the snapshot lock and then report the write. Only the
 * float is parceled.
 */
package app.lifecycle

import android.os.Parcel
import android.os.Parcelable
import snapshots.*

class ParcelableFloatState(value: Float) : SnapshotFloatStateBase(), Parcelable, SnapshotMutableState<Float>, MutableFloatState, MutableState<Float> {

    @JvmField
    var next: FloatStateRecord

    init {
        val snapshot = currentSnapshot()
        val startRecord = FloatStateRecord(snapshot.snapshotId, value)
        // Outside the global snapshot, a second record with id 1 is chained behind the first one
        if (snapshot !is GlobalSnapshot) {
            startRecord.next = FloatStateRecord(1, value)
        }
        next = startRecord
    }

    // The head of the record chain is kept in next. Prepending replaces that head, so any record
    // passed in must be a FloatStateRecord or the cast fails.
    override fun getFirstStateRecord(): StateRecord = next
    override fun prependStateRecord(value: StateRecord) {
        next = value as FloatStateRecord
    }

    override var floatValue: Float
        get() = next.readable(this).value
        set(newFloat) {
            val current = next.current()
            // Equal values return early, so setting 1.5f on a state that already holds 1.5f
            // neither overwrites a record nor notifies observers.
            if (current.value != newFloat) {
                val record = this.next
                val snapshot: Snapshot
                // Reading the snapshot and overwriting the record inside the same lock ties the
                // written record to that snapshot.
                synchronized(lock) {
                    snapshot = currentSnapshot()
                    record.overwritable(this, snapshot, current).value = newFloat
                }
                notifyWrite(snapshot, this)
            }
        }

    override var value: Float
        get() = floatValue
        set(newFloat) {
            floatValue = newFloat
        }

    // Records only merge when the current and the applied value are equal
    override fun mergeRecords(
        previous: StateRecord,
        current: StateRecord,
        applied: StateRecord
    ): StateRecord? {
        val a = current as FloatStateRecord
        val b = applied as FloatStateRecord
        // For current 2f and applied 3f this returns null, which reports a conflict; previous is
        // not consulted.
        if (a.value != b.value) {
            return null
        }

        return current
    }

    override fun getPolicy() = StateDefaults.structuralEqualityPolicy

    override fun describeContents() = 0

    override fun writeToParcel(target: Parcel, flags: Int) {
        target.writeFloat(floatValue)
    }

    override fun toString(): String {
        val current = next.current()
        return "MutableFloatState(value=${current.value})@${hashCode()}"
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableFloatState> = ParcelableStateCreator(0)
    }
}
