package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import app.flow.Completable
import app.signatures.SignatureRegistry
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Tells whether a sibling app is trusted: one of the signing certificates that PackageManager gives for it is
 * pinned for its package in [signatures].
 */
class SignatureReader(private val context: Context, val signatures: SignatureRegistry) {

    suspend fun isTrusted(packageName: String): Boolean {
        val signers = readSigners(packageName) ?: return false
        val trusted = CompletableDeferred<Any?>()
        @Suppress("UNCHECKED_CAST")
        val verifier = SignatureVerifier(signers, this, packageName, null) as suspend CoroutineScope.(Completable) -> Any?
        return coroutineScope {
            // A matching certificate's check completes the deferred with true and waits; once every check has
            // ended without one, the package is untrusted.
            val checks = launch { verifier(Completable(trusted)) }
            checks.invokeOnCompletion { trusted.complete(false) }
            (trusted.await() as Boolean).also { checks.cancel() }
        }
    }

    /** Whether one of the packages running under [uid] is trusted. */
    suspend fun isTrusted(uid: Int): Boolean =
        context.packageManager.getPackagesForUid(uid).orEmpty().any { isTrusted(it) }

    @Suppress("DEPRECATION")
    private fun readSigners(packageName: String): List<Signature>? = try {
        val info = context.packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNING_CERTIFICATES or PackageManager.GET_SIGNATURES,
        )
        (info.signingInfo?.apkContentsSigners ?: info.signatures)?.toList()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
