package com.alsalio.euria

import standins.ApiServer

/** The API server stand-in of the test run; the app's base URL points at it before anything reads it. */
object TestApi {
    val server: ApiServer = ApiServer.start().also { System.setProperty("euria.baseUrl", it.baseUrl()) }
}
