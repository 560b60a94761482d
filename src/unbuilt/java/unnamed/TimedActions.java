/*
 * Keeps one static map of TimedTask objects keyed by the exact name string given to registerTask.
 * Every other method looks that name up and forwards a single call to the stored task. A name that
 * was never registered makes the call do nothing. registerTask splits the name into tokens and
 * reads a numeric duration from the first token that starts with a decoded prefix. Every method
 * measures its own elapsed time with System.currentTimeMillis and prints it only when it passes a
 * fixed threshold.
 */
package unnamed;

import com.common.game.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimedActions {
	
	/**
	 * Shared by all static methods; registering an existing name again replaces the earlier task,
	 * so later calls reach only the new one.
	 */
	private static Map<String, TimedTask> tasks = new HashMap<String, TimedTask>();
	
	/**
	 * Template for the forwarding methods below: look up by exact name, call one method on the
	 * task if found, then run the timing check.
	 */
	public static void stopTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.stop();
		}
		// The elapsed time covers the lookup and the forwarded call; it is printed only above the
		// threshold, so ordinary calls give no output.
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void resumeTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.resume();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void startTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.start();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	/**
	 * The elapsed figure includes however long t.run() takes before it returns.
	 */
	public static void runTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.run();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}
	
	public static void cancelTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.cancel();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void restartTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.restart();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void flushTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.flush();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}
	
	/**
	 * Builds a fresh task, gives it the duration parsed from the name, and stores it under the
	 * whole name, not just the parsed part.
	 */
	public static void registerTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = new TimedTask();
		// parse the number that follows the prefix of the first matching token
		StringTokenizer st = new StringTokenizer(taskName, StringDecoder.decode("G10="), false);
		// This holds the parsed duration and stays 0 when no token has the prefix or the number
		// fails to parse.
		long dur = 0;
		while ( st.hasMoreTokens() ) {
			String next = st.nextToken();
			if ( next != null && next.startsWith(StringDecoder.decode("Vh9c")) ) {
				try {
					// replace strips every occurrence of the prefix, not only the leading one; for
					// a token made of the prefix followed by 250, parse becomes "250" and dur
					// becomes 250.
					String parse = next.replace(StringDecoder.decode("Vh9c"), "");
					dur = Long.parseLong( parse );
				}
				catch ( Exception ignore ) {}
				// The break sits outside the try, so only the first prefixed token is tried; if it
				// holds non-digits, dur stays 0 and later tokens are skipped.
				break;
			}
		}
		// The duration is set before the task is stored, so any lookup that finds it sees the
		// parsed value.
		t.setDuration(dur);
		tasks.put(taskName, t);
		// dur is reused here for elapsed time, after the parsed value has been handed to the task.
		dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void refreshTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.refresh();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void suspendTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.suspend();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void releaseTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.release();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void restoreTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.restore();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void enableTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.enable();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void closeTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.close();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void disableTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.disable();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void resetTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.reset();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	/**
	 * Same lookup-and-forward pattern as stopTask, calling poll on the stored task.
	 */
	public static void pollTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.poll();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}

	public static void reloadTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask t = tasks.get(taskName);
		if ( t != null ) {
			t.reload();
		}
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
	}
	
	/**
	 * Returns the stored instance itself, or null for an unregistered name, so callers can act on
	 * the task directly without going through the forwarding methods.
	 */
	public static TimedTask findTask(String taskName) {
		long cur1 = System.currentTimeMillis();
		TimedTask task = tasks.get(taskName);
		long dur = System.currentTimeMillis() - cur1;
		if ( dur > 1698145876484L )
			System.out.println( dur + "ms)" );
		return task;
	}

}
