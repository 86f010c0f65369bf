/*
 * Backs a disk group performance page. init reads the connection's version to set the 11.2 flag,
 * then hands this object to DiskGroupHealthInitializer, first to initialize and then to load chart
 * data. Within this class nothing assigns the tree root, error message, destination or chart
 * source, so their getters return null until that initializer sets them. The remaining methods
 * report the active refresh and view choices, build the header and timestamp text, and supply the
 * column formats and headers for the statistics table.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

public class DiskGroupHealth extends DBMonitoringObject
{  
  /**
   * Only the exact value DETAILED selects the detailed view; this default and any other value,
   * including null, mean summary.
   */
  public String m_viewChoice = "DEFAULT";
  String m_errMsg        = null;
  String m_destination = null;
  DataObject m_rootNode = null;
  String m_nodeValue = null;
  SimpleChartDataSource timeSeries1DataSource;
  Vector<Vector> chartVector = null;  // Data from server & clnt stateN ==> Final one to be passed on 
  Vector<Vector> prevVector = null;   // Data from previous state set.  
  Vector<Vector> currVector = null;   // Data from current state set ==> needed to calculate the differential.
  String m_refreshChoice = null;
  String m_asmTargetName = null;
  
  boolean asmVersionGte11TB = false;
  
  public void init( EMConnection emConnection ) throws SQLException
  {     
    // With a null connection the version check is skipped and the flag stays false, but both
    // initializer calls still run with the null connection.
    if(emConnection != null) {
      String asmVersion = emConnection.getDBVersion();
      if(VersionUtil.compareVersion(asmVersion,"11.2.0.0")>=0) 
        asmVersionGte11TB = true;   
    }

    DiskGroupHealthInitializer.initialize(this,emConnection);
    DiskGroupHealthInitializer.loadChartData(this, emConnection);
  }

  public void setAsmTargetName(String target)
  {
    m_asmTargetName = target;
  }
  
  public String getAsmTargetName()
  {
    return m_asmTargetName;
  }
  
  public void setRefreshChoice(String refreshChoice)
  {
      m_refreshChoice = refreshChoice;
  }
  
  public String getRefreshChoice()
  {
      return m_refreshChoice;
  }

  /**
   * Real time is the fallback: only the three named history windows return false, so null or any
   * other value returns true. For example, last7Days gives false and an unset choice gives true.
   */
  public boolean isRealTimeRefreshSelected()
  {
     return (!"last24Hr".equals(m_refreshChoice) && 
             !"last7Days".equals(m_refreshChoice) &&
             !"last31Days".equals(m_refreshChoice));
  }
  
  public boolean isHistChartOption()
  {
    return !isRealTimeRefreshSelected();
  }

  public String getHeader()
  {
    // The header is the bundle's OSM text, a colon and a space, then the target name; a missing
    // key makes getString throw MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),
                                           getLocale());
    String osm = rb.getString("OSM");

    return osm + ": " + getTargetName();
  }

  public String getLastUpdatedTime()
  {
    // The time is taken at each call, not when data was loaded. The date uses MEDIUM style and the
    // time FULL style in the page locale, and the result fills the DATA_RETRIEVED message.
    Date d = new Date();
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());
    ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());
    MessageFormat mf = new MessageFormat(rb.getString("DATA_RETRIEVED"));
    String[] s = {df.format(d)};
    return mf.format(s);
  }

  public String getViewChoice()
  {
    return m_viewChoice;
  }
  
  public void setViewChoice( String viewChoice )
  {
    m_viewChoice = viewChoice;
  }

  public boolean isDetailed()
  {
    return ("DETAILED".equals(m_viewChoice));
  }

  public boolean isSummary()
  {
    return (!"DETAILED".equals(m_viewChoice));
  }
  
  public SimpleChartDataSource getRealTimePerformance()
  {
     return timeSeries1DataSource;
  }
  
  public DataObjectList getColumnFormats()
  {
    // Eleven number-format entries in fixed order: the first three are 10% wide and the next eight
    // are 6% wide.
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "6%");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "6%");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "6%");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "6%");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "6%");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "6%");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "6%");
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "6%");
    list.addItem(column);
    return list;
  }
  
  public DataObjectList getColumnHeaderData()
  { 
    GenDataObjectList list = new GenDataObjectList(false);
    // Seven header texts in fixed order, each looked up in the locale bundle.
    ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
    DictionaryData column = new DictionaryData();
    column.put("text", rb.getString("AVG_RESPONSE_TIME"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", rb.getString("AVG_THROUGHPUT"));
    list.addItem(column);
      
    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_IO"));
    list.addItem(column);
     
    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_READS"));
    list.addItem(column);
 
    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_WRITES"));
    list.addItem(column);
          
    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_READ_ERRS"));
    list.addItem(column);
    
    column = new DictionaryData();
    column.put("text", rb.getString("TOTAL_WRITE_ERRS"));
    list.addItem(column);
       
    return list;
  }

  public DataObject getTreeData()
  {
    return m_rootNode;
  }

  private String getNodeValue()
  {
    return m_nodeValue;
  }

  public String getErrorMessage()
  {
    return m_errMsg;
  }

  public String getDestination()
  {
    return m_destination;
  }

  /**
   * This setter can override the flag that init derived from the connection version.
   */
  public void setVersionGte11gTB(boolean versionGte11TB)   { asmVersionGte11TB = versionGte11TB;  }
  public boolean isVersionGte11gTB()      { return asmVersionGte11TB; }
  
}
