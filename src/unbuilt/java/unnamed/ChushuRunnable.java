/*
 * Deferred result delivery: captures the handler, position, two lists and a tag, then on run
 * passes them with the handler's context to its callback's onResult.
 */
package unnamed;

import java.util.List;

final class ChushuRunnable implements Runnable {
	final PushTagAliasHandler owner;
	final int position;
	final List first;
	final List second;
	final String tag;

	ChushuRunnable(PushTagAliasHandler owner, int position, List first, List second, String tag) {
		this.owner = owner;
		this.position = position;
		this.first = first;
		this.second = second;
		this.tag = tag;
	}

	public final void run() {
		// Context and callback are read when run executes, not at construction.
		PushTagAliasHandler owner = this.owner;
		owner.callback.onResult(owner.context, this.position, this.first, this.second, this.tag);
	}
}
