/*
 * Mutable support-request form whose thirteen fields, covering contact, location, device, purchase
 * and message, are plain strings starting empty, with no validation.
 */
package com.lanvania.app.feature.home.domain.form

import androidx.databinding.BaseObservable

class ContactSupportForm : BaseObservable() {

    var name: String = ""

    var companyName: String = ""

    var phoneNumber: String = ""

    var email: String = ""

    var pinCode: String = ""

    var country: String = ""

    var city: String = ""

    var state: String = ""

    var model: String = ""

    var imei: String = ""

    var purchaseDate: String = ""

    var invoiceFile: String = ""

    var message: String = ""

}
