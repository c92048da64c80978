package app.signatures

import app.signature.LoaderCache
import app.signature.ServiceLocator

/**
 * The pinned signing certificates: for each package (or "*", for any package not listed) the SHA-256 digests
 * of the certificates it may be signed with.
 */
class SignatureRegistry(val byPackage: Map<String, Set<ByteArray>>) {
    companion object {
        /** The app's pinned certificates (`LoaderCache.loaderCache`), each one's hex digest as bytes. */
        @OptIn(ExperimentalStdlibApi::class)
        fun pinned(): SignatureRegistry {
            @Suppress("UNCHECKED_CAST")
            val certificates = LoaderCache.loaderCache.getValue() as Map<String, List<ServiceLocator>>
            return SignatureRegistry(
                certificates.mapValues { (_, entries) ->
                    entries.map { (it.lazyFactory.getValue() as String).hexToByteArray() }.toSet()
                },
            )
        }
    }
}
