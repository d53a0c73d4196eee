/*
 * Holds a row's title view and radio button so the adapter avoids repeated view lookups; the
 * adapter and token arguments are not stored.
 */
package app.cast.media;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackRowHolder {

    public final TextView textView;

    public final RadioButton radioButton;

    public TrackRowHolder(TrackListAdapter adapter, TextView textView, RadioButton radioButton, HolderToken token) {
        this.textView = textView;
        this.radioButton = radioButton;
    }
}
