package net.selnedor

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Streaming

    interface ChatApi {

        @Streaming
        @GET("chat/stream/flux")
        suspend fun streamChat(
            @Query("question") question: String,
            @Query("sessionId") sessionId: String,
            @Header("Accept") accept: String,
            @Header("App-Client-Info") appClientInfo: String
        ): ResponseBody
    }
