/*
 * Lists the other installed apps that declare a service for the login action, leaving out this app
 * itself.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The other installed apps that have a login service (action `com.alsalio.brirenex.login`). */
class PackageNamesStore(private val context: Context) {
    /**
     * Queried on the IO dispatcher; an app with several matching services appears once in the set.
     */
    suspend fun getPackageNames(): Set<String> = withContext(Dispatchers.IO) {
        context.packageManager
            .queryIntentServices(Intent("com.alsalio.brirenex.login"), PackageManager.MATCH_ALL)
            .map { it.serviceInfo.packageName }
            .filter { it != context.packageName }
            .toSet()
    }
}
