package unnamed;

class ValueData {
	public String value;
	public int code;
	public long expired;

public ValueData(String value, int code) {
    super();
    this.value = value;
    this.code = code;
    // Absolute epoch time in milliseconds. Now plus 86,400,000 ms (24 × 60 × 60 × 1000), which
    // still fits in int.
    this.expired = System.currentTimeMillis() + 24 * 60 * 60 * 1000; // 有效期1天
}

@Override
public String toString() {
    return "ValueData{" +
            "value='" + value + '\'' +
            ", code=" + code +
            ", expired=" + expired +
            '}';
}

}
