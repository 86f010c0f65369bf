package oracle.sysman.emo.util.rec;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.emo.util.EmoConnectionFactory;
import oracle.sysman.emo.util.EmoJDBCUtil;

/**
 * The parameter object for the REC utility to get connection to target db and
 * recovery catalog.
 * 
 */

public class DBServiceParamsObject extends DBParamsObject {
	/**
	 * trace support
	 */
	public HALogger m_logger = null;

	/**
	 * target connection
	 */
	protected Connection m_targetConn = null;

	/**
	 * recovery catalog connection
	 */
	protected Connection m_repConn = null;

	/**
	 * Holds the EmoConnectionFactory instance
	 */
	private static EmoConnectionFactory s_connFactory = EmoConnectionFactory
			.getSharedFactory();

	/**
	 * The logger is also kept here so this class can trace through m_logger.
	 */
	public DBServiceParamsObject(HALogger logger) {
		super(logger);
		m_logger = logger;
	}

	/**
	 * read database and instance info from the target connection
	 */
	public void initDBInfo() {
		// return if target conn is null
		if (m_targetConn == null)
			return;

		// Only the first row returned is used. Cluster_database "true" marks the target as RAC.
		String query = "select d.log_mode, d.dbid, d.name, "
				+ "d.platform_name, i.status, i.version, "
				+ "i.instance_name, p.value, i.host_name from "
				+ "v$database d, v$instance i, v$parameter p "
				+ "where p.name='cluster_database'";
		PreparedStatement stmt = null;
		ResultSet result = null;

		try {
			stmt = m_targetConn.prepareStatement(query);
			result = stmt.executeQuery();

			if (result.next()) {
				m_alMode = result.getString(1);
				m_dbid = result.getLong(2);
				m_dbName = result.getString(3);
				m_platformName = result.getString(4);
				m_dbStatus = result.getString(5);
				m_dbVersion = result.getString(6);
				// A SID or host that is already set is kept. Only an unset SID, or a null or blank
				// host, is taken from the instance.
				m_sid = (m_sid == null) ? result.getString(7) : m_sid;
				String racDb = result.getString(8);
				if (racDb.equalsIgnoreCase("true")) {
					m_targetType = "rac_database";
				} else {
					m_targetType = "oracle_database";
				}
				m_host = ((m_host == null) || (m_host.trim().length() == 0)) ? result
						.getString(9) : m_host;
			}

		} catch (SQLException e) {
			// SQL errors are logged, not thrown, so fields not yet read keep their earlier values.
			m_logger
					.error("DBServiceParamsObject.initDBInfo() SQLException: "
							+ e);
		} finally {
			// The statement and result set are closed on every path, including after an error.
			EmoJDBCUtil.close(stmt, result);
		}
	}

	/**
	 * set target connection
	 */
	public void setTargetConnection(Connection targetConn) {
		m_targetConn = targetConn;
	}

	/**
	 * get target connection
	 */
	public Connection getTargetConnection() {
		return m_targetConn;
	}

	/**
	 * get rep connection
	 */
	public Connection getRepositoryConnection() {
		return m_repConn;
	}

	/**
	 * set rep connection
	 */
	public void setRepositoryConnection(Connection conn) {
		m_repConn = conn;
	}

	/**
	 * get rep connection
	 */
	public Connection getRepConnection() {
		return m_repConn;
	}

	/**
	 * create a new connection to the target database
	 */
	public Connection createTargetConnection() throws SQLException {
		// build the connection descriptor
		if ((m_connectDescriptor == null)
				|| (m_connectDescriptor.trim().length() == 0)) {
			// The descriptor is built once and cached. Later host, port or SID changes have no
			// effect while it is non-blank.
			if (getTargetType().equals("rac_database")) {
				m_connectDescriptor = getTNSDescriptorForRac(getHost(),
						getPort(), getSid());
			} else {
				m_connectDescriptor = getTNSDescriptor(getHost(), getPort(),
						getSid());
			}

		}

		// Each call opens a new connection, which the caller must close. It is not stored in
		// m_targetConn.
		Connection targetConn = s_connFactory.createConnection(m_connectDescriptor,
				getTargetUserName(), getTargetPassword(), getTargetRole(),
				false, m_logger);

		return targetConn;
	}

	/**
     * create a connection with the given connect string and credentials
     */
    public Connection createConnection(String connStr, String user, String password, String role)
    				throws SQLException
    {
        return s_connFactory.createConnection(connStr, user, password, role, m_logger);
    }

}
