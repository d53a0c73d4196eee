/*
 * Client request that stores item ids, an insert-before value and JSON. On execute it passes all
 * three, with the request's tracker, to the control channel's reorderQueueItems.
 */
package app.cast.media;

import org.json.JSONObject;

public final class QueueInsertRequest extends ClientRequest {
    public final MediaClient session;
    public final int[] itemIds;
    public final int insertBefore;
    public final JSONObject items;

    public QueueInsertRequest(MediaClient session, int[] itemIds, int insertBefore, JSONObject items) {
        super(session, false);
        this.session = session;
        this.itemIds = itemIds;
        this.insertBefore = insertBefore;
        this.items = items;
    }

    @Override
    public final void execute() throws channel.ChannelException {
        MediaClient.controlChannel(this.session).reorderQueueItems(tracker(), this.itemIds, this.insertBefore, this.items);
    }
}
