package unnamed;

public interface BidRequestBase {
}
