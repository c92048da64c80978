package config

import app.net.http.RequestHeaders

/** The app's User-Agent: appId/versionName-versionCode (MODEL; Android RELEASE; arch). */
val userAgent: String
    get() = RequestHeaders.headersLazy.value as String
