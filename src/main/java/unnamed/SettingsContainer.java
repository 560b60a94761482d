package unnamed;

public interface SettingsContainer {
    final class Setting {
        private String name;
        private int level;
        public double weight;

        public Setting(String name, double weight, int level) {
            this.name = name;
            this.weight = weight;
            this.level = level;
        }
    }
}
