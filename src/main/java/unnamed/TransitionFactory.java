package unnamed;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
    /**
     * Builds a transition for a resource loaded from the given data source.
     *
     * @param dataSource      where the resource was loaded from
     * @param isFirstResource whether this is the first resource of the load
     */
    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
