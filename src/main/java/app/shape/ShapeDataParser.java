/*
 * Reads one path shape from a reader: a closed flag and three point lists (vertices, in-tangents
 * and out-tangents), each read with the given scale. It then turns the lists into curve segments.
 * Segment j runs from vertex j-1 to vertex j, and its control points are built by r7.f_2.a from
 * each vertex and its tangent. A closed shape adds one segment back to the first vertex. The
 * returned n7.k holds the first vertex, the closed flag and the segment list.
 */
package app.shape;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** @noinspection unchecked*/
public final class ShapeDataParser
        implements KeyframeParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final io.sentry.v_2 KEYS = io.sentry.v_2.M("c", "v", "i", "o");

    @Override
    public final Object parse(q7.a_2 reader, float scale) {
        if (reader.S() == 1) {
            reader.f();
        }
        reader.k();

        List pointsList = null;
        List inTangentList = null;
        List outTangentList = null;
        boolean closed = false;

        while (reader.C()) {
            // Z returns the position in KEYS: 0 "c" is the closed flag, 1 "v" the vertices, 2 "i"
            // the in-tangents and 3 "o" the out-tangents. Any other key goes to n0 and o0 and
            // changes none of the variables.
            switch (reader.Z(ShapeDataParser.KEYS)) {
                case 0:
                    closed = reader.D();
                    break;
                case 1:
                    pointsList = PointListParser.parsePoints(reader, scale);
                    break;
                case 2:
                    inTangentList = PointListParser.parsePoints(reader, scale);
                    break;
                case 3:
                    outTangentList = PointListParser.parsePoints(reader, scale);
                    break;
                default:
                    reader.n0();
                    reader.o0();
            }
        }
        reader.t();

        if (reader.S() == 2) {
            reader.r();
        }

        // All three lists must be present, but a missing "c" just leaves closed false.
        if (pointsList == null || inTangentList == null || outTangentList == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // An empty vertex list yields an open shape at the origin with no segments, even when
        // closed was true.
        if (pointsList.isEmpty())
            return new n7.k(new PointF(), false, Collections.EMPTY_LIST);

        int i = pointsList.size();
        PointF vertex = (PointF) pointsList.get(0);

        List curves = new ArrayList(i);
        // With 3 vertices, the open case gives 2 segments (0→1 and 1→2), and closed adds 2→0 for 3
        // in total. The tangent lists must be at least as long as the vertex list, or get throws
        // IndexOutOfBoundsException.
        for (int j = 1; j < i; j++) {
            PointF point = (PointF) pointsList.get(j);
            PointF prevPoint = (PointF) pointsList.get(j - 1);

            // The first control point comes from the previous vertex and its out-tangent, the
            // second from the current vertex and its in-tangent.
            PointF controlPoint1 = r7.f_2.a(prevPoint, (PointF) outTangentList.get(j - 1));
            PointF controlPoint2 = r7.f_2.a(point, (PointF) inTangentList.get(j));
            curves.add(new l7.a_2(controlPoint1, controlPoint2, point));
        }

        // For a single vertex the loop adds nothing, and a closed shape then gets one segment from
        // that vertex back to itself.
        if (closed) {
            PointF point = (PointF) pointsList.get(0);
            PointF prevPoint = (PointF) pointsList.get(i - 1);

            PointF controlPoint1 = r7.f_2.a(prevPoint, (PointF) outTangentList.get(i - 1));
            PointF controlPoint2 = r7.f_2.a(point, (PointF) inTangentList.get(0));
            curves.add(new l7.a_2(controlPoint1, controlPoint2, point));
        }
        return new n7.k(vertex, closed, curves);
    }
}
