/*
 * Walks a position forward through a com.googlecode.javaewah.shuangjiang source, alternating
 * between a first phase stepped by source.yushui() and a second phase stepped by source.lichun().
 * The constructor and advance() choose the phase from those two counts, advance() calls
 * source.guyu(source.size()) to move on once the current pair is used, and finished becomes true
 * when both counts are zero. Cursors order by position, and dispatch() reports the current phase
 * to a RangeHandler under this slot.
 */
package unnamed;

public final class RangeCursor implements Comparable<RangeCursor> {
    private final int slot;
    public final com.googlecode.javaewah.shuangjiang source;
    private boolean finished = false;
    private int position;
    private boolean inSecondPhase;
    private boolean reverse;

    /**
     * For example, start 10 with yushui() 3 gives position 13 in the first phase; yushui() 0 with
     * lichun() 2 gives 12 in the second phase; both 0 leaves the cursor finished at 10.
     */
    public RangeCursor(int start, com.googlecode.javaewah.shuangjiang source, int slot) {
        this.slot = slot;
        this.source = source;
        if (source.yushui() > 0L) {
            position = start + (int) source.yushui();
            inSecondPhase = false;
            reverse = source.jingzhe();
        } else if (source.lichun() > 0) {
            inSecondPhase = true;
            position = start + source.lichun();
        } else {
            position = start;
            finished = true;
        }
    }

    public int getPosition() {
        return position;
    }

    /**
     * From the first phase at 13 with lichun() 2, this moves to 15 in the second phase without
     * touching the source; only the next call runs guyu(size()).
     */
    public void advance() {
        if (!inSecondPhase && source.lichun() != 0) {
            inSecondPhase = true;
            position += source.lichun();
        } else {
            source.guyu(source.size());
            if (source.yushui() > 0L) {
                position += (int) source.yushui();
                inSecondPhase = false;
                reverse = source.jingzhe();
            } else if (source.lichun() > 0) {
                inSecondPhase = true;
                position += source.lichun();
            } else {
                finished = true;
            }
        }
    }

    @Override
    public int compareTo(RangeCursor other) {
        return position - other.position;
    }

    /**
     * Subtracts the current phase's step from position, giving where that step began: 13 in the
     * first phase with yushui() 3 gives 10.
     */
    public int remaining() {
        if (inSecondPhase)
            return position - source.lichun();
        else
            return (int) (position - source.yushui());
    }


    public boolean isFinished() {
        return finished;
    }

    /**
     * A finished cursor reports onForward, the same as a first-phase cursor that isn't reverse.
     */
    public void dispatch(RangeHandler controller) {
        if (finished) {
            controller.onForward(slot);
        } else if (inSecondPhase) {
            controller.onSecondPhase(slot);
        } else if (reverse) {
            controller.onReverse(slot);
        } else {
            controller.onForward(slot);
        }
    }
}
