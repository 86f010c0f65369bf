/*
 * Loads one VPD policy group and its policies from the dba_policy_groups and dba_policies views
 * into a PolicyGroupAttributes. initialize runs two queries in a fixed order. The first matches
 * the group by name, schema and object with LIKE, using "%" for a missing schema or object, and
 * writes the matched owner and object back into the attributes. The second query reads those
 * values to narrow its own filters and turns each returned row into a Policy in a list. A
 * SQLException from either query becomes an AdminObjectException, and each statement and result
 * set is closed in a finally block.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * PolicyGroupInitializer class initialize the policy group
 * attributes
 */
public class PolicyGroupInitializer extends EMObjectInitializer
{
	/**
	 * Stores the locale through the inherited setLocale.
	 */
	public PolicyGroupInitializer(Locale vlocale)
	{
		setLocale(vlocale);
	}

	/**
	 * Loads the policy group and the policies belonging to it into the PolicyGroupAttributes.
	 * @param attr
	 *            oracle.sysman.emSDK.admObj.Attributes
	 * @param eMCon
	 *            Connection
	 * @exception AdminObjectException
	 */
	@Override
	public void initialize(Attributes attr, EMConnection eMCon) throws AdminObjectException
	{

		if(s_log.isDebugEnabled())
			s_log.debug(" %%%%%%%%%%%% inside initializer policy");

		if(s_log.isDebugEnabled())
			s_log.debug("PolicyInitializer.initialize IN");

		// The caller must pass a PolicyGroupAttributes; any other Attributes type fails here with
		// a ClassCastException.
		PolicyGroupAttributes pgattr = (PolicyGroupAttributes) attr;
		if(s_log.isDebugEnabled())
			s_log.debug("%%%%%%%%%%%%%%%%%%%%% inside intialize PolicyGroupInitializer policyGroupAttributes :" + pgattr);

		ArrayList polAttrlist = new ArrayList();
		PreparedStatement sqlStmt = null;
		ResultSet rs = null;
		try
		{
			String test = pgattr.getName();
			String objectName = pgattr.getObjectName();
			String schemaName = pgattr.getSchemaName();
			if(s_log.isDebugEnabled())
				s_log.debug(" @@@@ 2 FEB 2007 objectName string  " + objectName);

			if(s_log.isDebugEnabled())
				s_log.debug(" @@@@@@@@@ 2 FEB 2007 @@@@@@ schemaName string  " + schemaName);

			if(s_log.isDebugEnabled())
				s_log.debug(" @@@@@@@@@@@@@@@ test string  " + test);


			// All three filters use LIKE, so "%" matches any value and "_" or "%" inside a bound
			// value acts as a wildcard; a null group name matches no row.
			sqlStmt = eMCon.prepareStatement("select t.policy_group, " + "t.object_owner, " + "t.object_name " + "from dba_policy_groups t "
					+ "where t.policy_group like ? " + "and t.object_owner like ? " + "and t.object_name like ?");
			sqlStmt.setString(1, test);
			// A null or empty schema widens the search to every owner; for example, schema "" with
			// object "EMP" finds a group on EMP in any schema.
			if(schemaName != null && !schemaName.equalsIgnoreCase(""))
			{
				sqlStmt.setString(2, schemaName);
			}
			else
			{
				sqlStmt.setString(2, "%");
			}
			if(objectName != null && !objectName.equalsIgnoreCase(""))
			{
				sqlStmt.setString(3, objectName);
			}
			else
			{
				sqlStmt.setString(3, "%");
			}

			rs = sqlStmt.executeQuery();

			// Only the first row is read, and the query has no ORDER BY, so which match wins is up
			// to the database; with no row the attributes are left unchanged.
			if(rs.next())
			{
				pgattr.setPolicyGroupName(rs.getString(1));
				String owner = rs.getString(2);
				String objName = rs.getString(3);
				// For example, owner "HR" and object "EMP" give "HR.EMP".
				pgattr.setObjectSchemaName(owner + "." + objName);
				// The group's policies are then read for this object alone.
				pgattr.setSchemaName(owner);
				pgattr.setObjectName(objName);
				if(s_log.isDebugEnabled())
				{

				}
			}

		}
		catch (SQLException sql)
		{
			s_log.error("Error : ", sql);
			throw (new AdminObjectException("Failed to initialize LS Policy" + sql.getMessage()));
		}

		finally
		{
			// The statement and result set are closed here before the same variables are reused
			// for the second query.
			JDBCUtil.close(sqlStmt, rs);
		}

		try
		{
			String quePart1 = "select policy_name, enable, pf_owner, function, policy_type from dba_policies ";
			String quePart2 = "where Policy_group like ? and OBJECT_OWNER like ? and OBJECT_NAME like ?  ";

			String query = quePart1 + quePart2;
			sqlStmt = eMCon.prepareStatement(query);

			// These getters now return the owner and object found by the first query when it
			// matched, so the policies are limited to that one object.
			String test = pgattr.getName();
			String objectName = pgattr.getObjectName();
			String schemaName = pgattr.getSchemaName();

			sqlStmt.setString(1, test);
			// The schema and object of the group found above; if none was found, a null or empty
			// filter becomes "%" as in the group lookup.
			sqlStmt.setString(2, (schemaName != null && !schemaName.equalsIgnoreCase("")) ? schemaName : "%");
			sqlStmt.setString(3, (objectName != null && !objectName.equalsIgnoreCase("")) ? objectName : "%");

			rs = sqlStmt.executeQuery();

			// Starting at -1 makes the first increment give index 0, so add(rowNum, ...) appends
			// each policy in result order.
			int rowNum = -1;
			while(rs.next())
			{
				Policy policyIns = new Policy();
				s_log.debug("&&&&&&&&&&&&&&&&&&&&&Inside count");
				rowNum++;
				String valName = rs.getString(1);
				String value = rs.getString(2);
				boolean enable = false;
				policyIns.setName(valName);
				// Only the exact string "YES" enables the policy; any other value leaves it
				// disabled.
				if(value.equals("YES"))
					enable = true;
				policyIns.setEnable(enable);
				// Joins function owner and function name, for example "SEC" and "CHK_EMP" give
				// "SEC.CHK_EMP".
				String name = rs.getString(3) + "." + rs.getString(4);

				policyIns.setPolicyOwnerAndFunction(name);
				// the policy's type (STATIC, DYNAMIC, ...), which the group's SQL names
				policyIns.setPolicyTargetType(rs.getString(5));

				polAttrlist.add(rowNum, policyIns);

			}
			// The list is set even when it is empty because no policy matched.
			pgattr.setPolicyList(polAttrlist);

		}
		catch (SQLException sqle)
		{
			if(s_log.isDebugEnabled())
				s_log.debug("SQLException throws " + sqle.toString());
			throw (new AdminObjectException("Failed to initialize LS Policy" + sqle.getMessage()));
		}

		finally
		{
			JDBCUtil.close(sqlStmt, rs);
		}

	}

	private static final Category s_log = Category.getInstance("emo.security.vpd");

}
