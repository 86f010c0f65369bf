/*
 * Shared base for the Data Pump export and import job beans. It reads directory objects and
 * exportable object paths from the target database, drops master tables and their views, and works
 * out whether the user holds full export or import roles. It also builds version-specific job
 * parameters, localized page titles and schedule summaries, expands a date wildcard in dump file
 * names, and quotes identifiers. Directory names, object paths and the privilege result are cached
 * in instance fields after the first lookup. setCanRepeatJob and setGettingRepeatScript change how
 * isRepeatJob and applyFilenameWildcard behave later.
 */
package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Subclasses supply getOperation, and the type predicates below look at the concrete bean through
 * instanceof ImportBean or ExportBean.
 */
public abstract class CommonBean extends DBJobObject implements Validation
{
  /**
   * Shared by static and instance methods; database errors here are logged and swallowed, not
   * rethrown.
   */
  protected static final Category	m_logger = Category.getInstance("em.jobs.datapump");

  /**
   * Export marks a full job as DATABASE while import uses FULL; isTypeFull checks each against its
   * own constant.
   */
  public final static String TYPE_DATABASE = "DATABASE";
  public final static String TYPE_FULL     = "FULL";
  public final static String TYPE_USER     = "USER";
  public final static String TYPE_TABLE    = "TABLE";
  public final static String TYPE_TABLESPACES = "TABLESPACES";
  public static final String TYPE_TRANSPORT_TABLESPACE = "TRANSPORT_TABLESPACE";

  /**
   * Must be set by a subclass before getPageHeader or getPageTitle is called, or those calls throw
   * NullPointerException.
   */
  protected ResourceBundle  m_resourceBundle = null;

  public void validate(Hashtable errors) {} // do nothing

  private boolean m_showParameters = false;
  public void setShowParameters(boolean showParameters) { m_showParameters = showParameters; }
  public boolean isShowParameters() { return m_showParameters; }

  /**
   * Appended to a master table name to name the views that dropMasterTableView and
   * dropEncryptionView remove.
   */
  public static final String DP_VIEW_EXTENSION = "_VIEW";
  public static final String DP_ENC_VIEW_EXTENSION      = "_EV";

  // BEGIN directory object support
	protected String[] m_allDirectoryObjects = null;

  public String[] getAllDirectoryObjects() {return(m_allDirectoryObjects);}
  /**
   * Loads every visible directory name in alphabetical order and remembers the one that matches
   * dirObjName exactly, case included. The finally block then hands that match, or null, to
   * setDefaultDirObjects, even when the query failed.
   */
  public void initDirectoryObjects(String dirObjName, boolean initFlag) {
		PreparedStatement stmt = null;
    ResultSet result = null;
    Vector directoryList = new Vector( );
    String[] directories = new String[0];
    EMConnection conn = getTargetConnection();
    String defaultDirObject = null;

    try {
      stmt = conn.prepareStatement("SELECT directory_name from all_directories " +
                                  "order by directory_name");

 			result = stmt.executeQuery();

      // A null name becomes empty so the equals test below cannot throw; no directory row will
      // match it.
      if (dirObjName == null) dirObjName = "";

      // Cleared only after the query runs, so an exception while reading rows leaves the list
      // null, while a failure to prepare or run the query keeps the earlier list.
      m_allDirectoryObjects = null;
 			while (result.next()) {
 				 String currentDir = result.getString(1);
          if (dirObjName.equals(currentDir))
            defaultDirObject = currentDir;

 				 directoryList.addElement(currentDir);
       }
       // Passing a zero-length array makes toArray allocate a String array sized to the list.
       m_allDirectoryObjects = (String[])directoryList.toArray(directories);

    }catch (Exception e){
       //	CommonBean.initDirectoryObjects(): 755001 - Error while retrieving directory objects: DB msg
       if (m_logger.isEnabledFor(Priority.ERROR))
       {
         m_logger.error("CommonBean: initDirectoryObject(): ", e);
       }
     }
     finally {
         JDBCUtil.close(stmt, result);
         // Runs after the statement is closed so the default is chosen on success and failure
         // alike.
         setDefaultDirObjects(defaultDirObject, initFlag);
     }
    }

  /**
   * Holds an exact match of the requested name; once it is set, every later setDefaultDirObjects
   * call returns at once, so the first match sticks.
   */
  private String defaultValue = null;
  /**
   * Holds the fallback choice; unlike defaultValue it does not block later calls, so a later exact
   * match can still take over.
   */
  private String reasonableDefaultValue = null;
  /**
   * Chooses a default only when no exact match is stored yet and the directory list loaded.
   * Example: with directories A and B and a requested name C, there is no match, so the fallback
   * becomes A and the hook receives A.
   */
  protected void setDefaultDirObjects(String defaultDirObject, boolean initFlag) {
     if (defaultValue != null || m_allDirectoryObjects == null) {
       return;
     }

     // An empty directory list gives an empty-string fallback.
     if ( defaultDirObject == null || defaultDirObject.equals("") ) { // no matching directory object: fall back to the first one
        if (m_allDirectoryObjects.length > 0)
           defaultDirObject = m_allDirectoryObjects[0];
        else
          defaultDirObject = "";
 				reasonableDefaultValue = defaultDirObject;
     } else {
       defaultValue = defaultDirObject;
     }

     // The hook receives the chosen value in both the match and fallback cases.
     onSetDefaultDirObjects( defaultDirObject, initFlag );
   }

  // the matching directory object if found, otherwise the fallback one
  protected String getDefaultDirObject() {
     // An exact match wins over the fallback; null when neither was set.
     return ( defaultValue != null? defaultValue : reasonableDefaultValue );
  }
  /**
   * Empty hook for subclasses that react when a default directory is picked.
   */
  protected void onSetDefaultDirObjects(String defaultDirObject, boolean initFlag) {
    ; // do nothing
  }
  // END directory object support

/**
 * Format EM error messages
 * @param errorStrings the message strings
 * @param errorValues the message parameters, if not needed, give it null
 * @param exception the exception text
 */
	public String formatError(Vector errorStrings,
														Vector errorValues,
														String exception )
	{
		// Passes 0 as the last argument for export beans and 1 for any other bean.
		return MonitorBean.formatError( errorStrings, errorValues,
																		exception, getLocale(),
                                   (this instanceof ExportBean)? 0 : 1 );
	}

	/**
 	* Drop the master table
 	* @param conn database connection
 	* @param tableName name of the table to drop
	* @param dropView flag indicates whether to drop the view with the same name or not
 	*/
	public static void dropMasterTable( EMConnection conn, String tableName, boolean dropView)
	{
		// Convenience overload with no schema prefix and no error collection.
		dropMasterTable(  conn, null, tableName,  dropView, null );
	}

	/**
 	* Drop the master table
 	* @param conn database connection
 	* @param schemaName schema of the table, or null
 	* @param tableName name of the table to drop
	* @param dropView flag indicates whether to drop the view with the same name or not
 	* @param error collects the error message, if not null
 	*/
	public static void dropMasterTable( EMConnection conn, String schemaName, String tableName,
                                      boolean dropView, Vector error )
	{
		// A null or empty name returns before any statement is prepared.
		if (tableName == null || tableName.equals(""))
		{
		  return;
		}

    PreparedStatement stmt = null;
    try
    {
       String sql;
       // Names go inside double quotes so their case is kept, and PURGE drops the table without
       // keeping it in the recycle bin.
       if (schemaName == null) {
          sql = "drop table " + "\"" + tableName + "\"" + " purge";
       }else{
          sql = "drop table " + "\"" + schemaName + "\"" + "." + "\"" + tableName + "\""+ " purge";
       }

       stmt = conn.prepareStatement(sql);
       // If the table drop throws, the jump to the catch block skips the view drop.
       stmt.execute();

       //drop the view too
       if (dropView == true)
          dropMasterTableView(conn, tableName);
	  } catch (Exception e) {
	    //CommonBean.dropMasterTable(): 755000  - Error dropping master table
	    if (m_logger.isEnabledFor(Priority.ERROR))
	    {
	      m_logger.error("CommonBean: dropMasterTable(): " + e.getMessage());
	    }
	    // Callers that pass a Vector get the database message added; with null the error is only
	    // logged.
	    if (error != null) error.add(e.getMessage());
		} finally {
		  // Closing in finally releases the statement on both paths.
		  JDBCUtil.close(stmt);
		}
	}

  /**
   * Drops the view named after the table; failures are logged and never reach the caller.
   */
  private static void dropMasterTableView( EMConnection conn, String jobName)
	{
		if (jobName == null || jobName.equals(""))
		  return;
	  // For example, table JOB1 gives the view JOB1_VIEW.
	  String viewName = jobName+DP_VIEW_EXTENSION; // here jobName === tableName

    PreparedStatement stmt = null;
    try
    {
       String sql = "drop view " + "\"" + viewName + "\"";
       stmt = conn.prepareStatement(sql);
       stmt.execute();
	  } catch (Exception e) {
	    //CommonBean.dropMasterTableView(): 755000 - Error dropping view
		  if (m_logger.isEnabledFor(Priority.ERROR))
		  {
		    m_logger.error("CommonBean: dropMasterTableView(): " + e.getMessage());
		  }
		} finally {
		  JDBCUtil.close(stmt);
		}
	}

  // drop encryption view joint with master table
  public static void dropEncryptionView( EMConnection conn, String jobName)
	{
		// Same pattern as dropMasterTableView with the _EV suffix. dropMasterTable never calls it,
		// so callers must drop this view themselves.
		if (jobName == null || jobName.equals(""))
		  return;
	  String viewName = jobName+DP_ENC_VIEW_EXTENSION; // here jobName === tableName

    PreparedStatement stmt = null;
    try
    {
       String sql = "drop view " + "\"" + viewName + "\"";
       stmt = conn.prepareStatement(sql);
       stmt.execute();
	  } catch (Exception e) {
	    //CommonBean.dropEncryptionView(): 755000 - Error dropping view
		  if (m_logger.isEnabledFor(Priority.ERROR))
		  {
		    m_logger.error("CommonBean: dropEncryptionView(): " + e.getMessage());
		  }
		} finally {
		  JDBCUtil.close(stmt);
		}
	}

  // variable length parameter
  private static final String VER_SPECIFIC_PREFIX = "$";
  private static final String TNS_CONNECT_PARAM   = "tns_connect";
  private static final String PRIV_USER_PARAM     = "is_prived";

  /**
   * Returns an empty string for targets older than 10. Otherwise it returns one line of the form
   * $tns_connect = "descriptor"; and, for a privileged user, a second line $is_prived = "true";,
   * each ending in a newline.
   */
  protected String versionSpecificParameters() {
      String parameters = "";
      if( isDB10orHigher()) {
   	     // variable length parameter
         String tnsConnect = getTNSDescriptor( m_host, m_port, m_sid );
         parameters = VER_SPECIFIC_PREFIX+TNS_CONNECT_PARAM+" = "+"\""+ tnsConnect +"\"" +";\n";

         // The first call may run the privilege query; see isPrivilegedUser.
         if (isPrivilegedUser()) {
            parameters += VER_SPECIFIC_PREFIX+PRIV_USER_PARAM+" = "+"\""+ "true" +"\""+";\n";
         }
      }
      return parameters;
   }

	/**
	 * Looks up msgID in the subclass bundle; ResourceBundle.getString throws
	 * MissingResourceException for an unknown key.
	 */
	public String getPageHeader(String msgID)
	{
	  String msg = m_resourceBundle.getString(msgID);
	  return msg;
	}

	/**
	 * Fills the shared TITLE_WITH_USER pattern with the user name as argument 0 and the localized
	 * page text as argument 1.
	 */
	public String getPageTitle(String msgID)
	{
		Object []args = {getEMUserName(), m_resourceBundle.getString(msgID)};
		String msg = MessageFormat.format(
		ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE_WITH_USER"), args);
		return msg;
	}

	/**
	 * Same format as getPageTitle, with the STATUS text from the object message bundle as argument
	 * 1.
	 */
	public String getStatusPageTitle()
	{
		Object []args = {getEMUserName(),
		ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("STATUS")};
		String msg = MessageFormat.format(
		ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE_WITH_USER"), args);
		return msg;
	}

	/**
	 * The bundle is looked up on each call, so the current locale is used each time.
	 */
	public String getTimeHour()
	{
	  String msg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("HOURS");
	  return msg;
	}

	public String getTimeMinute()
	{
	  String msg = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("MINUTES");
	  return msg;
	}

  /**
   * Cached on first use. Later calls return the same array whatever type they pass, and a failed
   * query caches the rows read so far, or an empty array.
   */
  protected String[] m_allObjectTypes = null;
  protected String[] getAllObjectTypes( String type ) {
    if ( m_allObjectTypes != null ) {
       return( m_allObjectTypes );
    }

    PreparedStatement stmt = null;
    ResultSet result = null;
		Vector objectList = new Vector( );
    String[] objects = new String[0];

		try {
        // TABLESPACES, USER and TABLE each query their own view; any other value, including
        // DATABASE and FULL, reads database_export_objects. Each query keeps only named='Y' rows,
        // sorted by path. A null type throws inside the try, is logged, and leaves an empty cached
        // array.
        if (type.equals(TYPE_TABLESPACES))
            stmt = getTargetConnection().prepareStatement("SELECT " +
                                                            "object_path " +
                                                            "FROM " +
															"tablespace_export_objects " +
                                                            "where named='Y' order by object_path");
        else if (type.equals(TYPE_USER))
            stmt = getTargetConnection().prepareStatement("SELECT " +
                                                            "object_path " +
                                                            "FROM " +
															"schema_export_objects " +
                                                            "where named='Y' order by object_path");
        else if (type.equals(TYPE_TABLE))
            stmt = getTargetConnection().prepareStatement("SELECT unique(object_path) " +
                                                            "FROM " +
															"table_export_objects " +
                                                            "where named='Y' order by object_path");
        else
            stmt = getTargetConnection().prepareStatement("SELECT " +
                                                            "object_path " +
                                                            "FROM " +
															"database_export_objects " +
                                                            "where named='Y' order by object_path");

      result = stmt.executeQuery();
 			while (result.next()) {
 				 String currentObject = result.getString(1);
 				 objectList.addElement(currentObject );
 			 }
    }
    catch (Exception e){
      //CommonBean.initObjectType(): 755001 - Error while retrieving object types: DB msg
      if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("CommonBean: initObjectType(): ", e);
      }
    }
    finally {
          JDBCUtil.close(stmt, result);
    }

    // Runs after the finally block, so rows read before an error are still cached.
    m_allObjectTypes = (String[])objectList.toArray(objects);
		return m_allObjectTypes;
  }

   /**
    * Null means not yet checked; after the first check the Boolean holds the result.
    */
   private Boolean m_privilegedUser = null;
   /**
    * Runs the privilege lookup once per bean. A false caused by a failed query is cached too.
    */
   public boolean isPrivilegedUser() {
     if (m_privilegedUser == null ) {
        m_privilegedUser = new Boolean(initUserPrivilege());
     }
     return m_privilegedUser.booleanValue();
   }
   /**
    * Compared against EXPORT and LOAD in initUserPrivilege; any other value is treated as an
    * import there.
    */
   public abstract String getOperation();

/*
*	Find out if the user has EXP_FULL_DATABASE or IMP_FULL_DATABASE privs
*/
	private boolean initUserPrivilege() {
     EMConnection conn = getTargetConnection();
     String operation = getOperation();

	 return initUserPrivilege(conn, operation, isDB10orHigher());
	}//initUserPrivilege


	/**
	 * For targets of version 10 or later, any operation except LOAD goes to hasPrivs. Older
	 * targets, and LOAD on any version, query user_role_privs: EXPORT accepts DBA or
	 * EXP_FULL_DATABASE, LOAD accepts only DBA, and any other operation accepts DBA or
	 * IMP_FULL_DATABASE. The operation must not be null, since equals is called on it.
	 */
	public static boolean initUserPrivilege(EMConnection conn, String operation,
		boolean isDB10orHigher) {
   	    boolean privilegedUser = false;

		PreparedStatement stmt = null;
		ResultSet result = null;
		if (isDB10orHigher && !operation.equals("LOAD"))
		{
			privilegedUser = hasPrivs(conn, operation);
		}
		else
		{
			try
			{
				if (operation.equals("EXPORT"))
				{
					stmt = conn.prepareStatement("SELECT * FROM user_role_privs " +
								   "WHERE granted_role='DBA' " +
								   "OR granted_role='EXP_FULL_DATABASE'");
				}
				else if (operation.equals("LOAD"))
				{
					stmt = conn.prepareStatement("SELECT * FROM user_role_privs " +
								   "WHERE granted_role='DBA'");
				}
				else
				{
					stmt = conn.prepareStatement("SELECT * FROM user_role_privs  " +
								   "WHERE granted_role='DBA' " +
								   "OR granted_role='IMP_FULL_DATABASE'");
				}
				result = stmt.executeQuery();
		 		// One matching role row is enough; only the existence of a row is tested.
		 		if(result != null && result.next()) {
		 		privilegedUser = true;
				}
			}
			catch (SQLException e)
			{
			  //CommonBean.initUserPrivilege(): 755001 - Error initializing user privileges
			  if (m_logger.isEnabledFor(Priority.ERROR))
			  {
			    m_logger.error("CommonBean: initUserPrivilege(): ", e);
			  }
			}
			finally
			{
					JDBCUtil.close(stmt, result);
			}
		}

	   return (privilegedUser);

	}//initUserPrivilege

  /**
   * Runs the statement built by DatapumpPLSQLGenerator and reads output parameter 2. The value 1
   * means privileged and any other value means not. A null or empty operation builds no statement
   * and returns false; errors while closing are ignored.
   */
  private static boolean hasPrivs( OracleConnection targetConnection, String operation )
  {
      //CommonBean.hasPrivs(): HAS PRIVS: (operation)
 	    if (m_logger.isEnabledFor(Priority.DEBUG))
 	    {
 	      m_logger.debug("CommonBean.hasPrivs(): " + operation);
 	    }

      OracleCallableStatementDP stmt = null;
      boolean hasPrivs = false;

      try
      {
			   if (operation != null && !operation.equals(""))
			  {
					//	CommonBean.hasPrivs: 750000 - HAS_PRIVS
					if (m_logger.isEnabledFor(Priority.DEBUG))
					{
					  m_logger.debug("CommonBean.hasPrivs(): HAS_PRIVS");
					}

					stmt = DatapumpPLSQLGenerator.hasPrivsStmt( targetConnection, operation );
			  }
		  if (stmt != null)
		  {
        stmt.execute();
	      int privUser = stmt.getInt(2);
	      if (privUser == 1) // 1 meaning they're privileged
	      {
	          hasPrivs = true;
	      }
		  }
      }
      catch (SQLException rse)
      {
						//CommonBean.hasPrivs: 755001: Unexpected error executing hasPrivs
						if (m_logger.isEnabledFor(Priority.ERROR))
						{
						  m_logger.error("CommonBean: hasPrivs(): ", rse);
						}
      }
      finally
      {
	        try
	        {
                if( null != stmt )
                   stmt.close();
	        }
	        catch (SQLException e)
	        {
	        }
      }

      return hasPrivs;
  }

  protected boolean m_agentRequiresLargeParameter = false;

  // repeating jobs on 10g or higher targets require an agent of version 10.2 or higher
 	private boolean m_canRepeatJob = true;
   /**
    * Stays true until setCanRepeatJob is called and finds otherwise.
    */
   public boolean getCanRepeatJob() { return( m_canRepeatJob ); }
   /**
    * Targets older than 10 can always repeat. For newer targets, params holds a message in slot 2
    * and, when present, the agent version in slot 3. A non-empty message disallows repeats;
    * otherwise an agent version that compares at or above 10.2 allows them.
    */
   protected void setCanRepeatJob( EMConnection repConn, String targetName, String targetType ) {
  	      if ( !isDB10orHigher() ) {
  	        m_canRepeatJob = true;
  	        return;
  	      }

  	      boolean valid = true;
  	      ArrayList params = new ArrayList();
  	      params = DBVerify.getAgentVersion(repConn, targetName, targetType, getLocale());

  	      String exitVal = (String) params.get(0);
  	      String severity = (String) params.get(1);
  	      String errMsg = (String) params.get(2);
  	      String agentVer = null;
  	      if( params.size() > 3 )
  	          agentVer = (String) params.get(3);

          if (errMsg.length() != 0) {
  	          valid = false;
  	          if (m_logger.isEnabledFor(Priority.ERROR))
  	          {
  	              m_logger.error("CommonBean: setRepeatJob: Error: " + errMsg);
  	          }
  	      }
  	      else {
  	          valid = VersionUtil.compareVersions( agentVer, "10.2")>=0;
  	      }
  	      m_canRepeatJob = valid;
      return;
   }
  /**
   * Needs a schedule bean once m_canRepeatJob is true, since getRepeatTypeSB is called without a
   * null check. Any repeat type other than oneTimeOnly, null included, counts as repeating.
   */
  protected boolean isRepeatJob() {
         if ( !m_canRepeatJob )
             return( false );

         ScheduleBean scheduleBean = getJobScheduleBean();
         String repeatType = scheduleBean.getRepeatTypeSB();
         return( ! "oneTimeOnly".equals(repeatType) );
  }
/*
*	Error occurs if user has repeating job to run now
*/
	public void validateSchedulePage(Hashtable errors)
	{
	   // Adds an error only for a job scheduled now whose repeat type is not oneTimeOnly. The
	   // error goes under the single key Error, so it replaces any earlier entry with that key; a
	   // missing schedule bean adds nothing.
	   ScheduleBean scheduleBean = getJobScheduleBean();

	   if (scheduleBean != null)
	   {
				String nowOrLater = scheduleBean.getScheduleTypeSB();
				if ("now".equals(nowOrLater))
				{
					String onceOrRepeat = scheduleBean.getRepeatTypeSB();
					if (!"oneTimeOnly".equals(onceOrRepeat))
					{
							final String msg = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale()).getString("IMMEDIATE_REPEAT_ERROR");
							errors.put("Error", msg);
					}
				}
		}
	}

/*
*	Returns: summary text
*/
	public String getSummaryScheduleType()
	{
		// Returns an empty string when there is no schedule bean. Now is tested first, so a
		// repeating job set to start now is still summarized as immediate.
		ScheduleBean scheduleBean = getJobScheduleBean();

		if (scheduleBean == null)
		{
		  return "";
		}

		ResourceBundle sdkBundle = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
		String nowOrLater = scheduleBean.getScheduleTypeSB();

		if ("now".equals(nowOrLater))
		{
		  return sdkBundle.getString("IMMEDIATELY");
		}

		String onceOrRepeat = scheduleBean.getRepeatTypeSB();
		if (!"oneTimeOnly".equals(onceOrRepeat))
		{
		  return sdkBundle.getString("REPEAT_HEADER");
		}
		return sdkBundle.getString("LATER");
	}

  /**
   * Set while the repeat script is built; it makes applyFilenameWildcard keep the wildcard instead
   * of a date.
   */
  private boolean m_gettingRepeatScript = false;
  public boolean isGettingRepeatScript() { return m_gettingRepeatScript; }
  public void setGettingRepeatScript(boolean gettingRepeatScript) { m_gettingRepeatScript = gettingRepeatScript;}

  /**
   * The escaped form wraps the wildcard in double quotes.
   */
  public static final String FILENAME_DATE_WC = "%D";
  public static final String FILENAME_DATE_WC_ESCAPED = "\""+FILENAME_DATE_WC+"\"";

  /**
   * Defaults to keeping the wildcard in escaped form when a repeat script is built.
   */
  protected String applyFilenameWildcard( String filename, boolean printOnly ) {
      return( applyFilenameWildcard( filename, printOnly, true ) );
  }
  /**
   * Replaces only the first %D. Names without it, or beans without a schedule, come back
   * unchanged. For a repeating job, the repeat script gets the wildcard escaped or untouched, and
   * any other call without printOnly also leaves it for each run to fill in. In all other cases
   * the date is written into the name.
   */
  protected String applyFilenameWildcard( String filename, boolean printOnly, boolean escapeWC ) {
    int wcIndex = filename.indexOf(FILENAME_DATE_WC);

    if (0 > wcIndex) {
       return( filename );
    }

    ScheduleBean scheduleBean = getJobScheduleBean();
    if (scheduleBean == null) {
       return( filename );
    }
    String onceOrRepeat = scheduleBean.getRepeatTypeSB();
    if ( !"oneTimeOnly".equals(onceOrRepeat) ) {
        if( isGettingRepeatScript() ) {
           if( escapeWC ) {
              // leave the wildcard in, escaped
              String wcFilename = filename.substring(0,wcIndex);
              // For example, exp%D.dmp becomes exp"%D".dmp.
              wcFilename += FILENAME_DATE_WC_ESCAPED;
              wcFilename += filename.substring(wcIndex+FILENAME_DATE_WC.length());
              return( wcFilename );
           }
           else {
              return( filename );
           }
        }

        // basically don't fill in the filename
        if( !printOnly )
           return( filename );
    }
    // if here then fill in the date in the filename
    Calendar startDate = scheduleBean.getStartDate();
    String nowOrLater = scheduleBean.getScheduleTypeSB();
    // Jobs that start now, and print-only previews, use today's date; later jobs use the scheduled
    // start date.
    if ( "now".equals(nowOrLater) || printOnly ) {
		startDate = java.util.Calendar.getInstance();
    }
    int yearInt = startDate.get(Calendar.YEAR);
    // Years from 2000 on lose 2000, so 2000 to 2099 give two digits or fewer; earlier years keep
    // all four digits.
    if( yearInt >= 2000 )
    yearInt -= 2000; // 2 digit year for user friendliness
    int monthInt = startDate.get(Calendar.MONTH);
    // Calendar.MONTH counts from 0, so January becomes 1.
    monthInt += 1; // index starts at 0 as per convention.
    int dayInt = startDate.get(Calendar.DAY_OF_MONTH);

    // pad each part to two digits
    String year = Integer.toString(yearInt);
    // Single digits get a leading zero, so year part 7 becomes 07.
    if (year.length() == 1)
        year = "0"+year;

    String month = Integer.toString(monthInt);
    if (month.length() == 1)
        month = "0"+month;

    String day = Integer.toString(dayInt);
    if (day.length() == 1)
        day = "0"+day;

    // Year, month and day in that order, which is six characters for years 2000 to 2099.
    String wcDate = year + month + day ;
    String wcFilename = filename.substring(0,wcIndex);
    wcFilename += wcDate;
    wcFilename += filename.substring(wcIndex+FILENAME_DATE_WC.length());
    return( wcFilename );
  }
  /**
   * True only when every name contains %D. One name without it gives false, and an empty vector
   * gives true.
   */
  public boolean isFilenameWildcard(Vector dumpFileNames) {
       for (int i=0; i<dumpFileNames.size();i++) {
          String dumpFileName = (String)dumpFileNames.get(i);
          int wcIndex = dumpFileName.indexOf(FILENAME_DATE_WC);

          if (0 > wcIndex)
              return( false );
       }
       return( true );
  }

  /**
   * One static instance shared by all beans, used only as a factory for items.
   */
  private static ImportAvailUsersTableBean m_importAvailUsersTableBean = new ImportAvailUsersTableBean();
  public static AvailTableBean.Item newItem(String name) {
     return( m_importAvailUsersTableBean.newItem( name ) );
  }
  public static AvailTableBean.TableItem newTableItem( String schema, String table, String partition ) {
     return( m_importAvailUsersTableBean.newTableItem( schema, table, partition ) );
  }
  public static AvailTableBean.TableItem newTableItem( String schema, String table ) {
     return( m_importAvailUsersTableBean.newTableItem( schema, table) );
  }

  /**
   * Any bean that is neither an import nor an export bean is never full. A null import or export
   * type throws NullPointerException.
   */
  public boolean isTypeFull() {
  	 if ( this instanceof ImportBean ) {
        ImportBean importBean = (ImportBean) this;
        String importType = importBean.getImportType();
        return( importType.equals(TYPE_FULL) );
     }
  	 else if ( this instanceof ExportBean ) {
        ExportBean exportBean = (ExportBean) this;
        String exportType = exportBean.getExportType();
        return( exportType.equals(TYPE_DATABASE) );
     }
  	 return( false );
  }

  /**
   * Both import and export compare against the same USER constant.
   */
  public boolean isTypeUser() {
  	 if ( this instanceof ImportBean ) {
        ImportBean importBean = (ImportBean) this;
        String importType = importBean.getImportType();
        return( importType.equals(TYPE_USER) );
     }
  	 else if ( this instanceof ExportBean ) {
        ExportBean exportBean = (ExportBean) this;
        String exportType = exportBean.getExportType();
        return( exportType.equals(TYPE_USER) );
     }
  	 return( false );
  }

  /**
   * Both import and export compare against the same TABLE constant.
   */
  public boolean isTypeTable() {
  	 if ( this instanceof ImportBean ) {
         ImportBean importBean = (ImportBean) this;
         String importType = importBean.getImportType();
         return( importType.equals(TYPE_TABLE) );
     }
  	 else if ( this instanceof ExportBean ) {
        ExportBean exportBean = (ExportBean) this;
        String exportType = exportBean.getExportType();
        return( exportType.equals(TYPE_TABLE) );
     }
  	 return( false );
  }

  /**
   * Both import and export compare against the same TABLESPACES constant.
   */
  public boolean isTypeTablespace() {
  	 if ( this instanceof ImportBean ) {
         ImportBean importBean = (ImportBean) this;
         String importType = importBean.getImportType();
         return( importType.equals(TYPE_TABLESPACES) );
     }
  	 else if ( this instanceof ExportBean ) {
        ExportBean exportBean = (ExportBean) this;
        String exportType = exportBean.getExportType();
        return( exportType.equals(TYPE_TABLESPACES) );
     }
  	 return( false );
  }

  // The user schemas list will be read only in the following cases
  // 1) During an Import or Export if you have selected the Table operation
  // 2) During an Export if you are not a privileged user
  public boolean isUserSearchFilterReadOnly() {
	if (this instanceof ImportBean) {
		return (isTypeTable());
	}
	else if (this instanceof ExportBean) {
		// May run the privilege query on first use.
		return( isTypeTable() || !isPrivilegedUser() );
	}
	return( false );
  }


  /**
   * Only import and export beans can report selected tables; any other bean returns false.
   */
  public boolean getAreTablesSelected() {
        Vector selectedTables = null;

        if (this instanceof ExportBean) {
            ExportBean exportBean = (ExportBean) this;
            selectedTables = exportBean.getSelectedTables();
        }
        else if (this instanceof ImportBean) {
            ImportBean importBean = (ImportBean) this;
            selectedTables = importBean.getSelectedTables();
        }

        if (selectedTables != null && !selectedTables.isEmpty()) {
            return true;
        }

        return false;
    }

  // schema of the first selected table, or "" if none is selected
  public String getSchemaOfSelectedTables() {
        Vector selectedTables = null;

        if (this instanceof ExportBean) {
            ExportBean exportBean = (ExportBean) this;
            selectedTables = exportBean.getSelectedTables();
        }
        else if (this instanceof ImportBean) {
            ImportBean importBean = (ImportBean) this;
            selectedTables = importBean.getSelectedTables();
        }

        if (selectedTables != null && !selectedTables.isEmpty()) {

            // The first selected table decides the schema, and the list must hold TableItem
            // elements or the cast fails.
            AvailTableBean.TableItem item = (AvailTableBean.TableItem) selectedTables.get(0);
            String schema = item.getSchema(true);
			return schema;
        }

        return "";
  }

//======================================================
//	Tables to filter in Filters page
//======================================================
	private Vector m_tablesToFilter = null;
	/**
	 * The vector is stored as given, so later changes by the caller show through the getter.
	 */
	public void setTablesToFilter(Vector tablesToFilter) {m_tablesToFilter = tablesToFilter;}
	public Vector getTablesToFilter()			 			{return(m_tablesToFilter);}


  /**
   * Already quoted names never need escaping. Otherwise any lowercase letter or the given
   * character triggers it: Emp needs escaping, EMP does not, and EMP$ with $ does.
   */
  public static boolean needsEscaping(String str, char c)
  {
      // if already escaped then do nothing
      if ( isEscaped( str ) )
          return (false);
      // check if we contain any lowercase characters
      // or the given character
      return( !str.equals(str.toUpperCase()) || str.indexOf(c) != -1 );
  }
  /**
   * Like the two-argument form but checks case only.
   */
  public static boolean needsEscaping(String str)
  {
      // if already escaped then do nothing
      if ( isEscaped( str ) )
          return (false);
      // check if we contain any lowercase characters
      return( !str.equals(str.toUpperCase()) );
  }

  /**
   * Only a leading and a trailing double quote are checked; quotes in the middle are not examined.
   */
  public static boolean isEscaped( String str ) {
      return( str.startsWith("\"") && str.endsWith("\"") );
  }

  /**
   * Strips exactly one pair of outer quotes.
   */
  public static String unescape( String str ) {
      if ( isEscaped( str ) )
           return( str.substring(1,str.length()-1) );
      return( str );
  }
  /**
   * Quotes only names with lowercase letters, so emp becomes "emp" while EMP and "emp" are
   * returned as they are.
   */
  public static String escape( String str ) {
      if ( !isEscaped( str ) && needsEscaping(str) )
           return( "\""+str+"\"" );
      return( str );
  }

  // behaves like String.indexOf() except it skips characters inside double quotes ("*%*")
  public static int indexOf( String str, char chr ) {
      // Searching for the quote character itself, or in a null string, gives -1.
      if ( str == null || chr =='"' )
          return( -1 );

      // Each pass finds the next chr and the next quoted span after fromIndex. For "a*b"*c and *,
      // the first * at 2 is inside quotes 0 to 4, so the search resumes at 5 and returns 5.
      int fromIndex = 0;
      while ( true ) {
         int chrIndex = str.indexOf( chr, fromIndex );
         // if the char isn't contained in the string just return it
         if ( -1 == chrIndex )
             return( chrIndex );

         // if there isn't an opening " or it opens after the chr then return the chr
         int escIndex = str.indexOf( '"', fromIndex );
         // A chr found before the next opening quote lies outside any quoted span.
         if ( -1 == escIndex || chrIndex < escIndex  )
             return( chrIndex );

         // if the closing " is missing then return the chr
         escIndex = str.indexOf( '"', escIndex+1 );
         // With no closing quote, the chr is returned even though it follows an opening quote.
         fromIndex = escIndex+1;
         if ( -1 == escIndex )
             return( chrIndex );
      }
  }

}
