/*
 * Checks how BaseRepo.parseErrorMessage turns a failed Retrofit response into a user message,
 * using error bodies built from a status code and JSON or HTML text.
 */
package com.lanvania.app.core

import com.lanvania.app.AppTest
import com.lanvania.app.core.data.network.BaseRepo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class BaseRepoTest : AppTest() {

    /**
     * Builds a Retrofit error Response whose body is the given text, typed as JSON.
     */
    private fun error(code: Int, body: String) =
        BaseRepo.parseErrorMessage(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun parseErrorMessageRules() {
        // A 401 gives the fixed session message whatever the body; a 422 with a non-empty message
        // gives that message, and an empty message falls back to the error field.
        assertEquals("Your login session has expired. Please log in again to continue.", error(401, """{"message":"Unauthenticated."}"""))
        assertEquals("Invalid OTP.", error(422, """{"message":"Invalid OTP.","error":"otp"}"""))
        assertEquals("otp", error(422, """{"message":"","error":"otp"}"""))
        // A body with neither message nor error comes back raw; a body that is not JSON and a null
        // response each give a fixed text.
        assertEquals("""{"status_code":500}""", error(500, """{"status_code":500}"""))
        assertEquals("Error Json parsing", error(502, "<html>Bad gateway</html>"))
        assertEquals("Empty errorBody", BaseRepo.parseErrorMessage(null))
    }
}
