package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *
 * All the backend code for the RMAN Restore Point Page is here.
 */
public class RestorePointObject extends RmanObject
{
  private static final Category m_logger =
    Category.getInstance("em.jobs");

  private RestorePoint[] m_restorePoints;             // the array of restore
                                                      //points
  private ArrayList      m_displayedRestorePoints;    // array list used as
                                                      //backing array for the
                                                      //table data model

  private String         m_searchFilter = "";
  private String         m_name         = "";        // jsp input of what the
                                                      //user typed as the
                                                      //restore point name
  private String         m_guaranteed   = "NO";      // jsp input of type of
                                                      //restore point (whether
                                                      //it is guaranteed or not)
  private long           m_scn          = 0;         // SCN number
  private String         m_errMsg       = "";
  private String         m_recoveryArea = "";        // the FRA location
  private long           m_oldestFlashbackSCN = 0;   // oldest flashback scn
                                                      //from v$flashback_database_log
  private static final String DELETE          = "delete";
  private static final String CREATE          = "create";
  private String m_action                     = "";
  private String m_grpname                    = "";       // The restore point
  private long createRPSCN                    = 0;        // SCN  when creating
                                                          // restore point with
                                                          //UNTIL SCN
  private String createRPType;
  private GregorianCalendar untilTime = new GregorianCalendar();

  private static String[]               s_hours;
  private static String[]               s_minutes;
  private boolean isDB11 = false;
  private String preserve = "NO";
  private String currentTimeRS = "YES";

  private boolean isDisablePreserve=true;             //Whether to disable the preserve option or not based on the version.
  private long m_currentSCN = 0;

    private String action="";



  /**
  * Constructor
  */
  public RestorePointObject(){
    // create the hours and minutes lists
    s_hours = new String[12];
    for (int i = 1; i < 12; i++)
    {
      s_hours[i] = new Integer(i).toString();
      if (i < 10)
        s_hours[i] = "0" + s_hours[i];
    }
    s_hours[0] = "12";
    s_minutes = new String[60];
    for (int i = 0; i < 60; i++)
    {
      s_minutes[i] = new Integer(i).toString();
      if (i < 10)
        s_minutes[i] = "0" + s_minutes[i];
    }
  }

 /**
  * Do initialization.
  *
  * @param conn The connection to target database.
  * @param repConn The connection to repository database
  * @param targetName target name
  * @param targetType target type
  *
  * @return void
  */
  public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
  {
    try
    {
      if (conn != null)
        conn.refresh();
    }
    catch (SQLException e)
    {
      if (m_logger.isDebugEnabled())
      {
        m_logger.error("RestorePointObject.initialize(): Session no longer valid." + e);
      }
      setErrMsg(e.toString());
      return;
    }

    // initialize the super class
    super.initialize(conn, repConn, targetName, targetType, true);

    initRecoveryArea(conn, repConn, m_targetGUID);
    if (repConn != null)
      initRacDbGUID(repConn);

    if (conn != null)
	{
	  // initialize the db mode: mount or open
	  initDBMode();

      // fetch the oldest SCN from v$flashback_database_log
	  if (getFlashbackOn())
      {
	    initializeFlashbackRange();
	  }
	}

  }



  /**
  * Initialize the recovery area
  */
  protected void initRecoveryArea(EMConnection targetConn, EMConnection repConn, String targetGUID)
  {
    if (targetConn == null && repConn == null)
    {
      return;
    }

    // query information for recovery area

    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      if (targetConn == null)
      {
        stmt = repConn.prepareStatement(
          "SELECT name, value FROM mgmt$db_init_params WHERE target_guid = ? AND name IN ('db_create_file_dest', 'db_recovery_file_dest', 'db_name', 'db_unique_name')");
        stmt.setString(1, targetGUID);
      }
      else
      {
        stmt = targetConn.prepareStatement(
          "SELECT name, value FROM v$parameter WHERE name in ('db_create_file_dest', 'db_recovery_file_dest', 'db_name', 'db_unique_name')");
      }

      rs = stmt.executeQuery();

      while (rs.next())
      {
        String name = rs.getString(1);
        String value = rs.getString(2);

        // a bit arbitrary, but choose only the db_recovery_file_dest
        // as the recovery area since it is most important
        if (name.equals("db_recovery_file_dest"))
        {
          if (value != null)
          {
            if (value.length() > 0)
            {
              setRecoveryArea(value);
            }
          }
        }
      }
      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("RestorePointObject.initRecoveryArea() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
  * Fetch from database for RestorePoints
  */
  private void initializeRestorePoints()
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    RestorePoint rp = null;
    Vector rpVector = new Vector();
    try{

    	if (getTargetConnection() == null)
        {
          m_restorePoints = new RestorePoint[0];
          return;
        }

    	if(getIsDB11()) {
    		stmt = getTargetConnection().prepareStatement(
    		    "SELECT name, time, guarantee_flashback_database, storage_size, scn, RESTORE_POINT_TIME, PRESERVED " +
    		    "FROM v$restore_point");
    	}else {
			stmt = getTargetConnection().prepareStatement(
				"SELECT name, time, guarantee_flashback_database, storage_size, scn " +
				"FROM v$restore_point");
		 }
		 rs = stmt.executeQuery();

		 while (rs.next())
		 {
			 rp = new RestorePoint();
			 rp.setName(rs.getString(1));
			 rp.setTime(rs.getTimestamp(2));
			 rp.setSize(rs.getInt(4));
			 rp.setSCN(rs.getLong(5));

			 String preType = rs.getString(3);
			 String type = null;

			 if("YES".equalsIgnoreCase(preType)){
				 type = "GUARANTEED" ;

			 }else
				 type = "NORMAL" ;

			 if(getIsDB11()) {
				 if("YES".equalsIgnoreCase(rs.getString(7)) && "NO".equalsIgnoreCase(preType))
					 type = "PRESERVED" ;

				 //If restore point is created with SCN specified in UNTIL clause,
				 //we will display the user specified time as the creation time
				 Timestamp rpTime = rs.getTimestamp(6);
				 if(rpTime!=null)
					 rp.setTime(rpTime);

			 }
			 rp.setGuaranteed(type);
			 rpVector.add(rp);
		 }
	}
	catch (SQLException e)
	{
	  m_logger.error("RestorePointObject.initializeRestorePoints() SQLException: " + e);
	}
	finally
	{
	  JDBCUtil.close(stmt, rs);
	}

    m_restorePoints = new RestorePoint[rpVector.size()];
    rpVector.copyInto(m_restorePoints);
    rpVector.removeAllElements();
  }

  /**
   * Fetches the oldest flashback SCN from v$flashback_database_log
   *
   * @return void
   */
  public void initializeFlashbackRange()
  {
    if (m_oldestFlashbackSCN > 0)
      return;

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_targetConn.prepareStatement(
        "SELECT oldest_flashback_scn, oldest_flashback_time from v$flashback_database_log");
      rs = stmt.executeQuery();
      if (rs.next())
      {
        m_oldestFlashbackSCN = rs.getLong(1);
      }
      stmt.close();
    }
    catch (SQLException e)
    {
      m_logger.error("RestorePointObject.initializeFlashbackRange() SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * If there are flashback logs that could contain the data, this function will return true;
   * otherwise returns false.
   *
   * @return boolean
   */
  public boolean isWithinFlashbackRange()
  {
    return m_scn >= m_oldestFlashbackSCN;
  }

  /**
  * Accessor method to get the search filter
  */
  public String getSearchFilter()
  {
    return m_searchFilter;
  }

  /**
  * Accessor method to set the search filter from what the user typed
  */
  public void setSearchFilter(String filter)
  {
    m_searchFilter = filter;
  }

  /**
  * Filter the restore point names by the filter string and return what should be displayed in the table
  * @return the filtered ArrayList to display in the table
  */
  public ArrayList getRestorePoints()
  {

	if (m_displayedRestorePoints == null)
	{
		m_displayedRestorePoints = new ArrayList();
	}
	else
		m_displayedRestorePoints.clear();

	initializeRestorePoints();

	String cleanedFilter = RecUtils.getCleanedSearchFilter(getSearchFilter()).
        toUpperCase();

    boolean needFilter = cleanedFilter.length() > 0;

    if (needFilter)
    {
      for (int i = 0; i < m_restorePoints.length; i++)
      {
        if (m_restorePoints[i].getName().toUpperCase().indexOf(cleanedFilter) != -1)
        {
          m_displayedRestorePoints.add(m_restorePoints[i]);
        }
      }
    }
    else
    {
      for (int i = 0; i < m_restorePoints.length; i++)
      {
        m_displayedRestorePoints.add(m_restorePoints[i]);
      }
    }
    return m_displayedRestorePoints;
  }

  /**
  * Accessor method for what the user typed in for the restore point name
  * @param name the restore point name
  */
  public void setRestorePointName(String name)
  {  m_name = name;  }

  /**
  * Accessor method for what the user typed in for the restore point name
  * @return the restore point name
  */
  public String getRestorePointName()
  {  return m_name; }

  /**
  * Accessor method for what is being set for the restore point type
  * @param type the restore point guaranteed or not value
  */
  public void setRestorePointType(String type)
  { m_guaranteed = type;  }

  /**
  * Accessor method for what restore point type is set to be
  * @return the restore point guaranteed or not value
  */
  public String getRestorePointType()
  { return m_guaranteed;  }

  /**
  * Accessor method for what is being set for the restore point SCN
  * @param scn the restore point SCN
  */
  public void setRestorePointSCN(long scn)
  { m_scn = scn;  }

  /**
  * Accessor method for what the restore point SCN is set to be
  * @return the restore point SCN
  */
  public long getRestorePointSCN()
  {return m_scn;  }

  /**
  * sets error message
  */
  public void setErrMsg(String err)
  { m_errMsg = err;  }

  /**
  * gets error message
  */
  public String getErrMsg()
  {return m_errMsg;  }

  public void setRecoveryArea(String value)
  {
    m_recoveryArea = value;
  }

  public String getRecoveryArea()
  {
    return m_recoveryArea;
  }

  public boolean getGuaranteedExist()
  {
    for (int i = 0; i < m_restorePoints.length; i++)
    {
      if ("GUARANTEED".equals(m_restorePoints[i].getGuaranteed()))
      {
        return true;
      }
    }
    return false;
  }
  /**
  * scans through the restore point list and determines whether there is
  * at most one guaranteed restore point
  *
  */
  public boolean isLastGuaranteed()
  {
    int count = 0;
    for (int i = 0; i < m_restorePoints.length; i++)
    {
      if ("GUARANTEED".equals(m_restorePoints[i].getGuaranteed()))
      {
        if (count == 1)
          return false;
        else
          count ++;
      }
    }
    return true;
  }
  /**
  * query for the CURRENT_SCN from v$database
  */
  public void fetchCurrentSCN()
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getTargetConnection().prepareStatement("SELECT CURRENT_SCN FROM V$DATABASE");
      rs = stmt.executeQuery();
      if (rs.next())
      {
        m_currentSCN = rs.getLong(1);
      }
    }
    catch (SQLException e)
    {
      m_logger.error("RestorePointObject.fetchCurrentSCN() SQLException: " + e);
      setErrMsg(e.toString());
    }
    finally
    {
       JDBCUtil.close(stmt, rs);
    }
  }
  /**
  * create a restore point with the given name and given type
  * @return a boolean value representing whether the restore point was successfully created or not
  */
  public boolean createRestorePoint()
  {
    PreparedStatement stmt = null;
    boolean status = false;
    boolean isSplChar = isSpecialChar(getRestorePointName());
    try{
      String rpName = formatRestorePointName(getRestorePointName(), isSplChar, false);
      if (rpName == null)
        throw new SQLException("Invalid restore point name: " + getRestorePointName());

      if(getRestorePointType().equals("YES")){
        stmt = getTargetConnection().prepareStatement("CREATE restore point "+ rpName + getRestorePointCreationType() + " guarantee flashback database");
      }else{
        stmt = getTargetConnection().prepareStatement("CREATE restore point "+ rpName + getRestorePointCreationType());
      }
      stmt.execute();
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("RestorePointObject.createRestorePoint() " + getRestorePointName() + " successfully created");
      }
      stmt.close();
      status = true;
    }
    catch (SQLException e)
    {
      m_logger.error("RestorePointObject.createRestorePoint() SQLException: " + e);
      setErrMsg(e.toString());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    return status;
  }

  /**
   * Formats a restore point name for use in a statement. Plain names are
   * used as they are; any other name is enclosed in double quotes.
   * @return the formatted name, or null if the name cannot be used
   */
  private static String formatRestorePointName(String name, boolean isSplChar, boolean escapeQuotes)
  {
    if (name == null || name.indexOf('"') >= 0 || name.indexOf('\u0000') >= 0
        || (escapeQuotes && name.indexOf('\\') >= 0))
      return null;
    if (!isSplChar && name.matches("[A-Za-z][A-Za-z0-9_$#]*"))
      return name;
    String quote = escapeQuotes ? "\\\"" : "\"";
    return quote + name + quote;
  }

  /**
   * Builds the AS OF and PRESERVE clauses for a normal restore point.
   * @return the clause text, empty for a guaranteed restore point
   */
  public String getRestorePointCreationType(){
	  StringBuffer sb= new StringBuffer();
	  if("NO".equals(getRestorePointType())){

		  if("time".equals(getCreateRPType())) {
			  sb.append(" AS OF ");
			  sb.append(" TIMESTAMP ");
			  sb.append("to_timestamp('");
			  sb.append(getTimeStampVal());
			  sb.append("','YYYY-MM-DD HH24:MI:SS.FF3')");
		  }else if("SCN".equals(getCreateRPType())) {
			  sb.append(" AS OF ");
			  sb.append(" SCN ");
			  sb.append(getCreateRPSCN());
		  }

		  if("YES".equals(getPreserve()))
			  sb.append(" PRESERVE ");
	  }

	  return sb.toString();
  }


    public void bounceAndCreateOrDeleteRP()
    {

        String action = getCreateOrDeleteAction();

        ArrayList          opResults                 = new ArrayList();
        int                exitVal                   = 0;
        String             errMsg                    = "";
        EMDClient          client                    = null;

        try
        {
            client = DBVerify.createRemoteEMDClient(getRepositoryConnection(), m_targetName, m_targetType);
        }
        catch (SQLException e)
        {
            // Error occurred, record the error message without EMD response
            errMsg = e.getMessage();
            opResults.add(new Integer(1).toString());
            opResults.add(errMsg);
            setRemoteOpResult(opResults);
            return;
        }

        if (client == null)
        {
            // Error occurred, record the error message without EMD response
            errMsg = "No Emd client available";
            opResults.add(new Integer(1).toString());
            opResults.add(errMsg);
            setRemoteOpResult(opResults);
            return;
        }
        String             dbName = getDbName();
        String             tns                 = null;

        String             instanceList        = null;

        String[] preShutdownSQL =null;
        String             toState             = "open";

        String[]           postStartupSQL      =  new String[1];

        boolean isSplChar = isSpecialChar(getGRPName());


        String grpName = formatRestorePointName(getGRPName(), isSplChar, true);
        if (grpName == null)
        {
            errMsg = "Invalid restore point name: " + getGRPName();
            opResults.add(new Integer(1).toString());
            opResults.add(errMsg);
            setRemoteOpResult(opResults);
            return;
        }

        if(action.equals("create")){
            postStartupSQL[0] = "CREATE restore point " + grpName +getRestorePointCreationType()+" guarantee flashback database";
        }else{
            postStartupSQL[0] = "DROP restore point " + grpName;
        }

        String             sqlRunState         = "mount";
        boolean            restoreDBState      = true;
        boolean            bounceAfterPostSQL  = false;
        boolean            ignoreSQLShutdownError = true;

        DBStateResult      result              = null;

        String blackoutTargetType = "oracle_database";
        if (isRacTarget())
            blackoutTargetType = "rac_database";
        result = DBStateUtil.doDatabaseRestart(getOMSPerlPath(),getTargetName(), blackoutTargetType, client,
                                               m_oracleHome, m_sid, dbName, getTargetUserName(),
                                               getTargetPassword(), getTargetRole().toUpperCase(),
                                               tns, getHostUserName(), getHostPassword(), instanceList,
                                               isDB10orHigher(), "immediate",preShutdownSQL,
                                               toState, postStartupSQL,sqlRunState, restoreDBState, bounceAfterPostSQL, ignoreSQLShutdownError,
                                               getLocale(), getEMUserName());

        opResults.add(new Integer(result.getExitVal()).toString());
        opResults.add(result.getOutput());
        setRemoteOpResult(opResults);

    }


  /**
  * delete a restore point
  * @return a boolean value representing whether the restore point was successfully deleted or not
  */
  public boolean deleteRestorePoint()
  {

    PreparedStatement stmt = null;
    boolean status = false;
    boolean isSplChar = isSpecialChar(getRestorePointName());
    try{
        String rpName = formatRestorePointName(getRestorePointName(), isSplChar, false);
        if (rpName == null)
          throw new SQLException("Invalid restore point name: " + getRestorePointName());
        stmt = getTargetConnection().prepareStatement("DROP restore point "+ rpName);

      stmt.execute();
      if (m_logger.isDebugEnabled())
      {
        m_logger.debug("RestorePointObject.deleteRestorePoint() " + getRestorePointName() + " successfully dropped");
      }
      stmt.close();
      status = true;
    }
    catch (SQLException e)
    {
      m_logger.error("RestorePointObject.deleteRestorePoint() SQLException: " + e);
      setErrMsg(e.toString());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    return status;
  }



  public void refreshTargetConnection() throws SQLException
  {
    m_targetConn.refresh();
  }

    public void setCreateRPSCN(long createRPSCN)
    {
      this.createRPSCN= createRPSCN;
    }

    public long getCreateRPSCN()
    {
        return this.createRPSCN;
    }

    public void setCreateRPType(String createRPType)
    {
      this.createRPType = createRPType;
    }

    public String getCreateRPType()
    {
        return this.createRPType;
    }

      /**
     * Returns array of hours.
     *
     * @return String[]
     */
    public String[] getHoursListSource()
    {
        return s_hours;
    }

    /**
     * Returns array of minutes.
     *
     * @return String[]
     */
    public String[] getMinutesListSource()
    {
        return s_minutes;
    }

    /**
     * Sets the hour of the calendar .
     */
    public void setUntilTimeHour(String value)
    {
        String hour = value.equals("12") ? "00" : value;
        untilTime.set(Calendar.HOUR, Integer.parseInt(hour));
    }

    /**
     * Gets the hour from the calendar.
     * @return String
     */
    public String getUntilTimeHour()
    {
        String value = Integer.toString(untilTime.get(Calendar.HOUR));
        if (value.length() == 1)
            value = "0" + value;
        value = value.equals("00") ? "12" : value;
        return value;
    }

    /**
     * Sets the minute in the calendar.
     */
    public void setUntilTimeMinute(String value)
    {
        untilTime.set(Calendar.MINUTE, Integer.parseInt(value));
    }

    /**
     * Gets the minute from the calendar.
     * @return String
     */
    public String getUntilTimeMinute()
    {
        String value = Integer.toString(untilTime.get(Calendar.MINUTE));
        if (value.length() == 1)
            value = "0" + value;
        return value;
    }

    /**
     * Sets the second in the calendar.
     */
    public void setUntilTimeSecond(String value)
    {
        untilTime.set(Calendar.SECOND, Integer.parseInt(value));
    }

    /**
     * Gets the second from the calendar.
     * @return String
     */
    public String getUntilTimeSecond()
    {
        String value = Integer.toString(untilTime.get(Calendar.SECOND));
        if (value.length() == 1)
            value = "0" + value;
        return value;
    }

    /**
     * Sets AM or PM in the calendar.
     */
    public void setUntilTimeAmPm(String value)
    {
        if (value.equals("pm"))
            untilTime.set(Calendar.AM_PM, Calendar.PM);
        else
            untilTime.set(Calendar.AM_PM, Calendar.AM);
    }

    /**
     * Gets AM or PM from the calendar.
     * @return String
     */
    public String getUntilTimeAmPm()
    {
        if (untilTime.get(Calendar.AM_PM) == Calendar.PM)
            return "pm";
        else
            return "am";
    }

    public void setUntilTime(GregorianCalendar st)
    {
        untilTime = st;
    }

    public GregorianCalendar getUntilTime()
    {
        setUntilTimeSecond("0");
        return untilTime;
    }

    public String getUntilDate()
    {
        return getDate(untilTime);
    }

    public void setUntilDate(String value)
    {
        setDate(value, untilTime);
    }

    public void setIsDB11(boolean isDB11)
    {
        this.isDB11= isDB11;
    }

    public boolean getIsDB11()
    {
        return this.isDB11;
    }

    public void setPreserve(String preserve){
    	this.preserve = preserve;
    }

    public String getPreserve(){
    	return this.preserve;
    }

    public Timestamp getTimeStampVal(){

    	long timeInMills = getUntilTime().getTimeInMillis();
    	return new Timestamp(timeInMills);
    }

    public void setCurrentTimeRS(String currentTimeRS)
    {
      this.currentTimeRS = currentTimeRS;
    }

    public String getCurrentTimeRS()
    {
        return this.currentTimeRS;
    }
   /**
    * Sets the action type of the task - can be create or delete.
    *
    * @return void
    */
   public void setCreateOrDeleteAction(String action)
   {
       m_action = action;
   }

   /**
    * Returns the action type of the task - can be create or delete.
    *
    * @return String
    */
   public String getCreateOrDeleteAction()
   {
       return m_action;
   }

   /**
    * Sets the restore point name.
    *
    * @return void
    */
   public void setGRPName(String grpname)
   {
	   m_grpname = grpname;
   }

   /**
    * Returns the restore point name.
    *
    * @return String
    */
   public String getGRPName()
   {
      return m_grpname;
   }
   public void setIsDisablePreserve(boolean isDisablePreserve)
   {
   	  this.isDisablePreserve= isDisablePreserve;
   }

   public boolean getIsDisablePreserve()
   {
   	if(isDB11orHigher() && isCompatible11OrHigher()){
		isDisablePreserve = false;
	}else {
		isDisablePreserve = true;
	}
       return this.isDisablePreserve;
   }

    public void setcurrentSCN(long m_currentSCN)
    {
        this.m_currentSCN= m_currentSCN;
    }

    public long getcurrentSCN()
    {
        return this.m_currentSCN;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public String getAction()
    {
        return this.action;
    }


  }
