package unnamed;

public interface IntTransformer {

    int transform(int input);

    class Factory {

        private Factory() {
        }

        public static IntTransformer identity() {
            IntTransformer intTransformer = new IntTransformer() {
                @Override
                public int transform(int input) {
                    return input;
                }
            };
            return intTransformer;
        }
    }

}
