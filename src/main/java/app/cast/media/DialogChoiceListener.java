/*
 * Dialog click handler that applies the selections held by the two track adapters to the chooser.
 * It keeps no state of its own and ignores which button was pressed.
 */
package app.cast.media;

import android.content.DialogInterface;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final TrackChooser owner;
    public final TrackListAdapter first;
    public final TrackListAdapter second;

    public DialogChoiceListener(TrackChooser owner, TrackListAdapter first, TrackListAdapter second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TrackChooser.applySelection(this.owner, this.first, this.second);
    }
}
