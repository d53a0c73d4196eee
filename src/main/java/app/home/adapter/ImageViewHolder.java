/*
 * Holds a RecyclerView row whose item view is itself an ImageView, kept cast for direct access;
 * any other view makes the constructor throw ClassCastException.
 */
package app.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView;
    }
}
