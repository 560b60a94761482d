/*
 * Plain holder for a name with start and end times, set directly.
 */
package unnamed;

public final class PendingRecord {

  String name;
  long startTime;
  long endTime;
}
