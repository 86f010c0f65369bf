package oracle.sysman.emo.adm.instance.rsrcmap;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Utility class for executing database user queries
 */
public class RsrcmapSQLUsersHelper extends SQLHelper
{

	public RsrcmapSQLUsersHelper()
	{
		super();
	}

	public RsrcmapSQLUsersHelper(EMConnection conn)
	{
		super(conn);
	}

	@Override
	protected Object getFromResultSet() throws SQLException
	{
		// Each row keeps only the first column, the username.
		Vector vctr = new Vector();
		while (m_result.next())
		{
			RsrcmapUserAttributes row = new RsrcmapUserAttributes();
			row.user = m_result.getString(1);
			vctr.addElement(row);
		}
		return vctr;
	}

	// returns all users whose names match the given LIKE pattern (all users by default)
	public Object executeQuery(Vector args)
	{
		// RsrcmapUsers has a single placeholder, so args should carry one LIKE pattern. A null
		// args becomes "%".
		if (null == args)
		{
			args = new Vector();
			args.addElement("%");
		}

		String sql = RsrcmapSQLList.RsrcmapUsers;
		return super.executeQuery(sql, args);
	}
}
