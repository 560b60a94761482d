package unnamed;

import java.io.IOException;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

public class CommitLimitFilter extends CommitFilter {

	private int limit;
	private int count = 0;

	private CommitLimitFilter(int maxCount) {
		limit = maxCount;
	}

	/**
	 * Create a new filter that matches at most {@code maxCount} commits.
	 *
	 * @param maxCount
	 *            The maximum number of commits the filter should match.
	 * @return new filter
	 */
	public static CommitFilter create(final int maxCount) {
		// Zero is allowed: the first commit then stops the walk, so nothing matches.
		if (maxCount < 0)
			throw new IllegalArgumentException(
					TextResources.get().negativeMaxCount);
		return new CommitLimitFilter(maxCount);
	}

/**
 * {@inheritDoc}
 */
@Override
public boolean include(org.eclipse.jgit.revwalk.p walker, RevCommit cmit)
 throws StopWalkException, MissingObjectException,
 IncorrectObjectTypeException, IOException {
	// Counts before comparing. With limit 3, commits 1 to 3 pass and the fourth throws
	// StopWalkException, ending the walk. count never resets, so reuse clone() for a new walk.
	if (++this.count > this.limit) {
		throw StopWalkException.INSTANCE;
	}
	return true;
}

	@Override
	public CommitFilter clone() {
		// Copies only the limit; the new filter's count starts at 0.
		return new CommitLimitFilter(this.limit);
	}
}
