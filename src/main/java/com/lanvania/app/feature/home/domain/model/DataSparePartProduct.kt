/*
 * Holds one spare-part product and lets Android flatten it into a Parcel and rebuild it from one.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in that same order, so a field added to or moved in one of them must be matched in the other.
 * CREATOR is the entry point Android uses, and it simply calls that constructor.
 */
package com.lanvania.app.feature.home.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DataSparePartProduct(
    val category_id: Int?,
    val created_at: String?,
    val deleted_at: String?,
    val description: String?,
    val id: Int?,
    val is_hot_product: String?,
    val product_images: List<String?>?,
    val slug: String?,
    val title: String?,
    val updated_at: String?
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * For example, id = 7 writes 1 then 7, while a null category_id writes a lone 0. The
     * constructor reads the flag first, so the two must stay aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (category_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category_id)
        }
        parcel.writeString(created_at)
        parcel.writeString(deleted_at)
        parcel.writeString(description)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(is_hot_product)
        // The constructor reads this back with createStringArrayList; a null list comes back as
        // null, and null entries stay null.
        parcel.writeStringList(product_images)
        parcel.writeString(slug)
        parcel.writeString(title)
        parcel.writeString(updated_at)
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataSparePartProduct> {
        override fun createFromParcel(parcel: Parcel): DataSparePartProduct {
            return DataSparePartProduct(parcel)
        }

        override fun newArray(size: Int): Array<DataSparePartProduct?> {
            return arrayOfNulls(size)
        }
    }
}
