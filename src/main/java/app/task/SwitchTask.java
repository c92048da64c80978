package app.task;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.ViewParent;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.t0_2;

import bf.a1_2;

import c1.l_2;

import com.alsalio.core.auth.room.UserDao_Impl;
import com.alsalio.core.auth.room.UserDatabase_Impl;
// left out until kinds 0, 8, 13, 16, 20 and 23 compile (README): their imports commented below
// import com.alsalio.core.network.models.ResponseHeaders;
// import com.alsalio.core.webview.ui.WebViewActivity;

import d0.t_2;

import d1.a0_2;
import d1.c0_2;

// import df.s_2;

import io.sentry.e1_2;
// import io.sentry.f2_2;
import io.sentry.j0_2;
import io.sentry.j4_2;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;

// import jc.m_2;

import jd.b0_2;

import k6.j;

import ke.p0_2;

import n6.i_2;
import n6.o_2;
import n6.q_2;

import o0.q0_2;

import app.util.collections.h0_2;

// import app.lifecycle.w0_2;

import app.stream.SourceInputStream;

import http.f0_2;
import http.z_2;

// import t7.d1_2;
// import t7.i2_2;
// import t7.s0_2;
// import t7.y1_2;

import app.worker.trigger.d0_2;

import y6.n_2;

import yf.x_2;

import zd.k;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on its {@code payload}.
 */
public final class SwitchTask implements yd.a_2 {

    public final int kind;
    public final Object payload;

    /**
     * kind selects the action in n(). Any value outside 0 to 28 falls to the default branch, which
     * casts payload to UserDatabase_Impl.
     */
    public SwitchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Actions that produce no value return b0_2.a.
     */
    @Override
    public final Object n() {
        try {
            switch (kind) {
                // left out until coil-svg has SvgDecoder.parser and .density (coil-svg 3.3.0; the pom has 3.2.0) (README)
                // case 0: {
                //     d_2 viewBox = null;
                //     g_2 decoder = (g_2) payload;
                //     q_2 imageSource = decoder.a;
                //     boolean renderToBitmap = decoder.f;
                //     n_2 options = decoder.b;
                //     yf.g_2 source = imageSource.source();
                //     c_2 parser = decoder.c;
                //     io.sentry.internal.debugmeta.c_2 parsed;
                //     Throwable failure;
                //     // Parse the document, always closing the source afterwards.
                //     readSource: {
                //         try {
                //             parsed = parser.b(source);
                //         } catch (Throwable error) {
                //             try {
                //                 source.close();
                //             } catch (Throwable closeError) {
                //                 d0_2.n(error, closeError);
                //             }
                //             failure = error;
                //             parsed = null;
                //             break readSource;
                //         }
                //         try {
                //             source.close();
                //             failure = null;
                //         } catch (Throwable closeError) {
                //             failure = closeError;
                //         }
                //     }
                //     if (failure != null) {
                //         throw failure;
                //     }
                //     kc.c_2 document = (kc.c_2) parsed.j;
                //     d1_2 root = (s0_2) document.j;
                //     if (root == null) {
                //         throw new IllegalArgumentException("SVG document is empty");
                //     }
                //     l1.a_2 documentBox = root.o;
                //     RectF bounds;
                //     if (documentBox == null) {
                //         bounds = null;
                //     } else {
                //         float left = documentBox.b;
                //         float top = documentBox.c;
                //         float right = documentBox.c();
                //         float bottom = documentBox.d();
                //         bounds = new RectF(left, top, right, bottom);
                //     }
                //     if (bounds != null) {
                //         float left = bounds.left;
                //         float top = bounds.top;
                //         float right = bounds.right;
                //         float bottom = bounds.bottom;
                //         viewBox = new d_2(left, top, right, bottom);
                //     }
                //     float width;
                //     float height;
                //     // The viewBox supplies the intrinsic size only when decoder.e is set.
                //     // Otherwise the document's own width and height are used.
                //     if (decoder.e && viewBox != null) {
                //         width = viewBox.c - viewBox.a;
                //         height = viewBox.d - viewBox.b;
                //     } else {
                //         if ((s0_2) document.j == null) {
                //             throw new IllegalArgumentException("SVG document is empty");
                //         }
                //         width = document.t().d;
                //         if ((s0_2) document.j == null) {
                //             throw new IllegalArgumentException("SVG document is empty");
                //         }
                //         height = document.t().e;
                //     }
                //     z6.h_2 size = options.b;
                //     z6.g_2 scale = options.c;
                //     // Only for this size value are positive intrinsic dimensions multiplied by the
                //     // density obtained from the request context.
                //     if (k.a(size, z6.h_2.c)) {
                //         float density = ((Number) decoder.d.k(options.a)).floatValue();
                //         if (width > 0.0f) {
                //             width *= density;
                //         }
                //         if (height > 0.0f) {
                //             height *= density;
                //         }
                //     }
                //     // A non-positive intrinsic dimension falls back to 512. The result packs the
                //     // target width in the high 32 bits and the height in the low 32 bits, so
                //     // 300×200 comes back as (300L << 32) | 200.
                //     long dstSize = io.sentry.config.a_2.s(width > 0.0f ? be.a_2.Y(width) : 512,
                //             height > 0.0f ? be.a_2.Y(height) : 512, options.b, scale,
                //             (z6.h_2) k6.n_2.e(options, y6.h_2.b));
                //     int dstWidth = (int) (dstSize >> 32);
                //     int dstHeight = (int) (dstSize & 4294967295L);
                //     // The multiplier fits the intrinsic size inside or around the target while
                //     // keeping its aspect ratio. For a 100×50 document and a 400×400 target,
                //     // ordinal 0 takes max(4, 8) = 8 and gives 800×400, and ordinal 1 takes min(4,
                //     // 8) = 4 and gives 400×200.
                //     if (width > 0.0f && height > 0.0f) {
                //         float widthRatio = dstWidth / width;
                //         float heightRatio = dstHeight / height;
                //         int ordinal = scale.ordinal();
                //         float multiplier;
                //         if (ordinal != 0) {
                //             if (ordinal != 1) {
                //                 throw new jd.f_2();
                //             }
                //             multiplier = Math.min(widthRatio, heightRatio);
                //         } else {
                //             multiplier = Math.max(widthRatio, heightRatio);
                //         }
                //         dstWidth = (int) (multiplier * width);
                //         dstHeight = (int) (multiplier * height);
                //         // A document without a viewBox gets one covering its intrinsic size, so
                //         // the drawing can be scaled to the target size.
                //         if (viewBox == null) {
                //             float boxWidth = width - 0.0f;
                //             float boxHeight = height - 0.0f;
                //             d1_2 target = (s0_2) document.j;
                //             if (target == null) {
                //                 throw new IllegalArgumentException("SVG document is empty");
                //             }
                //             target.o = new l1.a_2(0.0f, 0.0f, boxWidth, boxHeight);
                //         }
                //     }
                //     s0_2 widthTarget = (s0_2) document.j;
                //     if (widthTarget == null) {
                //         throw new IllegalArgumentException("SVG document is empty");
                //     }
                //     // Width and height are both set from "100%" for the root element before
                //     // rendering.
                //     widthTarget.r = i2_2.s("100%");
                //     s0_2 heightTarget = (s0_2) document.j;
                //     if (heightTarget == null) {
                //         throw new IllegalArgumentException("SVG document is empty");
                //     }
                //     heightTarget.s = i2_2.s("100%");
                //     // Custom CSS from the options replaces the render options stored on the parsed
                //     // result. Without it, the stored value is used unchanged.
                //     String css = (String) k6.n_2.e(options, b_2.a);
                //     if (css != null) {
                //         w0_2 cssHolder = new w0_2(3);
                //         s_2 cssParser = new s_2(2);
                //         t7.c_2 cssSource = new t7.c_2(css);
                //         cssSource.y();
                //         cssHolder.j = cssParser.i(cssSource);
                //         parsed.k_2 = cssHolder;
                //     }
                //     w0_2 renderOptions = (w0_2) parsed.k_2;
                //     h_2 image = new h_2(document, renderOptions, dstWidth, dstHeight);
                //     j drawable = image;
                //     // In bitmap mode the document is drawn once into an ARGB_8888 bitmap of the
                //     // target size. Otherwise the drawable renders the document itself. The second
                //     // argument of the result records which mode was used.
                //     if (renderToBitmap) {
                //         Bitmap createBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
                //         image.d(new Canvas(createBitmap));
                //         drawable = new k6.a_2(createBitmap);
                //     }
                //     return new i_2(drawable, renderToBitmap);
                // }
                case 1: {
                    return t0_2.i((f1_2) payload);
                }
                case 2: {
                    return ((Callable) payload).call();
                }
                case 3: {
                    ((Runnable) payload).run();
                    return b0_2.a;
                }
                case 4: {
                    return (c0_2) payload;
                }
                case 5: {
                    a1_2 serializer = (a1_2) payload;
                    return z_2.h(
                            "kotlin.Unit",
                            ze.k.e,
                            new ze.g_2[0],
                            new unnamed.c_2(3, serializer));
                }
                case 6: {
                    c1.b_2 holder = (c1.b_2) payload;
                    l_2 producer = holder.i;
                    Object obj = holder.l;
                    // The stored value must already be set before the producer runs.
                    if (obj == null) {
                        throw new IllegalArgumentException("Value should be initialized");
                    }
                    return producer.h(holder, obj);
                }
                case 7: {
                    io.sentry.internal.debugmeta.c_2 registry = ((c1.k) payload).k;
                    if (registry != null) {
                        // The bundle is returned only if the registry put something in it. An
                        // empty bundle, or a null registry, yields null.
                        Bundle bundle = f0_2.b(Arrays.copyOf(new jd.k[0], 0));
                        registry.F(bundle);
                        if (!bundle.isEmpty()) {
                            return bundle;
                        }
                    }
                    return null;
                }
                // left out until com.alsalio.core.network.models.ResponseHeaders is in a file (README)
                // case 8: {
                //     return ResponseHeaders.a((ResponseHeaders) payload);
                // }
                case 9: {
                    return ((t_2) payload).g().n;
                }
                case 10: {
                    d1.b0_2 observer = (d1.b0_2) payload;
                    do {
                        Object lock = observer.g;
                        synchronized (lock) {
                            boolean acquired = true;
                            // Flag c stops a nested or concurrent pass under the same lock from
                            // entering. The finally block clears it even when an action throws.
                            if (observer.c) {
                                acquired = false;
                            } else {
                                observer.c = true;
                            }
                            if (acquired) {
                                try {
                                    t0.e_2 scopeVector = observer.f;
                                    Object[] scopes = scopeVector.i;
                                    int scopeCount = scopeVector.k_2;
                                    for (int index = 0; index < scopeCount; index++) {
                                        a0_2 scope = (a0_2) scopes[index];
                                        h0_2 changed = scope.g;
                                        yd.c_2 action = scope.a;
                                        Object[] keys = changed.b;
                                        long[] metadata = changed.a;
                                        int lastGroup = metadata.length - 2;
                                        // Visit every occupied slot recorded in the set's metadata groups.
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // Groups that fail this whole-word test are skipped
                                                // without a per-slot scan.
                                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // Every group scans 8 slots except the last, which
                                                    // scans 7. When group equals lastGroup, the shifted
                                                    // sign bit is 1.
                                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        // A slot whose metadata byte has its high bit clear
                                                        // holds a key. The key index is group × 8 + slot, so
                                                        // group 2, slot 3 reads keys[19].
                                                        if ((word & 255) < 128) {
                                                            action.k(keys[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // A group with fewer than 8 slots scanned is the
                                                    // last one, so the scan ends there.
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group != lastGroup) {
                                                    group++;
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                        // Each scope's changed set is cleared after its actions
                                        // run.
                                        changed.b();
                                    }
                                } finally {
                                    observer.c = false;
                                }
                            }
                        }
                    } while (observer.b());
                    return b0_2.a;
                }
                case 11: {
                    // ":memory:" is SQLite's name for a database that exists only in memory.
                    return ((io.sentry.internal.debugmeta.c_2) payload).c(":memory:");
                }
                // left out until the merged lambda d5.t_2 is in a file (README)
                // case 12: {
                //     d5.t_2 task = (d5.t_2) payload;
                //     return task.i.c(task.j);
                // }
                // left out until com.alsalio.core.webview.ui.WebViewActivity is in a file (README)
                // case 13: {
                //     final WebViewActivity webViewActivity = (WebViewActivity) payload;
                //     int resultCode = WebViewActivity.C;
                //     // -1 is Activity.RESULT_OK, so the activity always reports success as it
                //     // finishes.
                //     webViewActivity.setResult(-1);
                //     webViewActivity.finish();
                //     return b0_2.a;
                // }
                case 14: {
                    return (ViewParent) payload;
                }
                // left out until the merged lambdas h5.e_2 and h5.b_2 are in a file (README)
                // case 15: {
                //     h5.e_2 tracker = (h5.e_2) payload;
                //     tracker.h().a(new h5.b_2(tracker, 0));
                //     return b0_2.a;
                // }
                // left out until jc.m_2, the Ktor content holder, is identified (README)
                // case 16: {
                //     m_2 provider = (m_2) ((vc.d_2) payload);
                //     io.ktor.utils.io.s_2 channel;
                //     // Kind 0 means d already holds a channel. Any other kind wraps d as an
                //     // InputStream.
                //     switch (provider.a) {
                //         case 0: {
                //             channel = (io.ktor.utils.io.s_2) provider.d;
                //             break;
                //         }
                //         default: {
                //             InputStream input = (InputStream) provider.d;
                //             re.e_2 dispatcher = p0_2.a;
                //             re.d_2 context = re.d_2.k;
                //             id.a_2 pool = id.b_2.a;
                //             int ioConstant = ue.c_2.a;
                //             ue.b_2 inputSource = new ue.b_2(input);
                //             channel = new hd.c_2(inputSource, context);
                //             break;
                //         }
                //     }
                //     return channel;
                // }
                case 17: {
                    final j0.j node = (j0.j) payload;
                    // The field is cleared before the three f2.l_2 calls, and the result is always
                    // TRUE.
                    node.J = null;
                    f2.l_2.m(node);
                    f2.l_2.l(node);
                    f2.l_2.k(node);
                    return Boolean.TRUE;
                }
                case 18: {
                    final j0.m_2 node = (j0.m_2) payload;
                    node.H = null;
                    f2.l_2.m(node);
                    f2.l_2.l(node);
                    f2.l_2.k(node);
                    return Boolean.TRUE;
                }
                case 19: {
                    return z5.s_2.l0((jd.k) payload);
                }
                // left out until t7.y1_2, the owner of the builder's context, is identified (README)
                // case 20: {
                //     y1_2 owner = (y1_2) payload;
                //     ng.a_2 builder = new ng.a_2(18, false);
                //     ng.a_2.v(builder, (Context) owner.a);
                //     return builder.c();
                // }
                case 21: {
                    return k.i((Object[]) payload);
                }
                case 22: {
                    la.e_2 networkCallback = (la.e_2) payload;
                    b0_2 unit = b0_2.a;
                    ConnectivityManager connectivityManager = (ConnectivityManager) be.a_2.x()
                            .getSystemService("connectivity");
                    Object result;
                    try {
                        // A failure to unregister is reported to the Sentry hub instead of being
                        // thrown. The action returns Unit either way.
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                        result = unit;
                    } catch (Throwable error) {
                        result = a.a_2.t(error);
                    }
                    Throwable failure = jd.n_2.a(result);
                    if (failure != null) {
                        e1_2 hub = j4_2.c();
                        hub.t(failure, new j0_2());
                    }
                    return unit;
                }
                // left out until io/sentry/f2_2.kt compiles and FrameworkSQLiteOpenHelper's OpenHelper can be made (README)
                // case 23: {
                //     final m5.g_2 factory = (m5.g_2) payload;
                //     String name = factory.j;
                //     SQLiteOpenHelper helper;
                //     // With a name and flag l set, the database file lives in the no-backup files
                //     // directory and is opened by absolute path. Otherwise the name is passed
                //     // unchanged.
                //     if (name != null && factory.l) {
                //         Context appContext = factory.i;
                //         File noBackupFilesDir = appContext.getNoBackupFilesDir();
                //         File file = new File(noBackupFilesDir, name);
                //         Context context = factory.i;
                //         String absolutePath = file.getAbsolutePath();
                //         f2_2 holder = new f2_2((byte) 0, 19);
                //         a2.c_2 callback = factory.k_2;
                //         boolean allowDataLoss = factory.m;
                //         helper = new m5.f_2(context, absolutePath, holder, callback, allowDataLoss);
                //     } else {
                //         Context context = factory.i;
                //         String databaseName = factory.j;
                //         f2_2 holder = new f2_2((byte) 0, 19);
                //         a2.c_2 callback = factory.k_2;
                //         boolean allowDataLoss = factory.m;
                //         helper = new m5.f_2(context, databaseName, holder, callback, allowDataLoss);
                //     }
                //     // Write-ahead logging follows flag o in both branches.
                //     helper.setWriteAheadLoggingEnabled(factory.o);
                //     return helper;
                // }
                case 24: {
                    f2.l_2.k((n0.a_2) payload);
                    return b0_2.a;
                }
                case 25: {
                    n6.e_2 decoder = (n6.e_2) payload;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    n_2 requestOptions = decoder.b;
                    yf.g_2 source = ((q_2) decoder.d).source();
                    n6.b_2 exceptionSource = new n6.b_2(source);
                    x_2 bufferedSource = t3.k.b(exceptionSource);
                    options.inJustDecodeBounds = true;
                    // The bounds pass reads from a peek of the buffered source, so the full decode
                    // below still starts at the first byte.
                    x_2 boundsSource = bufferedSource.peek();
                    BitmapFactory.decodeStream(new SourceInputStream(3, boundsSource), null, options);
                    // Any exception recorded by the wrapping source during the read is rethrown
                    // here, so it is not mistaken for a missing bitmap. The same check follows
                    // every later read.
                    Exception it = exceptionSource.j;
                    if (it != null) {
                        throw it;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = o_2.a;
                    String outMimeType = options.outMimeType;
                    n6.l_2 exifData;
                    // Only these formats are read for an EXIF orientation.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg")
                            || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                            || outMimeType.equals("image/heif"))) {
                        boolean exifFlag = o4.g_2.l;
                        x_2 exifSource = bufferedSource.peek();
                        SourceInputStream exifStream = new SourceInputStream(3, exifSource);
                        n6.m_2 exifInput = new n6.m_2(exifStream);
                        o4.g_2 exif = new o4.g_2(exifInput);
                        o4.c_2 flipAttribute = exif.c("Orientation");
                        int flipOrientation;
                        if (flipAttribute != null) {
                            try {
                                flipOrientation = flipAttribute.e(exif.e);
                            } catch (NumberFormatException e) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. An absent or
                        // unparsable orientation counts as 1, meaning no flip and no rotation.
                        boolean isFlipped = flipOrientation == 2 || flipOrientation == 7
                                || flipOrientation == 4 || flipOrientation == 5;
                        o4.c_2 rotationAttribute = exif.c("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.e(exif.e);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int rotationDegrees;
                        // Orientations 3 and 4 map to 180 degrees, 5 and 8 to 270, and 6 and 7 to
                        // 90. Every other value means no rotation.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                rotationDegrees = 180;
                                break;
                            case 5:
                            case 8:
                                rotationDegrees = 270;
                                break;
                            case 6:
                            case 7:
                                rotationDegrees = 90;
                                break;
                            default:
                                rotationDegrees = 0;
                                break;
                        }
                        exifData = new n6.l_2(rotationDegrees, isFlipped);
                    } else {
                        exifData = n6.l_2.c;
                    }
                    int rotation = exifData.b;
                    boolean flipped = exifData.a;
                    Exception it2 = exceptionSource.j;
                    if (it2 != null) {
                        throw it2;
                    }
                    options.inMutable = false;
                    d4.d_2 colorSpaceKey = y6.i_2.c;
                    ColorSpace space = (ColorSpace) k6.n_2.e(requestOptions, colorSpaceKey);
                    Context context3 = requestOptions.a;
                    if (space != null) {
                        options.inPreferredColorSpace = (ColorSpace) k6.n_2.e(requestOptions, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) k6.n_2.e(requestOptions, y6.i_2.d);
                    Bitmap.Config config = (Bitmap.Config) k6.n_2.e(requestOptions, y6.i_2.b);
                    // Flipped or rotated images are redrawn into a new bitmap further down.
                    // Hardware bitmaps cannot be drawn into a software canvas, so a missing or
                    // HARDWARE config becomes ARGB_8888.
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG data carries no alpha, so when flag g is set, ARGB_8888 is reduced to
                    // RGB_565.
                    if ((Boolean) k6.n_2.e(requestOptions, y6.i_2.g) && config == Bitmap.Config.ARGB_8888
                            && k.a(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config wideConfig = Bitmap.Config.RGBA_F16;
                    // A source whose bounds pass reported RGBA_F16 keeps that config, unless a
                    // hardware bitmap was requested.
                    options.inPreferredConfig = outConfig == wideConfig && config != Bitmap.Config.HARDWARE ? wideConfig
                            : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // Swap the source dimensions when the image is rotated sideways.
                        int srcWidth;
                        // After this step srcWidth and outWidth hold the oriented width and
                        // height. A 90 or 270 degree rotation swaps them, and for other rotations
                        // outWidth is reused to hold the source height.
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        if (rotation != 90 && rotation != 270) {
                            outWidth = outHeight;
                        }
                        z6.h_2 size = requestOptions.b;
                        z6.g_2 scale = requestOptions.c;
                        long dstSize = io.sentry.config.a_2.s(srcWidth, outWidth, size, scale,
                                (z6.h_2) k6.n_2.e(requestOptions, y6.h_2.b));
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 4294967295L);
                        // Each ratio is rounded down to a power of two because it becomes
                        // inSampleSize. For a 4000×3000 source and an 800×600 target, both ratios
                        // are 5, so both become 4. A result below 1 is raised to 1 further down.
                        int highestOneBit = Integer.highestOneBit(srcWidth / dstWidth);
                        int highestOneBit2 = Integer.highestOneBit(outWidth / dstHeight);
                        int ordinal = scale.ordinal();
                        int sampleSize;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new jd.f_2();
                            }
                            sampleSize = Math.max(highestOneBit, highestOneBit2);
                        } else {
                            sampleSize = Math.min(highestOneBit, highestOneBit2);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        // The remaining scale is measured against the already subsampled size.
                        // With a sample of 4, the source decodes at 1000×750, so an 800×600 target
                        // leaves a multiplier of 0.8.
                        double sample = sampleSize;
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (outWidth / sample);
                        int scaleOrdinal = scale.ordinal();
                        double multiplier;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                throw new jd.f_2();
                            }
                            multiplier = Math.min(widthScale, heightScale);
                        } else {
                            multiplier = Math.max(widthScale, heightScale);
                        }
                        // INEXACT requests are never upscaled, so the multiplier is capped at 1.
                        if (requestOptions.d == z6.d_2.INEXACT && multiplier > 1.0d) {
                            multiplier = 1.0d;
                        }
                        boolean unscaled;
                        if (multiplier == 1.0d) {
                            unscaled = true;
                        } else {
                            unscaled = false;
                        }
                        options.inScaled = !unscaled;
                        // The scale is expressed as a density ratio near Integer.MAX_VALUE to keep
                        // rounding small. A multiplier of 0.8 sets inDensity to MAX_VALUE and
                        // inTargetDensity to round(MAX_VALUE × 0.8). A multiplier above 1 puts the
                        // large value in inTargetDensity instead.
                        if (!unscaled) {
                            if (multiplier > 1.0d) {
                                options.inDensity = be.a_2.X(Integer.MAX_VALUE / multiplier);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = be.a_2.X(Integer.MAX_VALUE * multiplier);
                            }
                        }
                    } else {
                        // Unknown or non-positive bounds decode at full size with no scaling.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(3, bufferedSource), null, options);
                    } catch (Throwable th4) {
                        // The buffered source is closed with the error attached before rethrowing.
                        // On success it is closed explicitly on the next line.
                        sc.h0_2.c(bufferedSource, th4);
                        throw th4;
                    }
                    bufferedSource.close();
                    Exception it3 = exceptionSource.j;
                    if (it3 != null) {
                        throw it3;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // The bitmap takes the display density, so the drawable reports its size in
                    // the display's terms.
                    bitmap.setDensity(context3.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        // Flip and rotation both pivot on the bitmap centre. Afterwards the matrix
                        // is shifted so the mapped bounds start at the origin. For a 400×300
                        // bitmap rotated 90 degrees, the bounds become (50, −50, 350, 350), so the
                        // shift is (−50, +50).
                        Matrix matrix = new Matrix();
                        float width = bitmap.getWidth() / 2.0f;
                        float height = bitmap.getHeight() / 2.0f;
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, width, height);
                        }
                        float bitmapWidth = bitmap.getWidth();
                        float bitmapHeight = bitmap.getHeight();
                        RectF rectF2 = new RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight);
                        matrix.mapRect(rectF2);
                        float left = rectF2.left;
                        if (left != 0.0f || rectF2.top != 0.0f) {
                            matrix.postTranslate(-left, -rectF2.top);
                        }
                        Bitmap rotatedBitmap;
                        // A 90 or 270 degree rotation swaps the output width and height. A bitmap
                        // with no config is redrawn as ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int width3 = bitmap.getWidth();
                            int height3 = bitmap.getHeight();
                            Bitmap.Config config6 = bitmap.getConfig();
                            rotatedBitmap = Bitmap.createBitmap(width3, height3,
                                    config6 == null ? Bitmap.Config.ARGB_8888 : config6);
                        } else {
                            int height2 = bitmap.getHeight();
                            int width2 = bitmap.getWidth();
                            Bitmap.Config config4 = bitmap.getConfig();
                            rotatedBitmap = Bitmap.createBitmap(height2, width2,
                                    config4 == null ? Bitmap.Config.ARGB_8888 : config4);
                        }
                        new Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, o_2.a);
                        // The source bitmap is recycled once it has been copied, and only the
                        // rotated copy is used from here on.
                        bitmap.recycle();
                        bitmap = rotatedBitmap;
                    }
                    Resources resources = context3.getResources();
                    j drawable = k6.n_2.c(new BitmapDrawable(resources, bitmap));
                    // The flag is true whenever the decode was subsampled or density-scaled.
                    boolean sampled = options.inSampleSize > 1 || options.inScaled;
                    return new i_2(drawable, sampled);
                }
                case 26: {
                    ((yd.c_2) payload).k(kd.q_2.i);
                    return b0_2.a;
                }
                case 27: {
                    ((q0_2) payload).l.n();
                    return b0_2.a;
                }
                // left out until o0.i2_2.c, a SheetState member, is identified (README)
                // case 28: {
                //     return ((o0.i2_2) payload).c;
                // }
                case 0: case 8: case 12: case 13: case 15: case 16: case 20: case 23: case 28:
                    // the kinds left out above
                    throw new UnsupportedOperationException("SwitchTask kind " + kind);
                default: {
                    UserDatabase_Impl database = (UserDatabase_Impl) payload;
                    // left out until UserDatabase_Impl has a static n (README)
                    // int databaseState = UserDatabase_Impl.n;
                    return new UserDao_Impl(database);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from any action, including a Callable, escape unchanged and
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * owner is not kept, and this constructor always selects kind 22.
     */
    public SwitchTask(kc.c_2 owner, la.e_2 callback) {
        this.kind = 22;
        this.payload = callback;
    }

    /** Rethrows a throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
