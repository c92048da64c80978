/*
 * A mutable pair of a long time and a float value, with equality, hashing and text all taken from
 * both fields.
 */
package app.timeline;

import strings.StringFormatter;

public final class TimedDataPoint {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedDataPoint)) {
            return false;
        }
        TimedDataPoint other = (TimedDataPoint) obj;
        if (time != other.time) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and keeps 0.0f apart from -0.0f, which matches
        // Float.hashCode.
        return Float.compare(dataPoint, other.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, time 1 with dataPoint 0.0f hashes to 31 * 1 + 0 = 31, and changing a field
        // later changes the hash.
        return Float.hashCode(dataPoint) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(time);
        sb.append(", dataPoint=");
        return StringFormatter.build(sb, dataPoint, ')');
    }
}
