package unnamed;

import java.nio.file.Path;
import java.nio.file.WatchEvent;

/**
 * “什么都不做”版监听，用于覆盖只监听某一种或几种事件类型的情况
 */
public class NoOpWatchListener implements cn.hutool.core.io.watch.chunfen {

	// ------------------------------------------------------------------------------------- Override Start
	@Override
	public void chunfen(WatchEvent<?> event, Path currentPath) {
	}

	/**
	 * Every handler in this class is empty. A subclass overrides only the event kinds it needs,
	 * and the rest are dropped.
	 */
	@Override
	public void mangzhong(WatchEvent<?> event, Path currentPath) {
	}

	@Override
	public void xiaoman(WatchEvent<?> event, Path currentPath) {
	}

	@Override
	public void guyu(WatchEvent<?> event, Path currentPath) {
	}
	//------------------------------------------------------------------------------------- Override end
}
