package unnamed;

public interface TypedCallback extends TypedCallbackBase<Payload> {
}
