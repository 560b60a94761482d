package unnamed;

public interface ComponentImpl {
}
