package oracle.sysman.emo.util.rec;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.emo.util.EmoJDBCUtil;

/**
 * Wraps either a DBServiceParamsObject or a DBJobObject. Any other DBParamsObject causes a
 * ClassCastException in getConnection.
 */
public class ConnectionUtil {
	/** object representing target parameters*/
	private DBParamsObject m_dbParamsObject = null;
	/** connect string that might be explicitly specified to connect to another database*/
	private String m_connStr = null;
	
	private String m_user;
	private String m_password;
	private String m_role;
	
	/** target connection connected thru the m_dbParamsObject */
	private Connection m_conn;

	/** connection that prepareStatement opened itself, which close() closes */
	private Connection m_openedConn;
	
	/**
	 * @param dbParamsObject the parameter object to create the connection.
	 * */
	
	public ConnectionUtil(DBParamsObject dbParamsObject)
	{
		this( dbParamsObject, null, null, null, null);
	}

	/**
	 * @param dbParamsObject the parameter object to create the connection.
	 * @param connStr The connect string of the database to create the connection for.
	 * @param user The login user.
	 * @param password The login password.
	 * @param role role.
	 * */
	public ConnectionUtil(DBParamsObject dbParamsObject, String connStr, String user, String password, String role)
	{
		m_dbParamsObject = dbParamsObject;
												 
		m_connStr = connStr;

		m_user = user;
		m_password = password;
		m_role = role;

	}
	
	/**
	 * get the db connection
	 * @return the Connection Object
	 * */
	public Connection getConnection() throws SQLException {
	
		// Only a target connection obtained from getTargetConnection is cached.
		if (m_conn != null)
		{
			return m_conn;
		}
		
		// With an explicit connect string, every call creates a new connection that is never
		// cached, so callers own and close each one.
		if (m_connStr != null) {
			// construct a target connection from the connect string
			if (m_dbParamsObject instanceof DBServiceParamsObject) {
				return ((DBServiceParamsObject) m_dbParamsObject).createConnection(m_connStr, m_user, m_password, m_role);
			} else {
				return ((DBJobObject) m_dbParamsObject).createConnection(m_connStr, m_user, m_password, m_role);
			}
		}
		else
		{
			// construct a target connection from EM admin config connection or given NON EM admin connection info
			if (m_dbParamsObject instanceof DBServiceParamsObject) {
				m_conn = ((DBServiceParamsObject)m_dbParamsObject).getTargetConnection();
				// The fallback connection is returned without being cached, so the next call
				// creates another one.
				if (m_conn == null) {
					return ((DBServiceParamsObject)m_dbParamsObject).createTargetConnection();
				}
				return m_conn;
			} else {
				m_conn = ((DBJobObject) m_dbParamsObject).getTargetConnection();
				if (m_conn == null) {
					return ((DBJobObject) m_dbParamsObject).createTargetConnection();
				}
				return m_conn;
			}
		}
	}

	/**
	 * 
	 * @param sql to be prepared
	 * @return PreparedStatement object
	 * @throws SQLException
	 */
	public PreparedStatement prepareStatement(String sql) throws SQLException 
	{
		Connection conn = getConnection();
		// A connection other than the cached target connection was opened for this call.
		if (conn != m_conn)
			m_openedConn = conn;
		// A null result is returned as null, so callers must check for it.
		if (conn != null)
			return conn.prepareStatement(sql);
		else
			return null;
	}

	/**
	 * Closes the connection that prepareStatement opened, if it opened one; the target
	 * connection of the parameter object stays open.
	 */
	public void close()
	{
		EmoJDBCUtil.close(m_openedConn);
		m_openedConn = null;
	}
}
