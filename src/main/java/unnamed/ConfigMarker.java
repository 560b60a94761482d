package unnamed;

public interface ConfigMarker extends BaseMarker {
}
