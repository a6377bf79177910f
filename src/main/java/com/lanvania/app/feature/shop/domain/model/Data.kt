/*
 * Carries a product, its image URLs and its specification list, and moves all three through an
 * Android Parcel. Assigning a specification map converts it into the list. Only the list is
 * written to the Parcel, not the map, so after unparcelling the map is null while the list is
 * restored.
 */
package com.lanvania.app.feature.shop.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Data(
    val product: Product?,
    val product_images: ArrayList<String>?,
    var specificationArrayList: ArrayList<ProductSpecification>? = null
): Parcelable {
    /**
     * This property is declared in the class body, so data-class equals, copy and toString ignore
     * it. Each assignment rebuilds specificationArrayList. For example, {"Weight" to 2} becomes
     * one ProductSpecification("Weight", "2"), and a null map gives an empty list, not null.
     */
    var product_specification: HashMap<String, Any>? = null
        set(value) {
            field = value
            println("Setting product_specification with value: $value")
            specificationArrayList = getSpecificationArrayListFromHashMap(value)
        }

    // Setter method to directly set the value of the field
    fun setProductSpecification(specifications: HashMap<String, Any>) {
        product_specification = specifications
    }

    /**
     * Each value is turned into text with toString. Entries come out in HashMap iteration order,
     * which is unspecified.
     */
    private fun getSpecificationArrayListFromHashMap(specificationMap: HashMap<String, Any>?): ArrayList<ProductSpecification> {
        val specifications = ArrayList<ProductSpecification>()
        specificationMap?.forEach { (key, value) ->
            specifications.add(ProductSpecification(key, value.toString()))
        }
        return specifications
    }

    /**
     * Reads in writeToParcel's order: the product flag and product, then the image list, then the
     * specification flag, the count and each entry.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Product>().createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ProductSpecification>(size).apply {
                repeat(size) { add(parcelableCreator<ProductSpecification>().createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(product_images)
        // specificationArrayList is a var, so Kotlin cannot smart-cast it to non-null. The local
        // val allows it to be used as non-null.
        val specifications = specificationArrayList
        if (specifications == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reading constructor knows how many entries to
            // read.
            parcel.writeInt(specifications.size)
            for (specification in specifications) {
                specification.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
