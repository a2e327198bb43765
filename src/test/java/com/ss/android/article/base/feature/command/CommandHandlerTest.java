/*
 * Puts three raw server commands straight into the CommandManager's pending queue, starts its
 * dispatch thread by hand, and records what a CommandHandler listener receives on the main looper.
 * Building ArticleAppData first wires the handler to the manager. Two commands share id 5, so only
 * the first may have an effect. The expected list is two reads from that first command and one
 * deletion from command 6.
 */
package com.ss.android.article.base.feature.command;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.command.CommandManager;
import com.ss.android.model.SpipeItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Server commands reach the feed's listeners through the app's command queue: mark read, delete. */
@RunWith(RobolectricTestRunner.class)
public class CommandHandlerTest {
    /**
     * Filled by the listener callbacks and compared as a whole string at the end, so both order
     * and count matter.
     */
    private final List<String> seen = new ArrayList<>();

    @Test
    public void readAndDeleteCommandsReachListenersOncePerCommandId() throws Exception {
        ArticleAppData.obtainInstance(); // registers the CommandHandler with the CommandManager
        CommandHandler handler = CommandHandler.getInstance(RuntimeEnvironment.getApplication());
        handler.addListener(new CommandHandler.ItemChangeListener() {
            @Override public void onGroupRead(long groupId) { seen.add("read " + groupId); }
            @Override public void onItemDeleted(SpipeItem item) { seen.add("deleted " + item.mGroupId + "/" + item.mItemId); }
            @Override public void onItemUpdated(SpipeItem item) { seen.add("updated " + item.mGroupId); }
        });
        CommandManager manager = CommandManager.getInstance();
        // Commands are added while holding the list's own lock, the same list the dispatch thread
        // started below reads from.
        synchronized (manager.pendingCommands) {
            // as carries comma-separated group ids, so 12,34 gives read 12 and read 34. The next
            // command repeats id 5 and must not add a second read 12.
            manager.pendingCommands.add(new JSONObject("{\"i\":5,\"t\":\"ra\",\"p\":{\"as\":\"12,34\"}}"));
            manager.pendingCommands.add(new JSONObject("{\"i\":5,\"t\":\"ra\",\"p\":{\"as\":\"12\"}}"));
            // Of the three arrays under is, only the pair [7,9] may produce an event, reported as
            // deleted 7/9; [0,3] and [8] must produce nothing.
            manager.pendingCommands.add(new JSONObject("{\"i\":6,\"t\":\"rg\",\"p\":{\"is\":[[7,9],[0,3],[8]]}}"));
        }
        // The started flag is set before the thread begins, so the thread starts with it already
        // true.
        CommandManager.started.set(true);
        manager.new DispatchThread().start();
        for (int i = 0; i < 100 && seen.size() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After three events arrive, a further pause and idle give any late or duplicate event
        // time to appear, so it would break the equality check.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[read 12, read 34, deleted 7/9]", seen.toString());
    }
}
