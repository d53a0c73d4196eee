/*
 * Orders Feature objects by name in String natural order, then by version ascending when names are
 * equal; the shared INSTANCE holds no state.
 */
package app.feature;

import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Comparator;

/** Feature comparator. */
public final class FeatureComparator implements Comparator<Feature> {

  public static final FeatureComparator INSTANCE = new FeatureComparator();

  @Override
  public final int compare(Feature feature1, Feature feature2) {
    // Reading the static field makes sure ApiFeatureRequest is initialized.
    Parcelable.Creator<ApiFeatureRequest> creator = ApiFeatureRequest.CREATOR;
    if (!feature1.getName().equals(feature2.getName())) {
      return feature1.getName().compareTo(feature2.getName());
    } else {
      // Three-way compare without subtraction: same name with versions 3 and 5 gives -1, and 5 and
      // 5 gives 0.
      return (feature1.getVersion() < feature2.getVersion() ? -1 : (feature1.getVersion() == feature2.getVersion() ? 0 : 1));
    }
  }
}
