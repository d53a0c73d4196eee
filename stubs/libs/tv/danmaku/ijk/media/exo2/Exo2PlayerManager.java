// Stand-in for GSYVideoPlayer's exo2 player manager, written from the app's callers.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.HashMap;
import java.util.List;

/**
 * The player core. Decoding and rendering video is a renderer, so this is a plain stand-in: it
 * reads the source's duration where the source gives it (MediaMetadataRetriever), reports it
 * prepared, and keeps a playing clock that pauses, seeks and completes at that duration (with no
 * known duration it plays on). No picture or sound comes out.
 */
public class Exo2PlayerManager implements IPlayerManager {

    private final Handler main = new Handler(Looper.getMainLooper());
    private Listener listener;
    private long duration;
    private long positionAtStart;
    private long startedAt = -1;
    private boolean released;
    private final Runnable completion = () -> {
        if (isPlaying() && duration > 0 && getCurrentPosition() >= duration) {
            positionAtStart = duration;
            startedAt = -1;
            if (listener != null) {
                listener.onCompletion();
            }
        } else {
            scheduleCompletion();
        }
    };

    /**
     * Even when readDuration fails and returns 0, this stub reports prepared and then plays on
     * with no end; a real exo2 core that cannot open a source reports an error instead.
     */
    @Override
    public void prepare(final Context context, final String url, List<VideoOptionModel> options, Listener listener) {
        this.listener = listener;
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            final long found = readDuration(app, url);
            main.post(() -> {
                if (released) {
                    return;
                }
                duration = found;
                if (Exo2PlayerManager.this.listener != null) {
                    Exo2PlayerManager.this.listener.onPrepared();
                }
            });
        }, "video-duration").start();
    }

    private static long readDuration(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else if (url.contains("://")) {
                retriever.setDataSource(context, Uri.parse(url));
            } else {
                retriever.setDataSource(url);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }

    private void scheduleCompletion() {
        main.removeCallbacks(completion);
        if (isPlaying() && duration > 0) {
            main.postDelayed(completion, Math.max(duration - getCurrentPosition(), 1));
        }
    }

    @Override
    public void start() {
        if (released || isPlaying()) {
            return;
        }
        if (duration > 0 && positionAtStart >= duration) {
            positionAtStart = 0;
        }
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            positionAtStart = getCurrentPosition();
            startedAt = -1;
        }
        main.removeCallbacks(completion);
    }

    @Override
    public void seekTo(long position) {
        boolean playing = isPlaying();
        positionAtStart = Math.max(0, duration > 0 ? Math.min(position, duration) : position);
        startedAt = playing ? SystemClock.uptimeMillis() : -1;
        scheduleCompletion();
    }

    @Override
    public void release() {
        released = true;
        startedAt = -1;
        listener = null;
        main.removeCallbacks(completion);
    }

    @Override
    public boolean isPlaying() {
        return startedAt >= 0;
    }

    @Override
    public long getCurrentPosition() {
        long position = positionAtStart + (startedAt >= 0 ? SystemClock.uptimeMillis() - startedAt : 0);
        return duration > 0 ? Math.min(position, duration) : position;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    /**
     * Muting is ignored here, whereas the library's exo2 manager sets the player's volume to zero
     * when muted and back to full otherwise.
     */
    @Override
    public void setNeedMute(boolean needMute) {
        // No sound comes out of this core.
    }
}
