package com.alsalio.core.network.models

/**
 * The envelope of an API answer; the answer itself is in [data], null when the server sent none.
 */
class ApiResponse<T> {
    var data: T? = null
}
