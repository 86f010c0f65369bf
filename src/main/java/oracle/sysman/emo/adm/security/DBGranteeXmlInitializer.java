/*
 * Fills a GranteeAttributes from a saved baseline in the repository rather than from a live
 * database. initializeGrants runs four queries in turn: system privileges, roles, object and
 * column privileges, then consumer groups. Each is bound to the same baseline GUID, grantee name
 * and version, and each row appends one item to the matching list. Bit flags on each row set the
 * admin, default and grantable values.
 */
package oracle.sysman.emo.adm.security;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public abstract class DBGranteeXmlInitializer extends EMObjectXmlInitializer
{
	/**
	 * Appends to the lists without clearing them. Statement and result set are closed after each
	 * query so the variables can be reused, and finally closes the pair that is open when the
	 * method ends or fails. Any SQLException becomes AdminObjectException with baseline context
	 * added.
	 */
	protected void initializeGrants(Attributes atts, EMConnection repConn, String blGuid, int blVersion) throws AdminObjectException
	{
		GranteeAttributes granteeAtt = (GranteeAttributes) atts;
		String grantee = granteeAtt.name;

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			/* System privileges granted to the user */
			stmt = repConn.prepareStatement(s_getSysGrants);
			stmt.setString(1, blGuid);
			stmt.setString(2, grantee);
			// The version is bound twice to select rows whose first_version to last_version range
			// covers it: version 3 matches a row spanning 1 to 5 but not one starting at 4.
			stmt.setInt(3, blVersion);
			stmt.setInt(4, blVersion);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				String priv = rs.getString(1);
				int flags = rs.getInt(2);
				SysPriv sp = new SysPriv();

				sp.name = priv;
				// Bit 1 of flag marks the admin option.
				sp.isAdmin = ((flags & 1) > 0) ? true : false;
				granteeAtt.sysPrivList.insertElement(sp);
			}

			JDBCUtil.close(rs);
			JDBCUtil.close(stmt);

			/* All the roles that the user has assigned */
			stmt = repConn.prepareStatement(s_getRoleGrants);
			stmt.setString(1, blGuid);
			stmt.setString(2, grantee);
			stmt.setInt(3, blVersion);
			stmt.setInt(4, blVersion);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				String priv = rs.getString(1);
				int flags = rs.getInt(2);
				boolean isAdmin = ((flags & 1) > 0) ? true : false;
				boolean isDefault = ((flags & 2) > 0) ? true : false;

				// Bit 2 marks a default role; the constructor takes the default flag before the
				// admin flag.
				RoleItem ri = new RoleItem(priv, isDefault, isAdmin);
				granteeAtt.roleList.insertElement(ri);
			}

			JDBCUtil.close(rs);
			JDBCUtil.close(stmt);

			/* Object and column privileges granted to the user */
			stmt = repConn.prepareStatement(s_getObjGrants);
			stmt.setString(1, blGuid);
			stmt.setString(2, grantee);
			stmt.setInt(3, blVersion);
			stmt.setInt(4, blVersion);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				String objOwner = rs.getString(1);
				String objName = rs.getString(2);
				String colName = rs.getString(3);
				String priv = rs.getString(4);
				int flags = rs.getInt(5);
				boolean isRegrant = ((flags & 1) > 0) ? true : false;

				// A null column name means a grant on the whole object; otherwise it is a column
				// grant. In both cases bit 1 of flag gives the regrant option.
				if (colName != null)
				{
					/* Privilege on a specific column */
					ColumnPriv cp = new ColumnPriv(priv, objOwner, objName, colName, isRegrant);
					granteeAtt.columnPrivList.insertElement(cp);
				}
				else
				{
					ObjPriv op = new ObjPriv(priv, objOwner, objName, isRegrant);
					granteeAtt.objPrivList.insertElement(op);
				}
			}

			JDBCUtil.close(rs);
			JDBCUtil.close(stmt);

			/* Consumer groups */
			stmt = repConn.prepareStatement(s_getConsGroups);
			stmt.setString(1, blGuid);
			stmt.setString(2, grantee);
			stmt.setInt(3, blVersion);
			stmt.setInt(4, blVersion);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				String consGroup = rs.getString(1);
				int flags = rs.getInt(2);
				boolean isAdmin = ((flags & 1) > 0) ? true : false;
				boolean isDefault = ((flags & 2) > 0) ? true : false;

				ConsumerGroupPriv group = new ConsumerGroupPriv();

				group.groupName = consGroup;
				// Bit 1 maps to grantable and bit 2 to initial group.
				group.isGrantable = isAdmin;
				group.isInitialGroup = isDefault;

				granteeAtt.consumerGroupPrivList.insertElement(group);
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("SQLException getting grants from baseline: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(rs);
			JDBCUtil.close(stmt);
		}
	}

	/**
	 * Each query has four binds in the same order: the baseline GUID as hex text converted by
	 * hextoraw, the grantee name, then the version twice.
	 */
	private static String s_getSysGrants = "SELECT privilege, flag FROM mgmt_cm_baseline_sysgrants WHERE baseline_guid = hextoraw(?) AND grantee_name = ? AND first_version <= ? AND last_version >= ? ORDER BY 1";

	private static String s_getRoleGrants = "SELECT rolepriv, flag FROM mgmt_cm_baseline_rolegrants WHERE baseline_guid = hextoraw(?) AND grantee_name = ? AND first_version <= ? AND last_version >= ? ORDER BY 1";

	/**
	 * Ordered by owner, object, privilege, then column with nulls first, so a whole-object grant
	 * comes before column grants with the same privilege.
	 */
	private static String s_getObjGrants = "SELECT obj_owner, obj_name, col_name, privilege, flag FROM mgmt_cm_baseline_objgrants WHERE baseline_guid = hextoraw(?) AND grantee_name = ? AND first_version <= ? AND last_version >= ? ORDER BY 1, 2, 4, 3 NULLS FIRST";

	private static String s_getConsGroups = "SELECT cons_group, flag FROM mgmt_cm_baseline_cons_groups WHERE baseline_guid = hextoraw(?) AND grantee_name = ? AND first_version <= ? AND last_version >= ? ORDER BY 1";

}
