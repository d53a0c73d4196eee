package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;

public final class ImageHintsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields that are absent from the parcel keep the default 0; end marks where this object's
        // data stops.
        int end = parcels.ParcelReader.validateObjectHeader(parcel);
        int imageType = 0;
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int header = parcels.ParcelReader.readHeader(parcel);
            int fieldId = parcels.ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                imageType = parcels.ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                width = parcels.ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                parcels.ParcelReader.skipUnknownField(parcel, header);
            } else {
                height = parcels.ParcelReader.readInt(parcel, header);
            }
        }
        parcels.ParcelReader.ensureAtEnd(parcel, end);
        return new ImageHints(imageType, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageHints[size];
    }
}
