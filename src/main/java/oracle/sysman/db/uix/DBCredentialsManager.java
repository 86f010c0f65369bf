package oracle.sysman.db.uix;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;

/**
 *         Handles retrieval of credentials to databases.
 */
public class DBCredentialsManager implements DBConstants
{


	// ===========public static methods===========

	public static final String[] getCredentials(HttpServletRequest request, String targetAlias, String targetType)
	{
		// getSession(true) creates a session when none exists, so the lookup below always has a
		// session to read the connection manager from.
		return getCredentials(request.getSession(true), targetAlias, targetType, null, false);
	}

  public static final String[] getCredentials(HttpSession httpSess, String targetAlias, String targetType)
	{
		return getCredentials(httpSess, targetAlias, targetType, null, false);
	 }

	/**
	 * Looks up the database credentials for the given database in the
	 * session's meta connection manager.
	 *
	 * @return String[] with the following contents in this order:
	 *			userName
	 *			password
	 *			role
	 *			connectString
	 * Returns null if credentials not found.
	 */
  public static final String[] getCredentials(HttpSession httpSess, String targetAlias, String targetType, String instName, boolean useThickJDBC)
	{
		String[] cred = null;

		// Credentials come only from the meta connection registered for this alias and type in the
		// session; with no such entry the method returns null, never an empty array.
		DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(httpSess);
		DBMetaConnection metaConn = mgr.getMetaConnection(targetAlias, targetType);

		if(metaConn != null)
		{
			// Slot order is fixed by the contract above, and callers read the values by position.
			cred = new String[4];
			cred[0] = metaConn.getUsername();
			cred[1] = metaConn.getPassword();
			cred[2] = metaConn.getRole();
			// The descriptor depends on instName and useThickJDBC; both short overloads pass null
			// and false.
			cred[3] = metaConn.getDescriptor(instName, useThickJDBC);
		}

		return cred;
	}

}
