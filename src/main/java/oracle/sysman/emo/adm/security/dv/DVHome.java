/*
 * Backs an audit dashboard for the DV feature of a database target. It reads status and counts
 * from DVHomeAttributes and runs count and chart queries against dvsys.audit_trail$ and
 * SYS.DBA_AUDIT_TRAIL over the target's EM connection. It reads alerts over a separate repository
 * connection. Callers first set the target name and type, view, window and type selectors, and
 * connections. They then call initCounts, initViolationChart, initViolatorChart and initAlerts,
 * and the page reads the results through getters. The overview view turns query rows into pie data
 * with an "Others" slice and image-map links; the detailed view turns them into a name-by-time
 * grid with legend links. Every query failure passes through handleFailedToRetriveException, which
 * can raise the patch-required flag that makes the count getters return the UNKNOWN message.
 */
package oracle.sysman.emo.adm.security.dv;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.rsc.sec.dv.DVMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.smap.AlertsDataSource;
import oracle.sysman.emo.smap.AlertsUIDataSource;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DVHome extends DBObject {
  /**
   * One shared logger for all instances. Most messages are guarded by isDebugEnabled so that the
   * string building is skipped when debug is off.
   */
  private static final Category s_log = Category.getInstance("dv.DVHome");
    

  private String m_userName = "";

  /**
   * Chart state rebuilt by initViolationChart and initViolatorChart. The SimpleChartDataSource
   * fields hold the rows for either view. The two-dimensional item arrays are pie image maps,
   * filled only in the overview view. The EmChartImageMapDataSource fields are filled only in the
   * detailed view, from processTSChartLink.
   */
  private SimpleChartDataSource m_sqlViolationsChart = null;
  private SimpleChartDataSource m_sqlViolatorsChart = null;
  private EmChartImageMapItem[][] m_sqlViolationsChartImageMap = null;
  private EmChartImageMapItem[][] m_sqlViolatorsChartImageMap = null;
  private EmChartImageMapDataSource m_violationsChartImageMapDataSource = null;
  private EmChartImageMapDataSource m_violatorsChartImageMapDataSource = null;

  
  
  /**
   * Selector values compared with lastViolationType and lastViolatorType by equals. They are also
   * copied into the violationType parameter of every drill-down link that processChartLink and
   * processTSChartLink build.
   */
  public static final String REALM = "REALMS";
  public static final String COMMAND_RULE = "COMMAND_RULE";
  public static final String USERS = "USERS";
  public static final String MACHINES ="MACHINES";
  /**
   * Windows are measured in days because the SQL subtracts them from SYSDATE, where one unit is
   * one day. 0.0416667 × 1440 minutes comes to about 60.00005 minutes. The chart methods compare
   * these with == on doubles, so a setter must be given one of these exact constants; any other
   * value falls back to the one-hour queries in the detailed view.
   */
  public static final double LAST1HR = 0.0416667;  // 1/24 of a day
  public static final double LAST24HRS = 1d;
  public static final double LAST31DAYS = 31d;
  public static final double LAST7DAYS = 7d;
  
  /**
   * The initial text "REALM" matches neither REALM ("REALMS") nor COMMAND_RULE. So the overview
   * keeps its realm SQL, the detailed view keeps REALM_ACTION, and links carry violationType=REALM
   * until setLastViolationType is called.
   */
  private String lastViolationType="REALM"; // Default is Realm
  private double lastViolationOver=LAST1HR;  // Default is 1hr

  private String lastViolatorType=USERS; // Default is users
  private double lastViolatorOver=LAST1HR;  // Default is 1hr

  public static final String ENABLED_STATUS ="ENABLED";
  public static final String DISABLED_STATUS="DISABLED";
  
  /**
   * Field initializers run after super() returns, so getLocale() already answers here. These
   * strings hold the UNKNOWN text until initCounts stores real counts or a caller sets them.
   */
  private String m_violationsCount = getMsg("UNKNOWN");
  private String m_policyChangesCount = getMsg("UNKNOWN");
  
  /**
   * Raised only through setPatchRequired, which handleFailedToRetriveException calls on error 942.
   * Once true, it stays true until a caller passes false. While true, the count getters and
   * alt-text getters return the UNKNOWN message instead of stored values.
   */
  private boolean patchRequired = false;
    
/**
 * The current and original attributes are two separate DVHomeAttributes instances. The getters
 * below read only the current one.
 */
public DVHome() {
    super();
    setCurrentAttributes(new DVHomeAttributes());
    setOriginalAttributes(new DVHomeAttributes());    
  }

  public EMObjectSQLGenerator getSQLGenerator() {
    return null;
  }

  /**
   * Only initialization type 0 gets the DVHomeInitializer singleton. Any other type yields null,
   * so whatever initialize() does relies on type 0 being set.
   */
  public EMObjectInitializer getInitializer() {
    
    // The initialization type comes from the superclass, so it must be set before initializeAll
    // runs.
    int iniType = getInitializationType();
    if (iniType == 0) {
      return DVHomeInitializer.getInstance();
    }
    return null;
  }

  public void initializeAll() throws AdminObjectException
  {
      initialize();      
  }

  /**
   * The raw status text is what initCounts, both init*Chart methods and the alt-text getters
   * compare against "STATUS_NOT_INSTALLED" and "STATUS_NOT_CONFIGURED" to skip querying.
   */
  public String getStatus() {
    DVHomeAttributes current = (DVHomeAttributes)getCurrentAttributes();
    return current.m_status;
  }
  
  public String getNLSStatus()
  {
    DVHomeAttributes current = (DVHomeAttributes)getCurrentAttributes();
    
    // The raw status is used as a resource-bundle key. Each status value needs a matching DVMsg
    // entry, or ResourceBundle.getString throws MissingResourceException.
    String nlsStatus=getMsg(current.m_status);
    return nlsStatus;
  }

  public String getInstanceName() {
    DVHomeAttributes current = (DVHomeAttributes)getCurrentAttributes();
    return current.m_instanceName;
  }

  public String getHost() {
    DVHomeAttributes current = (DVHomeAttributes)getCurrentAttributes();
    return current.m_host;
  }

  public void setLoginUserName(String user) {
     m_userName=user;
  }

  public String getEnabledSince() {
     DVHomeAttributes current = (DVHomeAttributes)getCurrentAttributes();
    return current.m_enabledSince;
  }
  
  public String getActiveRealmCount()
  { 
    DVHomeAttributes current = (DVHomeAttributes)getCurrentAttributes();
    return current.m_activeRealmCount;
  }

  public String getActiveCommandRuleCount()
  { 
     DVHomeAttributes current = (DVHomeAttributes)getCurrentAttributes();
    return current.m_activeCommandRuleCount;
  }
  
  /**
   * Null and "0" both become an empty string, so the combined getters show nothing after the slash
   * when no realm is non-active.
   */
  public String getNonActiveRealmCount()
  { 
     DVHomeAttributes current = (DVHomeAttributes)getCurrentAttributes();
     if( current.m_nonActiveRealmCount != null &&
         !current.m_nonActiveRealmCount.equals("0")
       )
     {
      return current.m_nonActiveRealmCount;
     }
     else
     {
      return "";  
     }  
   }
  
  /**
   * Same rule as getNonActiveRealmCount: null or "0" gives "", any other text is returned
   * unchanged.
   */
  public String getNonActiveCommandRuleCount()
  { 
    DVHomeAttributes current = (DVHomeAttributes)getCurrentAttributes();
    if(current.m_nonActiveCommandRuleCount != null &&
       !current.m_nonActiveCommandRuleCount.equals("0")
      )
    {
       return current.m_nonActiveCommandRuleCount;
    }
    else
    {
      return "";
    }
  }
  
  /**
   * Active and non-active counts are joined as "active/non-active". For example, 3 active and "0"
   * non-active gives "3/", and 3 with "2" gives "3/2".
   */
  public String getRealmCount()
  { 
    return getActiveRealmCount() + 
           "/" + 
           getNonActiveRealmCount();
  }

  public String getCommandRuleCount()
  { 
    return getActiveCommandRuleCount() +
           "/" +
           getNonActiveCommandRuleCount();
  }

  /**
   * Counts vault policy changes over the last 24 hours from the standard audit trail. The count is
   * returned as text for direct display. With no EM connection it returns "0" without querying.
   * Any failure is rethrown as a DVException built by handleFailedToRetriveException.
   */
  public String getPolicyChangesInLast () throws DVException {
    String policyChangesCount="0";
    EMConnection con = getEMConnection();
    if (con == null)
      return policyChangesCount;
      
    PreparedStatement stmt = null;
    ResultSet result = null;
    try {
          // Counts data-changing actions, and the listed session action, on objects owned by DVSYS
          // or DVF. The time window is bound as a day count, so LAST24HRS (1.0) means SYSDATE-1 up
          // to SYSDATE.
          stmt = con.prepareStatement("select count(*) from SYS.DBA_AUDIT_TRAIL where timestamp between (SYSDATE-?) and SYSDATE AND " + 
                       " ( ACTION_NAME IN ('INSERT','UPDATE','DELETE','MERGE','PURGE','TRUNCATE','SESSION REC') AND OWNER IN ('DVSYS','DVF') )");
          stmt.setDouble(1,LAST24HRS);       
          result = stmt.executeQuery();
          
          if( result.next() ) 
              {
                policyChangesCount=result.getString(1);               
              }
        } catch (Throwable t) {
          // Catching Throwable means runtime errors are also turned into a DVException, and a
          // missing-table SQL error can switch the patch-required flag on.
          throw handleFailedToRetriveException(t,"POLICY_CHANGES_COUNT");
        } finally {
          // The statement and result set are closed on both paths. The connection itself stays
          // open because it belongs to the object.
          JDBCUtil.close(stmt,result);
        }              
    return policyChangesCount;

  }   

  /**
   * Logs the failure with its stack trace and builds a localized message. FAILED_TO_RETRIVE is
   * formatted with the localized text of forProperty, so forProperty must also be a DVMsg key.
   * Only a SQLException with error code 942 changes the outcome: it flags a required patch and
   * swaps in the PATCH_7329736 message.
   */
  private DVException handleFailedToRetriveException(Throwable t, String forProperty) {
    s_log.error("DVHome : Failed to retrieve "+forProperty+" - "+t.getMessage(), t);
    String errorMsg = getMsg("FAILED_TO_RETRIVE", forProperty);

    if( t instanceof SQLException ) {
      if(s_log.isDebugEnabled()){
        s_log.debug("DVHome :  Is instance of SQLException");
      }
      SQLException sqle= (SQLException )t;
      
      int oraErrorCode= sqle.getErrorCode();
      if(s_log.isDebugEnabled()){
        s_log.debug("DVHome :  oraErrorCode - "+oraErrorCode);
      }
      // 942 is Oracle's "table or view does not exist" error. The audit views are treated as
      // absent, and from then on getViolationsCount and getPolicyChangesCount return UNKNOWN.
      if(oraErrorCode == 942 ) {
        setPatchRequired( true );
        errorMsg = getMsg("PATCH_7329736");
      }
    }
    return new DVException( errorMsg );
  }

  /**
   * Counts audit rows with a non-zero returncode in dvsys.audit_trail$ over the last 24 hours,
   * returned as text. A missing connection yields "0"; a failure is rethrown through
   * handleFailedToRetriveException under VIOLATIONS_COUNT.
   */
  public String getViolationsInLast() throws DVException
  {
     String violationCount="0";
     EMConnection con = getEMConnection();
     if (con == null)
       return violationCount;
     
     PreparedStatement stmt = null;
     ResultSet result = null;
     try {
        stmt = con.prepareStatement("select count(*) from dvsys.audit_trail$ where returncode <> 0 and timestamp between (SYSDATE-?) and SYSDATE");
        stmt.setDouble(1,LAST24HRS);
        result = stmt.executeQuery();
       
       
             // count(*) without GROUP BY returns exactly one row, so the loop runs once and the
             // count text replaces the "0" default.
             while( result.next() ) 
                 {
                   violationCount=result.getString(1);               
                 }
       } catch (Throwable t) {
        throw handleFailedToRetriveException(t,"VIOLATIONS_COUNT");
       } finally {
         JDBCUtil.close(stmt,result);
       }            
     return violationCount;
  
  }

  public SimpleChartDataSource getViolationsDataSource()
  {
    return m_sqlViolationsChart;
  }

  public SimpleChartDataSource getViolatorsDataSource()
  {
    return m_sqlViolatorsChart;
  }

  /**
   * The window is read by initViolationChart, processChartLink and getAltTextViolations. It should
   * be one of the LAST* constants, because the chart code matches it with ==.
   */
  public double getLastViolationOver() {
      return lastViolationOver;
    }
    
    public void setLastViolationOver(double lastViolationOver) {
      this.lastViolationOver = lastViolationOver;
    }
    
    public String getLastViolationType() {
      return lastViolationType;
    }
    
    public void setLastViolationType(String lastViolationType) {
    
      this.lastViolationType = lastViolationType;
    }

    public double getLastViolatorOver() {
      return lastViolatorOver;
    }
    
    public void setLastViolatorOver(double lastViolatorOver) {
      this.lastViolatorOver = lastViolatorOver;
    }
    
    public String getLastViolatorType() {
      return lastViolatorType;
    }
    
    public void setLastViolatorType(String lastViolatorType) {
    
      this.lastViolatorType = lastViolatorType;
    }

  /**
   * Rebuilds the violations chart for the current view and window. Nothing changes if there is no
   * EM connection. The pie fields are cleared when the status is not installed or not configured.
   * The overview view gets the top names plus "Others" from processChart; the detailed view gets a
   * per-time grid from processTimeChart. Any failure becomes a DVException labelled
   * TOP5VIOLATIONS.
   */
  public void initViolationChart() throws DVException {
      try {
        // Returns before touching any field, so the charts from an earlier call stay visible when
        // the connection is missing.
        if( getEMConnection() == null ) return;
      
          if( "STATUS_NOT_INSTALLED".equals(getStatus()) ||
              "STATUS_NOT_CONFIGURED".equals(getStatus())
            )
          {
            m_sqlViolationsChart= null;
            m_sqlViolationsChartImageMap = null;
            return;
          }      
          Object[][] chart1 = null;
          // Default overview SQL for realm violations (actions 10003 and 10004). The window is
          // bound as a day count, and rownum <15 keeps at most the 14 highest counts, which fits
          // the 15-row buffer in processChart.
          String sqlViolations="select action_object_name, cnt from " +
                               "(select action_object_name,count(*) cnt "+
                               "from dvsys.audit_trail$" + " where returncode <> 0 and action in (10003,10004) and timestamp between (SYSDATE-?) and SYSDATE group by action_object_name order by cnt desc) where rownum <15";
          
          if(getView() == OVERVIEW) 
          {
            // Only COMMAND_RULE switches to the command-rule action codes 10005 and 10008. Every
            // other type, including the initial "REALM" default, stays on realm actions.
            if( lastViolationType.equals(COMMAND_RULE) )
               { 
                  sqlViolations = "select action_object_name, cnt from " +
                                  "(select action_object_name,count(*) cnt "+
                                  "from dvsys.audit_trail$" + " where returncode <> 0 and action in (10005,10008) and timestamp between (SYSDATE-?) and SYSDATE group by action_object_name order by cnt desc) where rownum <15";
               }                     
                   
               chart1 = processChart(sqlViolations,lastViolationOver);
          }
          else
          if(getView() == DETAILED) 
          {
              // Detailed one-hour SQL: counts per name per minute (TRUNC to 'MI'), limited to the
              // five names with the most violations in the window (rownum <6). Its four
              // placeholders are bound by processTimeChart as the two action codes, twice, once
              // for the outer query and once for the ranking subquery.
              String sql="select action_object_name, "+
                         "TRUNC(TIMESTAMP, 'MI') , "+
                         "count(*) cnt "+ 
                         "from dvsys.audit_trail$ "+
                         "where  returncode <> 0 and action in ("+
                         "?"+","+
                         "?"+
                         ") and timestamp between (SYSDATE-"+LAST1HR+") and SYSDATE "+
                         "AND action_object_name IN "+
                         "(select action_object_name from "+
                         "(select action_object_name,count(*) cnt "+
                         "from dvsys.audit_trail$ where  returncode <> 0 and action in ("+
                         "?"+","+
                         "?"+
                         ") and timestamp between (SYSDATE-"+LAST1HR+") and SYSDATE group "+
                         "by action_object_name order by cnt desc) where rownum <6) "+
                         "group by action_object_name,TRUNC(TIMESTAMP, 'MI') "+
                         "ORDER BY TRUNC(TIMESTAMP, 'MI')";

              // The format must match the TRUNC unit of the chosen SQL so that processTimeChart
              // can parse the bucket text: minute, hour or day.
              String dateFormat=HR1FORMAT;
              
              // Exact double equality. Only the LAST24HRS constant selects hourly buckets; a value
              // that is not one of the four constants keeps the one-hour minute query.
              if(lastViolationOver == LAST24HRS) 
              { 
                  dateFormat=HRS24FORMAT;
                  sql="select action_object_name, "+
                      "TRUNC(TIMESTAMP, 'HH24') , "+
                      "count(*) cnt "+ 
                      "from dvsys.audit_trail$ "+
                      "where  returncode <> 0 and action in ("+
                       "?"+","+
                       "?"+
                       ") and timestamp between (SYSDATE-1) and SYSDATE "+
                      "AND action_object_name IN "+
                      "(select action_object_name from "+
                      "(select action_object_name,count(*) cnt "+
                      "from dvsys.audit_trail$ where  returncode <> 0 and action in ("+
                      "?"+","+
                      "?"+
                      ") and timestamp between (SYSDATE-1) and SYSDATE group "+
                      "by action_object_name order by cnt desc) where rownum <6) "+
                      "group by action_object_name,TRUNC(TIMESTAMP, 'HH24') "+
                      "ORDER BY TRUNC(TIMESTAMP, 'HH24')";
              }
              else if(getLastViolationOver() == LAST7DAYS) 
              {
                  dateFormat=DAYS7FORMAT;
                  sql="select action_object_name, "+
                       "TRUNC(TIMESTAMP, 'DD') , "+
                       "count(*) cnt "+ 
                       "from dvsys.audit_trail$ "+
                       "where returncode <> 0 and action in ("+
                       "?"+","+
                       "?"+
                       ") and timestamp between (SYSDATE-7) and SYSDATE "+
                       "AND action_object_name IN "+
                       "(select action_object_name from "+
                       "(select action_object_name,count(*) cnt "+
                       "from dvsys.audit_trail$ where returncode <> 0 and action in ("+
                       "?"+","+
                       "?"+
                       ") and timestamp between (SYSDATE-7) and SYSDATE group "+
                       "by action_object_name order by cnt desc) where rownum <6) "+
                       "group by action_object_name,TRUNC(TIMESTAMP, 'DD') "+
                       "ORDER BY TRUNC(TIMESTAMP, 'DD')";
              }
              else if(getLastViolationOver() == LAST31DAYS) 
              { 
                  // The 31-day window reuses the day format because its SQL also truncates to
                  // 'DD', giving about 31 buckets per name.
                  dateFormat=DAYS7FORMAT;                    
                  sql="select action_object_name, "+
                      "TRUNC(TIMESTAMP, 'DD') , "+
                      "count(*) cnt "+ 
                      "from dvsys.audit_trail$ "+
                      "where returncode <> 0 and action in ("+
                      "?"+","+
                      "?"+
                      ") and timestamp between (SYSDATE-31) and SYSDATE "+
                      "AND action_object_name IN "+
                      "(select action_object_name from "+
                      "(select action_object_name,count(*) cnt "+
                      "from dvsys.audit_trail$ where returncode <> 0 and action in ("+
                      "?"+","+
                      "?"+
                      ") and timestamp between (SYSDATE-31) and SYSDATE group "+
                      "by action_object_name order by cnt desc) where rownum <6) "+
                      "group by action_object_name,TRUNC(TIMESTAMP, 'DD') "+
                      "ORDER BY TRUNC(TIMESTAMP, 'DD')";
              }
              
              // The action string picks which integer pair processTimeChart binds. Anything other
              // than COMMAND_RULE ends with REALM_ACTION.
              String action=REALM_ACTION;
              if(lastViolationType.equals(REALM))
             {
                action=REALM_ACTION;
             }
              else if(lastViolationType.equals(COMMAND_RULE))
              {
                action=COMMAND_ACTION;
              }      
            chart1 = processTimeChart(sql,dateFormat,action);  
          }
          else
          {
            m_sqlViolationsChart= null;
            m_sqlViolationsChartImageMap = null;
          }
          // An empty or null result clears the pie data and the pie image map. Otherwise the chart
          // data is kept and links are built for the current view, so the chart and its links
          // always come from the same rows.
          if( chart1 != null && chart1.length != 0 )
          {
            
            m_sqlViolationsChart = new SimpleChartDataSource(chart1);
            
            if(getView() == OVERVIEW)
            {
              m_sqlViolationsChartImageMap = processChartLink(chart1,getLastViolationOver(),lastViolationType);
            }
            else
            {
              m_violationsChartImageMapDataSource =  processTSChartLink(chart1,getLastViolationOver(),lastViolationType); 
            }         
          }
          else
          {
            m_sqlViolationsChart= null;
            m_sqlViolationsChartImageMap = null;
          }
      } 
      catch (Throwable t)
      {
        throw handleFailedToRetriveException(t,"TOP5VIOLATIONS");
      }
      return;

  }
    
  /**
   * Same flow as initViolationChart, grouped by the user or host that caused the violation rather
   * than by the object hit. Any non-zero returncode counts, whatever the action. Failures become a
   * DVException labelled TOP5VIOLATORS.
   */
  public void initViolatorChart() throws DVException
  {
       try {
            if( getEMConnection() == null ) return;
          
              if( "STATUS_NOT_INSTALLED".equals(getStatus()) ||
                  "STATUS_NOT_CONFIGURED".equals(getStatus())
                )
              {
                m_sqlViolatorsChart= null;
                m_sqlViolatorsChartImageMap = null;
                return;
              }    
           
           Object[][] chart2 = null;
           
          if(getView() == OVERVIEW)
          {
           // Rows with a null username are grouped under the literal '<UNKNOWN>', so that slice
           // still has a label and a link.
           String sqlViolators = "select username, cnt "+
                                 "from (select NVL(username,'<UNKNOWN>') username , count(*) cnt "+
                                 "from dvsys.audit_trail$" + " where returncode <> 0 and timestamp between (SYSDATE-?) and SYSDATE group by username order by cnt desc) where rownum <15";
           // Only MACHINES switches to grouping by userhost. Any other type, including USERS,
           // keeps the username query in the overview.
           if( lastViolatorType.equals(MACHINES) )
           {
              sqlViolators="select userhost, cnt from " +
                           "(select userhost,count(*) cnt "+
                           "from dvsys.audit_trail$" + " where  returncode <> 0 and timestamp between (SYSDATE-?) and SYSDATE group by userhost order by cnt desc) where rownum <15";
           }      
              chart2 = processChart(sqlViolators,lastViolatorOver);
          }
          else
          if(getView() == DETAILED) 
          {
             String sql=null;
             String dateFormat=null;
             String action = null;
             
             
             
             // Here the test is the reverse: only USERS takes the username branch, and every other
             // value, including MACHINES, takes the userhost branch.
             if( lastViolatorType.equals(USERS) )
             {
               // The one-hour per-minute grid for the top five users. The window literal comes
               // from LAST1HR, and the query has no placeholders.
               sql="select username, "+
                                        "TRUNC(TIMESTAMP, 'MI') , "+
                                        "count(*) cnt "+
                                        "from dvsys.audit_trail$ "+
                                        "where returncode <> 0 and timestamp between (SYSDATE-"+LAST1HR+") and SYSDATE "+
                                        "AND username IN "+
                                        "(select username from "+
                                        "(select username,count(*) cnt "+
                                        "from dvsys.audit_trail$ where returncode <> 0 and timestamp between (SYSDATE-"+LAST1HR+") and SYSDATE group "+
                                        "by username order by cnt desc) where rownum <6) "+
                                        "group by username,TRUNC(TIMESTAMP, 'MI') "+
                                        "ORDER BY TRUNC(TIMESTAMP, 'MI')";

                   dateFormat=HR1FORMAT;
              
                    // Same window selection as the violations chart: hourly buckets for LAST24HRS,
                    // daily for LAST7DAYS and LAST31DAYS, and minute buckets for any other value.
                    if(lastViolatorOver == LAST24HRS) 
                    { 
                        
                        dateFormat=HRS24FORMAT;   
                        
                        sql="select username, "+
                            "TRUNC(TIMESTAMP, 'HH24') , "+
                            "count(*) cnt "+
                            "from dvsys.audit_trail$ "+
                            "where returncode <> 0 and timestamp between (SYSDATE-1) and SYSDATE "+
                            "AND username IN "+
                            "(select username from "+
                            "(select username,count(*) cnt "+
                            "from dvsys.audit_trail$ where returncode <> 0 and timestamp between (SYSDATE-1) and SYSDATE group "+
                            "by username order by cnt desc) where rownum <6) "+
                            "group by username,TRUNC(TIMESTAMP, 'HH24') "+
                            "ORDER BY TRUNC(TIMESTAMP, 'HH24')";
                    }
                    else if(getLastViolatorOver() == LAST7DAYS) 
                    {
                        dateFormat=DAYS7FORMAT;
                
                      sql="select username, "+
                             "TRUNC(TIMESTAMP, 'DD') , "+
                             "count(*) cnt "+ 
                             "from dvsys.audit_trail$ "+
                             "where returncode <> 0 and timestamp between (SYSDATE-7) and SYSDATE "+
                             "AND username IN "+
                               "(select username from "+
                               "(select username,count(*) cnt "+
                               "from dvsys.audit_trail$ where returncode <> 0 and timestamp between (SYSDATE-7) and SYSDATE group "+
                               "by username order by cnt desc) where rownum <6) "+
                               "group by username,TRUNC(TIMESTAMP, 'DD') "+
                               "ORDER BY TRUNC(TIMESTAMP, 'DD')";
                    }
                    else if(getLastViolatorOver() == LAST31DAYS) 
                    { 
                        dateFormat=DAYS7FORMAT;
                          
                        sql="select username, "+
                            "TRUNC(TIMESTAMP, 'DD') , "+
                            "count(*) cnt "+ 
                            "from dvsys.audit_trail$ "+
                            "where returncode <> 0 and timestamp between (SYSDATE-31) and SYSDATE "+
                            "AND username IN "+
                            "(select username from "+
                            "(select username,count(*) cnt "+
                            "from dvsys.audit_trail$ where returncode <> 0 and timestamp between (SYSDATE-31) and SYSDATE group "+
                            "by username order by cnt desc) where rownum <6) "+
                            "group by username,TRUNC(TIMESTAMP, 'DD') "+
                            "ORDER BY TRUNC(TIMESTAMP, 'DD')";
                    }
               // "00001" equals USERS_ACTION. processTimeChart recognises it and binds nothing,
               // which matches these placeholder-free queries.
               action="00001"; 
             } 
             else
             {
               sql="select userhost, "+
                   "TRUNC(TIMESTAMP, 'MI') , "+
                   "count(*) cnt "+
                   "from dvsys.audit_trail$ "+
                   "where returncode <> 0 and timestamp between (SYSDATE-"+LAST1HR+") and SYSDATE "+
                   "AND userhost IN "+
                   "(select userhost from "+
                    "(select userhost,count(*) cnt "+
                   "from dvsys.audit_trail$ where  returncode <> 0 and timestamp between (SYSDATE-"+LAST1HR+") and SYSDATE group "+
                   "by userhost order by cnt desc) where rownum <6) "+
                   "group by userhost,TRUNC(TIMESTAMP, 'MI') "+
                   "ORDER BY TRUNC(TIMESTAMP, 'MI')";
                 
                 dateFormat=HR1FORMAT;
                 
                 if(lastViolatorOver == LAST24HRS) 
                 {
                   dateFormat=HRS24FORMAT;
                      
                     sql="select userhost, "+
                         "TRUNC(TIMESTAMP, 'HH24') , "+
                         "count(*) cnt "+ 
                         "from dvsys.audit_trail$ "+
                         "where returncode <> 0 and timestamp between (SYSDATE-1) and SYSDATE "+
                         "AND userhost IN "+
                         "(select userhost from "+
                         "(select userhost,count(*) cnt "+
                         "from dvsys.audit_trail$ where returncode <> 0 and timestamp between (SYSDATE-1) and SYSDATE group "+
                         "by userhost order by cnt desc) where rownum <6) "+
                         "group by userhost,TRUNC(TIMESTAMP, 'HH24') "+
                         "ORDER BY TRUNC(TIMESTAMP, 'HH24')";
                 }
                 else if(getLastViolatorOver() == LAST7DAYS) 
                 {
                     dateFormat=DAYS7FORMAT;
                   
                     sql="select userhost, "+
                         "TRUNC(TIMESTAMP, 'DD') , "+
                         "count(*) cnt "+
                         "from dvsys.audit_trail$ "+
                         "where  returncode <> 0 and timestamp between (SYSDATE-7) and SYSDATE "+
                         "AND userhost IN "+
                         "(select userhost from "+
                         "(select userhost,count(*) cnt "+
                         "from dvsys.audit_trail$ where  returncode <> 0 and timestamp between (SYSDATE-7) and SYSDATE group "+
                         "by userhost order by cnt desc) where rownum <6) "+
                         "group by userhost,TRUNC(TIMESTAMP, 'DD') "+
                         "ORDER BY TRUNC(TIMESTAMP, 'DD')";
                 }
                 else if(getLastViolatorOver() == LAST31DAYS) 
                 { 
                   dateFormat=DAYS7FORMAT;
                   
                        sql="select userhost, "+
                            "TRUNC(TIMESTAMP, 'DD') , "+
                            "count(*) cnt "+ 
                            "from dvsys.audit_trail$ "+
                            "where  returncode <> 0 and timestamp between (SYSDATE-31) and SYSDATE "+
                            "AND userhost IN "+
                            "(select userhost from "+
                            "(select userhost,count(*) cnt "+
                            "from dvsys.audit_trail$ where  returncode <> 0 and timestamp between (SYSDATE-31) and SYSDATE group "+
                           "by userhost order by cnt desc) where rownum <6) "+
                            "group by userhost,TRUNC(TIMESTAMP, 'DD') "+
                            "ORDER BY TRUNC(TIMESTAMP, 'DD')";
                 }
                // "00002" equals MACHINES_ACTION, which likewise means no bind parameters.
                action="00002"; 
             }
                chart2 = processTimeChart(sql,dateFormat,action); 
          }
          else
          {
            m_sqlViolatorsChart= null;
            m_sqlViolatorsChartImageMap = null;
          }
          // A null or empty grid clears only the pie fields. A non-empty one replaces the chart
          // data, and the links for the active view are rebuilt from the same array.
          if( chart2 !=null && chart2.length !=0)
          {        
            m_sqlViolatorsChart = new SimpleChartDataSource(chart2);
            if(getView() == OVERVIEW)
            {
              m_sqlViolatorsChartImageMap = processChartLink(chart2,getLastViolatorOver(),lastViolatorType);
            }
            else
            {
              m_violatorsChartImageMapDataSource = processTSChartLink(chart2,getLastViolatorOver(),lastViolatorType);  
            }
          }
          else
          {
             if(s_log.isDebugEnabled()){
                 s_log.debug("Setting m_sqlViolatorsChart & m_sqlViolatorsChartImageMap as null");
             }
             m_sqlViolatorsChart= null;
             m_sqlViolatorsChartImageMap = null;
          }
    }catch (Throwable t)
    {
     throw handleFailedToRetriveException(t,"TOP5VIOLATORS");
    }
        return;
    
     }
  
  
   /**
    * Runs a ranked two-column query (name, count) with one bound double, the window in days. It
    * turns the result into at most six rows of {name, count, count}. The first five rows are
    * copied as ranked, and any rows past the fifth are summed into an "Others" row. It returns
    * null when the query yields no rows and throws SQLException when the connection is null or
    * closed.
    */
   private Object[][] processChart(String sql , double param) throws SQLException 
    {
        if(s_log.isDebugEnabled()){
            s_log.debug("DVHome : processChart - IN");
            s_log.debug("DVHome : sql - " + sql);
            s_log.debug("DVHome : param - " + param);
        }
        HashMap hmap = new HashMap();
        Object[][] objtemp=null;
        Object[][] obj=null;
        PreparedStatement stmt = null;
        OracleResultSet result = null;
        Connection conn = null;
        int i=-1;
        double sumOfOthers=0;
        
        conn = getEMConnection();      
        // The closed check comes before the statement is prepared. The caller's Throwable handler
        // turns the thrown SQLException into a DVException.
        if (conn != null && !conn.isClosed())    
        {  
          try {
            stmt = conn.prepareStatement(sql);
            stmt.setDouble(1,param);
            result = (OracleResultSet)stmt.executeQuery();

              //If RS returns more than 5 rows, Add them(except top 5)
              //and put the value as 6th element of the array
              //'Others' would always be the 6th element of the array
            objtemp= new Object[15][2];
            // i starts at -1 and ends as the index of the last row read, so rows read = i + 1. The
            // buffer holds 15 rows, so the SQL passed in must cap its rows, which rownum <15 does.
            while( result.next()) 
            {
            i = i +1;
            objtemp[i][0]  = result.getString(1);
            // The count is stored as a Double because the chart data source and the "Others" sum
            // both use double arithmetic.
            objtemp[i][1] = new Double(result.getDouble(2));
            if(s_log.isDebugEnabled()){
                s_log.debug("DVHome : objtemp["+i+"][0] - " + objtemp[i][0]);
                s_log.debug("DVHome : objtemp["+i+"][1] - " + objtemp[i][1]);
            }
          }
          } finally {
            JDBCUtil.close(stmt , result);
          }
          
        if(s_log.isDebugEnabled()){
            s_log.debug("DVHome : i =" + i);
        }
          
        
        
        if(i!=-1) 
        {
          // Up to five rows are kept one-to-one. With six or more rows the output is fixed at six,
          // leaving the last slot for "Others". For example, i = 2 gives three rows, and i = 9
          // gives six.
          if(i<5) {
            obj = new Object[i+1][3];
          }
          else {
            obj = new Object[6][3];
          }
          
            
            for(int j=0;j<obj.length ; j++)
            {          
              if( j<5 )
              {
                 obj[j][0]=objtemp[j][0];
                 obj[j][1]=objtemp[j][1];
                 // The count is written to both value columns, so the chart data carries the same
                 // number in columns 1 and 2.
                 obj[j][2]=objtemp[j][1];
              }
              else
              {
                // Reached only once, at j = 5, where it sums rows 5 through i. For example, counts
                // 10, 9, 8, 7, 6, 3, 2, 1 (i = 7) give top five rows plus an "Others" sum of 3+2+1
                // = 6.
                for(int k=j;k<=i;k++){
                  if(objtemp[k][1] != null){
                      sumOfOthers = sumOfOthers + (Double)objtemp[k][1];
                  }
                }
              }      
            }
       
              if(s_log.isDebugEnabled()){
                  s_log.debug("DVHome : sumOfOthers - " + sumOfOthers);
              }
            
            // The "Others" row is filled only when the sum is non-zero. Otherwise row 5 keeps null
            // cells, and processChartLink leaves that slice's link null.
            if(obj.length == 6 && sumOfOthers != 0)
            {
              obj[5][0] = new String("Others");
              obj[5][1]= new Double(sumOfOthers);
              obj[5][2]= new Double(sumOfOthers);
            }
            
            if(s_log.isDebugEnabled()){
                for(int j=0;j<obj.length ; j++)
                {           
                    s_log.debug("DVHome : obj["+ j +"][0] - " + obj[j][0]);
                   s_log.debug("DVHome : obj["+ j +"][1] - " + obj[j][1]);
                }
                }
            }
          
        else 
        {
          // No rows means no chart. initViolationChart and initViolatorChart then clear their
          // fields.
          obj=null;
        }
        return obj;
      }
      else 
      {
        if(s_log.isDebugEnabled()){
            s_log.debug("DVHome :  Connection is closed or null");
        }
        throw new SQLException("EMConnection is closed.");
      }
  }

    /**
     * Turns rows of (name, time-bucket text, count) into a complete grid with one row for every
     * pair of distinct name and distinct parsed bucket time. Pairs with no audit rows get a count
     * of 0. The action string decides the binds: the realm and command pairs bind four integers,
     * and the users and machines markers bind none. All debug text is collected and logged once in
     * the outer finally, on success and on exception alike.
     */
    public Object[][] processTimeChart(String sql,
                                       String timeInterval,
                                       String action ) throws SQLException
    {
        StringBuffer debugStr = new StringBuffer();
        Object [][] finalObj = null;
        try{
            
            
            HashMap uniqueXaxis = new HashMap();
            HashMap uniqueYaxis = new HashMap();

            if(s_log.isDebugEnabled()){
                debugStr = new StringBuffer("DVHome : processTimeChart - IN");
                debugStr.append(" \n ");
                debugStr.append("sql - " + sql);
                debugStr.append(" \n ");
                debugStr.append(" timeInterval - " + timeInterval);
                debugStr.append(" \n ");
                debugStr.append(" action - " + action);
                debugStr.append(" \n ");
            }
            // The buffer starts at 100 rows and doubles when full, so the number of result rows
            // has no fixed limit here.
            Object[][] objtemp=new Object[100][3];
            Object[][] obj=null;
            
            PreparedStatement stmt = null;
            OracleResultSet result = null;
            Connection conn=getEMConnection();
            int i=0;
            
            conn = getEMConnection();      
            if (conn == null || conn.isClosed())    
            {  
                if(s_log.isDebugEnabled()){
                   s_log.debug("DVHome :  Connection is closed or null");
               }
               throw new SQLException("EMConnection is closed.");
            }
            try {
                stmt = conn.prepareStatement(sql);
                // Each action code pair is bound twice because the SQL repeats the action filter
                // in its top-five subquery.
                if( action.equals(REALM_ACTION)  )
                    {
                                        
                      stmt.setInt(1,REALM_ACTION1);
                      stmt.setInt(2,REALM_ACTION2);                      
                      stmt.setInt(3,REALM_ACTION1);
                      stmt.setInt(4,REALM_ACTION2);
                    }
                else if( action.equals(COMMAND_ACTION) )
                    {
                      stmt.setInt(1,COMMAND_ACTION1);
                      stmt.setInt(2,COMMAND_ACTION2);                      
                      stmt.setInt(3,COMMAND_ACTION1);
                      stmt.setInt(4,COMMAND_ACTION2);
                    }
                else if( action.equals(USERS_ACTION) ||
                         action.equals(MACHINES_ACTION)
                       )         
                  {
                    // user and host queries have no bind parameters
                    }
                result = (OracleResultSet)stmt.executeQuery();
                while( result.next()) 
                {
                    // Arrays.copyOf doubles the outer array, but the added slots are null, so the
                    // check below allocates each new inner row before it is written.
                    if( i == objtemp.length )
                    {
                        objtemp = Arrays.copyOf(objtemp, objtemp.length * 2);
                    }
                    if( objtemp[i] == null )
                    {
                        objtemp[i] = new Object[3];
                    }
                    objtemp[i][0]  = result.getString(1);
                    // The bucket is read as text and parsed later with the format the caller
                    // chose, so that format must match the SQL's TRUNC unit.
                    objtemp[i][1] = result.getString(2);                
                    objtemp[i][2]= new Double(result.getDouble(3));
                    if(s_log.isDebugEnabled()){
                        debugStr.append( (i) + "|" + objtemp[i][0] + "|" + objtemp[i][1] + "|" + objtemp[i][2] );
                        debugStr.append(" \n ");
                    }
                    i=i+1;
                }
            } finally {
              JDBCUtil.close(stmt , result);
            }
            
            
            if(s_log.isDebugEnabled()){
                debugStr.append("i - " + i);
                debugStr.append(" \n ");
            }
            
            if( i > 0 )
            {
                obj = new Object[i][3];
                // DateFormat.parse(String) needs only a leading part of the text to match the
                // pattern, so time text after the pattern's last field is ignored. A bucket string
                // that does not parse is logged and dropped.
                SimpleDateFormat df = new SimpleDateFormat(timeInterval);
                for(int j=0;j<i ; j++)
                {          
                     // Skipped rows leave null entries in obj. Those entries never match a grid
                     // name, so they contribute nothing.
                     if( objtemp[j][0] == null || objtemp[j][1] == null || objtemp[j][2] == null ) continue;
                     Date date = null;
                     boolean isDateParsable = false;
                     try
                     {
                       date = df.parse(objtemp[j][1].toString());
                       isDateParsable = true;
                     }
                     catch(ParseException pe)
                     {
                       s_log.error("Unable to parse date : "+objtemp[j][1]+ "with formatter : "+timeInterval,pe);
                     }                     
                     if(isDateParsable)
                     {
                       obj[j][0]=objtemp[j][0];
                       obj[j][1]=date;
                       obj[j][2]=objtemp[j][2];
                      
                       // Only the key sets of these two maps are used later. uniqueXaxis collects
                       // distinct names and uniqueYaxis distinct bucket dates; the mapped values
                       // are never read.
                       uniqueXaxis.put(obj[j][0], obj[j][1]);
                       uniqueYaxis.put(obj[j][1], obj[j][0]);
                     }
                 }
                
                Object [] uniqueXaxisObj = uniqueXaxis.keySet().toArray();
                Object [] uniqueYaxisObj = uniqueYaxis.keySet().toArray();
                // Dates are sorted ascending so that each name's points run in time order. Names
                // keep HashMap iteration order, which is not guaranteed to be stable.
                Arrays.sort(uniqueYaxisObj);
                // The grid size is names × dates. For example, 3 names and 4 buckets give 12 rows,
                // laid out as 3 consecutive blocks of 4, one block per name.
                finalObj = new Object[uniqueXaxisObj.length*uniqueYaxisObj.length][3];
                int xCounter = 0;
                // First pass: writes the same name across each block of uniqueYaxisObj.length
                // rows, advancing to the next name for each block.
                for(int l=0; l < finalObj.length; l+=uniqueYaxisObj.length )
                {
                    int index=0;
                    for(int m = 0; m < uniqueYaxisObj.length ; m++)
                    {
                        index = l+m;
                        finalObj[index][0]=uniqueXaxisObj[xCounter];
                    }  
                    xCounter+=1;
                }
                
                // Second pass: writes the sorted dates into every block in the same order, so row
                // l holds date l mod dateCount.
                for(int l=0; l < finalObj.length; l+=uniqueYaxisObj.length )
                {
                    int index=0;
                    int yCounter = 0;
                    for(int m = 0; m < uniqueYaxisObj.length ; m++)
                    {
                        index = l+m;
                        finalObj[index][1]=uniqueYaxisObj[yCounter];
                        yCounter+=1;
                    }  
                }
                
                // Third pass: a nested scan over grid × source rows, costing grid size × source
                // rows comparisons. It copies a count wherever name and bucket match.
                for(int l=0; l < finalObj.length ; l++)
                {
                    for(int j=0;j<obj.length ; j++)
                    {
                        if( finalObj[l][0].equals(obj[j][0]) )
                        {
                           Date finalObjDate = (Date)finalObj[l][1];
                           Date objDate = (Date)obj[j][1];
                           // The match uses local day, month, year, hour and minute. Buckets are
                           // at minute, hour or day granularity, so these fields fully identify a
                           // bucket, and seconds never matter.
                           if( 
                               finalObjDate.getDate()    ==  objDate.getDate()    && 
                               finalObjDate.getMonth()   ==  objDate.getMonth()   &&
                               finalObjDate.getYear()    ==  objDate.getYear()    &&
                               finalObjDate.getHours()   ==  objDate.getHours()   &&
                               finalObjDate.getMinutes() ==  objDate.getMinutes() 
                            
                             )
                           {
                              finalObj[l][2]=obj[j][2];                            
                             // This trace is appended to debugStr whether or not debug is on; it
                             // is only logged when debug is enabled.
                             debugStr.append( "\n>>>" + l +". " + finalObj[l][0] + "|" + finalObj[l][1] + "|" + finalObj[l][2] );
                           }
                           else
                           {
                             debugStr.append( "\n<<<" + j +". " + obj[j][0]+"|"+obj[j][1]+"|"+obj[j][2]);
                           }
                       
                        
                        
                    }
                        
                        
                    }
                  }
                
                debugStr.append(" \n ");
              
                for(int h=0; h < finalObj.length; h++ )
                {
                  // Grid cells with no matching source row become 0.0, so every series has a value
                  // at every bucket. For example, a name seen only at minute 3 gets zeros at
                  // minutes 1, 2 and 4.
                  if(finalObj[h][2] == null ) finalObj[h][2] = new Double(0);
                  if(s_log.isDebugEnabled()){
                      debugStr.append( h + "|" + finalObj[h][0] + "|" + finalObj[h][1] + "|" + finalObj[h][2]);
                      debugStr.append(" \n ");
                  }
                }
              }
              else
              {
                // Returning null tells the init*Chart callers to clear their pie fields.
                finalObj = null;

                if(s_log.isDebugEnabled()){
                    debugStr.append("No Violators, returning null ");
                    debugStr.append(" \n ");
              }
                  
    
                  
              }
            
            
            return finalObj;
        }
        finally
        {
          if(s_log.isDebugEnabled()){
            s_log.debug("DVHome : " + debugStr);
          }
        }                       
    }
    
  /**
   * Builds a one-row image map with one clickable item per pie slice. Each item is labelled "name
   * (count)" and links to the violation search page, which receives the window, type selector,
   * slice name, target name and target type as query parameters. A slice with a null name gets no
   * item.
   */
  private EmChartImageMapItem[][] processChartLink(Object[][] piedata, double over, String type) throws SQLException {
      EmChartImageMapItem[][] m_pieChartImageMap = new EmChartImageMapItem[1][piedata.length];
      for (int i=0; i < m_pieChartImageMap[0].length; i++)
      {
        StringBuffer url = new StringBuffer("/em/console/database/security/dv/DVViolationSummary");
        url.append("?event=searchViolations");
        url.append("&over=");
        url.append(over);
        url.append("&violationType=");
        url.append(type);
        url.append("&violationName=");
        url.append(piedata[i][0]);
        url.append("&target=");
        url.append(getTargetName());
        url.append("&type=");
        url.append(getTargetType());
        
        if(s_log.isDebugEnabled()){
            s_log.debug("DVHome : Desc - " + piedata[i][0]);
            s_log.debug("DVHome : Dest - " + url.toString());
            
        }
        if( piedata[i][0] != null )
          {
            int count = 0;
            try
            {
              // The Double count is truncated to an int for the label, so 6.0 shows as "(6)". If
              // the cell is not a Double, the error is logged and the label shows 0.
              count = ((Double)piedata[i][1]).intValue();
            }
            catch(Exception e)
            {
              s_log.error(e.toString(),e);
            }
            // "Others" covers several names, so it cannot link to one search; its destination is
            // an empty string.
            if(piedata[i][0].toString().equals("Others"))
            {
              url = new StringBuffer("");
            }
            m_pieChartImageMap[0][i] = new EmChartImageMapItem(piedata[i][0].toString()+" ("+count+")",url.toString()); 
          }      
      } 
      if(s_log.isDebugEnabled()){
          for(int j=0; j< m_pieChartImageMap[0].length;j++)
          {
            if( m_pieChartImageMap[0][j] != null )
            {
              s_log.debug("DVHome : Desc - " + m_pieChartImageMap[0][j].getDescription());
              s_log.debug("DVHome : Dest - " + m_pieChartImageMap[0][j].getDestination());
            }
          }
        } 
      return m_pieChartImageMap;
    }
  
  /**
   * Builds legend and data items for the time-series view, one per distinct series name in piedata
   * column 0, each linking to the violation search for that name. The grid repeats every name once
   * per time bucket, so the map removes the duplicates.
   */
  private EmChartImageMapDataSource processTSChartLink(Object[][] piedata, double over, String type) throws SQLException {
    EmChartImageMapDataSource ecimds = new EmChartImageMapDataSource();
      Iterator iter;
      // LinkedHashMap keeps names in first-seen order. A repeated put replaces the URL with
      // identical text without moving the key, so legend order follows the grid's name blocks.
      HashMap distinctKey = new LinkedHashMap();
    for(int k=0; k < piedata.length ; k++)
    {
     StringBuffer url = new StringBuffer("/em/console/database/security/dv/DVViolationSummary");
        url.append("?event=searchViolations");
        url.append("&over=");
        url.append(over);
        url.append("&violationType=");
        url.append(type);
        url.append("&violationName=");
        url.append(piedata[k][0]);
        url.append("&target=");
        url.append(getTargetName());
        url.append("&type=");
        url.append(getTargetType());
        distinctKey.put(piedata[k][0], url);
    }    

    // Each data row is a one-item array assigned over the two-slot row allocated here. A null key
    // or URL leaves that row's two null slots and that legend slot empty, while i still advances.
    EmChartImageMapItem[][] m_pieChartImageMap = new EmChartImageMapItem[distinctKey.size()][2];
    EmChartImageMapItem[] ecimi = null;
    EmChartImageMapItem[] timeSeries1LegendItems = new EmChartImageMapItem[distinctKey.size()];
    
    int i=0;
    iter = distinctKey.keySet().iterator();
    while(iter.hasNext())
    {
      Object key = iter.next();
      Object value = distinctKey.get(key);

      if(key != null && value != null)
      {
        ecimi = new EmChartImageMapItem[1];
        ecimi[0] = new EmChartImageMapItem(key.toString(),value.toString());
          timeSeries1LegendItems[i] = ecimi[0]; 
        m_pieChartImageMap[i] =ecimi ;
      }
    i++;
    }

    if(s_log.isDebugEnabled()){
    for(int j=0; j< m_pieChartImageMap.length;j++)
    {
      s_log.debug("DVHome : Desc - " + m_pieChartImageMap[j][0].getDescription());
      s_log.debug("DVHome : Dest - " + m_pieChartImageMap[j][0].getDestination());
    }
  }
    // Legend items and data items are the same objects, so a legend entry and its series share one
    // label and one link.
    ecimds.setLegendItems(timeSeries1LegendItems);
    ecimds.setDataItems(m_pieChartImageMap);
    
    return ecimds;
  }
  
  

  /**
   * The repository connection used only by initAlerts. It is separate from getEMConnection(),
   * which serves the audit queries.
   */
  private EMConnection repConn= null;
  /**
   * Filled by initAlerts and read once by getAlertsUIDataSource when that method first builds the
   * alert data source.
   */
  public ArrayList m_alerts = null;
  private String targetName=null;
  private String targetType=null;
  
  private AlertsDataSource m_AlertsDataSource = null;
  private AlertsUIDataSource m_AlertsUIDataSource = null;
  private HttpServletRequest m_request = null;
  public void setRequest(HttpServletRequest request)
  {
    this.m_request = request;
  }
  private ServletContext m_context = null;
  /**
   * Action codes passed to processTimeChart. The comma strings act only as keys; the integer
   * constants below are what is actually bound for realm and command-rule violations. The users
   * and machines markers mean that no values are bound.
   */
  public static final String REALM_ACTION = "10003,10004";
  public static final String COMMAND_ACTION = "10005,10008";
  public static final String USERS_ACTION = "00001";
  public static final String MACHINES_ACTION = "00002";
  public static final int REALM_ACTION1 = 10003;
  public static final int REALM_ACTION2 = 10004;
  public static final int COMMAND_ACTION1 = 10005;
  public static final int COMMAND_ACTION2 = 10008;
  /**
   * Patterns for parsing bucket text in processTimeChart, one per TRUNC unit: minute, hour and
   * day. DAYSALLFORMAT is not used by the methods shown here.
   */
  public static final String HR1FORMAT="yyyy-MM-dd HH:mm";
  public static final String HRS24FORMAT="yyyy-MM-dd HH";
  public static final String DAYS7FORMAT="yyyy-MM-dd";
  public static final String DAYSALLFORMAT="yyyy-MM";
  
  /**
   * View codes stored in the view field. getViewMsgLink also writes them into the changeView URL,
   * so the request handler must map 0 and 1 back.
   */
  private static final int OVERVIEW = 0;
  private static final int DETAILED = 1;

  public void setContext(ServletContext context) {
      m_context = context;
  }
  
  /**
   * Built lazily on the first call and reused afterwards. initAlerts must therefore run before the
   * first call, or the source wraps whatever m_alerts held then (null if initAlerts never ran).
   * Later initAlerts calls do not refresh it.
   */
  public AlertsUIDataSource getAlertsUIDataSource()
  {
    if ( m_AlertsUIDataSource == null )
    {
        m_AlertsDataSource = new AlertsDataSource(m_alerts);
        m_AlertsDataSource.setLocale(getLocale());
        m_AlertsUIDataSource = new AlertsUIDataSource(m_AlertsDataSource);        
        m_AlertsUIDataSource.setIndexOfFirstVisibleRow(0);
        m_AlertsUIDataSource.setContextPath(getContextPath());
        m_AlertsUIDataSource.setServletRequest(m_request);    
        m_AlertsUIDataSource.setServletContext(m_context);
    }
    return m_AlertsUIDataSource;
  }
 
  /**
   * A fixed console context path handed to the alerts UI data source for the links it renders.
   */
  private String getContextPath()
  {
       return "/em";
  }

  /**
   * Loads the current alert severities for the target's DV metrics. It queries the repository
   * connection, binding the target name and type. A null EM connection throws before any query,
   * and a null repository connection only logs and leaves the list empty. Each row goes to
   * DBInstanceInitializer.initializeAlerts along with the shared list, the target type, the locale
   * and the request.
   */
  public void initAlerts(HttpServletRequest request) throws DVException
  {
    if(s_log.isDebugEnabled()){
    s_log.debug("DVHome :  initializeAlerts - IN");
    s_log.debug("DVHome :  Alerts SQL - " +"\n"+
                "select severity_code, message, b.collection_timestamp, d.value, "+
                "d.collection_timestamp, c.metric_name, metric_column, b.key_value, "+
                "c.metric_label, c.column_label, a.target_name, b.message_nlsid, "+
                "b.message_params, NULL as impact, e.metric_label_nlsid, c.column_label_nlsid "+
                "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, "+
                "mgmt_current_metrics d, (select category_prop_1, category_prop_2, "+
                "category_prop_3, type_meta_ver,  category_prop_4, category_prop_5,"+
                "metric_name, target_type,  metric_label_nlsid from "+
                "mgmt_metrics where metric_column = ' ') e where a.target_guid = "+
                "b.target_guid and b.metric_guid = c.metric_guid and "+
                "b.metric_guid = d.metric_guid(+) and b.target_guid = "+
                "d.target_guid(+) and e.target_type = a.target_type "+
                "and e.metric_name = c.metric_name and b.key_value = d.key_value(+) "+
                "and a.target_name = ? and a.target_type = ? "+
                "and c.metric_name in "+
                "('DatabaseVaultCommandRuleViolation','DatabaseVaultRealmViolation',"+
                "'DatabaseVaultRealmConfigurationIssue','DatabaseVaultCommandRuleConfigurationIssue',"+
                "'DatabaseVaultPolicyChanges') "+
                "and c.type_meta_ver = e.type_meta_ver AND c.type_meta_ver = a.type_meta_ver "+
                "AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      "+
                "AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      "+
                "AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      "+
                "AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      "+
                "AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ') "+
                "AND (e.category_prop_1 = a.category_prop_1 OR          e.category_prop_1 = ' ')     "+
                "AND (e.category_prop_2 = a.category_prop_2 OR          e.category_prop_2 = ' ')     "+
                "AND (e.category_prop_3 = a.category_prop_3 OR          e.category_prop_3 = ' ')     "+
                "AND (e.category_prop_4 = a.category_prop_4 OR          e.category_prop_4 = ' ')     "+
                "AND (e.category_prop_5 = a.category_prop_5 OR          e.category_prop_5 = ' ') "+
                "ORDER BY 1 desc");
    s_log.debug("DVHome :  Target Name - " + targetName);
    s_log.debug("DVHome :  Target Type - " + targetType);
    }
                
                
    PreparedStatement sqlStmt=null;
    ResultSet resultSet=null;
    
    ArrayList al = new ArrayList();
          try {
            // The EM connection is checked even though this query does not use it; without it the
            // method fails with a DVException labelled DATABASE_VAULT_ALERTS.
            if( getEMConnection() == null ) 
            {
              if(s_log.isDebugEnabled()){
                s_log.debug("DVHome :  Connection - null");
            }
               throw new SQLException("Database Connection is null");
            }
            // alerts are read through the repository connection
            if (getRepConn() != null) 
            {
                           
              sqlStmt = getRepConn().prepareStatement("select severity_code, message, b.collection_timestamp, d.value, "+ 
                "d.collection_timestamp, c.metric_name, metric_column, b.key_value, "+
                "c.metric_label, c.column_label, a.target_name, b.message_nlsid, "+
                "b.message_params, NULL as impact, e.metric_label_nlsid, c.column_label_nlsid "+
                "from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, "+
                "mgmt_current_metrics d, (select category_prop_1, category_prop_2, "+
                "category_prop_3, type_meta_ver,  category_prop_4, category_prop_5,"+
                "metric_name, target_type,  metric_label_nlsid from "+
                "mgmt_metrics where metric_column = ' ') e where a.target_guid = "+
                "b.target_guid and b.metric_guid = c.metric_guid and "+
                "b.metric_guid = d.metric_guid(+) and b.target_guid = "+
                "d.target_guid(+) and e.target_type = a.target_type "+
                "and e.metric_name = c.metric_name and b.key_value = d.key_value(+) "+
                "and a.target_name = ? and a.target_type = ? "+
                "and c.metric_name in "+
                "('DatabaseVaultCommandRuleViolation','DatabaseVaultRealmViolation',"+
                "'DatabaseVaultRealmConfigurationIssue','DatabaseVaultCommandRuleConfigurationIssue',"+
                "'DatabaseVaultPolicyChanges') "+
                "and c.type_meta_ver = e.type_meta_ver AND c.type_meta_ver = a.type_meta_ver "+
                "AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      "+
                "AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      "+
                "AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      "+
                "AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      "+
                "AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ') "+
                "AND (e.category_prop_1 = a.category_prop_1 OR          e.category_prop_1 = ' ')     "+
                "AND (e.category_prop_2 = a.category_prop_2 OR          e.category_prop_2 = ' ')     "+
                "AND (e.category_prop_3 = a.category_prop_3 OR          e.category_prop_3 = ' ')     "+
                "AND (e.category_prop_4 = a.category_prop_4 OR          e.category_prop_4 = ' ')     "+
                "AND (e.category_prop_5 = a.category_prop_5 OR          e.category_prop_5 = ' ') "+
                "ORDER BY 1 desc");
                
              // The target name and type must be set beforehand; they are bound as the only two
              // parameters of the query.
              sqlStmt.setString(1,targetName);
              sqlStmt.setString(2,targetType);
              resultSet = sqlStmt.executeQuery();
              while (resultSet.next()) {

              DBInstanceInitializer.initializeAlerts(resultSet,al,targetType,getLocale(),request); 
              }
              
            } else
            {
              if(s_log.isDebugEnabled()){
                s_log.debug("DVHome :  initAlerts - Repos Connection - null");
              }
            }
            
        } catch (Throwable t) {
          throw handleFailedToRetriveException(t,"DATABASE_VAULT_ALERTS");
        } finally 
          {
            // Assigned in finally, so after a failure m_alerts still holds the rows gathered
            // before the error, or an empty list.
            m_alerts = al;
            try
            {
              if(sqlStmt!=null)
              {  
                sqlStmt.close();
              }
              // Close errors are swallowed so that they cannot mask the original exception or the
              // result.
              JDBCUtil.close(resultSet);
            }catch(SQLException e) {
                  //ignore
            }
                       
          } 
      
  }

  public String getTargetName()
  {
    return targetName;
  }
  
  public String getTargetType()
  {
    return targetType;
  }
  
  public void setTargetName(String targetName)
  {
    this.targetName=targetName;
  }
  
  public void setTargetType(String targetType)
  {
    this.targetType=targetType;
  }

  public EMConnection getRepConn()
  {
    return repConn;
  }

  public void setRepConn(EMConnection repConn)
  {
    this.repConn=repConn;
  }

  public EmChartImageMapItem[][] getSqlViolationsChartImageMap() {
    return m_sqlViolationsChartImageMap;
    }    

  public EmChartImageMapItem[][] getSqlViolatorsChartImageMap() {
    return m_sqlViolatorsChartImageMap;
    }     
  
  public EmChartImageMapDataSource getViolationsChartImageMap() {
     return m_violationsChartImageMapDataSource;
     }    

   public EmChartImageMapDataSource getViolatorsChartImageMap() {
     return m_violatorsChartImageMapDataSource;
     }     

  /**
   * Defaults to 0, which is OVERVIEW, so the charts start in pie mode until setView changes it.
   */
  private int view =0;
  
  public int getView(){
    return view;
  }

  public void setView(int view){
    this.view = view;
  }

  /**
   * Returns the localized name of the view you would switch to, not the current one: "DETAILED"
   * while in overview, "OVERVIEW" otherwise.
   */
  public String getViewMsg()
  {
      String msg =null;
      ResourceBundle rb = null;
      rb = ResourceBundle.getBundle(DVMsg.class.getName(),getLocale());
      if(getView() == OVERVIEW)
      {
        msg = "DETAILED";
      }
      else
      {
        msg = "OVERVIEW";
      }
      msg = rb.getString(msg);
      return msg;
  }

  /**
   * Builds the changeView link that toggles the view. From overview it passes 1; from any other
   * value it passes 0. The target name and type are included so that the page reloads for the same
   * target.
   */
  public String getViewMsgLink()
  {
      
      StringBuffer url = new StringBuffer("/em/console/database/security/dv/DV?event=changeView&view=");
      if(getView() == OVERVIEW)
      {
        url.append(DETAILED);
      }
      else
      {
        url.append(OVERVIEW);
      }
      url.append("&target=");
      url.append(getTargetName());
      url.append("&type=");
      url.append(getTargetType());
      
      if(s_log.isDebugEnabled()){
         s_log.debug("DVHome : Dest - " + url.toString());
      }
      return url.toString();
  }     


  /**
   * Loads the DVMsg bundle for the object's locale on each call. A missing key makes
   * ResourceBundle.getString throw MissingResourceException.
   */
  private String getMsg(String msgID)
	{
		ResourceBundle rb = ResourceBundle.getBundle(DVMsg.class.getName(),getLocale());
		return rb.getString(msgID) ;
	}

	/**
	 * Both IDs are resource keys: the second key's localized text is inserted as argument {0} of
	 * the first message's pattern.
	 */
	private String getMsg(String msgID,String msgValueID1)
	{
		return new MessageFormat(getMsg(msgID)).format(new Object[]{getMsg(msgValueID1)});
	}

  /**
   * Unlike the two-key form, the value here is inserted as literal text, not looked up in the
   * bundle.
   */
  private String getMsgNoResourceForValue(String msgID,String msgValueID1)
	{
		return new MessageFormat(getMsg(msgID)).format(new Object[]{msgValueID1});
	}


  /**
   * Fills the violation and policy-change counts for the dashboard. If the feature is not
   * installed or configured, it sets the two counts and the active realm and command-rule counts
   * to UNKNOWN without querying. Otherwise it runs getViolationsInLast and then
   * getPolicyChangesInLast; a DVException from either propagates, and a failure in the first skips
   * the second.
   */
  public void initCounts() throws DVException {
    
    if("STATUS_NOT_INSTALLED".equals(getStatus()) ||
       "STATUS_NOT_CONFIGURED".equals(getStatus())
      )
      {
        setViolationsCount(getMsg("UNKNOWN"));
        setPolicyChangesCount(getMsg("UNKNOWN"));
        
        DVHomeAttributes current = (DVHomeAttributes)getCurrentAttributes();
        current. m_activeRealmCount = getMsg("UNKNOWN");
        current.m_activeCommandRuleCount = getMsg("UNKNOWN");
        
        return;  
      }
    
    long startTime=0;
    long violationsCountTime=0;
    long policyChangesTime=0;
    
   
    startTime = System.currentTimeMillis();
    setViolationsCount(getViolationsInLast());
    // Elapsed milliseconds are divided by 1000 in long arithmetic, so times under a second are
    // logged as 0. The timings are only logged.
    violationsCountTime = (System.currentTimeMillis()-startTime) / 1000 ;
    startTime = System.currentTimeMillis();    
    setPolicyChangesCount(getPolicyChangesInLast());
    policyChangesTime = (System.currentTimeMillis()-startTime) / 1000 ;
    
    if(s_log.isDebugEnabled()){
      s_log.debug("DVHome : initCounts() Time taken 'violationsCountTime' - "+violationsCountTime);
      s_log.debug("DVHome : initCounts() Time taken 'policyChangesTime' - "+policyChangesTime);
    }
    
  }
  
  /**
   * The patch flag overrides the stored count, so after error 942 the page shows UNKNOWN even if a
   * count was stored earlier.
   */
  public String getPolicyChangesCount() 
  {
    if( isPatchRequired() )
    {
      String unknown = getMsg("UNKNOWN");
      return unknown;   
    }
    return m_policyChangesCount;
  }
  
  public void setPolicyChangesCount(String changesCount)
  {
    m_policyChangesCount = changesCount;
  }
  
  public String getViolationsCount()
  {
    if( isPatchRequired() )
    {
      String unknown = getMsg("UNKNOWN");
      return unknown;   
    }
    return m_violationsCount;
  }
  
  public void setViolationsCount(String count)
  {
    m_violationsCount = count;
  }

  /**
   * Alt text for an empty violations chart. It returns UNKNOWN when the feature is not installed
   * or configured, or when a patch is required. Otherwise it formats NO_VIOLATIONS_IN with the
   * localized window name, where any window that is not one of the three longer constants counts
   * as one hour. A RuntimeException, such as a missing key, is logged and UNKNOWN is returned.
   */
  public String getAltTextViolations()
  {
    String returnMsg = getMsg("UNKNOWN");
  
    if("STATUS_NOT_INSTALLED".equals(getStatus()) ||
       "STATUS_NOT_CONFIGURED".equals(getStatus())
      )
    {
      return returnMsg;
    }
    
    try
    {
      if( !isPatchRequired() )
      {
        String violationsInLast = "VIOLATIONS_IN_LAST_1_HR";
        if (getLastViolationOver() == DVHome.LAST24HRS)
          violationsInLast = "VIOLATIONS_IN_LAST_24_HRS";
        else
        if (getLastViolationOver() == DVHome.LAST7DAYS)
          violationsInLast = "VIOLATIONS_IN_LAST_7_DAYS";
        else
        if (getLastViolationOver() == DVHome.LAST31DAYS)
          violationsInLast = "VIOLATIONS_IN_LAST_31_DAYS";
        
        Object [] args  = {getMsg( violationsInLast )};
        MessageFormat format = new MessageFormat(getMsg("NO_VIOLATIONS_IN"));
        returnMsg=format.format(args);
      }
    }
    catch(RuntimeException e)
    {
      s_log.error(e.toString(),e);
    }
    return returnMsg;
  }
  
  /**
   * Same rules as getAltTextViolations, but it reads the violator window and formats
   * NO_VIOLATORS_IN. It reuses the VIOLATIONS_IN_LAST_* keys for the window text.
   */
  public String getAltTextViolators()
  {
    String returnMsg = getMsg("UNKNOWN");
    if("STATUS_NOT_INSTALLED".equals(getStatus()) ||
       "STATUS_NOT_CONFIGURED".equals(getStatus())
      )
    {
      return returnMsg;
    }
    try
    {
      if( !isPatchRequired() )
      {  
        String violationsInLast = "VIOLATIONS_IN_LAST_1_HR";
      if (getLastViolatorOver() == DVHome.LAST24HRS)
        violationsInLast = "VIOLATIONS_IN_LAST_24_HRS";
      else
      if (getLastViolatorOver() == DVHome.LAST7DAYS)
        violationsInLast = "VIOLATIONS_IN_LAST_7_DAYS";
      else
      if (getLastViolatorOver() == DVHome.LAST31DAYS)
        violationsInLast = "VIOLATIONS_IN_LAST_31_DAYS";
      
      Object [] args  = {getMsg( violationsInLast )};
      MessageFormat format = new MessageFormat(getMsg("NO_VIOLATORS_IN"));
      returnMsg=format.format(args);
      }
    }
    catch(RuntimeException e)
    {
      s_log.error(e.toString(),e);
    }
    return returnMsg;
  }
  
/**
 * Read by the count getters and alt-text getters to choose the UNKNOWN text. It is set to true by
 * handleFailedToRetriveException on error 942.
 */
public boolean isPatchRequired() {
    return patchRequired;
  }

  public void setPatchRequired(boolean patchRequired) {
    this.patchRequired = patchRequired;
  }
  
}
