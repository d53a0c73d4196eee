/*
 * Rebuilds ImageHints from a SafeParcel-formatted parcel. It reads the object header to learn the
 * end offset, loops over tagged fields until the read position reaches that offset, and then
 * constructs the hints from the collected values.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;

public final class ImageHintsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        // Any field absent from the parcel stays 0.
        int imageType = 0;
        int width = 0;
        int height = 0;
        // Each field carries its own header with an id and a size, so fields may arrive in any
        // order.
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
            int fieldId = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
            // Field 2 is the image type, field 3 the width and field 4 the height.
            if (fieldId == 2) {
                imageType = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                width = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                // Unrecognised ids are skipped by their recorded size, so extra fields do not stop
                // parsing.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                height = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if the read position does not land exactly on the end offset.
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
        return new ImageHints(imageType, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array creation required by the Parcelable.Creator contract.
        return new ImageHints[size];
    }
}
