package oracle.sysman.emo.dist.advRepl.tempadmin;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.advRepl.TemplateMsg;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emo.dist.advRepl.util.ARScheduleBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * TemplateAdminBean : logic to handle the template related
 *                     operations for Advanced Replication.
 */

public class TemplateAdminBean 
{

	/**
	* Public constructor.
	*/
	public TemplateAdminBean(java.util.Locale l, EMConnection conn)
	{
		locale=l;
        this.conn = conn;
	}

	/**
	 * The getter / setter method for the locale object.
	 */	
	public void setLocale(java.util.Locale l)
	{
		locale=l;
	}

	/**
	 * The getter / setter method for the locale object
	 */
	public java.util.Locale getLocale()
	{
		return locale;
	}
	/**
	 * The locale object
	 */
	protected java.util.Locale locale;

    /**
     * The connection should be passed on to this object which it will operate on.
     */
    private EMConnection conn;

	/**
	 * Initial method which is used basically to prepare the data source class 
	 * @param conn - connection private instance that needs to be operated on.
	 * @param list - data source for template admin list
	 *
	 */
	public void populateData(EMConnection conn,    TemplateAdminList list   ) throws SQLException 
	{
		Statement  stmt = null;
		ResultSet  rs = null ;

		try
		{

			// The outer joins (+) keep templates that have no site rows. For those, ts.status is
			// null, so decode reports Instantiated as 'No'. DISTINCT merges site rows that give
			// identical values, but a template whose sites differ in status can appear twice.
			String  querry = "SELECT distinct rt.refresh_template_name \"Name\", owner \"Owner\", decode(public_template, 'Y', 'Yes','No') \"Public\", decode(ts.status, null, 'No', 'Yes') \"Instantiated\" FROM sys.dba_repcat_refresh_templates rt, sys.dba_repcat_template_sites ts WHERE rt.refresh_template_name = ts.refresh_template_name(+) AND rt.owner = ts.template_owner(+) ORDER BY 1";

			stmt = conn.createStatement();
			rs   = stmt.executeQuery( querry.toString());

			// row starts at -1 and is incremented before use, so the first row lands at index 0.
			// addARow must run before putDataAt so that index exists.
			int row  = -1;

			ResourceBundle rb = ResourceBundle.getBundle( DBObjectMsg.class.getName(), getLocale());

			while (rs.next() )
			{
				row++;
				list.addARow();
				String tempName = rs.getString(1);
				list.putDataAt(row, 0, tempName);
				String ownerName = rs.getString(2);
				list.putDataAt(row, 1, ownerName);
				String myboolean = rs.getString(3); 
				// The public cell is left unset when the column is null or blank. Only "Yes" maps
				// to the localized YES; any other text maps to NO.
				if(myboolean!=null && !myboolean.trim().equalsIgnoreCase(""))
				{
					if((myboolean).equalsIgnoreCase("Yes"))
                        list.putDataAt(row, 2,  rb.getString("YES"));
					else
                        list.putDataAt(row, 2,  rb.getString("NO"));
				}
				String instantiated = rs.getString(4);

				if(instantiated!=null && !instantiated.trim().equalsIgnoreCase(""))
				{
					if((instantiated).equalsIgnoreCase("Yes"))
                        list.putDataAt(row, 3,  rb.getString("YES"));
					else
                        list.putDataAt(row, 3,  rb.getString("NO"));
				}
				// Stores the raw 'Yes'/'No' public flag from the query, not the localized text. It
				// is keyed by template name, so a repeated name overwrites the earlier entry.
				myStatus.put(tempName,myboolean);
			}
		}
        catch(SQLException sqlex)
        {
            throw sqlex;
        }
		finally
		{
            JDBCUtil.close(stmt,rs);
		}
	}

	/**
	 * Nothing in this class clears the map, so entries from earlier populateData calls remain.
	 */
	private HashMap myStatus = new HashMap();

	public HashMap getStatus()
	{
		return myStatus;
	}

	/**
	 * The setter method for the private instance templateAction.
	 */	
	public void setTemplateAction(String action)
	{
		templateAction=action;
	}

	private String templateAction = null;

	/**
	 * The getter method for the private instance templateAction.
	 */
	public String getTemplateAction()
	{
		return templateAction;
	}

	/**
	 * The getter method for the private instance savedString.
	 */
	public String getSavedString()
	{
		return savedString;
	}
	/**
	 * The setter method for the private instance savedString.
	 *
	 */
	public void setSavedString(String str)
	{
		savedString = str;
	}

	private String savedString ;

	/**
	 * The method that is used perform the compare of the two templates.
     * @param  conn - EMConnection object 
     * @param  template1 - The name of the first template to be compared
     * @param  template2 - The name of the second template to be compared
	 */
	public String compareTemplates(EMConnection conn,String template1, String template2) throws SQLException 
	{
		String text=  "Results of comparing template " + template1 +" with template " +template2 +" :\n";

		String query = 	"DECLARE\n" +
                        "    x VARCHAR(32767);\n" +
                        "BEGIN\n"    +
                        " x := DBMS_REPCAT_rgt.COMPARE_TEMPLATES('\"' || ? || '\"', '\"' || ? || '\"');\n" +
                        " ? := x ;\n" +
                        "END;";
		OracleCallableStatement stmt = null;

        int max_id          = -1;

        try
        {
		    stmt = (OracleCallableStatement) conn.prepareCall(query);

		    stmt.setString(1, template1);
		    stmt.setString(2, template2);
		    stmt.registerOutParameter(3,java.sql.Types.NUMERIC);
    
		    stmt.execute();
        	// The numeric result selects this comparison's rows in system.repcat$_temp_output. A
        	// SQL NULL reads as 0 through getInt.
        	max_id = stmt.getInt(3);
        }
        catch(SQLException ex)
        {
            throw ex;
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

		String myQuery = "";

        // max_id stays -1 only if the call itself returned -1. In that case every row of the
        // output table is listed.
        if(max_id !=-1)
        	myQuery = "select line, text from system.repcat$_temp_output where output_id = '" +  max_id  +"' order by line";
		else
        	myQuery = "select line, text from system.repcat$_temp_output order by line";

		Statement stmt1 = null;
		ResultSet result1 = null;

        try
        {
		    stmt1 = conn.createStatement();

		    result1 = stmt1.executeQuery(myQuery);

            boolean gotResults = false;
    		while (result1.next())
	    	{
		    	// Each output line is appended as "<line>) <text>" plus a newline, for example "3)
		    	// some text".
		    	text += result1.getString(1) + ") " + result1.getString(2) +"\n";
                gotResults = true;
    		}
            // No output rows means the comparison reported no differences, so only the localized
            // SAME_TEMPLATES message follows the header.
            if(!gotResults) 
            {
			    // to print this message in the current locale
			    ResourceBundle tempRB = ResourceBundle.getBundle( TemplateMsg.class.getName(), getLocale());

                text +=  tempRB.getString("SAME_TEMPLATES");
            }
        }
        catch(SQLException sqlex)
        {
            throw sqlex;
        }
        finally
        {
            JDBCUtil.close(stmt1,result1);
        }
 
		return text;
	}

	public void populateMSData(EMConnection conn, MasterSiteList list) throws SQLException 
	{
		// Master sites from dba_repsites plus public database links. UNION drops names found in
		// both, and the result is sorted by name.
		String  querry = "select distinct b from ( select distinct dblink b from dba_repsites where master='Y' union select distinct db_link b from sys.dba_db_links where owner = 'PUBLIC') order by b ";

		Statement    stmt = null;
		ResultSet    rs = null;

		try
		{
			stmt= conn.createStatement();
			rs=stmt.executeQuery(querry.toString());

			int row  = -1;
			while (rs.next())
			{
				row++;
				list.addARow();
				String linkName = rs.getString(1);
				list.putDataAt(row, 0, linkName);

				// A separate statement is used for each link. Any SQLException while probing a
				// link marks it DOWN rather than aborting the whole list.
				Statement hello = null;
				try
				{
					hello = conn.createStatement();
					String status = getStatus(hello,linkName);
					list.putDataAt(row, 1, status);
				}
				catch (SQLException ex)
				{
					list.putDataAt(row, 1, "DOWN");
				}	
				finally
				{
					JDBCUtil.close(hello);
				}
			}

			// One extra last row is added for the local database. It is always shown as UP because
			// it is the connection in use.
			row ++;
			list.addARow();

			Statement stmt1 = null;
			ResultSet rs1 = null;

			try
			{
				String query_one = "select global_name from global_name";
				stmt1 = conn.createStatement();
				rs1= stmt1.executeQuery(query_one);
				String globalName = null;
				while (rs1.next())
				{
					globalName = rs1.getString(1);
					list.putDataAt(row, 0, globalName);
					list.putDataAt(row, 1, "UP");
				}
				list.setRowCount(row + 1);

                
			}
            catch(SQLException sqlex)
            {
                throw sqlex;
            }
			finally
			{
                JDBCUtil.close(stmt1,rs1);
			}
		}
        catch(SQLException sqlex)
        {
            throw sqlex;
        }
		finally
		{
            JDBCUtil.close(stmt,rs);
		}
	}

	/** Method to determine the status of the master site
     * @param stmt - Statement object.
     * @param link - The name of the link for which we need to get the status.
	 */
	private String getStatus(Statement   stmt , String link ) throws SQLException
	{

		ResultSet rs = null;

		try
		{
			// count(*) always returns exactly one row. A query that completes therefore gives UP,
			// and an unreachable link surfaces as an SQLException.
			String str = "SELECT count(*) from dual@" + link;

			rs = stmt.executeQuery(str);

			if(!rs.next())
				return "DOWN";
			else
				return "UP";
		}
		catch(SQLException ex)
		{
                    throw ex;
		}
		finally
		{
            JDBCUtil.close(stmt,rs);
		}
	}


	/** Method to obtain the global name
     * @param conn - connection object that is to be operated on.
	 */
	public String getGlobalName(EMConnection conn) throws SQLException
	{

		Statement stmt1 = null;
		ResultSet rs = null;

		try
		{
			String query_one = "select global_name from global_name";
			stmt1 = conn.createStatement();
			rs= stmt1.executeQuery(query_one);
			String globalName = "";
			// If several rows come back, the last one wins. With no rows, the result is the empty
			// string.
			while (rs.next())
			{
				globalName = rs.getString(1);
			}
			return globalName;
		}
		catch(SQLException sqlex)
		{
                    throw sqlex;
		}
		finally
		{
                    JDBCUtil.close(stmt1,rs);
			
		}
	}


	/**
     * The method  invoked to perform the copy of the template 
     * @param  conn  Database connection to be used.
     * @param  linkName  The link on which we need to perform the copy of the template
     * @param  templateName  The  Name of the template to be copied
     * @param  copiedName  The new name of the template
     * @param  auth      Whether the user authorizations are copied as well
	 */
	public void  copyTemplates (EMConnection conn, String linkName,String templateName, String copiedName,char auth) throws SQLException 
	{
		String query_one = "select global_name from global_name";

		Statement stmt1 = null;
		ResultSet rs = null;
		String globalName = "";

		try
		{
			query_one = "select global_name from global_name";
			stmt1 = conn.createStatement();
			rs= stmt1.executeQuery(query_one);
			while (rs.next())
			{
				globalName = rs.getString(1);
			}
		}
		catch(SQLException ex)
		{
                    throw ex;
		}
		finally
		{
                    JDBCUtil.close(stmt1, rs);

		}

		// If the target link names the local database, the copy runs locally without DBLINK.
		// Otherwise COPY_TEMPLATE is called at the remote site through the link, with the local
		// global name passed as DBLINK.
		if(linkName.equals(globalName))
		{
			String query =
				 "DECLARE \n" +
				"    x NUMBER;\n" +
				"BEGIN\n" +
				"   x := DBMS_REPCAT_RGT.COPY_TEMPLATE(\n" +
				"     OLD_REFRESH_TEMPLATE_NAME => '\"' || ? || '\"',\n" +
				"     NEW_REFRESH_TEMPLATE_NAME => '\"' || ? || '\"',\n" +
				"     COPY_USER_AUTHORIZATIONS => '" + auth + "');\n" +
				"END;" ;

			OracleCallableStatement stmt = null;
			try
			{
				stmt = (OracleCallableStatement) conn.prepareCall(query);
				stmt.setString(1, templateName);
				stmt.setString(2, copiedName);
				stmt.executeQuery();
			}
            catch(SQLException sqlex)
            {
                throw sqlex;
            }
			finally
			{
                JDBCUtil.close(stmt);
			}
		}
		else 
		{
		  // The link name goes into the SQL text and cannot be bound. It is checked first, so a
		  // name rejected by dbms_assert throws before the copy is prepared.
		  checkLinkName(conn, linkName);
		  String query =
			 "DECLARE\n" +
			 "     x NUMBER;\n" +
			 "BEGIN\n" +
			 "   x := DBMS_REPCAT_RGT.COPY_TEMPLATE@" + linkName +"(\n" +
			 "     OLD_REFRESH_TEMPLATE_NAME => '\"' || ? || '\"',\n" +
			  "     NEW_REFRESH_TEMPLATE_NAME => '\"' || ? || '\"',\n" +
			  "     COPY_USER_AUTHORIZATIONS => '" + auth + "',\n" +
			  "     DBLINK => ?);\n" +
			  "END;";
            OracleCallableStatement stmt =  null;
            try
            {
			    stmt = (OracleCallableStatement) conn.prepareCall(query);
			    stmt.setString(1, templateName);
			    stmt.setString(2, copiedName);
			    stmt.setString(3, globalName);
			    stmt.executeQuery();
            }
            catch(SQLException sqlex)
            {
                throw sqlex;
            }
            finally
            {
                JDBCUtil.close(stmt);
            }
		}

	}

    /**
     * Verifies through DBMS_ASSERT that the given database link is a valid SQL name.
     */
	private void checkLinkName(EMConnection conn, String link) throws SQLException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		try
		{
			ps = conn.prepareStatement("SELECT sys.dbms_assert.qualified_sql_name(?) FROM dual");
			ps.setString(1, link);
			rs = ps.executeQuery();
			// Fetching the row is what evaluates qualified_sql_name. Its value is ignored, and a
			// rejected name arrives as an SQLException.
			rs.next();
		}
		finally
		{
			JDBCUtil.close(ps, rs);
		}
	}

    /**
     * The method invoked to perform the deletion operation on the template
     * @param  conn - Database connection to be used.
     * @param  templateName - Name of the template to deleted.
     *
     *
     */
	public void  deleteTemplate (EMConnection conn, String templateName) throws SQLException 
	{
		String query =
		"BEGIN\n" +
		" DBMS_REPCAT_RGT.DROP_REFRESH_TEMPLATE(refresh_template_name => '\"' || ? || '\"');\n" +
		" END;";
		OracleCallableStatement stmt =null;
        try
        {
            stmt = (OracleCallableStatement) conn.prepareCall(query);
            stmt.setString(1, templateName);
            stmt.executeQuery();
        }
        catch(SQLException sqlex)
        {
            throw sqlex;
        }
        finally
        {
            JDBCUtil.close(stmt);
        }
	}

    /**
     * populateScriptData
     * @param conn - connection object that is to operated.
     * @param list - UIBean for user data.
     * @param isPublic - Flag that indicates whether or not the template is public.
     * @param templateName - The name of the template.
     *
     */
	public void populateScriptData(EMConnection conn,    UsersList list,boolean isPublic , String templateName ) throws SQLException 
	{
		String querry = null;
		// Public templates offer every user except the listed accounts. Private templates offer
		// only the users authorized for templateName, which is bound as the one parameter.
		if(isPublic)
		{
			querry = "select username from sys.dba_users where username not in ('SYSTEM', 'SYS', 'AURORA$ORB$UNAUTHENTICATED') order by username";
		}
		else
		{
			querry = "select user_name from sys.dba_repcat_user_authorizations where refresh_template_name = ? order by user_name";
		}

		PreparedStatement   stmt = null;
		ResultSet   rs = null;

		try
		{
			stmt = conn.prepareStatement( querry.toString());
			if(!isPublic)
				stmt.setString(1, templateName);
			rs   = stmt.executeQuery();

			int row  = -1 ;

			while (rs.next() )
			{
				row++;
				list.addARow();
				list.putDataAt(row, 0, rs.getString(1));
			}
			list.setRowCount(row + 1);
            
		}
        catch(SQLException sqlex)
        {
            throw sqlex;
        }
		finally
		{
            JDBCUtil.close(stmt,rs);
		}
	}

    /**
     * populateUsersData
     * @param conn - connection object that is to operated.
     * @param vec - vector that gets populated with the list of users.
     *
     */
	public void populateUsersData(EMConnection conn,    Vector vec        ) throws SQLException 
	{
		// Uses the same user exclusion list as the public branch of populateScriptData.
		String  querry = "select username from sys.dba_users where username not in ('SYSTEM', 'SYS', 'AURORA$ORB$UNAUTHENTICATED') order by username";

		Statement  stmt = null;
		ResultSet  rs = null;

		try
		{
			stmt = conn.createStatement();
			rs   = stmt.executeQuery( querry.toString());

			while (rs.next() )
			{
				vec.addElement(rs.getString(1));
			}
		}
        catch(SQLException sqlex)
        {
            throw sqlex;
        }
		finally
		{
            JDBCUtil.close(stmt,rs);	
		}
	}

	public  String getSystemPassword()
	{
		return  systemPassword;
	}

	public  void setSystemPassword( String value)
	{
		systemPassword = value;
	}

	public  String getUserName()
	{
		return  userName;
	}

	public  void setUserName( String value)
	{
		userName = value;
	}

	public  String getUserPassword()
	{
		return  userPassword;
	}

	public  void setUserPassword( String value)
	{
		userPassword = value;
	}

	public  String getUserCredential()
	{
		return  userCredential;
	}

	public  void setUserCredential( String value)
	{
		userCredential = value;
	}

	public  String getSelectedUserValue()
	{
		return  selectedUserValue;
	}

	public  void setSelectedUserValue( String value)
	{
		selectedUserValue = value;
	}

	public void setUsersList(HashMap list)
	{
		usersList=list;
	}

	public HashMap getUsersList()
	{
		return usersList;
	}

	private HashMap usersList = new HashMap();

	private String  systemPassword ;

	private String  userName ;

	private String  userPassword ;

	private String  selectedUserValue =  null;

	private String  userCredential ;

	/**
	 * Column 0 of each selected row is the user name and column 1 the global UID. The method stops
	 * at the first selected row whose UID is null or blank and records "Blank Global UID" under
	 * "mainText". Rows handled before that stay in usersList.
	 */
	public void saveUserList(UsersList uiDS, Hashtable errors)
	{
		uiDS.getRowCount();
		String userName = "";

		if(uiDS.getNumSelected() > 0)
		{
			int[] selectedIdxs = uiDS.getSelectedIdxs();
			for (int i = 0; i  < selectedIdxs.length; i++)
			{
				userName =  (String)uiDS.getDataAt(selectedIdxs[i],0);
				String  globalUID = (String) uiDS.getDataAt(selectedIdxs[i],1);

				System.out.println(" IAnside walk through for the values of user name :::::::::::::::" + userName + ".." + globalUID);

				if(globalUID == null)
				{
					errors.put("mainText" ,"Blank Global UID");
					return;
				}
				if(globalUID.trim().length() !=0)
				{

					usersList.put(userName,globalUID);
				} 
				else if(globalUID.trim().length()   == 0)
				{
					errors.put("mainText" ,"Blank Global UID");
					return;
				}
			}
		}
	}

	private Vector availableValues  = new Vector();

	public void setAvailableValues(Vector availableValues)
	{
		this.availableValues = availableValues;
	}

	public Vector getAvailableValues()
	{
		return availableValues;
	}

	private Vector selectValues   = new Vector();

	public void setSelectValues(Vector selectValues)
	{
		this.selectValues = selectValues;
	}

	public Vector getSelectValues()
	{
		return selectValues;
	}

	/**
	 *
	 * Refresh schedule  object for template instantiation refresh schedule.
	 */
	protected ARScheduleBean refreshSchedule;

	public void setRefreshSchedule(ARScheduleBean refreshSchedule)
	{
		this.refreshSchedule = refreshSchedule;
	}

	public ARScheduleBean getRefreshSchedule()
	{
		// The default schedule is created lazily on first access. Its start date is the current
		// time, built with this bean's locale, and dates are formatted per locale.
		if(refreshSchedule == null)
		{
			refreshSchedule = new ARScheduleBean();
			Calendar startDate = (Calendar)  new GregorianCalendar(locale);

			refreshSchedule.init("later",
					"oneTimeOnly", 
					"custom", new TimeZoneInfo(), -1, startDate, null, 1, 5, true);
			refreshSchedule.setUseLocaleDateFormat( true );
		}
		return refreshSchedule;
	}
}
