package app.config

import app.context.AppContext
import com.alsalio.euria.R

/**
 * Where the app's API server is. [baseUrl] is a setting: the system property `euria.baseUrl` when it is set (tests and the
 * launcher point it at the local stand-in), otherwise the resource `api_base_url`. It is read once, when this object is
 * first used, so it must be set before then.
 */
object ApiUrls {
    @JvmField
    val baseUrl: String = System.getProperty("euria.baseUrl") ?: AppContext.application.getString(R.string.api_base_url)
}
