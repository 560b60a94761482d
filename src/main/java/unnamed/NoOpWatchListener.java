/*
 * Gives the create, modify, delete and overflow callbacks of the hutool Watcher empty bodies, so a
 * subclass overrides only the event kinds it handles and the other events are silently dropped.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.WatchEvent;

/**
 * “什么都不做”版监听，用于覆盖只监听某一种或几种事件类型的情况
 */
public class NoOpWatchListener implements cn.hutool.core.io.watch.Watcher {

	// ------------------------------------------------------------------------------------- Override Start
	@Override
	public void onCreate(WatchEvent<?> event, Path currentPath) {
	}

	@Override
	public void onModify(WatchEvent<?> event, Path currentPath) {
	}

	@Override
	public void onDelete(WatchEvent<?> event, Path currentPath) {
	}

	@Override
	public void onOverflow(WatchEvent<?> event, Path currentPath) {
	}
	//------------------------------------------------------------------------------------- Override end
}
