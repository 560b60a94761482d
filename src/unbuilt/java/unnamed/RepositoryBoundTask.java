package unnamed;

/**
 * Abstract task bound to a repository.
 * <p>
 * An instance of this class will only be bound to a single repository.
 *
 * @param <T>
 *            type of object the task handles.
 */
public abstract class RepositoryBoundTask<T extends TaskTarget> {

	private org.eclipse.jgit.lib.k0 repository;

	/**
	 * Set the repository to which this task is bound.
	 * <p>
	 * Will only set the repository if none is set yet.
	 *
	 * @param repository
	 *            repository.
	 */
	public void setRepository(org.eclipse.jgit.lib.k0 repository) {
		// Binding happens once. Later calls are ignored without error, and passing null never
		// unbinds.
		if (this.repository == null)
			this.repository = repository;
	}

	/**
	 * @return the repository to which this task is currently bound.
	 */
	public org.eclipse.jgit.lib.k0 getRepository() {
		return this.repository;
	}

	/**
	 * @return the type of object this task handles.
	 */
	public abstract Class<T> getType();

	/**
	 * Performs the individual task.
	 *
	 * @param objects
	 *            the object to handle.
	 */
	public abstract void execute(T objects);

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append(this.getClass().getSimpleName());

		// An unbound task prints only its simple class name, e.g. "MyTask". A bound one prints
		// "MyTask[repository]".
		if (repository != null)
			builder.append("[").append(repository).append("]");

		return builder.toString();
	}

}
