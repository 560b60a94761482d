package unnamed;

public interface CpuMetric {
}
