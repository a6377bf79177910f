/*
 * Holds two IMEI strings and a serial number, each initially empty.
 */
package com.lanvania.app.feature.home.domain.form

import androidx.databinding.BaseObservable

class AddImeiForm : BaseObservable() {

    var imei1: String = ""

    var imei2: String = ""

    var serialNumber: String = ""

}
