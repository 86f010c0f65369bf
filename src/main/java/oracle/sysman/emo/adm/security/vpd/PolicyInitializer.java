/*
 * Fills a PolicyAttributes for one row-level security policy. initialize queries dba_policies with
 * LIKE filters on policy name, group, owner and object, using % for an empty owner or object. From
 * the first row it copies the group, type, enable flag, function owner and name, predicate, owner,
 * check option and five statement-type flags, and joins those flags into comma-separated text. It
 * then calls initializeSecRelColumns, which runs an exact-match query on DBA_SEC_RELEVANT_COLS for
 * the values just stored and attaches any column names found. Failures are rethrown as
 * AdminObjectException, and each method closes its own statement and result set.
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
 * PolicyInitializer class initialize the policy attributes
 * 
 */
public class PolicyInitializer extends EMObjectInitializer
{
	public PolicyInitializer(Locale vlocale)
	{
		setLocale(vlocale);
	}

	/**
	 * Loads the policy details from dba_policies into the PolicyAttributes.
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

		// The caller must pass a PolicyAttributes or the cast throws ClassCastException.
		PolicyAttributes polattr = (PolicyAttributes) attr;
		PreparedStatement sqlStmt = null;
		ResultSet rs = null;
		try
		{
			String test = polattr.getName();
			String policyGroup = polattr.getPolicyGroupName();
			String objectName = polattr.getObjectName();
			String schemaFilter = polattr.getSchemaName();

			if(s_log.isDebugEnabled())
				s_log.debug(" @@@@@@@@@@@@@@@ test string  " + test);
			if(s_log.isDebugEnabled())
				s_log.debug(" %%%%%%%%%%%%%%%%   Policy Group " + policyGroup);

			// Each DECODE maps YES to 1 and NO to 0, and anything else to NULL, which getInt reads
			// as 0; so below, only a YES flag counts as set.
			sqlStmt = eMCon.prepareStatement("SELECT DISTINCT t.POLICY_NAME,t.OBJECT_NAME,t.POLICY_GROUP,t.POLICY_TYPE, t.ENABLE,"
					+ "t.PF_OWNER,t.PACKAGE,t.FUNCTION,t.LONG_PREDICATE,t.OBJECT_OWNER, DECODE(t.CHK_OPTION, 'YES', 1, 'NO', 0), DECODE(t.SEL, 'YES', 1, 'NO', 0), DECODE(t.INS, 'YES', 1, 'NO', 0),"
					+ " DECODE(t.UPD, 'YES', 1, 'NO', 0), DECODE(t.DEL, 'YES', 1, 'NO', 0), DECODE(t.IDX, 'YES', 1, 'NO', 0) FROM  dba_policies t WHERE"
					+ " t.POLICY_NAME LIKE ? and t.POLICY_GROUP LIKE ? and t.OBJECT_OWNER LIKE ? and t.OBJECT_NAME LIKE ?");

			sqlStmt.setString(1, test);
			sqlStmt.setString(2, policyGroup);

			// A null or empty owner or object filter becomes %, matching any value; the name and
			// group are bound as given.
			if(schemaFilter != null && !schemaFilter.equalsIgnoreCase(""))
			{
				sqlStmt.setString(3, schemaFilter);
			}
			else
			{
				sqlStmt.setString(3, "%");
			}
			if(objectName != null && !objectName.equalsIgnoreCase(""))
			{
				sqlStmt.setString(4, objectName);
			}
			else
			{
				sqlStmt.setString(4, "%");
			}

			if(s_log.isDebugEnabled())
				;
			rs = sqlStmt.executeQuery();

			// Only the first row is read; any further matches are ignored.
			if(rs.next())
			{
				if(s_log.isDebugEnabled())
				{

				}

				String objectname = rs.getString(2);

				if(s_log.isDebugEnabled())
					s_log.debug(" @@@@@@@@@@@@@@@@@@@@@@@inside try  OBJECT Name " + objectname);

				polattr.setObjectName(objectname);
				polattr.setPolicyGroupName(rs.getString(3));
				polattr.setPolicyTargetType(rs.getString(4));
				polattr.setPolicyEnabled(rs.getString(5));
				String pf_owner = rs.getString(6);
				polattr.setPolicyFunctionOwner(pf_owner);

				if(s_log.isDebugEnabled())
					s_log.debug("&&&&&&&&&&&&&&&&&&&&  vale of pf_owner" + pf_owner);

				String pkage = rs.getString(7);
				if(s_log.isDebugEnabled())
				{

				}
				String function = rs.getString(8);
				if(s_log.isDebugEnabled())
					s_log.debug("&&&&&&&&&&&&&&&&&&&&  vale of function" + function);
				polattr.setPolicyFunction(function);

				// When a package is returned the text is owner.package.function, e.g.
				// "SEC.PKG.FN"; otherwise owner.function, e.g. "SEC.FN".
				if(pkage != null && pkage != "")
				{
					polattr.setPolicyOwnerAndFunction(pf_owner + "." + pkage + "." + function);
				}
				else
					polattr.setPolicyOwnerAndFunction(pf_owner + "." + function);
				polattr.setPolicyLongPredicate(rs.getString(9));
				String schemaName = rs.getString(10);
				String optView = "";
				polattr.setSchemaName(schemaName);

				// For example, schema HR and object EMP give "HR.EMP".
				polattr.setObjectSchemaName(schemaName + "." + objectname);

				int check_option = rs.getInt(11);
				if(check_option == 1)
				{
					polattr.setCheckOption(true);
				}
				else
				{
					polattr.setCheckOption(false);
				}

				// viewopt collects the set statement types in the fixed order SELECT, INSERT,
				// UPDATE, DELETE, INDEX, packed from index 0; i counts how many were set.
				String[] viewopt = new String[5];
				int i = 0;
				int select = rs.getInt(12);
				if(select == 1)
				{
					polattr.setSelect(true);
					viewopt[i++] = "SELECT";
				}
				else
				{
					polattr.setSelect(false);
				}
				int insert = rs.getInt(13);
				if(insert == 1)
				{
					polattr.setInsert(true);
					optView = optView + "," + "INSERT";
					viewopt[i++] = "INSERT";
				}
				else
				{
					polattr.setInsert(false);
				}
				int update = rs.getInt(14);
				if(update == 1)
				{
					optView = optView + "," + "UPDATE";
					viewopt[i++] = "UPDATE";
					polattr.setUpdate(true);
				}
				else
				{
					polattr.setUpdate(false);
				}
				int delete = rs.getInt(15);
				if(delete == 1)
				{
					optView = optView + "," + "DELETE";
					viewopt[i++] = "DELETE";
					polattr.setDelete(true);
				}
				else
				{
					polattr.setDelete(false);
				}
				int index = rs.getInt(16);
				if(index == 1)
				{
					optView = optView + "," + "INDEX";
					viewopt[i++] = "INDEX";
					polattr.setIndex(true);
				}
				else
				{
					polattr.setIndex(false);
				}
				String viewOutput = "";
				// A comma follows each filled slot except slot 4, which is filled only when all
				// five are set. For example, SELECT and UPDATE give "SELECT,UPDATE," and the strip
				// below leaves "SELECT,UPDATE"; with all five, i is 5 and nothing is stripped.
				for (int x = 0; x < viewopt.length; x++)
				{
					if(viewopt[x] != null && viewopt[x].trim().length() > 0)
					{
						if(x != viewopt.length - 1)
							viewOutput = viewOutput + viewopt[x] + ",";
						else
							viewOutput = viewOutput + viewopt[x];

					}

				}

				// fewer than five options leave a trailing comma to strip
				if(i < 5)
					polattr.setOptView(viewOutput.substring(0, viewOutput.length() - 1));
				else
					polattr.setOptView(viewOutput);

				// This call comes after the row's object, group and schema were stored on polattr,
				// because it reads those values back for its exact-match filter.
				initializeSecRelColumns(attr, eMCon);
				if(s_log.isDebugEnabled())
					s_log.debug("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^ viewOutput : " + viewOutput);

				if(s_log.isDebugEnabled())
					s_log.debug("^%%%%%%%%%%%%%%%%%%%%%%%%%%%% i :" + i);

			}

		}
		catch (SQLException sqle)
		{
			throw (new AdminObjectException("Failed to initialize LS Policy" + sqle.getMessage()));
		}
		catch (Exception e)
		{
			// Also wraps non-SQL exceptions, including any from initializeSecRelColumns, which is
			// declared to throw Exception.
			throw (new AdminObjectException("Failed to initialize LS Policy" + e.getMessage()));
		}
		finally
		{
			JDBCUtil.close(sqlStmt, rs);
		}

	}

	/**
	 * Loads the security relevant columns of the policy into the PolicyAttributes.
	 * 
	 * @param attr
	 *            oracle.sysman.emSDK.admObj.Attributes
	 * @param eMCon
	 *            Connection
	 * @exception AdminObjectException
	 */

	public void initializeSecRelColumns(Attributes attr, EMConnection eMCon) throws Exception
	{
		PolicyAttributes polattr = (PolicyAttributes) attr;
		PreparedStatement sqlStmt = null;
		ResultSet rs = null;
		try
		{
			String policyName = polattr.getName();
			String policyGroup = polattr.getPolicyGroupName();
			String objectName = polattr.getObjectName();
			String schemaName = polattr.getSchemaName();
			ArrayList arrlist = new ArrayList();

			// Uses = rather than LIKE, so all four values must match exactly and % has no wildcard
			// meaning.
			sqlStmt = eMCon.prepareStatement("select sec_rel_column from DBA_SEC_RELEVANT_COLS "
					+ "where policy_name=? and object_name=? and object_owner=? and policy_group=?");
			sqlStmt.setString(1, policyName);
			sqlStmt.setString(2, objectName);
			sqlStmt.setString(3, schemaName);
			sqlStmt.setString(4, policyGroup);
			rs = sqlStmt.executeQuery();
			// Collects one column name per returned row, in the order the database returns them.
			while(rs.next())
			{
				arrlist.add(rs.getString(1));
			}
			ListUtil admins;
			// setPolicyAdmins is called only when at least one column was found; otherwise
			// whatever polattr already held is left unchanged.
			if(arrlist.size() > 0)
			{
				admins = new ListUtil(arrlist);
				polattr.setPolicyAdmins(admins);
			}

		}
		catch (SQLException sqle)
		{

			throw (new AdminObjectException("Failed to initialize LS Policy" + sqle.getMessage()));
		}
		finally
		{
			JDBCUtil.close(sqlStmt, rs);
		}

	}

	private static final Category s_log = Category.getInstance("emo.security.vpd");

}
