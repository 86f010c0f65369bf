/*
 * Loads a grantee's roles, system privileges, object privileges, column privileges and resource
 * consumer group privileges from the data dictionary into a GranteeAttributes object. Two
 * initialize entry points decide which loaders run. One selects them by bit flags. The other runs
 * all of them unless the connection holds DV_ACCTMGR with granted access. Each loader binds the
 * grantee name, runs a query chosen from what the connection reports, clears its target list and
 * inserts the rows it reads, with SQL errors rethrown as AdminObjectException. When the connection
 * reports the workspace option, workspace grants are appended to the system and object privilege
 * lists, and failures there are only logged.
 */
package oracle.sysman.emo.adm.security;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Subclasses inherit the loaders and may replace the object privilege query through
 * getGetObjPrivsInfoSQL.
 */
public abstract class DBGranteeInitializer extends EMObjectInitializer
{
    // Permission masks.
    private static int DAV_ALL 				  = 1;
    private static int XDB_READPROPERTIES 	  = 2;
    private static int XDB_READCONTENTS 	  = 4;
    private static int XDB_UPDATE 			  = 8;
    private static int XDB_BIND 			  = 16;
    private static int XDB_UNBIND 			  = 32;
    private static int DAV_READACL  		  = 64;
    private static int XDB_WRITEACLREF 		  = 128;
    private static int XDB_UPDATEACL 		  = 256;
    private static int XDB_EXECUTE 			  = 512;
    private static int XDB_LINK 			  = 1024;
    private static int XDB_UNLINK 			  = 2048;
    // Composites
    private static int DAV_READ 			  = 6;
    /**
     * 2104 is XDB_UNLINK, XDB_UNBIND, XDB_BIND and XDB_UPDATE combined (2048+32+16+8).
     */
    private static int DAV_WRITE 			  = 2104;
    /**
     * 384 is XDB_UPDATEACL plus XDB_WRITEACLREF (256+128).
     */
    private static int DAV_WRITEACL 		  = 384;

	/**
	 * Shared by every instance and by both static logging helpers.
	 */
	private static Category logger = Category.getInstance("em.db.security.dbgranteeinit");

	/**
	 * Prints the full stack trace into an in-memory buffer so the whole trace goes out as a single
	 * error entry.
	 */
	protected static void logException(Throwable t)
	{
		StringWriter stack = new StringWriter(1000);
		t.printStackTrace(new PrintWriter(stack));
		logger.error(stack.toString());
	}

	protected static void logExceptionMessage(String t)
	{
		logger.error(t);
	}
	
    /**
     * Each flag bit is tested on its own, so any mix is allowed; for example 0x30 loads roles and
     * system privileges only, and 0 loads nothing. Loaders run in a fixed order: roles, system,
     * object, column, consumer group. The cast throws ClassCastException if the attributes are not
     * GranteeAttributes.
     */
    @Override
    public void initialize(Attributes attribute, EMConnection conn, int flag) throws AdminObjectException
    {
        GranteeAttributes attr = (GranteeAttributes)attribute;

        if( (flag & 0x10) > 0 )
            initializeRoles(attr, conn);

        if( (flag & 0x20) > 0 )
            initializeSysPriv(attr, conn);

        if( (flag & 0x40) > 0 )
            initializeObjPriv(attr, conn);

        if( (flag & 0x80) > 0 )
 			initializeColumnPrivs(attr, conn);

		if( (flag & 0x100) > 0 )
			initializeConsumerGroupPrivs(attr, conn);
	}

    /**
     * Roles are always loaded first. The other four loaders run only when the connection is not a
     * DV_ACCTMGR holder with DV granted access. An SQLException from those role checks is logged
     * and swallowed, and the remaining loaders are then skipped. Loader failures arrive as
     * AdminObjectException and propagate.
     */
    @Override
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
	{
		GranteeAttributes attr = (GranteeAttributes)attribute;

		initializeRoles(attr, conn);

		String[] dvAcctMgrRole = {"DV_ACCTMGR"};
		try {
			if (!((conn != null) && (conn.hasRole(dvAcctMgrRole, 0)) && (conn.hasDVRoleGrantedAccess())))
			{
				initializeSysPriv(attr, conn);
				initializeObjPriv(attr, conn);
				initializeColumnPrivs(attr, conn);
				initializeConsumerGroupPrivs(attr, conn);
			}
		} catch (SQLException se) {
			logException(se);
		}
	}

	private void initializeRoles(GranteeAttributes attribute, EMConnection conn) throws AdminObjectException
	{

		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			int i = 1;
			// With the extra privileges or the monitor role, the query reads the base tables.
			// Otherwise it uses the dba_role_privs view. Both return the role name, then admin
			// option, then default flag, as YES/NO text. Both use one bind parameter.
			if(conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
			{
				// GROUP BY with MIN folds repeated grant rows into one per role. For default_role,
				// a defrole of 2 gives YES only when a matching defrole$ row exists, 3 gives YES
				// only when none exists, and 0 or any other value gives NO.
				stmt = conn.prepareStatement(
											 "SELECT u2.name granted_role, "+
											 "DECODE(MIN(option$),1,'YES','NO') admin_option, "+
											 " DECODE(MIN(u1.defrole),0,'NO',1,'YES',2,"+
											 " DECODE(MIN(ud.role#),null,'NO','YES'),3,"+
											 " DECODE(MIN(ud.role#),NULL,'YES','NO'),'NO') default_role "+
											 "FROM  sys.sysauth$ sa, sys.user$ u1, sys.user$ u2, sys.defrole$ ud "+
											 "WHERE  u1.name      = ? "+
											 "AND  sa.grantee#  = ud.user#(+) "+
											 "AND  sa.privilege# = ud.role#(+) "+
											 "AND  u1.user#      = sa.grantee# "+
											 "AND  u2.user#      = sa.privilege# "+
											 "AND  u1.type# !=2 "+
											 "GROUP BY u2.name");
			} else {
                        stmt = conn.prepareStatement("SELECT granted_role, admin_option, default_role FROM sys.dba_role_privs WHERE grantee=?");
			}
			stmt.setString(i++, attribute.name);

			try
			{
				// The query is run in its own try so a failure can be inspected before it is
				// rethrown.
				result = stmt.executeQuery();
			}
			catch (SQLException e)
			{
				String[] dvAcctMgrRole = {"DV_ACCTMGR"};
				String[] dvSecAnalystRole = {"DV_SECANALYST"};
				// Only a DV_ACCTMGR holder with DV granted access who lacks DV_SECANALYST gets the
				// flag and a silent return. In that case roleList is left as it was. Anyone else
				// gets the error rethrown, which the outer catch wraps; the finally block still
				// closes the statement.
				if ((conn != null) && (conn.hasRole(dvAcctMgrRole, 0)) && (conn.hasDVRoleGrantedAccess()) && !(conn.hasRole(dvSecAnalystRole, 0))) {
					// Do *not* throw exception, and exit the function
					attribute.bRolesNotVisibleAsUserIsDVAcctmgr = true;
					return;
				}
				throw e;
			}

			// The list is cleared only after the query succeeds, so a failed load leaves the
			// previous contents in place.
			attribute.roleList.removeAllElements();
			while (result.next())
			{
				RoleItem item = new RoleItem();
				item.isOld = true;
				item.name = result.getString(1);
				// Text is upper-cased before the comparison, so "yes" also counts. Any value other
				// than YES gives false.
				item.isAdmin = result.getString(2).toUpperCase().equals("YES");
				item.isDefault = result.getString(3).toUpperCase().equals("YES");
                attribute.roleList.insertElement(item);
			}
		}
		catch (SQLException e) { throw new AdminObjectException(e.getMessage()); }
		finally
        {
			JDBCUtil.close(stmt, result);
        }

	}

    private void initializeSysPriv(GranteeAttributes attribute, EMConnection conn) throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try 
		{
			int i = 1;
			if(conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
			{
				// The two UNION branches add SYSDBA and SYSOPER as pseudo privileges with admin
				// option YES when the password file lists the user. UNION also removes duplicate
				// rows.
				stmt = conn.prepareStatement(
											 "SELECT spm.name privilege, DECODE(MIN(option$),1,'YES','NO') "+
											 "admin_option FROM  sys.system_privilege_map spm, sys.sysauth$ sa, sys.user$ u "+
											 "WHERE  sa.grantee#=u.user# "+
											 "AND  sa.privilege#=spm.privilege "+
											 "AND  u.type# !=2"+
											 "AND  u.name = ? "+
											 "GROUP BY spm.name "+
											 "UNION "+
											 "SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL), 'YES' "+
											 "FROM  V$PWFILE_USERS "+
											 "WHERE  username = ? "+
											 "AND  sysdba = 'TRUE' "+
											 "UNION "+
											 "SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL), 'YES' "+
											 "FROM  V$PWFILE_USERS "+
											 "WHERE  username =? "+
											 "AND  sysoper = 'TRUE' ");
			}
			else
			{
				stmt = conn.prepareStatement("SELECT privilege, admin_option FROM sys.dba_sys_privs " +
                    "WHERE grantee=? " +
                    "UNION " +
                    "SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL), 'YES' FROM V$PWFILE_USERS WHERE username = ? AND sysdba = 'TRUE' " +
                    "UNION " +
                    "SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL), 'YES' FROM V$PWFILE_USERS WHERE username = ? AND sysoper = 'TRUE'");
			}
			// Both query variants have three placeholders, and all three take the same grantee
			// name.
			stmt.setString(i++, attribute.name);
			stmt.setString(i++, attribute.name);
			stmt.setString(i++, attribute.name);

			result = stmt.executeQuery();

            // The clear must come before the workspace step below, because that step appends to
            // this same list without clearing it.
            attribute.sysPrivList.removeAllElements();
            while (result.next())
            {
                SysPriv syspriv = new SysPriv();
				syspriv.isOld = true;
                syspriv.name = result.getString(1);
                syspriv.isAdmin = result.getString(2).toUpperCase().equals("YES");
                attribute.sysPrivList.insertElement(syspriv);
            }

// If Ver workspace db option is installed, also get the sys privs
// from the dba_wm_sys_privs view.

			if (isVerWkspcInstalled(conn))
			{
				initVerWkspcSysPrivs(attribute,conn);
			}
        }
        catch (SQLException e) { throw new AdminObjectException(e.getMessage()); }
        finally
        {
			JDBCUtil.close(stmt, result);
		}
    }

// This method adds the sys privs listed in
// the dba_wm_sys_privs view.

    private void initVerWkspcSysPrivs(GranteeAttributes attribute, EMConnection conn) throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try 
        {
            int i = 1;
            stmt = conn.prepareStatement("SELECT privilege, grantable FROM dba_wm_sys_privs WHERE grantee = ?");
            stmt.setString(i++, attribute.name);
			result = stmt.executeQuery();
            
            while (result.next()) 
			{
				SysPriv syspriv = new SysPriv();
				syspriv.isOld = true;
				syspriv.name = result.getString(1);
				syspriv.isAdmin = result.getString(2).toUpperCase().equals("YES");
				attribute.sysPrivList.insertElement(syspriv);
            }
		}
        catch (SQLException e) 
		{
            // The dba_wm_sys_privs view may be missing or not accessible;
            // log the error and return without failing.
            logExceptionMessage("User doesn't have enough privileges to access dba_wm_sys_privs. "+e.getMessage());
            // Returning here keeps the core system privileges already loaded by the caller instead
            // of failing the whole load.
            return;
        }
        finally
        {
            JDBCUtil.close(stmt, result); 
        }
    }

// Get the list of workspaces this user may have been granted.
// This is done using the dba_workspace_privs view.
    private void initVerWkspcObjPrivs(GranteeAttributes attribute, EMConnection conn) throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try 
        {
            int i = 1;
            stmt = conn.prepareStatement("SELECT privilege, workspace, grantable FROM dba_workspace_privs WHERE grantee = ?");
            stmt.setString(i++, attribute.name);
            result = stmt.executeQuery();

			while (result.next()) 
			{
				ObjPriv priv = new ObjPriv();
				priv.isOld = true;
				priv.privilege = result.getString(1);
				// This fixed schema marker is what separates workspace grants from ordinary object
				// grants in objPrivList.
				priv.schemaName = "*Workspace*"; // a pseudo name 
				priv.objectName = result.getString(2);
				priv.isGrantable = result.getString(3).toUpperCase().equals("YES");
                attribute.objPrivList.insertElement(priv);
            }
		} 
        catch (SQLException e) 
		{
            // The dba_workspace_privs view may be missing or not accessible;
            // log the error and return without failing.
            logExceptionMessage("User doesn't have enough privileges to access dba_workspace_privs. "+e.getMessage());
            return;
        } 
        finally
        {
            JDBCUtil.close(stmt, result); 
        }
    }



	/**
	 * Any Throwable from the option check, including a runtime error, is reported as the option
	 * being absent.
	 */
	public boolean isVerWkspcInstalled(EMConnection conn)
	{
		try
		{
			return conn.isOptionSupported((short) 20);
		}
		catch(Throwable t)
		{
			return false;
		}

	}

    /**
     * The statement text comes from the overridable getGetObjPrivsInfoSQL. That text must take
     * exactly one bind parameter and return privilege, schema, object name and grantable in that
     * column order.
     */
    private void initializeObjPriv(GranteeAttributes attribute, EMConnection conn) throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
			int i = 1;
            stmt = conn.prepareStatement(getGetObjPrivsInfoSQL(conn));
			stmt.setString(i++, attribute.name);
            result = stmt.executeQuery();

            attribute.objPrivList.removeAllElements();
            while (result.next())
            {
				ObjPriv priv = new ObjPriv();
				priv.isOld = true;
				priv.privilege = result.getString(1);
				priv.schemaName = result.getString(2);
				priv.objectName = result.getString(3);
				priv.isGrantable = result.getString(4).toUpperCase().equals("YES");
				attribute.objPrivList.insertElement(priv);
            }

// call to initialize Ver Workspace Obj privileges, if this
// feature is supported 
			if (isVerWkspcInstalled(conn))
			{
				initVerWkspcObjPrivs(attribute, conn);	
			}
		}
		catch (SQLException e) { throw new AdminObjectException(e.getMessage()); }
		finally
		{
			JDBCUtil.close(stmt, result);
		}
    }

	/**
	 * The branches are checked in order. If option 19 is unsupported, plain dba_tab_privs is used.
	 * Below version 9.0, a javasnm lookup is added for long names. At 9.0 or higher with the extra
	 * privileges or the monitor role, the base-table query is used. Every other case falls back to
	 * the javasnm query.
	 */
	protected String getGetObjPrivsInfoSQL(EMConnection conn)
	{
		String getObjPrivs;
		if (!conn.isOptionSupported((short) 19))
		{
			getObjPrivs = 
                "SELECT s.privilege, s.owner, s.table_name, s.grantable FROM sys.dba_tab_privs s WHERE grantee=?";
		}
        else if (!conn.isVersionEqualOrHigher("9.0"))
		{
			getObjPrivs =
                "select s.privilege, s.owner,"+
					"NVL((select  l.longname from javasnm l where short = s.table_name),"+
					" s.table_name),"+
					" s.grantable from sys.dba_tab_privs s where s.grantee = ? ";
		}
		else if(conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
		{
			// "oa.col# is null" keeps column-level grants out of this list. The odd/even test on
			// option$ sets grantable, so an option$ of 3 gives mod 1 and YES, and 2 gives NO.
			getObjPrivs = 
				                 "select  tpm.name, u.name,"+
								 "nvl( (select longname from javasnm where short=o.name),"+
								 " o.name ),  decode(mod(oa.option$,2), 1, 'YES', 'NO') "+
								 "from sys.user$ ue,sys.objauth$ oa, sys."+
								 "\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, table_privilege_map tpm where ue."+
								 "name = ?  and oa.grantee# = ue.user#  and oa.obj# = o.obj# and u."+
								 "user# = o.owner# and oa.col# is null and oa.privilege# = tpm.privilege";			
		}
		else
		{
			getObjPrivs =
                "select s.privilege, s.owner,"+
					"NVL((select  l.longname from javasnm l where short = s.table_name),"+
					" s.table_name),"+
					" s.grantable from sys.dba_tab_privs s where s.grantee = ? ";
		}	
		return getObjPrivs; 
	}


    private void initializeColumnPrivs(GranteeAttributes attribute, EMConnection conn) throws AdminObjectException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
            int i = 1;
			// Rows are sorted by owner, table, column and then privilege, so grants on the same
			// column arrive next to each other.
			stmt = conn.prepareStatement("SELECT privilege, owner, " +
            "table_name, column_name, grantable FROM sys.dba_col_privs WHERE grantee=? " +
            "ORDER BY 2, 3, 4, 1");
            stmt.setString(i++, attribute.name);
            result = stmt.executeQuery();

            attribute.columnPrivList.removeAllElements();
            while (result.next())
            {
                ColumnPriv priv = new ColumnPriv();
                priv.privilege = result.getString(1);
                priv.schemaName = result.getString(2);
                priv.objectName = result.getString(3);
                priv.columnName = result.getString(4);
                priv.isGrantable = result.getString(5).toUpperCase().equals("YES");
                attribute.columnPrivList.insertElement(priv);
            }

        }
        catch (SQLException e) { throw new AdminObjectException(e.getMessage()); }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }
    
	private void initializeConsumerGroupPrivs(GranteeAttributes attribute, EMConnection conn) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		// Below version 8.1.5 nothing is queried, and consumerGroupPrivList and defaultconsgrp
		// keep their earlier values.
		if (conn.isVersionEqualOrHigher("8.1.5"))
	{
		try
	{
				int i = 1;
			stmt = conn.prepareStatement(
					                      "SELECT granted_group, grant_option, initial_group FROM "+
										  "sys.dba_rsrc_consumer_group_privs WHERE grantee = ? ORDER BY 1");
			stmt.setString(i++, attribute.name);
			result = stmt.executeQuery();
			attribute.consumerGroupPrivList.removeAllElements();
			while (result.next())
		{
				ConsumerGroupPriv consumerGroupPriv = new ConsumerGroupPriv();
					consumerGroupPriv.isOld = true;
				consumerGroupPriv.groupName = result.getString(1);
				consumerGroupPriv.isGrantable = result.getString(2).toUpperCase().equals("YES");
				consumerGroupPriv.isInitialGroup = result.getString(3).toUpperCase().equals("YES");
					// When several rows are marked as initial groups, the last one in group-name
					// order ends up in defaultconsgrp.
					if (consumerGroupPriv.isInitialGroup)
					attribute.defaultconsgrp = consumerGroupPriv.groupName;
					attribute.consumerGroupPrivList.insertElement(consumerGroupPriv);
				} 
			} 
			catch (SQLException e) { throw new AdminObjectException(e.getMessage()); }
			finally
			{
				JDBCUtil.close(stmt, result);
			}
		}
	}

	/**
	 * The character is upper-cased first, so 'a' to 'f' are accepted along with 'A' to 'F' and '0'
	 * to '9'.
	 */
	private boolean isHexChar(char c)
	{
		c =Character.toUpperCase(c);
		if (c !='A' && c != 'B' &&  c != 'C' &&  c !='D'
		    && c != 'E' && c != 'F' && c!= '0' && c != '1' &&
		    c !='2' && c != '3' && c!= '4' && c!= '5' &&
		    c!= '6' && c != '7' && c!= '8' && c!= '9')
			return false;
		else
			return true;
	}

	/**
	 * Returns 0 for an empty string, for more than eight characters, or on the first non-hex
	 * character, so "0" and bad input give the same result. For "1A" the value goes 1, then
	 * 1*16+10 = 26. Eight digits above 7FFFFFFF wrap in int arithmetic, so "FFFFFFFF" yields -1.
	 */
	private int HexToInt(String sHex)
	{
		int pos=0;
		int counter=0;
		int i=0;
		if (sHex.length() <= 0 || sHex.length() >8  )
			return 0;
		for (pos=0; pos < sHex.length(); pos++)
		{
			char c = sHex.charAt(pos);
			if (isHexChar(c))
			{
				int j;
				if (Character.isDigit(c))
					j=c-'0';
				else
					j=Character.toUpperCase(c)-'A'+10;
				i*=16;
				i+=j;
			}
			else
			{
				i=0;
				return 0;
			}
		}


		return i;

	}





}
