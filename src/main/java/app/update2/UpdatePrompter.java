/*
 * Shows an update prompt for an update entity, using a handler and prompt settings.
 */
package app.update2;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

public interface UpdatePrompter {
    void showPrompt(UpdateEntity updateEntity, UpdateHandler updateHandler, PromptEntity promptEntity);
}
