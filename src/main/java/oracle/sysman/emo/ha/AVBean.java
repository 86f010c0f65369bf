/*
 * Backs an availability page for one target. initialize() first loads the target's availability
 * summary from a stored procedure, then builds day, week and month AVChart objects, and finally
 * counts the ASM instances tied to the target. The results stay in fields that the getters turn
 * into bundle texts, image paths, percentages and URLs. When getIsRacTarget() is true,
 * initRegionData also tallies member instance statuses through initHASummary. Status codes map the
 * same way throughout: 0 down, 1 up, 2 error, 3 agent down, 4 unreachable, 5 blackout, and
 * anything else unknown.
 */
package oracle.sysman.emo.ha;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Locale;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class AVBean extends HABaseObject
{
   // target status
   private Timestamp m_lastUpdatedTime;       
   /**
    * Starts at 6, which no status switch handles, so the image and text getters show the unknown
    * case until initRegionData sets a status.
    */
   private short     m_currentStatus  = 6;
   /**
    * -1 marks a percentage the summary object did not return, and the getAvailPct* methods then
    * print "0%". The same holds for the day, week and month fields below.
    */
   private double    m_availPct       = -1;                   
   private double    m_availPctDay    = -1;
   private double    m_availPctWeek   = -1;
   private double    m_availPctMonth  = -1;
   /**
    * Start of the current status period. getSinceTime returns "NA" while this is null, even when
    * an instance start time is known.
    */
   private Timestamp m_startTimestamp = null; 
   private String    m_instanceName;
   private Timestamp m_instanceStartTime  = null;
   private String    m_instanceStartTimeStr = null;
   private int       m_mttr;
   
   // URLs
   private String    m_availOverallUrl;
   private String    m_availDayUrl;
   private String    m_availWeekUrl;
   private String    m_availMonthUrl;
   private String    m_racInstsUrl;
   
   /**
    * Created by initialize() and null before it, so the chart getters return null if initialize()
    * has not run.
    */
   private AVChart   m_dayChart;
   private AVChart   m_monthChart;
   private AVChart   m_weekChart;
   
   // instance status
   private int       m_totInsts;
   /**
    * Filled only for RAC targets, by initRegionData. A member whose status came back NULL is left
    * out of every count, including the total.
    */
   private int       m_upInsts;
   private int       m_downInsts;
   private int       m_unkInsts;
   private int       m_unavailInsts;

   /*FOR ASM*/
   private int       m_totAsmInsts;
   /**
    * Filled by initASM from one query row per ASM instance. These counters are not reset there, so
    * each call to initASM adds to earlier totals.
    */
   private int       m_upAsmInsts;
   private int       m_downAsmInsts;
   private int       m_unkAsmInsts;
   private boolean   m_bShowAsm=false;
   private String    m_asmTarget = null;
   private int       m_asmStatus;
   
   public AVBean(Locale locale, PageInfo pageInfo)
   {
      super(locale, pageInfo);
   }
   
   public AVChart getDayChart()
   {
      return m_dayChart;
   }
   
   public AVChart getMonthChart()
   {
      return m_monthChart;
   }
   
   public AVChart getWeekChart()
   {
      return m_weekChart;
   }
   /**
    * Loads summary data before building the charts, and runs the ASM lookup last. A SQLException
    * from the summary load propagates and stops the whole method, so the charts and ASM fields
    * keep their defaults.
    */
   public void initialize() throws SQLException {
       initRegionData();

       m_dayChart = new AVChart(m_locale, m_pageInfo);
       // Chart width is in seconds and the time period is in days: 60*60*24 = 86400 for one day,
       // 604800 for 7 days, 2592000 for 30. The cast makes the product a double before any int
       // could overflow.
       m_dayChart.setWidth((double) 60 * 60 * 24);
       m_dayChart.setChartLabel(m_haBundle.getString("DAY"));
       m_dayChart.setTargetName(m_targetName);
       m_dayChart.setTargetType(m_targetType);
       m_dayChart.setTimePeriod(1);
       m_dayChart.setConnection(getConnection());
       m_dayChart.initialize();

       m_weekChart = new AVChart(m_locale, m_pageInfo);
       m_weekChart.setTimePeriod(7);
       m_weekChart.setWidth((double) 60 * 60 * 24 * 7);
       m_weekChart.setChartLabel(m_haBundle.getString("WEEK"));
       m_weekChart.setTargetName(m_targetName);
       m_weekChart.setTargetType(m_targetType);
       m_weekChart.setConnection(getConnection());
       m_weekChart.initialize();

       m_monthChart = new AVChart(m_locale, m_pageInfo);
       m_monthChart.setTimePeriod(30);
       m_monthChart.setWidth((double) 60 * 60 * 24 * 30);
       m_monthChart.setChartLabel(m_haBundle.getString("MONTH"));
       m_monthChart.setTargetName(m_targetName);
       m_monthChart.setTargetType(m_targetType);
       m_monthChart.setConnection(getConnection());
       m_monthChart.initialize();
       initASM();
   }
   
   /**
    * Chooses the composite query for rac_database targets and the single-database query otherwise.
    * Both queries take the target name in their two placeholders and return name then status.
    */
   public void initASM()
   {
	   String sql ;
	   if(getTargetType().equals("rac_database"))
	  {sql =  RAC_ASM_SQL ;
	  }
	  else
		  sql =  DB_ASM_SQL ;
	      
	  OraclePreparedStatement stmt  = null;
      OracleResultSet result = null;
      Connection conn = getConnection();

      try
      {
         stmt  = (OraclePreparedStatement) conn.prepareCall(sql);
         stmt.setString(1,getTargetName());
         stmt.setString(2,getTargetName());

         if (m_log.isDebugEnabled())
        	 m_log.debug("AVBean.initASM() ");
         
         result = (OracleResultSet) stmt.executeQuery();

         // Each row overwrites m_asmTarget and m_asmStatus, so after the loop they hold the last
         // row. With no rows, m_bShowAsm stays false and the name getter falls back to "NA".
         while(result != null && result.next())
         {
            m_bShowAsm = true;
            m_asmTarget = result.getString(1);
            m_asmStatus = result.getInt(2);
   			if (m_log.isDebugEnabled())
   	             m_log.debug("AVBean.initASM() "+ m_asmTarget+ " Status: "+ m_asmStatus);
            m_totAsmInsts++;
            if (m_asmStatus == 0)
               m_downAsmInsts++;
            else if (m_asmStatus == 1)
               m_upAsmInsts++;
            else
               m_unkAsmInsts++;

         }
         JDBCUtil.close(stmt, result);
      }
      catch (SQLException e)
      {
         // The exception is logged and swallowed, so any counts gathered before the failure
         // remain.
         m_log.error("CSBean metric exception: " + e.getMessage());
      }
      finally
      {
         JDBCUtil.close(stmt, result);
      }	   
   }
   

   /**
    * Statuses 0 and 1 get the small up and down images. Every other status falls through to the
    * full mapping in getAvailStatusImage, for example 5 becomes the blackout image.
    */
   public String getAvailAsmImage()
   {
      switch(m_asmStatus)
      {
         case 0:
            return "/em/images/down.gif";
         case 1:
            return "/em/images/up.gif";
         default:
            return getAvailStatusImage(m_asmStatus);
      }
   }   
   public String getAvailAsmImageDesc()
   {
	   return getAvailStatusText(m_asmStatus);
   }  
   
   public boolean getShowAsm()
   {
      return m_bShowAsm;
   }

   public String getAsmTarget()
   {
      if(m_asmTarget != null)
         return(m_asmTarget);
      else
         return(m_haBundle.getString("NA"));
   }
   /**
    * A non-RAC target with a known ASM instance links to that instance. Otherwise the link goes to
    * the target header page's instances anchor.
    */
   public String getAsmTargetDest()
   {
	      if(m_asmTarget != null && !getTargetType().equals("rac_database"))
	         return( HAUtil.buildAsmURL(m_asmTarget));
	      else
	         return(m_haBean.getTargetHeaderDest()+ "#instances");
   }
   public int getTotAsmInsts()
   {
      return m_totAsmInsts;
   }

   public int getDownAsmInsts()
   {
      return m_downAsmInsts;
   }

   public boolean getShowDownAsmInsts()
   {
      // The show flags are true only for RAC targets with a nonzero count. A single-instance
      // database with one down ASM instance therefore shows no down row.
      if ( getIsRacTarget() && m_downAsmInsts > 0 )
         return true;
      return false;
   }
   public int getUnkAsmInsts()
   {
      return m_unkAsmInsts;
   }

   public boolean getShowUnkAsmInsts()
   {
      if ( getIsRacTarget() && m_unkAsmInsts > 0 )
         return true;
      return false;
   }

   public int getUpAsmInsts()
   {
      return m_upAsmInsts;
   }

   public boolean getShowUpAsmInsts()
   {
      if ( getIsRacTarget() && m_upAsmInsts > 0 )
         return true;
      return false;
   }

	public void initRegionData() throws SQLException
	{
	   // Attribute positions come from the MGMT_HAPAGE_AVAIL_OBJ result: 0 last update, 1 status,
	   // 2 to 5 overall, day, week and month percentages, 6 period start, 7 instance name, 8
	   // instance start, 9 MTTR. A null numeric attribute leaves the field at its default.
	   Object[]    bindVars = getTargetProperties(getConnection(), getTargetName(), getTargetType());
	
	   if(bindVars == null) 
	      return;
	   
	   m_lastUpdatedTime = (Timestamp) bindVars[0];
	   
	   if ( bindVars[1] != null )
	      m_currentStatus = ((Number)bindVars[1]).shortValue();
	   
	   if ( bindVars[2] != null )                       
	      m_availPct = ((Number)bindVars[2]).doubleValue();
	   
	   if ( bindVars[3] != null )                       
	      m_availPctDay = ((Number)bindVars[3]).doubleValue();
	
	   if ( bindVars[4] != null )                       
	      m_availPctWeek = ((Number)bindVars[4]).doubleValue();
	
	   if ( bindVars[5] != null )                       
	      m_availPctMonth = ((Number)bindVars[5]).doubleValue();
	
	   m_startTimestamp = (Timestamp) bindVars[6];
	   m_instanceName = bindVars[7].toString();
	   m_instanceStartTime  = (Timestamp) bindVars[8];
	   
	   if ( bindVars[9] != null )                       
	      m_mttr = ((Number)bindVars[9]).intValue();
	
	   // URLS
	   m_availOverallUrl = HAUtil.buildAvailURL(getTargetName(), getTargetType(), "byDay");
	   m_availDayUrl = HAUtil.buildAvailURL(getTargetName(), getTargetType(), "byDay");
	   m_availWeekUrl = HAUtil.buildAvailURL(getTargetName(), getTargetType(), "byWeek");
	   m_availMonthUrl = HAUtil.buildAvailURL(getTargetName(), getTargetType(), "byMonth");
	   // The same "#instances" anchor is appended as in getAsmTargetDest, so the link lands on the
	   // instance list of the RAC home page.
	   m_racInstsUrl = HAUtil.buildRacHomeURL(getTargetName(), getTargetType()) + "#instances";

	   if(getIsRacTarget())
	   {
	      // The counters are reset before tallying, so calling this again does not double-count,
	      // unlike the ASM counters.
	      m_unavailInsts=0;
	      m_unkInsts = 0;
	      m_upInsts = 0;
	      m_downInsts = 0;
	      m_totInsts = 0;
	      
	      
	      Vector instvec = new Vector();
	      initHASummary(getTargetName(), getTargetType(), (EMConnection)getConnection(), instvec);
		  if (m_log.isDebugEnabled())
	       m_log.debug("total insts = " + instvec.size());
	      // For example, statuses [1, 1, 0, null, 3] give total 4, up 2, down 1, unknown 1. Status
	      // 4 goes to unavailable, while 2, 3 and 5 count as unknown.
	      for(int i=0; i<instvec.size(); i++)
	      {
	          Integer status = (Integer)instvec.get(i);
	          m_log.info("status = " + status);
	          if(status != null)
	          {
	              m_totInsts++;
	              if(status.intValue() == 0)
	                 m_downInsts++;
	              else if (status.intValue() == 1)
	                    m_upInsts++;
	              else if (status.intValue() == 4)
	                 m_unavailInsts++;
	              else
	                 m_unkInsts++;
	           }
	      }
	   }
	}
	
	public String getUpDownStr()
	{
	   // Chooses the label shown before the since-time: DOWN_SINCE for 0, UP_SINCE for 1,
	   // ERR_SINCE for 2, and plain SINCE for any other status.
	   if ( m_currentStatus == 0 )
	      return m_haBundle.getString("DOWN_SINCE");
	   else if ( m_currentStatus == 1 )
	      return m_haBundle.getString("UP_SINCE");
	   else if ( m_currentStatus == 2 )
	      return m_haBundle.getString("ERR_SINCE");
	   else
	      return m_haBundle.getString("SINCE");
	}
	
	public String getAvailImageSM()
	{
	   switch(m_currentStatus)
	   {
	      case 0:
	         return "/em/images/down.gif";
	      case 1:
	         return "/em/images/up.gif";
	      default:
	         return getAvailImage();
	   }
	}
	
	public String getAvailImage()
	{
	   return( getAvailStatusImage(m_currentStatus) );
	}
	
	public String getAvailStatusImage(int status)
	{
	   switch(status)
	   {
	      case 0:
	         return "/em/images/sysdash_down.gif";
	      case 1:
	         return "/em/images/sysdash_up.gif";
	      case 2:
	         return "/em/images/metricError.gif";
	      case 3:
	         return "/em/images/agentDown.gif";
	      case 4:
	         return "/em/images/unreachable.gif";
	      case 5:
	          return "/em/images/blackout.gif";
	      default:
	         return "/em/images/unknown.gif";
	   }
	}
	
	public int getAvailStatus()
	{
	   return( m_currentStatus );
	}
	
	public String getAvailStatusStr()
	{
	   return( getAvailStatusText(m_currentStatus) );
	}
	
	public String getAvailStatusText(int status)
	{
	   switch(status)
	   {
	      case 0:
	         return m_haBean.m_SDKBundle.getString("AVAIL_DOWN");
	      case 1:
	         return m_haBean.m_SDKBundle.getString("AVAIL_UP");
	      case 2:
	         return m_haBean.m_SDKBundle.getString("AVAIL_ERROR");
	      case 3:
	         return m_haBean.m_SDKBundle.getString("AVAIL_AGENT_DOWN");
	      case 4:
	         return m_haBean.m_SDKBundle.getString("AVAIL_UNREACHABLE");
	      case 5:
	          return m_haBean.m_SDKBundle.getString("AVAIL_BLACKOUT");
	      default:
	         return m_haBean.m_SDKBundle.getString("AVAIL_UNKNOWN");
	   }
	}
	
	public String getSinceTime()
	{
	   // get start time
	   String startTime = "";
	
	   // Returns an empty string instead of "NA" when the formatter or bundle is missing, since
	   // "NA" needs the bundle.
	   if((m_df == null) || (m_haBundle == null))
	      return( startTime );
	
	   if(m_startTimestamp != null) 
	      startTime = m_dfFull.format(m_startTimestamp);
	
	   if(startTime.trim().equals(""))
	      return m_haBundle.getString("NA");
	
	   // For up or down targets the instance start time takes precedence over the period start.
	   // For status 1 with both timestamps set, the formatted instance start is returned and
	   // m_startTimestamp is used only for the emptiness check above.
	   if(m_currentStatus == 1 || m_currentStatus == 0)
	   {
	      if((m_instanceStartTime == null) && (m_instanceStartTimeStr == null))
	         return m_haBundle.getString("NA");
	
	      if(m_instanceStartTime != null)
	         return m_dfFull.format(m_instanceStartTime);
	      else
	         return m_instanceStartTimeStr;
	   }
	
	   return( startTime );      
	}
	
	public String getAvailPct()
	{
	   String ret = "0";
	   
	   // Compares against the -1 sentinel exactly, so a real 0 from the database still goes
	   // through formatDouble.
	   if ( m_availPct != -1 )
	      ret = formatDouble(m_availPct);
	
	   return ret + "%";
	}
	
	public String getAvailPctDay()
	{
	   String ret = "0";
	   
	   if ( m_availPctDay != -1 )
	      ret = formatDouble(m_availPctDay);
	
	   return ret + "%";
	}
	
	public String getAvailPctWeek()
	{
	   String ret = "0";
	   
	   if ( m_availPctWeek != -1 )
	      ret = formatDouble(m_availPctWeek);
	
	   return ret + "%";
	}
	
	public String getAvailPctMonth()
	{
	   String ret = "0";
	   
	   if ( m_availPctMonth != -1 )
	      ret = formatDouble(m_availPctMonth);
	
	   return ret + "%";
	}
	
	public String getMttr()
	{
	   // Stays "0" when attribute 9 of the summary object was null.
	   return Integer.toString(m_mttr);
	}
	
	public String getAvailOverallUrl()
	{
	   return m_availOverallUrl;
	}                
	
	public String getAvailDayUrl()
	{
	   return m_availDayUrl;
	}
	
	public String getAvailWeekUrl()
	{
	   return m_availWeekUrl;
	}
	
	public String getAvailMonthUrl()
	{
	   return m_availMonthUrl;
	}
	
	public String getRacInstsUrl()
	{
	   return m_racInstsUrl;
	}
	
	/**
	 * Instance status
	 */
	
	public int getTotInsts()
	{
	   return m_totInsts;
	}
	
	public int getDownInsts()
	{
	   return m_downInsts;
	}
	
	public boolean getShowDownInsts()
	{
	   if ( getIsRacTarget() && m_downInsts > 0 )
	      return true;
	   return false;
	}
	
	public int getUnkInsts()
	{
	   return m_unkInsts;
	}
	
	public int getUnavailInsts()
	{
	   return m_unavailInsts;
	}

	public String getUnavailStatusText()
	{
	   // Always uses status 4, the unreachable text, as the label for the unavailable instance
	   // count.
	   return( getAvailStatusText(4) );
	}
	
	public boolean getShowUnavailInsts()
	{
	   if ( getIsRacTarget() && m_unavailInsts > 0 )
	      return true;
	   return false;
	}
	
	public boolean getShowUnkInsts()
	{      
	   if ( getIsRacTarget() && m_unkInsts > 0 )
	      return true;
	   return false;
	}
	
	public int getUpInsts()
	{
	   return m_upInsts;
	}
	
	public boolean getShowUpInsts()
	{
	   if ( getIsRacTarget() && m_upInsts > 0 )
	      return true;
	   return false;
	}
	
	public Object[] getTargetProperties(Connection conn, String targetName, String targetType)
	   throws SQLException
	{
	   OracleCallableStatement stmt = null;
	   
	   try
	   {
	      if (m_log.isDebugEnabled())
	           m_log.debug("AVBean:getTargetProperties target: " + targetName + " : " + targetType);
	
	      // A missing connection is turned into a SQLException, which the catch below logs and
	      // rethrows to initRegionData.
	      if(conn == null)
	         throw new SQLException();
	
	      // Call the plsql package and return the attributes of the result object
	      stmt = (OracleCallableStatement)conn.prepareCall("begin hapage_database.get_avail_info(?,?,?); end;");
	      stmt.setString(1, targetName);
	      stmt.setString(2, targetType);
	      // The third parameter is an OUT object of the named SQL type, read back as a STRUCT
	      // whose attributes become the returned array.
	      stmt.registerOutParameter(3, Types.STRUCT, "MGMT_HAPAGE_AVAIL_OBJ");
	      stmt.execute();
	      STRUCT ha_summary_obj =(STRUCT)stmt.getSTRUCT(3);
	      Object[] params = ha_summary_obj.getAttributes();
	      // An empty or null attribute array is only logged and is still returned. initRegionData
	      // returns early only on null.
	      if( params == null || params.length == 0 )
	         m_log.error("no values");
	          
	      return params;
	   }
	   catch(SQLException e)
	   {
	      m_log.error("SQL Exception: " + e.getMessage());
	      throw e;
	   }
	   finally
	   {
	      // Closes the statement on success and on failure. The connection belongs to the caller
	      // and is not closed here.
	      JDBCUtil.close(stmt);
	   }
	}
	
	/*
	 * Initialize HA Summary
	 * 
	 * @return num of instances up
	 */
	public int initHASummary(String target, String type,
	                         EMConnection conn, Vector instStatusList)
	{      
	   // Calls the group-members procedure and reads only the eighth OUT cursor, whose fifth
	   // column is each member's status. The return value counts members with status 1, and the
	   // optional vector receives one entry per row.
	   OracleCallableStatement stmt=null;
	   ResultSet resultSet=null;
	   Exception ex=null;
	   long startTime=0, endTime=0;
	   int targetStatus;
	   int count = 0;
	   try
	   {
	      String query = "";
	      
	      query = "begin emd_mntr_host.getTypedGroupMembersInfo(?,?,?,?,?,?,?,?); end;";
	      
	      stmt=(OracleCallableStatement)conn.prepareCall(query);
	      stmt.clearParameters();
	      
	      stmt.setString(1, target);
	      stmt.setString(2, type);
	      // The third input is the member type that RacTargetUtil derives from the composite type.
	      stmt.setString(3, RacTargetUtil.getCompType(type));
	      stmt.registerOutParameter(4, Types.VARCHAR);
	      stmt.registerOutParameter(5, OracleTypes.CURSOR);
	      stmt.registerOutParameter(6, OracleTypes.CURSOR);
	      stmt.registerOutParameter(7, OracleTypes.CURSOR);
	      stmt.registerOutParameter(8, OracleTypes.CURSOR);
	      stmt.setFetchSize(100);
	      stmt.execute();
	      
	      resultSet=(ResultSet)stmt.getCursor(8);
	      
	      while((resultSet != null) && (resultSet.next()))
	      {
	         targetStatus=6;
	         // getInt returns 0 for SQL NULL, and wasNull below then adds a null entry instead of
	         // 0. A NULL status is therefore neither counted as up nor tallied by initRegionData.
	         targetStatus = resultSet.getInt(5);            			   
	         if(targetStatus == 1)
	            count++;
	
	         // add the status to the vector
	         if(instStatusList != null)
	            instStatusList.addElement(resultSet.wasNull() ? null : new Integer(targetStatus));
	      }
	   }
	   catch(Exception e)
	   {
	      // Any failure is logged and swallowed, and the method returns the up count gathered so
	      // far.
	      m_log.error("AVBean.initHASummary: failed to initialize: " + e.getMessage());
	   }
	   finally
	   {
	      JDBCUtil.close(resultSet);
	      // Closes the passed connection too, along with the statement.
	      JDBCUtil.close(conn, stmt);
	   }
	   return(count);
	}
	
	public String getAvailabilityStr()
	{
	   // When the page shows a third column, the shorter bundle label is used to fit it.
	   if ( m_haBean.getShowThirdCol() )
	      return m_haBundle.getString("OVERALL_AVAIL_SM");
	   
	   return m_haBundle.getString("OVERALL_AVAIL");
	}
	 
	public String getAdvisorStr()
	{
	   if ( m_haBean.getShowThirdCol() )
	      return m_haBundle.getString("CONFIG_ADVISOR_SM");
	   
	   return m_haBundle.getString("CONFIG_ADVISOR");
	}
	
	//FOR ASM
	public static String RAC_ASM_SQL = "select target_name, c.current_status from   mgmt_targets t, mgmt_target_properties p, mgmt_current_availability c " +
	                                    " where t.target_type = 'osm_instance' and c.target_guid=t.target_guid and p.property_name  = 'SID'" +
	                                    " and  t.target_guid = p.target_guid "+
	                                    " and   upper(p.property_value)  in (select upper(property_value) from   mgmt$target_properties" + 
	                                    " where  property_name = 'OSMInstance'  and " +
	                                    " target_name in (select MEMBER_TARGET_NAME from mgmt_target_memberships" +
	                                    " where composite_target_name=? and composite_target_type='rac_database') "+
	                                    " and  target_type = 'oracle_database' and property_value != ' ')"+ 
	                                    " and   t.host_name in " + " (select host_name"+
	                                    " from mgmt_targets" +
	                                    " where  target_type = 'oracle_database'"+
	                                    " and target_name in  (select MEMBER_TARGET_NAME from mgmt_target_memberships" + 
	                                    " where composite_target_name=? and composite_target_type='rac_database')) ";


	/**
	 * Same selection for one oracle_database target: the ASM instance's SID must match that
	 * database's OSMInstance property, and the instance must be on that database's host. Both
	 * placeholders take the database name.
	 */
	public static String DB_ASM_SQL = "select target_name, c.current_status from   mgmt_targets t, mgmt_target_properties p, mgmt_current_availability c " +
    " where t.target_type = 'osm_instance' " +
                                     "and c.target_guid=t.target_guid " +
                                     "and p.property_name  = 'SID' " +
                                     "and  t.target_guid = p.target_guid " +
                                     " and upper(p.property_value)  in (select upper(property_value) from   mgmt$target_properties"+
    " where  property_name = 'OSMInstance'  and target_name = ? " +
                                     "and target_type = 'oracle_database' and property_value != ' ') "+
    " and t.host_name in ("+
    "select host_name from mgmt_targets where " +
                                     " target_type = 'oracle_database'"+
    " and target_name = ? )";

}
