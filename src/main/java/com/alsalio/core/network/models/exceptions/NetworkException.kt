package com.alsalio.core.network.models.exceptions

import java.io.IOException

/** A request that could not reach the server. */
class NetworkException(cause: Throwable) : IOException(cause)
