/*
 * Dialog click handler that cancels the chooser's dialog and clears the reference, so a repeated
 * click finds null and does nothing.
 */
package app.cast.media;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final TrackChooser dialog;

    public CancelDialogListener(TrackChooser dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (TrackChooser.getDialog(this.dialog) != null) {
            TrackChooser.getDialog(this.dialog).cancel();
            TrackChooser.setDialog(this.dialog, null);
        }
    }
}
