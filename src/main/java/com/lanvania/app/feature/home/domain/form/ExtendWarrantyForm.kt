/*
 * Mutable warranty-extension form with contact fields and device identifiers (model, model number,
 * IMEI, serial), all starting as empty strings.
 */
package com.lanvania.app.feature.home.domain.form

import androidx.databinding.BaseObservable

class ExtendWarrantyForm : BaseObservable() {

    var name: String = ""

    var phoneNumber: String = ""

    var email: String = ""

    var model: String = ""

    var modelNumber: String = ""

    var imei: String = ""

    var serialNumber: String = ""

}
