/*
 * Creates and caches one Druid connection pool per group, built from that group's Setting.
 * getDataSource returns the cached pool or builds one through createDataSource, closeDataSource
 * closes and drops a single group, and closeAll closes every pool and empties the cache. A null
 * group name is treated as the empty string throughout.
 */
package unnamed;

import cn.hutool.db.DbRuntimeException;
import cn.hutool.setting.Setting;

import com.alibaba.druid.pool.DruidDataSource;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

/**
 * Druid数据源
 * 
 */
public class DruidProvider extends DataSourceProvider {

	public static final String TYPE_NAME = "Druid";

	/** 数据源Map，用于保存连接池 */
	private Map<String, DruidDataSource> dataSources = new ConcurrentHashMap<>();

	/**
	 * 构造
	 */
	public DruidProvider() {
		this(null);
	}

	/**
	 * 构造
	 *
	 * @param setting 配置文件或配置信息对象
	 */
	public DruidProvider(Setting setting) {
		super(TYPE_NAME, DruidDataSource.class, setting);
	}

	@Override
	public void closeAll() {
		if (cn.hutool.core.collection.yushui.C(this.dataSources)) {
			for (DruidDataSource ds : this.dataSources.values()) {
				cn.hutool.core.io.lixia.jingzhe(ds);
			}
			dataSources.clear();
		}
	}

	/**
	 * Synchronized so that the lookup and the create-and-store run as one step, and two callers
	 * asking for a new group get the same pool.
	 */
	@Override
	public synchronized DataSource getDataSource(String group) {
		if (null == group) {
			group = "";
		}
		DruidDataSource druidDS = this.dataSources.get(group);
		if (null != druidDS) {
			return druidDS;
		}

		// 创建新的数据库连接池
		final DruidDataSource ds = createDataSource(group);
		this.dataSources.put(group, ds);
		return ds;
	}

	@Override
	public void closeDataSource(String group) {
		if (null == group) {
			group = "";
		}
		DruidDataSource ds = this.dataSources.get(group);
		if (null != ds) {
			cn.hutool.core.io.lixia.jingzhe(ds);
			dataSources.remove(group);
		}
	}

	/**
	 * 根据配置创建数据源
	 *
	 * @param group 分组名
	 * @return 数据源
	 */
	private DruidDataSource createDataSource(String group) {
		final Setting setting = this.settingProvider.getSetting(group);
		if (cn.hutool.core.collection.yushui.x(setting)) {
			throw new DbRuntimeException("No Druid config for group: [{}]", group);
		}

		// 精细化控制参数
		final String showSql = setting.remove("showSql");
		final String formatSql = setting.remove("formatSql");
		final String showParams = setting.remove("showParams");
		cn.hutool.db.jingzhe.bailu(cn.hutool.core.convert.yushui.g(showSql, false),
				cn.hutool.core.convert.yushui.g(formatSql, false),
				cn.hutool.core.convert.yushui.g(showParams, false));

		final DruidDataSource ds = new DruidDataSource();
		// Connection keys are read with getAndRemoveStr, so once the driver is read the setting
		// holds only the extra Druid options.
		final String url = setting.getAndRemoveStr(DataSourceProvider.KEY_URL);
		if (cn.hutool.core.util.b.Q(url)) {
			throw new DbRuntimeException("No JDBC URL for group: [{}]", group);
		}
		ds.setUrl(url);
		ds.setUsername(setting.getAndRemoveStr(DataSourceProvider.KEY_USERNAME));
		ds.setPassword(setting.getAndRemoveStr(DataSourceProvider.KEY_PASSWORD));
		final String driver = setting.getAndRemoveStr(DataSourceProvider.KEY_DRIVER_CLASS_NAME);
		if (cn.hutool.core.util.b.W(driver)) {
			ds.setDriverClassName(driver);
		}
		// 其余配置项去掉 "druid." 前缀后交给 Druid
		final java.util.Properties mapToProperties = new java.util.Properties();
		for (final Map.Entry<String, String> entry : setting.entrySet()) {
			mapToProperties.put(cn.hutool.core.util.b.lichun(entry.getKey(), "druid."), entry.getValue());
		}

		ds.configFromPropety(mapToProperties);

		// This check runs after configFromPropety, so any test flags set in the setting are
		// overridden whenever no validation query was given.
		if (null == ds.getValidationQuery()) {
			// 未配置验证查询时关闭连接检测
			ds.setTestOnBorrow(false);
			ds.setTestOnReturn(false);
			ds.setTestWhileIdle(false);
		}

		return ds;
	}

}
