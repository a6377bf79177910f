// Stand-in for Firebase Messaging (not served by any registry here), a plain stand-in for the push
// service: a pushed message, read from its data bundle.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    /** Present when the message carries a title or a body to show. */
    val notification: Notification?
        get() = bundle.getString("gcm.notification.title").let { title ->
            val body = bundle.getString("gcm.notification.body")
            if (title == null && body == null) null else Notification(title, body)
        }

    class Notification(val title: String?, val body: String?)
}
