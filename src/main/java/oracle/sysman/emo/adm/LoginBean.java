package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.STRUCT;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.LoginResource;
import oracle.sysman.emSDK.creds.CredRecord;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.license.LicenseManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *  A JavaBean Login used to generate the database login page.
 */
public class LoginBean extends DBCredsBean
{
	/**
	 * The text used to prefix URLs with.
	 */
	private String  m_urlPrefix              = null;

	/**
	 * The default controller URL.
	 */
	private String  m_defaultControllerURL   = null;

	/**
	 * True if this connection is Thick to a remote db
	 */
	private boolean m_isThick                = false;

	/**
	 * Name of the instance from which connections are initiated
	 */
	private String  m_instName               = null;

	/**
	 * True if the user is not allowed to edit the connect string.
	 */
	private boolean m_readOnly               = true;

	/**
	 * True if the Console is operating in enterprise mode. Otherwise, it is in
	 * standalone mode.
	 */
	private boolean m_isEnterpriseMode       = true;

	/**
	 * Locale sensitive message handling
	 */
	private Locale  m_locale                 = Locale.getDefault();

	/**
	 * Help destination
	 */
	private String  m_helpDest               = "";

	/**
	 * Track if user has entered new user name.
	 */
	private boolean userChanged;

	/**
	 * Track if user has entered new password.
	 */
	private boolean passwordChanged;

	/**
	 * Track if user has changed SYSxxxx role
	 */
	private boolean roleSwitch;

	/**
	 * True if the target is an ASM instance
	 */
	private boolean m_isAsmTarget            = false;

	/**
	 * Meta connection manager of the session
	 */
	private DBMetaConnectionMgr m_metaConnMgr;

	/**
	 * Meta connection to the target
	 */
	private DBMetaConnection m_metaConn;
	
	private boolean m_b11gTarget             = false;
	
	
	

	public LoginBean(PageInfo pageInfo, String targetName, String targetType) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session       = request.getSession(true);
		m_metaConnMgr = DBMetaConnectionMgr.getMetaConnectionMgr(session);
        m_metaConn = new DBMetaConnection(targetName, targetType);
        // The preferred connect string is looked up from the repository before anything else, so
        // it is set even on DB-admin-only pages.
        m_metaConn.setPreferredConnectString(getPreferredConnectString(pageInfo, targetName, targetType));
        m_isEnterpriseMode = EMServletUtil.isEnterpriseMode(session.getServletContext());
        
		// DB-admin-only pages skip the choice of a default credential set and the credential load
		// entirely.
		if(LoginUtil.isDBAdminOnly(pageInfo))
		{
			return;
		}

		String needsysasm       = request.getParameter("needSYSASM");
		
		if(targetType.equals("osm_instance"))
		{
			m_isAsmTarget = true;

			if(needsysasm != null && needsysasm.equalsIgnoreCase("true"))
			{
				setDefaultCredSet("DBCredsSYSASM");
			}
			else
			{
				setDefaultCredSet("DBCredsSYSDBA");
			}
		}

		// Checked after the ASM branch, so when both parameters are true, SYSDBA overrides SYSASM.
		String needsysdba       = request.getParameter("needSYSDBA");
		
		if(needsysdba != null && (needsysdba.equalsIgnoreCase("true")))
		{
			setDefaultCredSet("DBCredsSYSDBA");
		}
		
		initCreds(pageInfo, targetName, targetType);
	}
	

	public boolean isAsmTarget(){
		return m_isAsmTarget;
	}
	/**
     * Retrieves the preferred connect string of the target from the repository.
     * 
	 * @param pageInfo
	 * @param targetName
	 * @param targetType
	 * @return the preferred connect string, or null if none was found
	 */
    private String getPreferredConnectString(PageInfo pageInfo, String targetName, String targetType)
    {
    	if (targetName == null || targetType == null)
    	{
    		return null;
    	}
    	
        PreparedStatement stmt   = null;
        ResultSet         result = null;
        String            str    = null;
        
        EMConnection conn = ClusterUtil.getRepConnection(pageInfo);
        if (conn == null)
        {
        	return null;
        }
        
        try
        {
            String sql = "select p.property_value " +
                     "from sysman.mgmt_targets t, sysman.mgmt_target_properties p " +
                     "where p.target_guid = t.target_guid " +
                     "and t.target_name = ? " +
                     "and t.target_type = ? " +
                     "and p.property_name='PreferredConnectString'";
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, targetName);
            stmt.setString(2, targetType);
            result = stmt.executeQuery();            
            if(result != null)
            {
                // Only the first matching property row is used.
                while(result.next())
                {
                    str = result.getString(1);
                    break;
                }
            }
        }
        catch(SQLException e)
        {
            // return whatever has been read so far
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        return str;
    }
    

    
    
    /**
     * This flag is set to true if the console is running in
     * enterprise mode. Otherwise, it is set to false.
     *
     * @return <b>true</b> if the console is in enterprise mode;
     *          otherwise, <b>false</b> is returned.
     */
    public boolean isEnterpriseMode()
    {
        return m_isEnterpriseMode;
    }

    public void setTargetInfo(String targetName, String targetType)
    {
        m_metaConn.setTargetName(targetName);
        m_metaConn.setTargetType(targetType);
        // Registers the updated meta connection with the session's manager, so the new target info
        // is visible there.
        m_metaConnMgr.putMetaConnection (m_metaConn);
    }

    public String getTargetName()
    {
        return m_metaConn.getTargetName();
    }

    public String getTargetType()
    {
        return m_metaConn.getTargetType();
    }

    public DBMetaConnection getMetaConnection()
    {
        return m_metaConn;
    }

    /**
     * Returns the user name of the meta connection.
     *
     * @return the user name
     */
    public String getUserName()
    {
        return m_metaConn.getUsername();
    }

    /**
     * Sets the user name of the meta connection and records
     * whether it differs from the previous one.
     *
     * @param userName the new user name
     */
    public void setUserName(String userName)
    {
        // userName must not be null. A change from null to the empty string does not count as a
        // change.
        if ( (getUserName() == null && !userName.equals("")) ||
            (getUserName() != null && !userName.equals(getUserName())) )
        {
            userChanged = true;
        }
        m_metaConn.setUsername(userName);
    }

    /**
     * Returns the password of the meta connection.
     *
     * @return the password
     */
    public String getPassword()
    {
        return m_metaConn.getPassword();
    }

    /**
     * Sets the password of the meta connection unless it is the masked
     * value '******', and records whether it differs from the previous one.
     *
     * @param password the new password
     */
    public void setSecretPassword(String password)
    {
        // A null password or the masked value '******' is ignored. This way, posting back the
        // masked field that getSecretPassword rendered never overwrites the stored password.
        if (password != null && !password.equals("******"))
        {
            if ((getPassword() == null && !password.equals("")) ||
                (getPassword() != null && !password.equals(getPassword())))
            {
                passwordChanged = true;
            }
            m_metaConn.setPassword(password);
        }
    }


    /**
     * Returns the user's password in a masked form so that it is not
     * rendered as part of the HTML output. Only when the role has been
     * switched and the password has been changed is the real password
     * returned.
     * 
     * @return '******', the password, or null if no password is set
     */
    public String getSecretPassword()
    {
        // An empty password is reported as null, not masked. The real value is returned only after
        // a role switch followed by a password change, so the form keeps what the user typed.
        if ((getPassword() != null) && !getPassword().equals(""))
            return ((roleSwitch && passwordChanged) ? getPassword() : "******");
        else
            return null;
    }


    
    /**
     * Sets the password of this bean.
     *
     * @param password the new password
     * @see #setSecretPassword
     */
    public void setPassword(String password)
    {
        setSecretPassword(password);
    }

    /**
     * Returns the connect descriptor of the meta connection for the
     * current instance name and thick setting.
     *
     * @return the connect string
     */
    public String getConnectString()
    {
        return m_metaConn.getDescriptor(m_instName, m_isThick);
    }

    /**
     * Sets the connect descriptor of the meta connection for the current instance name and thick
     * setting: the one getConnectString returns.
     *
     * @param connectString the connect string
     */
    public void setConnectString(String connectString)
    {
        m_metaConn.setDescriptor(m_instName, m_isThick, connectString);
    }

    public void setIsThick(boolean isThick)
    {
        m_isThick = isThick;
    }

    public void setInstName(String instName)
    {
        m_instName = instName;
    }

    public String getInstName()
    {
        return m_instName;
    }

    /**
     * Determines if the connect string is read only.
     * The caller is responsible for determining whether
     * this parameter should be read-only and set it
     * appropriately.
     *
     * @return true is the connect string is read only.
     *          otherwise false.
     */
    public boolean isConnectStringReadOnly()
    {
        // With no connect string the field is always editable, whatever setReadOnly was given.
        return (getConnectString() != null) && m_readOnly;
    }

    /**
     * Returns the role of the meta connection.
     *
     * @return the role
     */
    public String getRole()
    {
        return m_metaConn.getRole();
    }

    public void setRole(String role)
    {
        m_metaConn.setRole(role);
        // Roles are matched ignoring case, and the first match wins. A role not in CredsUtil.ROLES
        // still changes the meta connection role but leaves the selected index unchanged.
        for(int j=0; j < CredsUtil.ROLES.length; j++)
        {
            if(CredsUtil.ROLES[j].equalsIgnoreCase(role))
            {
                // This calls the superclass version on purpose. This class's setSelectedRole calls
                // setRole, so calling it here would recurse without end.
                super.setSelectedRole(j);
                break;
            }
        }
    }

    /**
     * Validates the input before calling login.
     *
     * @param errors a map to recevied error messages.
     */
    public void validate(Hashtable errors)
    {
        String  userName           = getUserName();
        String  password           = getPassword();
        String  connectString      = getConnectString();

        // Errors are added to the caller's map. The login methods refuse to connect if the map
        // holds any entry, including entries the caller put there beforehand.
        if (userName == null || userName.equals(""))
            errors.put("userName", getErrMsg("userNameError"));

        if (password == null || password.equals(""))
            errors.put("password", getErrMsg("passwordError"));

        if (connectString == null || connectString.equals(""))
            errors.put("connectString", getErrMsg("connectStringError"));
    }


 
    /**
     *  Logs in without saving the preferred credentials.
     */
    public EMConnection login(Hashtable errors, PageInfo pageInfo)
    {
        return login(errors, pageInfo, false);
    }



    /**
     * This method is to be called for direct SQL Worksheet access 
     * where instance name isn't avaialble.
     * 
     * @param errors
     * @return EMConnection
     */
    public EMConnection loginForSQLWorksheet(Hashtable errors)
    {
        validate(errors);
        if (!errors.isEmpty())
        {
            errors.put("titleText", getErrMsg("error"));
            errors.put("mainText", getErrMsg("mainText"));
            return null;

        }
        EMConnection connection = null;
        try
        {
          // Unlike login, there is no retry without the instance name here. A failure to reach the
          // instance ends as an error.
          if (m_isThick || (m_instName != null && !"".equals(m_instName)))
          {
            connection = (EMConnection)m_metaConn.getDBConnection(
              m_instName, m_isThick, 1);
          }
          else
          {
            connection = (EMConnection)m_metaConn.getDBConnection(1);
          }
          // A connection that lacks the needed system privileges is dropped and reported as an
          // error, not returned.
          if (connection != null && (!connection.checkSysPrivs()))
          {
            m_metaConn.disconnect();
            errors.put("titleText", getDBMsg("DB_ERROR"));
            errors.put("mainText", getDBMsg("INSUFFICIENT_PRIVS"));
            return null;
          }
          // The meta connection is registered with the session only after a successful, privileged
          // connection.
          m_metaConnMgr.putMetaConnection(m_metaConn);
        }
        catch (SQLException e)
        {
            SQLException e1 = e;
            String targetType = m_metaConn.getTargetType();
            if(null != targetType && targetType.equals("osm_instance")) 
            {
              // For ASM targets the message shown comes from the last exception in the chained
              // SQLException list, not from the first one.
              SQLException lastErr = e1.getNextException();
              while(null != lastErr)
              {
                e1 = lastErr;
                lastErr = e1.getNextException();
              }
            }
            errors.put("titleText", getDBMsg("DB_ERROR"));
            errors.put("mainText", e1.getMessage());
            Category cat = Category.getInstance(this.getClass().getName());
            if (cat.isDebugEnabled())
            {
                cat.debug(e1.getMessage(), e1);
            }
        }
        return connection;
    }


    public EMConnection login(Hashtable errors, PageInfo pageInfo, boolean savePreferredCredential)
    {
        validate(errors);
        if (!errors.isEmpty())
        {
            errors.put("titleText", getErrMsg("error"));
            errors.put("mainText", getErrMsg("mainText"));
            return null;

        }
        EMConnection connection = null;
        // Cleared on every attempt, so the flag only reflects the latest login.
        m_bInstDownConn = false;
        try
        {
          if (m_isThick || (m_instName != null && !"".equals(m_instName)))
          {
        	  // The first attempt uses the given instance name, and any exception from it is
        	  // ignored. If it yields no connection, the instance name is cleared for the rest of
        	  // this bean's life and the login is flagged as made with the instance down. The
        	  // retry then connects with no instance name but the same thick setting.
        	  try
        	  {
        		  connection = (EMConnection)m_metaConn.getDBConnection(m_instName, m_isThick);
        	  }
        	  catch (Exception e)
        	  {
        	  }
        	  // the instance could not be reached, connect without it
        	  if (connection == null)
        	  {
        		  m_instName = null;
        		  m_bInstDownConn = true;
        		  connection = (EMConnection)m_metaConn.getDBConnection(m_instName, m_isThick);
        	  }
          }
          else
          {
            connection = (EMConnection)m_metaConn.getDBConnection();
          }
          if (connection != null && (!connection.checkSysPrivs()))
          {
            m_metaConn.disconnect();
            errors.put("titleText", getDBMsg("DB_ERROR"));
            errors.put("mainText", getDBMsg("INSUFFICIENT_PRIVS"));
            return null;
          }
          m_metaConnMgr.putMetaConnection(m_metaConn);
        }
        catch (SQLException e)
        {
            SQLException e1 = e;
            String targetType = m_metaConn.getTargetType();
            if(null != targetType && targetType.equals("osm_instance")) 
            {
              SQLException lastErr = e1.getNextException();
              while(null != lastErr)
              {
                e1 = lastErr;
                lastErr = e1.getNextException();
              }
            }
            errors.put("titleText", getDBMsg("DB_ERROR"));
            errors.put("mainText", e1.getMessage());
            Category cat = Category.getInstance(this.getClass().getName());
            if (cat.isDebugEnabled())
            {
                cat.debug(e1.getMessage(), e1);
            }
        }

        // Preferred credentials are saved only when the console is in enterprise mode or the
        // target is an ASM instance, the caller asked for it, a connection was made with no
        // errors, the page is not DB-admin-only, and the role is set and is not sysoper. The
        // target type must be non-null in standalone mode, or this condition throws.
        if ((m_isEnterpriseMode || getTargetType().equals("osm_instance")) && savePreferredCredential && connection != null && errors.isEmpty() && !LoginUtil.isDBAdminOnly(pageInfo) && (getRole() != null && !getRole().equalsIgnoreCase("sysoper")))
        {
            saveCreds(pageInfo);
        }
        return connection;
    }



/**
 * ----------------------------------------------------------------------------
 *         Licensing & Packs related code.
 * ----------------------------------------------------------------------------
 */
    /**
     * Reads the control_management_pack_access init parameter.
     *
     * @param conn
     * @param bRac
     * @return the trimmed parameter value, or null if it could not be read
     */
    public String getLicensingInitOra(EMConnection conn,boolean bRac)
    {
        PreparedStatement stmt   = null;
        ResultSet         result = null;
        String            str    = null;
        String            sql = null;
        try
        {
            if(bRac)
            {
                boolean isDiag = false;
                boolean isnone= false;
                sql = "select substr(value, 0, 512) from gv$system_parameter2 where name = 'control_management_pack_access'";
                stmt = conn.prepareStatement(sql);
                result = stmt.executeQuery();
                if(result != null)
                {
                    // On RAC, NONE on any instance wins and ends the scan. Otherwise DIAGNOSTIC on
                    // any instance gives DIAGNOSTIC, and failing both, the last row read is kept.
                    // For example, the rows "DIAGNOSTIC+TUNING" and "DIAGNOSTIC" give
                    // "DIAGNOSTIC". The comparisons use the untrimmed values.
                    while(result.next())
                    {
                        str = result.getString(1);
                        if(null!= str &&  str.equals("NONE"))
                            {
                                isnone=true;
                                break;
                            }
                        if(null!= str &&  str.equals("DIAGNOSTIC"))
                            isDiag=true;
                        
                    }
                    if(isnone)
                        str = "NONE";
                    else if (isDiag)
                        str = "DIAGNOSTIC";
                }
            }
            else
            {
                // A single instance has one row, so only the first row is read.
                sql = "select substr(value, 0, 512) from v$system_parameter2 where name = 'control_management_pack_access'";
                stmt = conn.prepareStatement(sql);
                result = stmt.executeQuery();
                if(result != null)
                {
                    while(result.next())
                    {
                        str = result.getString(1);
                        break;
                    }
                }
            }
        }
        catch(SQLException e)
        {
            // A read failure gives null, the same as when no row is found.
            str = null;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        // The value is trimmed only on return, after the RAC comparisons.
        if(null == str)
            return str;
        else
            return str.trim();
    }

    /**
     *Apply Licensing Flag information to database
     *           
     */
    public void setLicensingFlag(HttpServletRequest request,String initLicense,String targetType, String targetName)
    {
        ServletContext        svltContext = request.getSession(true).getServletContext();
        OracleConnection conn = null;
        OracleCallableStatement stmt = null;
        ResultSet resultSet = null;
        ConnectionService connSrv =
            (ConnectionService)ServiceUtil.getService(svltContext,
                ConnectionService.class.getName());
        try
        {
            conn = (OracleConnection)connSrv.getConnection(request);

            STRUCT[] packTargetStruct = new STRUCT[2];
            Object obj[] = new Object[4];
            obj[0] = targetType;
            obj[1] = targetName;
           
           
            STRUCT[] packObject = new STRUCT[1];

            Object[] packs = new Object[2];
            packs[0] = "db_diag";
            // initLicense must not be null. db_diag is 0 only for NONE. db_tuning is 1 only for
            // DIAGNOSTIC+TUNING. For example, "DIAGNOSTIC" gives db_diag 1 and db_tuning 0, with
            // obj[3] set to 1.
            if(initLicense.equals("NONE"))
            {
                packs[1] = new Integer(0);
            }
            else 
                packs[1] = new Integer(1);
            
            packObject[0] = (STRUCT)JDBCUtil.getStruct(conn,"MGMT_PACK_LICENSE_OBJ", packs);
            obj[2] = JDBCUtil.getArray(conn, "MGMT_PACK_LICENSE_ARRAY", packObject);            
            
            // obj[3] is 0 only for DIAGNOSTIC+TUNING and 1 for every other value.
            if(initLicense.equals(DIAG_TUNE))
                obj[3] = new Integer(0);
            else
                obj[3] = new Integer(1);

            packTargetStruct[0] = (STRUCT)JDBCUtil.getStruct(conn, "MGMT_TARGET_LICENSE_OBJ", obj);

            // The same packs and obj arrays are refilled for the second target object, after the
            // first struct has been built from them.
            packs[0] = "db_tuning";
            if(initLicense.equals(DIAG_TUNE))
              packs[1] = new Integer(1);
            else
              packs[1] = new Integer(0);
            packObject[0] = (STRUCT)JDBCUtil.getStruct(conn,"MGMT_PACK_LICENSE_OBJ", packs);
            obj[2] = JDBCUtil.getArray(conn, "MGMT_PACK_LICENSE_ARRAY", packObject);
            packTargetStruct[1] = (STRUCT)JDBCUtil.getStruct(conn, "MGMT_TARGET_LICENSE_OBJ", obj);
            
       
            stmt = (OracleCallableStatement)conn.prepareCall("{call  em_license.apply_packs_to_target(?,?,?) }");
            
            JDBCUtil.setArray(conn, stmt, 1,"MGMT_TARGET_LICENSE_ARRAY", packTargetStruct);
            stmt.registerOutParameter(2, Types.ARRAY, "VARCHAR2_TABLE");
            stmt.registerOutParameter(3, Types.VARCHAR);

            // The statement registers out parameters 2 and 3, but their values are never read
            // here.
            stmt.execute();

            conn.commit();
        }
        catch(SQLException e)
        {
            // A failure to apply the packs is only logged at debug level. The cache refresh below
            // still runs.
            if (m_log.isDebugEnabled())
            {
                m_log.debug(" exception : " + e.getMessage());
            }
        }
        finally
        {
            JDBCUtil.close(conn, stmt, resultSet);
        }
        /* refresh the cached license information, ignoring any failure */
        try
        {
            // Both session caches are cleared before the LicenseManager reload, so the next
            // license lookup reflects the change.
            request.getSession(true).setAttribute("targetPackCache", null);
            request.getSession(true).setAttribute("packTargetCache", null);
            LicenseManager lm = LicenseManager.getInstance(svltContext);
            lm.getMyTargetLicenses(request);
        }
        catch(Exception e)
        {
            if (m_log.isDebugEnabled())
            {
                m_log.debug(" exception : " + e.getMessage());    
            }
            
        }

    }

    /**
     * Sets the <b>URL prefix</b> that is prepended to URLs by
     * {@link #resolveURLPrefix}.
     *
     * @param urlPrefix  a <em>string</em> that indicates the URL to
     *                   prefix urls with.
     *
     * @see #getURLPrefix
     * @see #resolveURLPrefix
     */
    public void setURLPrefix(String urlPrefix)
    {
        m_urlPrefix = urlPrefix;
    }

    /**
     * Determines the appropriate <b>URL prefix</b>.
     *
     * @return the current URL prefix if set; otherwise, returns null.
     */
    public String getURLPrefix()
    {
        return m_urlPrefix;
    }

    /**
     * Determines the appropriate <b>URL prefix</b> to use with a URL.
     * <br><br>
     * If no URL prefix has been set, this
     * method simply returns the <code>url</code> parameter passed it
     * in.  Otherwise this method prepends the url prefix to the specified
     * <i>url</i> and returns that value.
     *
     * @param url        a <em>string</em> holding the url that needs
     *                   to be prefixed.
     *
     * @return String    a <em>string</em> containing the url that may
     *                   be prefixed.
     *
     * @see #setURLPrefix
     * @see #getURLPrefix
     */
    public String resolveURLPrefix(String url)
    {
        return (m_urlPrefix != null) ? m_urlPrefix + url : url;
    }

    /**
     * Explicitly sets the url for the controller servlet.
     *
     * @param defaultControllerURL The controller Url
     */
    public void setDefaultControllerURL(String defaultControllerURL)
    {
        m_defaultControllerURL = defaultControllerURL;
    }

    /**
     * Returns the currently cached default controller url, if any.
     */
    public String getDefaultControllerURL()
    {
        return m_defaultControllerURL;
    }

    /**
     * Sets whether the ConnectString field should be read-only. This
     * would be <b>true</b> for a preferred connect string and <b>false</b>
     * if we want the user to be able to enter it.
     */
    public void setReadOnly(boolean readOnly)
    {
        m_readOnly = readOnly;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    public Locale getLocale() 
    {
        return m_locale;
    }
    
    public void setHelpDestination(String dest)
    {
        m_helpDest = dest;
    }

    /**
     * Returns a javascript URL that opens the login page help topic
     * at the help destination in a help window.
     *
     * @return javascript URL opening the help window
     * @see #setHelpDestination
     */
    public String getHelpDestination()
    {
        // An unset help destination gives a URL that is just the topic query string.
        String theURL = m_helpDest+"?topic=oemdba_consens_database_login_page";

        return "javascript:(new Function('a', 'b', 'c', 'd', " +
                "'openWindow(a, b, c, d)'))(top, '" + theURL +"', " +
                "'helpWindow', {width:650, height:450, menubar:0, " +
                "location:0, status:0, directories:0});";
    }

// Supporting methods
    private String getDBMsg(String msgID)
    {
        // The bundle is looked up on every call with the current locale. A missing key throws
        // MissingResourceException.
        ResourceBundle rb =
             ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        return rb.getString(msgID);
    }

    private String getErrMsg(String msgID)
    {
        ResourceBundle rb =
             ResourceBundle.getBundle(LoginResource.class.getName(), getLocale());
        return rb.getString(msgID);
    }

    public void reloadCreds(PageInfo pageinfo)
    {
        if(LoginUtil.isDBAdminOnly(pageinfo))
        {
            return;
        }
        setSavePrefCredsDisabled(false);
        // roleSwitch is set before the early returns. Any later password change can then be echoed
        // back by getSecretPassword.
        roleSwitch = true;
        String role = getRole();
        // Nothing is loaded once the user has edited the user name or password, so their input is
        // kept.
        if(role==null || userChanged || passwordChanged)
        {
            return;
        }

        if (role.equalsIgnoreCase("sysdba")) {
            setCredSet("DBCredsSYSDBA");
            loadCreds(pageinfo);
        }
        else if (role.equalsIgnoreCase("normal")) {
            setCredSet("DBCredsNormal");
            loadCreds(pageinfo);
        }
        else if (role.equalsIgnoreCase("sysoper")) {
            setSavePrefCreds(false);
            setSavePrefCredsDisabled(true);
        }
        else if (role.equalsIgnoreCase("sysasm")) {
            setCredSet("DBCredsSYSASM");
            setSavePrefCredsDisabled(false);
            loadCreds(pageinfo);
        }
    }



    /**
     * Loads the credentials of the current credential set. For ASM
     * instances the SYSDBA credentials are tried when no SYSASM
     * credentials are found.
     */
    @Override
	public void loadCreds(PageInfo pageinfo)
    {
        super.loadCreds(pageinfo);
        // The target type is read from the "type" request parameter, not from the meta connection.
        String targetType = pageinfo.getServletRequest().getParameter("type");    
        if(targetType != null && targetType.equals("osm_instance"))
        {
            loadASMCreds(pageinfo);
        }
        // The flags are reset after loading, so the loaded values are not treated as user edits.
        userChanged = false;
        passwordChanged = false;
    }

    public void loadASMCreds(PageInfo pageInfo)
    {
        // The fallback runs only when the current set has no record and the default set is SYSASM.
        // It then tries SYSDBA.
        CredRecord rec = getCredRecord();
        if(rec == null)
        {
            String credSet = getDefaultCredSet();
            String role = getRole();
            if(credSet != null && credSet.equals("DBCredsSYSASM"))
            {
                setCredSet("DBCredsSYSDBA");
                setRole("sysdba");
                super.loadCreds(pageInfo);
                // If SYSDBA has nothing either, the SYSASM set and role are restored, unless the
                // role was already sysdba. The role must not be null when this point is reached.
                if(getCredRecord() == null 
                   && !role.equals("sysdba"))
                {
                    setCredSet("DBCredsSYSASM");
                    setRole("sysasm");
                }
            }
        }
    }

    public CredRecord getCredRecord()
    {
        CredRecord rec = null;
        try
        {
            rec = CredsUtil.getCreds(this);
        }
        catch(SQLException e)
        {
            // A lookup failure is treated the same as having no stored record.
            rec = null;
            Category cat = Category.getInstance(this.getClass().getName());
            if (cat.isDebugEnabled())
            {
                cat.debug(e.getMessage(), e);
            }
        }          
        return rec;
    }


    public void setSelectedRole(int val)
    {
        // val must be a valid index into CredsUtil.ROLES. Going through setRole keeps the meta
        // connection role and the selected index in step.
        setRole(CredsUtil.ROLES[val]);
    }

    public void setRoleSwitch(boolean val)
    {
        roleSwitch = val;
    }

    
//Supporting members

	private boolean m_bInstDownConn = false;
    protected static final String DIAG_TUNE =
        "DIAGNOSTIC+TUNING";
    protected static final String DIAG_ONLY =
        "DIAGNOSTIC";
    protected static final String NO_PACK =
        "NONE";

    public void setIs11gTarget(boolean value)
	{
		m_b11gTarget = value;
	}    
    
    public boolean getIs11gTarget()
	{
    	return m_b11gTarget;
	}    
    
    public boolean isInstDownConn() {
		return m_bInstDownConn;
	}


	public void setInstDownConn(boolean val) {
		m_bInstDownConn =  val;
	}    
    
}
