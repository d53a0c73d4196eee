// Stand-in for ENViews, written from the app's callers.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A round play button: a triangle while paused, two bars while playing. */
public class ENPlayView extends View {

    private boolean playing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    /**
     * The shape changes at once in this stub, unlike ENViews, whose play and pause animate the
     * button from one shape into the other.
     */
    public void play() {
        playing = true;
        invalidate();
    }

    public void pause() {
        playing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - size / 20f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 20f);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        float half = radius / 2.5f;
        if (playing) {
            float bar = half / 2f;
            canvas.drawRect(cx - half, cy - half, cx - half + bar, cy + half, paint);
            canvas.drawRect(cx + half - bar, cy - half, cx + half, cy + half, paint);
        } else {
            path.reset();
            path.moveTo(cx - half * 0.7f, cy - half);
            path.lineTo(cx + half, cy);
            path.lineTo(cx - half * 0.7f, cy + half);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
