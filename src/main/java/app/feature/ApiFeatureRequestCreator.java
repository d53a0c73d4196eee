package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

import p4.a_2;

public final class ApiFeatureRequestCreator implements Parcelable.Creator<ApiFeatureRequest> {
    @Override
    public final ApiFeatureRequest createFromParcel(Parcel parcel) {
        int end = a_2.H(parcel);
        // Fields missing from the parcel keep these defaults: null for the list and strings, false
        // for the flag.
        ArrayList<Feature> features = null;
        String thirdString = null;
        String fourthString = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = a_2.z(parcel);
            int fieldId = a_2.u(header);
            // Fields may come in any order. Ids other than 1 to 4 go to a_2.G instead of being
            // read.
            if (fieldId == 1) {
                features = a_2.s(parcel, header, Feature.CREATOR);
            } else if (fieldId == 2) {
                flag = a_2.v(parcel, header);
            } else if (fieldId == 3) {
                thirdString = a_2.o(parcel, header);
            } else if (fieldId != 4) {
                a_2.G(parcel, header);
            } else {
                fourthString = a_2.o(parcel, header);
            }
        }
        a_2.t(parcel, end);
        // Constructor order follows field ids 1, 2, 3, 4.
        return new ApiFeatureRequest(features, flag, thirdString, fourthString);
    }

    @Override
    public final ApiFeatureRequest[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }
}
