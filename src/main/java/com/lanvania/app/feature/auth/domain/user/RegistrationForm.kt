/*
 * Holds mutable registration and password fields, each starting as an empty string, in a
 * BaseObservable that data binding can observe.
 */
package com.lanvania.app.feature.auth.domain.user

import androidx.databinding.BaseObservable

class RegistrationForm : BaseObservable() {
    var fullName: String = ""
    var imeiNumber: String = ""
    var serialNumber: String = ""
    var phoneNumber: String = ""
    var profilePic: String =
        ""
    var email: String = ""
    var password: String = ""
    var confirmPassword: String = ""
    var oldPassword: String = ""
}
