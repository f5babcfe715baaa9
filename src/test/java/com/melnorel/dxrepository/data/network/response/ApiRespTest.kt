/*
 * Parses server JSON with Gson into ApiPageResp and ApiResp and checks how their flags read the
 * code field. Code 0 counts as success and code 401 as a rejected token.
 */
package com.melnorel.dxrepository.data.network.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiRespTest {
    private val gson = Gson()

    @Test
    fun codeZeroIsSuccessAndCode401ATokenRejection() {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson can build the
        // nested page with its list of strings.
        val ok: ApiPageResp<String> = gson.fromJson(
            """{"code":0,"message":"ok","data":{"list":["a","b"]}}""",
            object : TypeToken<ApiPageResp<String>>() {}.type
        )
        assertTrue(ok.isSuccess)
        assertFalse(ok.isTokenInvalid)
        assertEquals(listOf("a", "b"), ok.data?.list)

        val rejected: ApiResp<String> = gson.fromJson(
            """{"code":401,"message":"token expired"}""",
            object : TypeToken<ApiResp<String>>() {}.type
        )
        assertFalse(rejected.isSuccess)
        assertTrue(rejected.isTokenInvalid)
        // The JSON message field is read back through msg.
        assertEquals("token expired", rejected.msg)

        // a response built locally, without any code, is no success
        assertFalse(ApiResp<Void>().isSuccess)
    }
}
