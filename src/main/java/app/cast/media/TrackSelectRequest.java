/*
 * Client request that stores an index and JSON. On execute it calls updateQueue with 0, -1, null,
 * 0 and null, then the index as the seventh argument, followed by the JSON.
 */
package app.cast.media;

import org.json.JSONObject;

public final class TrackSelectRequest extends ClientRequest {
    public final MediaClient session;
    public final int index;
    public final JSONObject data;

    public TrackSelectRequest(MediaClient session, int index, JSONObject jSONObject) {
        super(session, false);
        this.session = session;
        this.index = index;
        this.data = jSONObject;
    }

    @Override
    public final void execute() throws channel.ChannelException {
        MediaClient.controlChannel(this.session).updateQueue(tracker(), 0, -1, null, 0, null, this.index, this.data);
    }
}
