package unnamed;

public interface IntegerCallback extends cn.hutool.core.lang.dashu<Integer> {

}
