// Stand-in for Firebase Messaging (not served by any registry here), a plain stand-in for the push
// service: the token is generated on the device and nothing is sent to Google.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    /** This install's registration token, made on first use. */
    val token: Task<String>
        get() = Tasks.forResult(installToken)

    companion object {
        private val instance = FirebaseMessaging()
        // New on each process start, unlike Firebase's lasting token.
        private val installToken: String by lazy { UUID.randomUUID().toString().replace("-", "") }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
