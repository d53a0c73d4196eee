/*
 * Rebuilds an ApiFeatureRequest from a Parcel in the SafeParcel layout: the object header gives
 * where the object ends, then tagged fields are read until that position into a Feature list, a
 * boolean and two strings. A field missing from the parcel keeps its default of null or false.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApiFeatureRequestCreator implements Parcelable.Creator<ApiFeatureRequest> {
    @Override
    public final ApiFeatureRequest createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, so the loop stops there even if more
        // data follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<Feature> features = null;
        String thirdString = null;
        String fourthString = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Fields may come in any order. Ids other than 1 to 4 go to skipUnknownField instead of
            // being read.
            if (fieldId == 1) {
                features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
            } else if (fieldId == 2) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                thirdString = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                fourthString = SafeParcelReader.createString(parcel, header);
            }
        }
        // Fails if the read position does not equal end, catching a field length that overran the
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go in field-id order 1, 2, 3, 4.
        return new ApiFeatureRequest(features, flag, thirdString, fourthString);
    }

    @Override
    public final ApiFeatureRequest[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }
}
