package network

import okhttp3.Response

/** The response's body as text, or null when it has none. */
fun Response.readBodyOrNull(): String? = body.string().ifEmpty { null }
