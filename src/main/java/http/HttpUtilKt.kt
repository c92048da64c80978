package http

import android.content.Context
import android.os.Bundle
import android.os.Message
import androidx.work.Logger
import app.callbacks.SuspendHost
import app.coroutines.race
import app.refresh.ChallengeConfig
import app.refresh.ChallengeError
import app.refresh.ChallengeMode
import app.refresh.ChallengeResult as ChallengeOutcome
import app.refresh.ChallengePhase
import app.refresh.ChallengeStatus
import app.refresh.ErrorHandler
import app.refresh.LoadResult
import app.refresh.PhaseMapping
import app.refresh.Poller
import app.refresh.TwoFactorChallenge
import app.tasks.ResumableBlock
// left out with migrateWorkDatabase and the serializer lookups (README): their imports
// import app.worker.trigger.WorkDatabaseFiles
import bf.c1_2
import bf.c_2
// import bf.g0_2
// import bf.j1_2
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.takeFrom
import ke.e0_2
import ke.q_2
import ke.s1_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.modules.SerializersModule
import okhttp3.Request
import okhttp3.Response
import http.d0_2
import u6.g_2
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType

fun parseUrl(urlString: String): Url {
    val builder = URLBuilder()
    builder.takeFrom(urlString)
    return builder.build()
}

suspend fun runPipeline(
    collector: FlowCollector<TwoFactorChallenge>,
    config: ChallengeConfig
) {
    // A config without a mode ends the flow at once, before any challenge is emitted.
    val mode = config.mode ?: return
    val loadResult = config.loadResult
    val challenge = TwoFactorChallenge.of(config.challenge, LoadResult(mode))
    val payload = config.source.payload
    val handler = config.handler
    // Each pass emits the unchanged challenge and then makes a new attempt. The loop ends only
    // when handleResult returns true.
    while (true) {
        coroutineContext.ensureActive()
        collector.emit(challenge)
        // Ordinal 0 uses attempt and ordinal 1 uses attemptAlternative. Any other ordinal throws.
        val result = when (mode.ordinal) {
            0 -> handler.attempt(payload)
            1 -> handler.attemptAlternative(payload)
            else -> throw NoWhenBranchMatchedException()
        }
        val matched = handleResult(collector, result, mode, challenge, loadResult)
        if (matched) return
    }
}

suspend fun handleResult(
    collector: FlowCollector<TwoFactorChallenge>,
    result: ChallengeOutcome,
    mode: ChallengeMode,
    challenge: TwoFactorChallenge,
    sink: q_2
): Boolean {
    if (result is ChallengePhase) {
        // Only the phases picked by the mapping turn into Rejected under the Reject mode.
        val phase = when (PhaseMapping.table[result.ordinal]) {
            1 -> if (mode == ChallengeMode.Reject) ChallengePhase.Rejected else result
            else -> result
        }
        val block2 = ChallengeStatus(phase)
        collector.emit(TwoFactorChallenge.of(challenge, block2))
        // The sink is joined for every final phase except Success, including phases remapped to
        // Rejected.
        if (block2.phase != ChallengePhase.Success) {
            (sink as Job).join()
        }
        // A phase result always ends the loop, whatever the phase is.
        return true
    }
    if (result is ChallengeError) {
        val createSuspendHost = e0_2.d()
        val host = SuspendHost(1, createSuspendHost)
        val errorHandler = ErrorHandler(result, host)
        collector.emit(TwoFactorChallenge.of(challenge, errorHandler))
        // True only when the race yields null. A non-null value makes runPipeline emit the challenge and
        // attempt again.
        return race(arrayOf(ResumableBlock(createSuspendHost, null, 13), Poller(sink, null, 0))) == null
    }
    // Outcomes that are neither a phase nor an error are not handled and throw.
    throw NoWhenBranchMatchedException()
}

// left out until their library names are bound (README): buildResponse, buildRequest, migrateWorkDatabase and the
// serializer lookups
// fun buildResponse(input: Response): NetworkResponse {
//     // Header names are lowercased with Locale.ROOT so the result does not depend on the device
//     // locale. "Content-Type" and "content-type" share one list, and their values keep arrival
//     // order.
//     val lowercaseMap = LinkedHashMap<String, MutableList<String>>()
//     for (pair in input.headers) {
//         val key = pair.first.lowercase(Locale.ROOT)
//         var list2 = lowercaseMap.get(key)
//         if (list2 == null) {
//             list2 = ArrayList()
//             lowercaseMap.put(key, list2)
//         }
//         list2.add(pair.second)
//     }
//     val headerMap = NetworkHeaders(lowercaseMap.toMap())
//     // A response without a body gives a null body rather than an empty one.
//     val requestBody = input.body?.source()?.let { NetworkResponseBody(it) }
//     return NetworkResponse(
//         input.code,
//         input.sentRequestAtMillis,
//         input.receivedResponseAtMillis,
//         headerMap,
//         requestBody,
//         input)
// }
//
// suspend fun buildRequest(request: NetworkRequest): Request {
//     val requestBuilder = a5.b_2(3)
//     requestBuilder.z(request.url)
//     requestBuilder.t(request.method, null)
//     val headersBuilder = c6.l_2(2)
//     for (entry in request.headers.asMap()) {
//         val key = entry.key
//         // Each value of a multi-valued header is added as its own entry, so repeated headers
//         // survive.
//         for (value in entry.value) {
//             tf.h_2.v(key)
//             headersBuilder.d(key, value)
//         }
//     }
//     requestBuilder.k_2 = headersBuilder.i().c()
//     return Request(requestBuilder)
// }
//
// fun migrateWorkDatabase(context: Context) {
//     val location = context.getDatabasePath("androidx.work.workdb")
//     if (!location.exists()) {
//         return
//     }
//     Logger.get().debug(WorkDatabaseFiles.TAG, "Migrating WorkDatabase to the no-backup directory")
//     val dbPath = context.getDatabasePath("androidx.work.workdb")
//     val databaseNoBackupDir = context.noBackupFilesDir
//     // The map keeps insertion order, and the main file pair is appended by "+". Sidecar files are
//     // therefore renamed before the main database file.
//     val paths = buildMap(WorkDatabaseFiles.SUFFIXES.size) {
//         for (suffix in WorkDatabaseFiles.SUFFIXES) {
//             put(
//                 File(dbPath.path + suffix),
//                 File(databaseNoBackupDir.path + suffix)
//             )
//         }
//     } + (dbPath to databaseNoBackupDir)
//     for (entry in paths) {
//         val oldLocation = entry.key
//         val newLocation = entry.value
//         if (oldLocation.exists()) {
//             // An existing target is replaced. A failed rename is only logged, and the remaining
//             // files are still tried.
//             if (newLocation.exists()) {
//                 Logger.get().warning(WorkDatabaseFiles.TAG, "Over-writing contents of $newLocation")
//             }
//             val renamed = oldLocation.renameTo(newLocation)
//             if (renamed) {
//                 Logger.get().debug(WorkDatabaseFiles.TAG, "Migrated ${oldLocation}to $newLocation")
//             } else {
//                 Logger.get().debug(WorkDatabaseFiles.TAG, "Renaming $oldLocation to $newLocation failed")
//             }
//         }
//     }
// }
//
// fun KClass<Any>.serializerFor(
//     serializers: ArrayList<KSerializer<Any?>>,
//     elementClassifier: () -> KClassifier?
// ): KSerializer<*>? {
//     // The serializers list must hold one entry per type argument: 1 for collections, 2 for maps,
//     // entries and pairs, 3 for triples. Fewer entries throw IndexOutOfBoundsException.
//     val function1 = when {
//         this == Collection::class || this == List::class || this == ArrayList::class -> c_2(serializers.get(0), 0)
//         this == HashSet::class -> c_2(serializers.get(0), 1)
//         this == Set::class || this == LinkedHashSet::class -> c_2(serializers.get(0), 2)
//         this == HashMap::class -> g0_2(serializers.get(0), serializers.get(1), 0)
//         this == Map::class || this == LinkedHashMap::class -> g0_2(serializers.get(0), serializers.get(1), 1)
//         this == Map.Entry::class -> MapEntrySerializer(serializers.get(0), serializers.get(1))
//         this == Pair::class -> PairSerializer(serializers.get(0), serializers.get(1))
//         this == Triple::class -> TripleSerializer(serializers.get(0), serializers.get(1), serializers.get(2))
//         // The array's element classifier must be a KClass, otherwise the cast fails.
//         this.java.isArray -> ArraySerializer(elementClassifier() as KClass<Any>, serializers.get(0))
//         else -> null
//     }
//     // Types not listed above fall back to c1_2.d with all argument serializers.
//     return function1 ?: c1_2.d(this, *serializers.toTypedArray())
// }
//
// fun KClass<*>.findSerializer(): KSerializer<*>? {
//     return c1_2.d(this) ?: j1_2.a[this] as KSerializer<*>?
// }
//
// fun SerializersModule.resolveSerializer(type: KType): KSerializer<Any?>? {
//     return tc.h_2.i(this, type, false)
// }
//
// fun SerializersModule.resolveTypeArguments(
//     typeArguments: List<KType>,
//     arr: Boolean
// ): ArrayList<KSerializer<Any?>>? {
//     val arrayList = ArrayList<KSerializer<Any?>>(typeArguments.size)
//     val list = typeArguments
//     // With arr set, every argument gets a serializer, falling back to a c1_2 lookup. Without it,
//     // one unresolved argument makes the whole result null.
//     if (arr) {
//         for (type in typeArguments) {
//             val resolve = tc.h_2.i(this, type, true)
//                 ?: c1_2.k(c1_2.j(type))
//             arrayList.add(resolve)
//         }
//         return arrayList
//     }
//     for (type in list) {
//         val resolveSerializer = resolveSerializer(type) ?: return null
//         arrayList.add(resolveSerializer)
//     }
//     return arrayList
// }

fun Message.getMessageData(): ByteArray? {
    // obj must be a Bundle, otherwise the cast throws. The bytes are read from the same key
    // setMessageData writes.
    val obj = obj as Bundle
    return obj.getByteArray("")
}

// left out until its Ktor fields are named (README): copyUrl
// fun URLBuilder.copyUrl(url: URLBuilder) {
//     d = url.d
//     a = url.a
//     e(url.c)
//     h = url.h
//     e = url.e
//     f = url.f
//     val queryParams = d0_2(0)
//     tf.h_2.e(queryParams, url.i)
//     i = queryParams
//     j = a4.g_2(queryParams)
//     g = url.g
//     b = url.b
// }

fun Message.setMessageData(data: ByteArray) {
    val bundle = Bundle()
    bundle.putByteArray("", data)
    obj = bundle
}
