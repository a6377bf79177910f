/*
 * Holds a category name and an optional numeric id and flattens both into an Android Parcel; the
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.lanvania.app.feature.shop.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryDetail(
    val category_name: String?,
    val id: Int?
): Parcelable {

    /**
     * Reads the name, then the presence flag: a flag of 0 yields a null id, and any other flag
     * means the next int is the id.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category_name)
        // Nullable id: presence flag first, then the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryDetail> = object : Parcelable.Creator<CategoryDetail> {
            override fun createFromParcel(source: Parcel): CategoryDetail = CategoryDetail(source)
            override fun newArray(size: Int): Array<CategoryDetail?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
