/*
 * Mutable feedback form holding contact details, a subject and a description, each an empty string
 * initially.
 */
package com.lanvania.app.feature.home.domain.form

import androidx.databinding.BaseObservable

class CustomerFeedbackForm : BaseObservable() {

    var name: String = ""

    var phoneNumber: String = ""

    var email: String = ""

    var subject: String = ""

    var description: String = ""

}
