package unnamed;

public interface ConfigSourceProvider {

    ConfigSource getProvider();
}
