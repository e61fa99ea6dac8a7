package com.jaltadex.hager.data.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * One attached invoice file: imageFilePath is the readable copy that gets uploaded, imageUri the
 * uri it was picked from. Parcelable so a list of them can travel in an Intent extra.
 */
data class FileItem(
    val imageFilePath: String? = null,
    val imageUri: Uri? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageFilePath)
        parcel.writeParcelable(imageUri, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FileItem> {
        override fun createFromParcel(parcel: Parcel): FileItem = FileItem(
            parcel.readString(),
            parcel.readParcelable(Uri::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<FileItem?> = arrayOfNulls(size)
    }
}
