package app.fonts.compat

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.IBinder
import android.os.RemoteException
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
// left out until the sibling login service binding is written (README): the imports of resolveAndLaunch
// import app.either.Left
// import app.either.Right
// import app.fetch.BinderDeathRecipient
// import app.fetch.BinderStep
// import app.fetch.ChallengeOutcome
// import app.fetch.ConnectionHandle
// import app.fetch.ConnectionStep
// import app.fetch.RetryOutcome
// import app.fetch.StopOutcome
// import app.launch.ServiceStarter
// import app.race.RaceStep
// import app.tasks.BindServiceTask
import ed.a_2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import s3.e_2
import app.fonts.compat.k
import u6.g_2
import u6.r_2
import y3.h_2
import app.worker.trigger.c_2
import yf.w_2
import yf.x_2
import zf.b_2

abstract class FontFamilyHelper {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(i: Int)

    abstract fun createFromFontInfo(
        context: Context?,
        fonts: Array<h_2>,
        i: Int
    ): Typeface?

    abstract fun queryFontFamily(name: String?, list: List<*>?): List<*>?

    open fun findBestFontMatch(fonts: Array<h_2>, flags: Int): h_2? {
        // Bit 0 of flags selects 700 over 400, and bit 1 asks for italic.
        val weight = if ((flags and 1) == 0) 400 else 700
        val italic = (flags and 2) != 0
        var best: h_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The gap between c and the target weight counts double, and a mismatch of d with
            // `italic` adds 1, so weight always outranks italic. With a target of 400, a 400
            // mismatch scores 1 and a 500 match scores 200. Ties keep the first font, and an empty
            // array gives null.
            val score = abs(font.c - weight) * 2 + (if (font.d == italic) 0 else 1)
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    abstract fun createFromFontFamily(
        context: Context?,
        family: e_2,
        resources: Resources?,
        style: Int,
    ): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context?,
        fonts: List<*>?,
        style: Int
    ): Typeface? {
        // The base version always throws, so subclasses used on API 29+ must override it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromResourceFile(
        context: Context?,
        resources: Resources?,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        // When k.j yields null, there is nothing to delete.
        val tmpFile = k.j(context) ?: return null

        try {
            if (!k.d(tmpFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tmpFile.getPath())
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The file is deleted on every path, including after a successful createFromFile.
            tmpFile.delete()
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun ShieldIcon(modifier: Modifier) {
            Box(
                modifier.size(48.dp).background(MaterialTheme.colorScheme.primary, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Image(shieldVector, null, Modifier.size(24.dp))
            }
        }

        // Built on first use and kept in ShieldIconCache.
        private val shieldVector: ImageVector
            get() {
                ShieldIconCache.icon?.let { return it }
                // The viewport equals the default size, one unit per dp. Image scales it to 24dp
                // inside the 48dp circle.
                val icon = ImageVector.Builder(
                    name = "shieldk",
                    defaultWidth = 23.dp,
                    defaultHeight = 26.dp,
                    viewportWidth = 23f,
                    viewportHeight = 26f,
                ).apply {
                    // This path is stroked only, with no fill. The second path is filled only.
                    path(
                        fill = null,
                        stroke = SolidColor(Color.White),
                        strokeLineWidth = 1.7185f,
                        strokeLineCap = StrokeCap.Round,
                        strokeLineJoin = StrokeJoin.Round,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        moveTo(1.02884f, 4.32734f)
                        verticalLineTo(12.5052f)
                        curveTo(1.02887f, 15.0902f, 1.81218f, 17.6143f, 3.27552f, 19.7452f)
                        curveTo(4.73887f, 21.8759f, 6.81355f, 23.5133f, 9.22608f, 24.4413f)
                        lineTo(10.3442f, 24.8709f)
                        curveTo(11.0888f, 25.1573f, 11.9131f, 25.1573f, 12.6577f, 24.8709f)
                        lineTo(13.7758f, 24.4413f)
                        curveTo(16.1883f, 23.5133f, 18.263f, 21.8759f, 19.7264f, 19.7452f)
                        curveTo(21.1897f, 17.6143f, 21.973f, 15.0902f, 21.973f, 12.5052f)
                        verticalLineTo(4.32734f)
                        curveTo(21.9751f, 4.0196f, 21.8882f, 3.71782f, 21.7229f, 3.45829f)
                        curveTo(21.5575f, 3.19878f, 21.3206f, 2.99256f, 21.0407f, 2.86447f)
                        curveTo(18.0333f, 1.55174f, 14.7824f, 0.888899f, 11.5009f, 0.919338f)
                        curveTo(8.21954f, 0.888899f, 4.96869f, 1.55174f, 1.96113f, 2.86447f)
                        curveTo(1.68132f, 2.99256f, 1.44446f, 3.19878f, 1.27908f, 3.45829f)
                        curveTo(1.11368f, 3.71782f, 1.02679f, 4.0196f, 1.02884f, 4.32734f)
                        close()
                    }
                    path(
                        fill = SolidColor(Color.White),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        moveTo(7.07764f, 5.99896f)
                        horizontalLineTo(10.4208f)
                        verticalLineTo(12.0345f)
                        lineTo(12.8638f, 9.22432f)
                        horizontalLineTo(16.8901f)
                        lineTo(13.8282f, 12.1942f)
                        lineTo(17.0669f, 17.7029f)
                        horizontalLineTo(13.3782f)
                        lineTo(11.6503f, 14.3019f)
                        lineTo(10.4208f, 15.4994f)
                        verticalLineTo(17.7029f)
                        horizontalLineTo(7.07764f)
                        verticalLineTo(5.99896f)
                        close()
                    }
                }.build()
                ShieldIconCache.icon = icon
                return icon
            }

        fun rangeEquals(
            aOffset: Int,
            bOffset: Int,
            byteCount: Int,
            a: ByteArray,
            b: ByteArray
        ): Boolean {
            // Nothing checks bounds. The caller must ensure both offset + byteCount ranges fit, or
            // indexing throws. A byteCount of 0 gives true.
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) return false
            }
            return true
        }

        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // `or` binds tighter than `<`, so this tests (offset or byteCount) < 0, whose sign bit
            // is set when either value is negative. Comparing size - offset with byteCount avoids
            // the overflow that offset + byteCount could hit. With size=10 and offset=4,
            // byteCount=6 passes and 7 throws.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        fun readResponseHeaders(source: x_2): r_2 {
            // Each numeric line is parsed with toInt or toLong, so a non-numeric line throws
            // NumberFormatException.
            val code = source.d0(Long.MAX_VALUE)
                .toInt()

            val localResponseSource = source.d0(Long.MAX_VALUE)
                .toLong()

            val cacheResponseSource = source.d0(Long.MAX_VALUE)
                .toLong()

            val headers = mutableMapOf<String, MutableList<String>>()
            val headerCount = source.d0(Long.MAX_VALUE)
                .toInt()

            for (i in 0 until headerCount) {
                val line = source.d0(Long.MAX_VALUE)
                val index = line.indexOf(':')

                if (index == -1) {
                    throw IllegalArgumentException("Unexpected header: $line")
                }

                // The name is trimmed and lowercased. The value keeps everything after the first
                // colon, untrimmed, so "A: b:c" gives "a" -> " b:c". Repeated names add to one
                // list.
                val name = line.substring(0, index).trim().lowercase()
                val value = line.substring(index + 1)

                if (name !in headers) {
                    headers[name] = mutableListOf()
                }
                headers[name]?.add(value)
            }

            return r_2(
                code,
                localResponseSource,
                cacheResponseSource,
                u6.p_2(headers.toMap()),
                null,
                null,
            )
        }

        fun writeResponseHeaders(r: r_2, w_: w_2) {
            // These fields are written as decimal lines in the same order readResponseHeaders
            // reads them: one Int, then two Longs, then the line count.
            w_.k(r.a.toLong())
            w_.writeByte(10)
            w_.k(r.b)
            w_.writeByte(10)
            w_.k(r.c)
            w_.writeByte(10)

            // This is the total number of values, not of distinct names, because each value gets
            // its own line and the reader loops once per line.
            val headerCount = (r.d.a as Map<String, List<String>>).values.sumOf { it.size }
            w_.k(headerCount.toLong())
            w_.writeByte(10)

            (r.d.a as Map<String, List<String>>).entries.forEach { (k, v) ->
                v.forEach { value ->
                    w_.s0(k)
                    w_.s0(":")
                    w_.s0(value)
                    w_.writeByte(10)
                }
            }
        }

        fun createExecutorService(flag: Boolean): ExecutorService {
            val factory = c_2(flag)
            // The pool size is cores - 1, clamped to 2..4. With 8 cores that is 4, and with 2
            // cores it is 2.
            return Executors.newFixedThreadPool(
                max(2, min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                factory,
            )
        }

        // Type info for the first type argument of this type.
        fun a_2.toKClassType(): a_2 {
            // This throws if b is null, if the type has no arguments, or if the first argument is
            // a star projection. The cast fails when the classifier is not a KClass, for example a
            // type parameter.
            val type = b!!
            val argumentType = type.arguments[0].type!!
            return a_2(argumentType.classifier as KClass<*> as Any as zd.e_2, argumentType as Any as zd.a0_2)
        }

        // left out until the sibling login service binding (app.fetch.*, app.either.*, app.race.RaceStep,
        // app.launch.ServiceStarter, app.tasks.BindServiceTask) is written (README): resolveAndLaunch and awaitBinderDeath
        // suspend fun resolveAndLaunch(
            // context: Context,
            // intent: Intent,
            // starter: ServiceStarter,
            // onDisconnected: () -> Unit,
            // onService: suspend (Any?) -> ChallengeOutcome,
            // flags: Int,
            // onBinder: suspend (IBinder) -> Any?,
        // ): Any? {
            // val connection = ConnectionHandle(onDisconnected)
            // connect@ while (true) {
                // try {
                    // // Binding runs under NonCancellable on IO, so cancellation cannot interrupt it
                    // // halfway.
                    // val service = withContext(
                        // NonCancellable + Dispatchers.IO,
                        // BindServiceTask(context, intent, connection, flags, null),
                    // )
                    // if (service != null) {
                        // when (onService(service)) {
                            // is StopOutcome -> return null
                            // RetryOutcome -> continue@connect
                        // }
                    // }
                    // val retried = Ref.BooleanRef()
                    // while (true) {
                        // // Waits for whichever connection step finishes first.
                        // val first = g_2.q0(
                            // arrayOf(
                                // ConnectionStep(connection, null, 0),
                                // ConnectionStep(connection, null, 1),
                                // RaceStep(starter, retried, null, 7),
                            // )
                        // )
                        // when (first) {
                            // is Left -> {
                                // val binder = first.value as IBinder
                                // val second = g_2.q0(
                                    // arrayOf(
                                        // RaceStep(onBinder, binder, null, 8),
                                        // BinderStep(binder, null, 1),
                                        // ConnectionStep(connection, null, 2),
                                    // )
                                // )
                                // when (second) {
                                    // is Left -> return second.value
                                    // is Right -> {
                                        // // A null Right means another round on the same connection
                                        // // without binding again. RaceStep holds the same `retried`
                                        // // ref, so it sees the flag set on the next round.
                                        // if (second.value == null) {
                                            // retried.element = true
                                            // continue
                                        // }
                                        // when (onService(second.value)) {
                                            // is StopOutcome -> return null
                                            // RetryOutcome -> continue@connect
                                        // }
                                    // }
                                // }
                            // }
                            // is Right -> when (onService(first.value)) {
                                // is StopOutcome -> return null
                                // RetryOutcome -> continue@connect
                            // }
                        // }
                    // }
                // } finally {
                    // // Runs on every exit of an attempt, including retries and failures.
                    // withContext(
                        // NonCancellable + Dispatchers.IO,
                        // androidx.lifecycle.p_2(context, connection, null, 10),
                    // )
                // }
            // }
        // }

        // suspend fun awaitBinderDeath(binder: IBinder) {
            // val job = Job()
            // val observer = BinderDeathRecipient(job)
            // try {
                // binder.linkToDeath(observer, 0)
                // // join suspends until the recipient completes the job. If the caller is cancelled,
                // // join ends and the finally block still runs.
                // job.join()
            // } catch (e: RemoteException) {
                // // Linking fails when the binder has already died.
            // } finally {
                // binder.unlinkToDeath(observer, 0)
            // }
        // }

        fun byteToHex(b: Byte): String {
            val hexChars = b_2.a
            val chars = CharArray(2) { i ->
                hexChars[(b.toInt() shr (4 - 4 * i)) and 0xf]
            }
            return String(chars)
        }

        fun intToHex(n: Int): String {
            // Zero is handled here because the loop below strips leading '0' characters.
            if (n == 0) return "0"
            val hexChars = b_2.a
            val chars = CharArray(8) { i ->
                hexChars[(n shr (28 - 4 * i)) and 0xf]
            }
            var lookup = 0
            while (lookup < chars.size && chars[lookup] == '0') lookup++
            return chars.concatToString(lookup, chars.size)
        }
    }
}
