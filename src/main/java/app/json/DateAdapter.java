/*
 * Maps Date to whole epoch seconds and back: reading builds a Date from the read value times 1000,
 * and writing divides getTime() by 1000. For example, 1,700,000,123 ms is written as 1,700,000,
 * and the 123 ms are dropped.
 */
package app.json;

import f9.a_2;
import f9.b_2;

import java.io.IOException;
import java.util.Date;

import x8.z_2;

public final class DateAdapter extends z_2 {
    @Override
    public final Date b(a_2 reader) {
        if (reader == null) {
            return null;
        }
        if (reader.G0() == 7) {
            // Value is stored in epoch seconds
            return new Date(reader.o0() * 1000L);
        }
        reader.C0();
        return null;
    }

    @Override
    public final void c(b_2 writer, Object o) throws IOException {
        Date date = (Date) o;
        if (date != null) {
            if (writer != null) {
                writer.n0(date.getTime() / 1000L);
            }
        } else if (writer != null) {
            writer.J();
        }
    }
}
