package unnamed;

interface LevelListener {
    int LEVEL_LOW = 1;
    int LEVEL_MEDIUM = 2;
    int LEVEL_HIGH = 3;


    public void onLevel(int level);
}
