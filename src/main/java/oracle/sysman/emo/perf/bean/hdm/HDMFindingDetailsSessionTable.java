/*
 * Breaks a finding's activity down by session. Each result row becomes session event data holding
 * session, user, program and query-coordinator fields, and the first item of each row is the
 * shared impact bar. getUrlForKey links the session, user and coordinator columns. Session and
 * coordinator links open historical session details at the finding's start time, or a hang
 * drilldown page when the request is in SGA mode.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsSessionTable;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSessionEventData;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;

public class HDMFindingDetailsSessionTable extends WaitDetailsSessionTable 
implements IBreakdownTable
{
  private static final String ASH_SESSION_COLUMNS =
    "session_id, session_serial#," 
    + "user_id, program, qc_session_id, qc_instance_id, qc_session_serial# ";

  HDMFindingDetailsSessionTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public String getAshColumns()
  {
    return ASH_SESSION_COLUMNS ;
  }
  
  /**
   * Positions 2 to 8 follow ASH_SESSION_COLUMNS in order after the count at position 1, so a
   * change to either must be mirrored in the other.
   */
  public AshData createRow(ResultSet result) throws SQLException
  {
    AshRawData dataRow = new AshRawData() ;
    dataRow.setCount(result.getInt(1));
    dataRow.setSessionId(result.getLong(2));
    dataRow.setSessionSerialNumber(result.getLong(3));
    dataRow.setUserId(result.getLong(4));
    dataRow.setProgram(result.getString(5));
    dataRow.setQCSessId(result.getLong(6));
    dataRow.setQCInstId(result.getLong(7));
    dataRow.setQCSSNum(result.getLong(8));

    return new AshSessionEventData(dataRow);
  }
  
  /**
   * Takes the heading from the superclass getBundle, not from the finding bean's bundle that the
   * column names use.
   */
  public String getHeader()
  {
    return getBundle().getString("TOP_SESSIONS_HEADER");
  }
  
  
   /**
    * The first superclass heading becomes the finding's impact heading, only while m_columnNames
    * is still null.
    */
   public String[] getColumnNames()
  {
    if ( m_columnNames == null )
    {
      String[] columnNames = super.getColumnNames();

      ResourceBundle hdmBundle = ((HDMFindingDetails)m_parentBean).m_rb ;
      columnNames[0] = hdmBundle.getString("IMPACT_PCT_TOTAL_ACTIVITY") ;
    }
    return m_columnNames;
  }
  
  protected boolean _isCpu()
  {
    return false;
  }
  
  protected boolean _isOverview()
  {
    return false;
  }
  
  
  
  /**
   * Item index 1 keeps the superclass value; any other item gets the impact bar.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if ( itemIndex == 1 )
      return HDMFindingDetailsSessionTable.super.getDataAt(rowIndex, columnIndex, itemIndex);
    
    return HDMFindingDetailsAshHelper.getImpactPctCigar(m_ashDataList, rowIndex, m_sampleCount, 
      (HDMFindingDetails)m_parentBean) ;
  }
  
  /**
   * COLUMN_INDEXES maps a displayed column to a key: 1 links the session, 2 the user, 4 the query
   * coordinator, and any other key gets null.
   */
  protected String getUrlForKey( int rowIndex, int columnIndex)
  {
    AshSessionEventData row = (AshSessionEventData)m_ashDataList.getAshData( rowIndex) ;
    switch ( COLUMN_INDEXES[columnIndex] )
    {
      case 1:
        return getSessionPageUrl(row);

      case 2:
        return getViewUserUrl(rowIndex);

      case 4:
        return getQCSessionDetailUrl(row);      
    }
    return null;
  }
  
  private String getViewUserUrl( int rowIndex )
  {
    String  userName = _getUserName(rowIndex);
    // No link is made when the user name is null or empty, or when _hasUserName reports none for
    // the row.
    if ((userName == null) || userName.equals("") || !_hasUserName(rowIndex))
    {
      return null;
    }
    String target = m_parentBean.getTargetName();
    String type = m_parentBean.getTargetType();
    String contextPath = m_parentBean.getContextPath();
    // The finding details page is passed as the cancel target for the user page.
    String cancelURL = ((HDMFindingDetails)m_parentBean).getFindingDetailsPageUrl();
        
    return LinkingUtil.getViewUserURL( contextPath, target, type, userName, cancelURL);
  }
  
  
 private String getQCSessionDetailUrl(AshSessionEventData row )
 {
   String qcSid = String.valueOf(row.getQCSessId()); 
   String qcSSNum = String.valueOf(row.getQCSSNum());
    // No query coordinator session
    if ( qcSid == null || "0".equals(qcSid) )
    {
   	// With no coordinator this returns an empty string, unlike the null that getUrlForKey gives
   	// for unlinked columns.
   	return "";
    }
    // Outside SGA mode the link opens historical session details for the coordinator id and serial
    // number at the finding's start time; in SGA mode only the id reaches the hang drilldown page.
    if(!SgaMetricCollectorTarget.isSGAMode(m_parentBean.getServletRequest()))
    {
    Date startPeriod = ((HDMFindingDetails)m_parentBean).m_startPeriodDate;
    long time = startPeriod.getTime();
    return LinkingUtil.getQCSessionDetailsURL(m_parentBean.getContextPath(),
                                 "/console/database/instance/sessionDetails",
                                 "doLoad",
                                 m_parentBean.getTargetName(),
                                 m_parentBean.getTargetType(),
                                 qcSid, qcSSNum,
                                 "hdm",
                                 "1",
                                 "HIST_CUST",
                                 String.valueOf(time),
                                 null                                 );
    }
    else
     return getHangdrilldownPage(qcSid);
    
  }
 /**
  * Builds the query string by hand, so target T, type Y and id "123" give
  * "...hangDrilldown?event=doLoad&target=T&type=Y&clickid=123"; Integer.parseInt throws on an id
  * that is not numeric or lies outside the int range.
  */
 private String getHangdrilldownPage(String clickid)
{

 return m_parentBean.getContextPath() + "/console/database/instance/hangDrilldown"
   + "?" + "event=doLoad" + "&" + "target=" + m_parentBean.getTargetName() + "&" 
   + "type=" + m_parentBean.getTargetType() + "&" + "clickid=" + Integer.parseInt(clickid);

}
              
  private String getSessionPageUrl(AshSessionEventData row )
  {
    String sessionId = String.valueOf(row.getSessionId()); 
    String serialNum = String.valueOf(row.getSessionSerialNumber());
    // No session to link to
    if ( sessionId == null || "0".equals(sessionId) )
    {
   	// As with the coordinator link, a zero session id yields an empty string.
   	return "";
    }
    // Same split as the coordinator link; the serial number is dropped in SGA mode.
    if(!SgaMetricCollectorTarget.isSGAMode(m_parentBean.getServletRequest()))
    {
    Date startPeriod = ((HDMFindingDetails)m_parentBean).m_startPeriodDate;
    long time = startPeriod.getTime();
    return LinkingUtil.getSessionDetailsURL(m_parentBean.getContextPath(),
                                 "/console/database/instance/sessionDetails",
                                 "doLoad",
                                 m_parentBean.getTargetName(),
                                 m_parentBean.getTargetType(),
                                 sessionId, serialNum,
				 "hdm",
                                 "1",
                                 "HIST_CUST",
                                 String.valueOf(time),
                                 null                                 );
    }
     else
      return getHangdrilldownPage(sessionId);
  }
}
