/*
 * Declares a Retrofit endpoint that streams a chat answer as server-sent events and returns it as
 * a Flow, with a default session ID and client headers.
 */
package net.selnedor

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Streaming

    interface ChatApi {

        @Streaming
        @GET("chat/stream/flux")
        suspend fun streamChat(
            @Query("question") question: String,
            @Query("sessionId") sessionId: String = "4",
            @Header("Accept") accept: String = "text/event-stream",
            @Header("App-Client-Info") appClientInfo: String = "userId=2"
        ): Flow<String>
    }
