/*
 * List adapter that shows media tracks as rows with a radio button and keeps a single selected
 * index. getView reuses rows through a TrackRowHolder kept in the view's tag, stamps each radio
 * button with its position and picks a display title. A row click reads that position back into
 * selectedIndex and redraws the list. getSelectedTrack turns the index into a track, or into null
 * when the index is out of range.
 */
package app.cast.media;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import res.Ids;
import res.Layouts;
import res.Strings;

public final class TrackListAdapter extends ArrayAdapter implements View.OnClickListener   {

    public final Context context;

    /**
     * Any value outside 0 to count minus 1 means nothing is selected; getSelectedTrack checks this
     * range.
     */
    public int selectedIndex;

    public TrackListAdapter(Context context, List list, int selectedIndex) {
        // A null list is replaced by an empty one, so the adapter never holds null.
        super(context, Layouts.trackRow, list == null ? new ArrayList() : list);
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    public final MediaTrack getSelectedTrack() {
        int index = this.selectedIndex;
        if (index < 0 || index >= getCount()) {
            return null;
        }
        return (MediaTrack) getItem(this.selectedIndex);
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        TrackRowHolder trackRowHolder;
        if (view == null) {
            view = ((LayoutInflater) util.Checks.notNull((LayoutInflater) this.context.getSystemService("layout_inflater"))).inflate(Layouts.trackRow, viewGroup, false);
            trackRowHolder = new TrackRowHolder(this, (TextView) view.findViewById(Ids.trackName), (RadioButton) view.findViewById(Ids.trackRadio), null);
            view.setTag(trackRowHolder);
        } else {
            trackRowHolder = (TrackRowHolder) util.Checks.notNull((TrackRowHolder) view.getTag());
        }
        // The position tag lets onClick find which row was tapped even after the view is reused
        // for another position.
        trackRowHolder.radioButton.setTag(Integer.valueOf(position));
        trackRowHolder.radioButton.setChecked(this.selectedIndex == position);
        view.setOnClickListener(this);
        MediaTrack track = (MediaTrack) util.Checks.notNull((MediaTrack) getItem(position));
        String title = track.o();
        Locale locale = track.m();
        // For an empty title, a track whose r() is 2 gets the fixed fallback name. Otherwise the
        // locale's display language is used, and failing that a 1-based number, so position 0
        // shows as track 1.
        if (TextUtils.isEmpty(title)) {
            if (track.r() == 2) {
                title = this.context.getString(Strings.fallbackTrackName);
            } else if (locale != null) {
                String displayLanguage = locale.getDisplayLanguage();
                title = TextUtils.isEmpty(displayLanguage) ? this.context.getString(Strings.numberedTrackName, Integer.valueOf(position + 1)) : displayLanguage;
            } else {
                title = this.context.getString(Strings.numberedTrackName, Integer.valueOf(position + 1));
            }
        }
        trackRowHolder.textView.setText(title);
        return view;
    }

    @Override
    public final void onClick(View view) {
        this.selectedIndex = ((Integer) util.Checks.notNull(((TrackRowHolder) util.Checks.notNull((TrackRowHolder) view.getTag())).radioButton.getTag())).intValue();
        // Redrawing rebinds every visible radio button against the new index, so only the tapped
        // row stays checked.
        notifyDataSetChanged();
    }
}
