/*
 * A Parcelable holder for a name, an ID number and two URI strings, any of which may be null.
 */
package com.lanlalor.nft.dialog

import android.os.Parcel
import android.os.Parcelable

data class IdCardInfo(
    var name: String? = null,
    var idNum: String? = null,
    var faceUri: String? = null,
    var backUri: String? = null,
) : Parcelable {
    /**
     * Reads the four strings in exactly the order writeToParcel writes them. Changing the order on
     * either side would swap fields when unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(idNum)
        parcel.writeString(faceUri)
        parcel.writeString(backUri)
    }

    override fun describeContents(): Int {
        // Zero, because no special objects such as file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdCardInfo> {
        override fun createFromParcel(parcel: Parcel): IdCardInfo {
            return IdCardInfo(parcel)
        }

        override fun newArray(size: Int): Array<IdCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
