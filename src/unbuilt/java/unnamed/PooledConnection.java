/*
 * Wraps a JDBC connection owned by a ConnectionPool: close() hands it back to the pool and marks
 * it closed without ending the physical connection, reopen() clears that mark for reuse, and
 * closeConnection() passes the underlying connection to cn.hutool.db.jingzhe.lichun.
 */
package unnamed;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class PooledConnection extends ConnectionWrapper {
	private boolean closed;
	private ConnectionPool dataSource;

	/**
	 * Opens a new physical connection with the URL, user and password from the pool's config; a
	 * SQLException from DriverManager propagates.
	 */
	public PooledConnection(ConnectionPool dataSource) throws SQLException {
		this.dataSource = dataSource;
		final PoolConfig config = dataSource.getConfig();
		this.connection = DriverManager.getConnection(config.getUrl(), config.getUser(), config.getPassword());
	}

	@Override
	public boolean isClosed() throws SQLException {
		return closed || this.connection.isClosed();
	}

	/**
	 * release runs before the flag is set, so if release throws, the connection still reports
	 * itself open.
	 */
	@Override
	public void close() throws SQLException {
		dataSource.release(this);
		closed = true;
	}

	protected PooledConnection reopen() {
		closed = false;
		return this;
	}

	protected PooledConnection closeConnection() {
		cn.hutool.db.jingzhe.lichun(this.connection);
		return this;
	}

	public PooledConnection(ConnectionPool dataSource, Connection conn) {
		this.dataSource = dataSource;
		this.connection = conn;
	}
}
