package http2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Messenger;

import androidx.work.impl.WorkDatabase;

import com.google.accompanist.drawablepainter.DrawablePainter;
import com.alsalio.euria.BrireNexLoginService;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

import yd.Function0;

import jd.Pair;
import jd.Unit;

import app.config.Links;

import app.signature.ServiceLocator;

import unnamed.StringUtils;

import strings.StringFormatter;

import zd.Intrinsics;

// left out until WorkManager's enqueue and reschedule are bound (README): the imports of kinds 17 and 18
// import z5.WorkManagerImpl;
// import z5.Schedulers;

/**
 * Runs one of several unrelated actions chosen by kind. The payload must have the type that the
 * matching case casts to, or invoke throws a ClassCastException.
 */
public final class TaskDispatcher implements Function0 {

    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every Throwable, checked ones included, leaves invoke unchanged through sneakyThrow, so
        // invoke declares none of them.
        try {
            switch (this.kind) {
                case 0:
                    Http2Connection connection = (Http2Connection) this.payload;
                    // A null payload fails here with NullPointerException before E.C is reached.
                    connection.getClass();
                    try {
                        connection.E.C(2, 0, false);
                    } catch (IOException e) {
                        // A failure in E.C is handed to connection.f with PROTOCOL_ERROR instead
                        // of leaving invoke.
                        connection.f(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ((ke.j1_2) this.payload).j0();
                    return Unit.INSTANCE;
                case 2:
                    ((ke.r_2) this.payload).V(null);
                    return Unit.INSTANCE;
                case 3:
                    return u.d_2.k(((ke.b0_2) this.payload).getCoroutineContext());
                case 4:
                    return (o6.g_2) ((k6.r_2) this.payload).a_3.e.getValue();
                case 5:
                    DrawablePainter painter = (DrawablePainter) this.payload;
                    return new s5.c_2(1, painter);
                case 6:
                    g2.p0_2 uriHandler = (g2.p0_2) this.payload;
                    String str = Links.PAGE_URL;
                    // A null handler fails here before any intent is built.
                    uriHandler.getClass();
                    try {
                        Context context = uriHandler.a;
                        Uri parse = Uri.parse(str);
                        context.startActivity(new Intent("android.intent.action.VIEW", parse));
                    } catch (ActivityNotFoundException e) {
                        // When no activity handles the VIEW intent, the error becomes an
                        // IllegalArgumentException naming the URL, with the original kept as its
                        // cause.
                        throw new IllegalArgumentException(StringUtils.concat('.', "Can't open ", str), e);
                    }
                    return Unit.INSTANCE;
                case 7:
                    ((TaskDispatcher) this.payload).invoke();
                    return Unit.INSTANCE;
                case 8:
                    ((w.w_2) this.payload).C.invoke();
                    return Boolean.TRUE;
                // left out until the overscroll, brush and coil network names are bound (README): kinds 9, 10 and 11
                // case 9:
                    // w.b1_2 serviceConnection = (w.b1_2) this.payload;
                    // w.h_2 info = (w.h_2) f2.l_2.h(serviceConnection, w.v0_2.a);
                    // // info may be null. J is then set to null too, so both fields always change
                    // // together.
                    // serviceConnection.I = info;
                    // w.g_2 serviceBinding = null;
                    // if (info != null) {
                        // Context context2 = info.a;
                        // b3.c_2 density = info.b;
                        // long packedValue = info.c;
                        // b0.k1_2 imageConfig = info.d;
                        // serviceBinding = new w.g_2(context2, density, packedValue, imageConfig);
                    // }
                    // serviceConnection.J = serviceBinding;
                    // return Unit.INSTANCE;
                // case 10:
                    // // This kind is also set by the second constructor.
                    // return ((m1.n_2) this.payload).h;
                // case 11:
                    // return new x6.b_2((hf.e_2) ((o0.r_2) this.payload).invoke());
                case 12:
                    return new Messenger(((BrireNexLoginService) this.payload).handler);
                case 13:
                    return (x.s0_2) me.o_2.a(((me.l_2) this.payload).i());
                // left out until the polymorphic descriptor and brush span names are bound (README): kinds 14 and 15
                // case 14:
                    // xe.d_2 serializerSpec = (xe.d_2) this.payload;
                    // ze.h_2 descriptor = sc.z_2.h("kotlinx.serialization.Polymorphic", ze.c_2.b, new ze.g_2[0], new p0.o_2(15, serializerSpec));
                    // fe.b_2 moduleContext = serializerSpec.a;
                    // Intrinsics.e(moduleContext, "context");
                    // return new ze.b_2(descriptor, moduleContext);
                // case 15:
                    // y2.b_2 config = (y2.b_2) this.payload;
                    // r0.d1_2 state = config.k;
                    // long packedSize = ((l1.e_2) state.getValue()).a;
                    // // an unspecified or empty size yields nothing
                    // if (packedSize == 9205357640488583168L || l1.e_2.e(packedSize)) {
                        // return null;
                    // }
                    // m1.n_2 holder = config.i;
                    // long currentSize = ((l1.e_2) state.getValue()).a;
                    // return holder.h;
                case 16:
                    String hexText = (String) ((ServiceLocator) this.payload).lazyFactory.getValue();
                    int[] hexDigits = he.d_2.a;
                    he.g_2 hexFormat = he.g_2.d;
                    Intrinsics.e(hexFormat, "format");
                    // An empty string decodes to an empty array before any format flag is read.
                    int length = hexText.length();
                    u6.g_2.r(0, length, hexText.length());
                    if (length == 0) {
                        return new byte[0];
                    }
                    he.e_2 bytesFormat = hexFormat.b;
                    // digit pairs without separators are decoded directly
                    if (bytesFormat.a) {
                        if (bytesFormat.b) {
                            // Odd lengths fall through to the general loop, which rejects the last
                            // lone digit.
                            if ((length & 1) == 0) {
                                int pairCount = length >> 1;
                                byte[] pairs = new byte[pairCount];
                                int pairPos = 0;
                                for (int i = 0; i < pairCount; i++) {
                                    pairs[i] = he.d_2.a(pairPos, hexText);
                                    pairPos += 2;
                                }
                                return pairs;
                            }
                        } else {
                            long none = 0;
                            // With no prefix, suffix or separator each byte takes exactly 2
                            // characters. Length 6 gives 3 bytes. Length 5 gives pairCount 2, and
                            // 4 is not 5, so it falls through.
                            long pairWidth = none + 2L + none + none;
                            long textLength = length;
                            int pairCount = (int) ((textLength + none) / pairWidth);
                            if (pairCount * pairWidth - none == textLength) {
                                byte[] pairs = new byte[pairCount];
                                int lastPair = pairCount - 1;
                                int pairPos = 0;
                                for (int i = 0; i < lastPair; i++) {
                                    pairs[i] = he.d_2.a(pairPos, hexText);
                                    pairPos += 2;
                                }
                                pairs[lastPair] = he.d_2.a(pairPos, hexText);
                                return pairs;
                            }
                        }
                    }
                    // general layout with line breaks and group separators
                    boolean ignoreCase = bytesFormat.c;
                    // length is positive here, because empty input returned above.
                    if (length <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long noSeparator = 0;
                    long groupWidth = noSeparator + 2L + noSeparator;
                    long maxPerLine = Integer.MAX_VALUE;
                    // Two characters per byte times Integer.MAX_VALUE bytes is 4294967294
                    // characters, more than any String can hold. No input fills a whole line.
                    long lineWidth = (maxPerLine - 1L) * noSeparator + groupWidth * maxPerLine;
                    long totalLength = length;
                    long firstCount = he.d_2.c(totalLength, lineWidth, 1);
                    long afterFirst = totalLength - (lineWidth + 1L) * firstCount;
                    long secondCount = he.d_2.c(afterFirst, lineWidth, 2);
                    long afterSecond = afterFirst - (lineWidth + 2) * secondCount;
                    long groupCount = he.d_2.c(afterSecond, groupWidth, 0);
                    // byteCount only sizes the buffer. If fewer bytes are decoded, the result is
                    // trimmed at the end.
                    int byteCount = (int) (secondCount * maxPerLine + firstCount * maxPerLine + groupCount
                            + (afterSecond - (groupWidth + noSeparator) * groupCount > 0L ? 1 : 0));
                    byte[] decoded = new byte[byteCount];
                    int pos = 0;
                    int written = 0;
                    int inLine = 0;
                    int inGroup = 0;
                    while (pos < length) {
                        // After Integer.MAX_VALUE bytes on a line, a line break of \r\n, \r or \n
                        // must follow. Anything else throws NumberFormatException.
                        if (inLine == Integer.MAX_VALUE) {
                            if (hexText.charAt(pos) == '\r') {
                                int next = pos + 1;
                                if (next < length && hexText.charAt(next) == '\n') {
                                    pos += 2;
                                } else {
                                    pos = next;
                                }
                            } else {
                                if (hexText.charAt(pos) != '\n') {
                                    StringBuilder message = StringFormatter.buildWithIndex(pos, "Expected a new line at index ", ", but was ");
                                    message.append(hexText.charAt(pos));
                                    throw new NumberFormatException(message.toString());
                                }
                                pos++;
                            }
                            inLine = 0;
                            inGroup = 0;
                        } else if (inGroup == Integer.MAX_VALUE) {
                            int offset = 0;
                            while (offset < 2) {
                                if (io.sentry.config.a_2.w("  ".charAt(offset), hexText.charAt(pos + offset), ignoreCase)) {
                                    offset++;
                                    continue;
                                }
                                int end = 2 + pos;
                                // The end is clipped to length, so building the message cannot
                                // overrun the string.
                                String found = hexText.substring(pos, end <= length ? end : length);
                                Intrinsics.d(found, "substring(...)");
                                throw new NumberFormatException("Expected group separator \"  \" at index " + pos + ", but was " + found);
                            }
                            pos += 2;
                            inGroup = 0;
                        }
                        inLine++;
                        inGroup++;
                        // Fewer than two characters left is an error. For length 5 this fails at
                        // pos 4 with a remainder of length 1.
                        if (length - 2 < pos) {
                            String substring = hexText.substring(pos, length);
                            Intrinsics.d(substring, "substring(...)");
                            throw new NumberFormatException("Expected exactly 2 hexadecimal digits at index " + pos
                                    + ", but was \"" + substring + "\" of length " + (length - pos));
                        }
                        decoded[written] = he.d_2.a(pos, hexText);
                        pos += 2;
                        written++;
                    }
                    // Returns a shorter copy when fewer bytes were written than were allocated.
                    if (written != byteCount) {
                        byte[] trimmed = Arrays.copyOf(decoded, written);
                        Intrinsics.d(trimmed, "copyOf(...)");
                        return trimmed;
                    }
                    return decoded;
                // left out until WorkManager's enqueue and reschedule and zd.z_2 are bound (README): kinds 17, 18 and 19
                // case 17:
                    // z5.m_2 continuation = (z5.m_2) this.payload;
                    // String tag = h6.b_2.a;
                    // WorkManagerImpl workManagerImpl = continuation.a;
                    // WorkDatabase workDatabase = workManagerImpl.o;
                    // HashSet hashSet = new HashSet();
                    // hashSet.addAll(continuation.e);
                    // HashSet parentIds = z5.m_2.o(continuation);
                    // // If any id in e also appears among parentIds, this throws before the database
                    // // is touched.
                    // Iterator it = hashSet.iterator();
                    // boolean hasCycle;
                    // while (true) {
                        // if (!it.hasNext()) {
                            // hashSet.removeAll(continuation.e);
                            // hasCycle = false;
                            // break;
                        // } else if (parentIds.contains((String) it.next())) {
                            // hasCycle = true;
                            // break;
                        // }
                    // }
                    // if (hasCycle) {
                        // throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                    // }
                    // y5.b_2 configuration = workManagerImpl.n;
                    // // f runs in the finally block even when h6.g_2.b or h6.b_2.a throws. p is
                    // // reached only after both succeed.
                    // workDatabase.b();
                    // boolean needsScheduling;
                    // try {
                        // h6.g_2.b(workDatabase, configuration, continuation);
                        // needsScheduling = h6.b_2.a(continuation);
                        // workDatabase.p();
                    // } finally {
                        // workDatabase.f();
                    // }
                    // // Scheduling runs only after f, outside the try, and only when h6.b_2.a
                    // // returned true.
                    // if (needsScheduling) {
                        // Schedulers.b(configuration, workDatabase, workManagerImpl.q);
                    // }
                    // return Unit.INSTANCE;
                // case 18:
                    // WorkManagerImpl workManager = (WorkManagerImpl) this.payload;
                    // WorkDatabase database = workManager.o;
                    // Context context3 = workManager.m;
                    // String schedulerTag = b6.f_2.n;
                    // // On API 34 and above, cancelAll runs first. On every version the jobs listed
                    // // by d are then cancelled one by one by id.
                    // if (Build.VERSION.SDK_INT >= 34) {
                        // b6.b_2.b(context3).cancelAll();
                    // }
                    // JobScheduler jobScheduler = (JobScheduler) context3.getSystemService("jobscheduler");
                    // ArrayList jobs = b6.f_2.d(context3, jobScheduler);
                    // // A null or empty job list skips the loop.
                    // if (jobs != null && !jobs.isEmpty()) {
                        // Iterator jobIterator = jobs.iterator();
                        // while (jobIterator.hasNext()) {
                            // b6.f_2.c(jobScheduler, ((JobInfo) jobIterator.next()).getId());
                        // }
                    // }
                    // ((Number) z5.s_2.v0(database.w().a, false, true, new g6.s_2(1))).intValue();
                    // // Runs only after the cancellations and the database call above have returned.
                    // Schedulers.b(workManager.n, database, workManager.q);
                    // return Unit.INSTANCE;
                // case 19:
                    // return ((zd.z_2) this.payload).i.a();
                case 20:
                    ze.h_2 serialDescriptor = (ze.h_2) this.payload;
                    return bf.c1_2.g(serialDescriptor, serialDescriptor.k_2);
                case 9: case 10: case 11: case 14: case 15: case 17: case 18: case 19:
                    // the kinds left out above
                    throw new UnsupportedOperationException("TaskDispatcher kind " + this.kind);
                default:
                    zf.h_2 classLoaderHolder = (zf.h_2) this.payload;
                    ClassLoader classLoader = classLoaderHolder.k_2;
                    yf.j root = classLoaderHolder.l;
                    // getResources("") yields the classpath roots. Only file: URLs are kept, each
                    // paired with root. toURI failures are rethrown unchanged.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.d(resources, "getResources(...)");
                    Iterator urls = Collections.list(resources).iterator();
                    ArrayList directoryRoots = new ArrayList();
                    while (urls.hasNext()) {
                        URL url = (URL) urls.next();
                        Intrinsics.b(url);
                        Pair entry = null;
                        if (Intrinsics.a(url.getProtocol(), "file")) {
                            String separator = yf.u_2.j;
                            entry = new Pair(root, io.sentry.hints.i_2.h(new File(url.toURI())));
                        }
                        if (entry != null) {
                            directoryRoots.add(entry);
                        }
                    }
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.d(manifests, "getResources(...)");
                    Iterator manifestUrls = Collections.list(manifests).iterator();
                    ArrayList jarRoots = new ArrayList();
                    while (manifestUrls.hasNext()) {
                        URL manifestUrl = (URL) manifestUrls.next();
                        Intrinsics.b(manifestUrl);
                        String manifestText = manifestUrl.toString();
                        Intrinsics.d(manifestText, "toString(...)");
                        Pair jarEntry = null;
                        // For "jar:file:/x/lib.jar!/META-INF/MANIFEST.MF", substring(4, index of
                        // "!") gives "file:/x/lib.jar".
                        if (he.u_2.P0(manifestText, "jar:file:", false)) {
                            int separatorIndex = he.n_2.e1(6, manifestText, "!");
                            // Manifest URLs without "!" are skipped.
                            if (separatorIndex != -1) {
                                String separator = yf.u_2.j;
                                String jarPath = manifestText.substring(4, separatorIndex);
                                Intrinsics.d(jarPath, "substring(...)");
                                yf.g0_2 zipFileSystem = zf.b_2.e(io.sentry.hints.i_2.h(new File(URI.create(jarPath))), root, new x.e1_2(8));
                                yf.u_2 rootPath = zf.h_2.n;
                                jarEntry = new Pair(zipFileSystem, rootPath);
                            }
                        }
                        if (jarEntry != null) {
                            jarRoots.add(jarEntry);
                        }
                    }
                    return kd.l_2.d1(directoryRoots, jarRoots);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * kind is always 10 here. packedValue is not stored.
     */
    public TaskDispatcher(m1.w_2 payload, long packedValue) {
        this.kind = 10;
        this.payload = payload;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
