package com.alsalio.euria

import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import standins.ApiServer

/** The API server stand-in of the test run; the app's base URL points at it before anything reads it. */
object TestApi {
    val server: ApiServer = ApiServer.start().also { System.setProperty("euria.baseUrl", it.baseUrl()) }

    /** A token of the account, given by the server's token endpoint for a sign-in code. */
    fun tokenOf(account: ApiServer.Account): String {
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", server.signIn(account, "test", "test://done"))
            .add("client_id", "test").add("redirect_uri", "test://done").build()
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "/token").post(form).build()).execute().use {
            return JsonParser.parseString(it.body.string()).asJsonObject["access_token"].asString
        }
    }
}
