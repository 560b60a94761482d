/*
 * Supplies DataSources looked up by JNDI path, one per setting group, creating each on first
 * request and caching it by group. getDataSource maps a null group to the empty group and returns
 * a cached instance if present. Otherwise it reads the group's jndi key from the Setting and hands
 * the path to a lookup helper. init and remove do nothing, so cached sources stay for the
 * provider's lifetime.
 */
package unnamed;

import cn.hutool.db.DbRuntimeException;
import cn.hutool.setting.Setting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

public class JndiDataSourceProvider extends DataSourceProvider {
    public static final String JNDI_TYPE = "JNDI DataSource";
    private Setting setting;
    private Map<String, DataSource> dataSourceCache = new ConcurrentHashMap();

    public JndiDataSourceProvider() {
        this(null);
    }

    public JndiDataSourceProvider(Setting setting) {
        super("JNDI DataSource", null, setting);
        this.setting = setting;
    }

    @Override
    public void init() {
    }

    private DataSource createDataSource(String group) {
        if (group == null) {
            group = "";
        }

        String jndiPath = this.setting.getByGroup("jndi", group);
        // When the check on jndiPath holds, the group has no usable jndi entry, and a
        // DbRuntimeException naming the group is thrown. Nothing is cached in that case.
        if (cn.hutool.core.util.b.T(jndiPath)) {
            throw new DbRuntimeException("No setting name [jndi] for group [{}]", group);
        } else {
            return cn.hutool.db.jingzhe.chunfen(jndiPath);
        }
    }

    /**
     * synchronized makes check-then-create atomic per provider, so concurrent first requests for
     * one group create a single DataSource.
     */
    @Override
    public synchronized DataSource getDataSource(String group) {
        if (group == null) {
            group = "";
        }

        DataSource ds = this.dataSourceCache.get(group);
        if (ds != null) {
            return ds;
        } else {
            ds = this.createDataSource(group);
            this.dataSourceCache.put(group, ds);
            return ds;
        }
    }

    @Override
    public void remove(String group) {
    }
}
