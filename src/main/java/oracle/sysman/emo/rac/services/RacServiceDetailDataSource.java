/*
 * Supplies the cells of a read-only table with one row per instance of the service named in
 * m_servName, drawing state from a SrvctlServiceInfo and a SrvctlDatabaseInfo that the caller
 * sets. The row index is used directly as the instance index into the service info, and the
 * instance name found there keys the node, EM-name and metric lookups. Cells are read in two ways:
 * plain getDataAt/getImageAt for single-value columns, and item-indexed overloads where item 0
 * gives an icon and item 1 gives text or a link. The service name, service info, database info
 * (directly or through setDBResult), mappings and page info must all be set before rows are read,
 * since getRowCount, getColumnNames and the cell methods dereference them without null checks.
 * Status and advice checks test the database-level instance stop first, then service disabled,
 * then service stopped.
 */
package oracle.sysman.emo.rac.services;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.util.DBStateResult;

import org.apache.log4j.Category;

/**
 * Display Instance status and configuration, including advice.
 */
public class RacServiceDetailDataSource extends SimpleTableUIDataSource
{ 

    // column numbers    
    public final static int NODENAMECOL     = 0;
    /**
     * Indices into columnNameID, columnTypes and columnAlignments; those arrays hold nine entries,
     * one more than these constants, and the unnamed last column (index 8) returns the instance
     * name from getDataAt.
     */
    public final static int INSTNAMECOL     = 1;    
    public final static int SERVICESTATUSCOL      = 2;
    public final static int INSTSTATUSCOL   = 3;
    public final static int CONFIGURATIONCOL = 4;
    public final static int RESPONSE_TIME_COL = 5;
    public final static int CPU_TIME_COL     = 6;
    public final static int ADVICECOL       = 7;

    /**
     * Key passed to every SrvctlServiceInfo call, so every row and cell depends on it being set
     * first.
     */
    private String         m_servName;
    private SrvctlServiceInfo m_serviceInfo;
    private SrvctlDatabaseInfo m_dbInfo;
    /**
     * When setDBResult receives a non-null value, m_dbInfo is replaced with the database info it
     * carries.
     */
    private DBStateResult  m_dbRes = null;
    private ResourceBundle m_racMsgBundle;
    private ResourceBundle m_racCommonMsgBundle;

    private Hashtable      m_instMap;

    private String         m_targetName;
    private String         m_targetType;
    private String         m_contextPath;
    private PageInfo       m_pageInfo;

    // whether or not the database is a policy-managed database or not
    private boolean        m_isPolicyManagedDb = false;
    
    //Mapping between the instance name and an EM name
    private Hashtable m_sidToEMNameMapping;
    /**
     * Keyed by instance name and read only by the node-name column of getDataAt; an instance with
     * no entry gives a null cell.
     */
    private HashMap<String, String> m_instanceToNodeMapping; 
    private HashMap<String, ArrayList> m_nodeToInstanceMapping;

    /**
     * racBund supplies headings, status and advice texts; resourcesBundle is read only for the
     * not-available text of the metric columns.
     */
    public RacServiceDetailDataSource(ResourceBundle racBund, ResourceBundle resourcesBundle) 
    {
        m_racMsgBundle = racBund;
        m_racCommonMsgBundle = resourcesBundle;
        setIndexOfFirstVisibleRow(0);
    }
 
    /**
     * Bundle keys for the headings; the empty last entry makes getColumnNames emit a blank heading
     * instead of doing a bundle lookup.
     */
    private final String[]  columnNameID = {"NODENAME",
                                            "INSTANCENAME", 
                                            "SERVICE_STATUS_FORINST", 
                                            "INSTANCE_STATUS", 
                                            "CONFIGURATION",
                                            "RESPONSE_TIME_FORINST",
                                            "CPU_TIME_FORINST", 
                                            "ADVICE", "",
                                            };
                
    /**
     * Per-column type codes returned unchanged by getColumnType; the array length also fixes the
     * index of the instance-name column tested in getDataAt.
     */
    private static final int[] columnTypes = {0, 
                                              0, 
                                              103, 
                                              101, 
                                              100,
                                              103,
                                              103,
                                              103, 
                                              105};

    /**
     * Per-column alignment codes, returned unchanged by getColumnAlignment; one per entry of
     * columnNameID.
     */
    private static final int[] columnAlignments = {200,
                                                   200,
                                                   203,  
                                                   200, 
                                                   200, 
                                                   200, 
                                                   200, 
                                                   201,
                                                   200};

    /**
     * Set whether or not a particular database in policy
     * managed and whether the configuration column
     * needs to be HIDDEN.
     */
    public void setIsPolicyManagedDb(boolean isPolicyManagedDb)
    {
      m_isPolicyManagedDb = isPolicyManagedDb;
    }

    /**
     * Get the value of m_isPolicyManagedDb
     */
    public boolean getIsPolicyManagedDb()
    {
      return m_isPolicyManagedDb;
    }

    /**
     * Overridden method in TableUIDataSource to check if
     * the configuration column is policy managed so it is
     * in fact HIDDEN.
     */
    public boolean isColumnHidden(int columnIndex)
    {
      boolean isHidden = false;
      // Only the configuration column can be hidden, and only when this object's own flag is set;
      // this flag is separate from the service info's policy-managed flag that
      // getAdviceTextForInst consults.
      if(columnIndex == CONFIGURATIONCOL && m_isPolicyManagedDb)
      {
        isHidden = true;
      }
      return isHidden;
    }

    /**
     * Item 0 of any column gets type 101; other items get 100 in the response-time and CPU columns
     * and 0 elsewhere, so column 6 item 1 gives 100 and column 2 item 1 gives 0.
     */
    public int getItemType(int columnIndex, int itemIndex)
    {
 
        if (itemIndex==0){ 
            return 101;
        }
        else if (columnIndex == RESPONSE_TIME_COL || columnIndex == CPU_TIME_COL){
            return 100;
        }
        else{
            return 0;        
        }
    }

    public String[] getColumnNames() 
    {
        String[] newcol = new String[columnNameID.length];
        for ( int i=0; i < columnNameID.length; i++ )
        {
            if ( columnNameID[i].equals("") )
            {
                newcol[i] = "";
            }
            else
            {
                // When the service has a non-empty server group name, the status heading switches
                // to the SERVICE_STATUS_FORNODE key; this needs m_serviceInfo and m_servName set,
                // and a missing key makes ResourceBundle.getString throw MissingResourceException.
                if(i == SERVICESTATUSCOL ){
                    String ServiceSrvgrpname = m_serviceInfo.getServerGroupName(m_servName);
                    if (ServiceSrvgrpname != null && !"".equals(ServiceSrvgrpname)){
                        newcol[i] = m_racMsgBundle.getString("SERVICE_STATUS_FORNODE"); 
                    }
                    else{
                       newcol[i] = m_racMsgBundle.getString(columnNameID[i]);
                    }
                }
                else{
                    newcol[i] = m_racMsgBundle.getString(columnNameID[i]);
                }
            }
        }
        return newcol;
    }
    public String getFormValueName(int columnIndex){
        return "instid";
    }
    
    /**
     * Serves the single-value columns; the status, metric and advice columns fall through to a
     * single space, since their content comes from the item-indexed overloads.
     */
    public Object getDataAt(int rowIndex, int columnIndex)
    {
        //get current service name
        if (s_log.isDebugEnabled()){
          s_log.debug("RacServiceDetailsDataSource.getDataAt: service name="+m_servName);
        }
                
        if(columnIndex == INSTNAMECOL){
          return m_serviceInfo.getInstName(m_servName, rowIndex);
        }
        else if (columnIndex == CONFIGURATIONCOL) {
          return getConfigForInst(rowIndex);
        }
        else if (columnIndex == columnTypes.length - 1)
        {
          // Index 8 is columnTypes.length - 1, the unnamed column, and it returns the same
          // instance name as the instance-name column.
          String instID = m_serviceInfo.getInstName(m_servName, rowIndex);
          return instID;
        }
        else if (columnIndex == NODENAMECOL ){
            // The instance name for this row is turned into a node name through the mapping set by
            // setInstanceToNodenameMapping.
            return m_instanceToNodeMapping.get(m_serviceInfo.getInstName(m_servName, rowIndex));       
        }
        else  
        {
          return " ";
        }
    }

    /**
     * Get text to display for an item of an instance row
     */
    public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
    {

        // Only item 1 carries text here; any other item, or a column not listed, returns null.
        if(itemIndex == 1)
        {
            if(columnIndex == SERVICESTATUSCOL ){
                return getServiceStatusForInst(rowIndex);
            }else if(columnIndex == ADVICECOL ){
              return getAdviceTextForInst(rowIndex);
            }
            else if (columnIndex == CPU_TIME_COL){
                // Metric values are fetched only when the service is started on this instance
                // (checked by index, then looked up by name); otherwise the common bundle's
                // not-available text is shown.
                if (m_serviceInfo.isInstStarted(m_servName, rowIndex))
                {
                  String instName =  m_serviceInfo.getInstName(m_servName, rowIndex);
                  return m_serviceInfo.getInstanceCPUTimeForServiceValue(m_servName, instName);
                }
                else
                    return m_racCommonMsgBundle.getString("NOT_AVALIABLE");
            }
            else if (columnIndex == RESPONSE_TIME_COL){
                if (m_serviceInfo.isInstStarted(m_servName, rowIndex))
                    {
                  String instName =  m_serviceInfo.getInstName(m_servName, rowIndex);
                  return m_serviceInfo.getInstanceResponseTimeForServiceValue(m_servName, instName);
                }
                else
                    return m_racCommonMsgBundle.getString("NOT_AVALIABLE");

            }
        }
        return null;
    }

    /**
     * Get image to display for instance
     */
    public String getImageAt(int rowIndex, int columnIndex)
    {
        if(columnIndex == INSTSTATUSCOL){
            return getInstStatusForInst(rowIndex);
        }
        return null;
    }

    /**
     * Get image to display for instance
     */
    public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
    {
        // Only item 0 has an icon; any exception raised while computing it is swallowed and gives
        // null, so the cell shows no image rather than failing the render.
        if(itemIndex == 0)
        {
            try 
            {
                if (columnIndex == SERVICESTATUSCOL ){
                    return getServiceStatusImageForInst(rowIndex);
                }
                else if(columnIndex == ADVICECOL ){
                  return getAdviceImageForInst(rowIndex);
                }
                else if (columnIndex == RESPONSE_TIME_COL){ 
                    // Metric icons, like metric values, are only produced for instances where the
                    // service is started.
                    if (m_serviceInfo.isInstStarted(m_servName, rowIndex))
                        return getMetricStatusImageAt(rowIndex,columnIndex);
                    else 
                        return null;
               }
                else if (columnIndex == CPU_TIME_COL){
                    if (!m_serviceInfo.isInstStarted(m_servName, rowIndex))
                        return null;
                    else 
                        return getMetricStatusImageAt(rowIndex,columnIndex);   
                }
            }
            catch (Exception e) { return null;}
        }
        return null;
    }
    
    public String getUrlAt( int rowIndex, int columnIndex)
    {
        return null;
    }    

    public String getUrlAt( int rowIndex, int columnIndex, int itemIndex)
    {
        String emName;
        String destPage;
        String url = null;
        // Only item 1 of the CPU and response-time columns links anywhere, and only for started
        // instances; every other cell gets null.
        if(itemIndex == 1) {
            if (columnIndex == CPU_TIME_COL){
                //get the instance name at this rowIndex
                if (!m_serviceInfo.isInstStarted(m_servName, rowIndex))
                    return null;
                // Column 1 is INSTNAMECOL, so this is the instance name, which
                // m_sidToEMNameMapping turns into the EM target name; a missing entry leaves
                // emName null.
                final String instanceName = (String)getDataAt(rowIndex,1);
                emName = (String)m_sidToEMNameMapping.get(instanceName);
                String consoleServletPath = EMServletUtil.getConsoleServletPath(m_pageInfo.getServletContext());
                destPage = consoleServletPath + "/" + "monitoring/metricDetail";
                // The link targets the console servlet's monitoring/metricDetail page, passing
                // target type oracle_database, the strings service and cpu_cs, byDay and this
                // service's name.
                url = TargetUtil.getMetricDetailDest(destPage,null, emName,"oracle_database", null, "service", "cpu_cs", "byDay", getServiceName(), false, false);
            } 
            else if (columnIndex == RESPONSE_TIME_COL){
                if (!m_serviceInfo.isInstStarted(m_servName, rowIndex))
                    return null;
                //get the instance name at this rowIndex
                final String instanceName = (String)getDataAt(rowIndex,1);
            
                emName = (String)m_sidToEMNameMapping.get(instanceName);
                String consoleServletPath = EMServletUtil.getConsoleServletPath(m_pageInfo.getServletContext());
                String contextPath = getContextPath();
                final String service = "console";
                String racURLString =  contextPath + "/" + service + "/" + "monitoring/metricDetail";
                destPage = consoleServletPath + "/" + "monitoring/metricDetail";
                // Same destination as the CPU link but with elapsed_cs in place of cpu_cs.
                url = TargetUtil.getMetricDetailDest(destPage,null, emName,"oracle_database", null, "service", "elapsed_cs", "byDay", getServiceName(), false, false);
            }               
        }
        return url;
    }   

    /**
     * The first matching condition picks the message. Policy-managed services check database stop,
     * service disabled, then service stopped. Otherwise preferred instances run the same three
     * checks, and available instances check only the first two, so an available instance whose
     * service is merely stopped gets empty advice. Example: a preferred instance whose database
     * instance is up but whose service is disabled gets ADVICE_DETAIL_WARNING_PREFINST_DISABLED.
     * An instance that is neither preferred nor available gets an empty string.
     */
    public String getAdviceTextForInst(int instIndex) 
    {
        String adviceText;
        String instName = m_serviceInfo.getInstName(m_servName, instIndex);
        // handle the case of a policy managed database
        if(m_serviceInfo.getIsPolicyManagedDb())
        {
          if (m_dbInfo.isInstStopped(instName))
          {
            adviceText = m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_INST_DOWN");
          }
          else if(m_serviceInfo.isInstDisabled(m_servName, instIndex)) 
          {
            adviceText = m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_INST_DISABLED");
          }
          else if(m_serviceInfo.isInstStopped(m_servName, instIndex))
          {
            adviceText = m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_INST_STOPPED");          
          }
          else 
          { 
            adviceText=""; 
          }
        }
        else
        {
          if (m_serviceInfo.isInstPref(m_servName, instIndex)) 
          {
            if (m_dbInfo.isInstStopped(instName))
            {
              adviceText = m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_PREFINST_DOWN");
            }
            else if(m_serviceInfo.isInstDisabled(m_servName, instIndex)) 
            {
              adviceText = m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_PREFINST_DISABLED");
            }
            else if(m_serviceInfo.isInstStopped(m_servName, instIndex))
            {
              adviceText = m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_PREFINST_STOPPED");          
            }
            else 
            { 
              adviceText=""; 
            }
          }
          else if (m_serviceInfo.isInstAvail(m_servName, instIndex)) 
          {
            if (m_dbInfo.isInstStopped(instName)) 
            {
              adviceText = m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_AVAILINST_DOWN");
            }
            else if(m_serviceInfo.isInstDisabled(m_servName, instIndex))
            {
              adviceText = m_racMsgBundle.getString("ADVICE_DETAIL_WARNING_AVAILINST_DISABLED");
            }
            else 
            { 
              adviceText=""; 
            }
          }
          else 
          { 
            adviceText=""; 
          }
        }

        return adviceText;
    }


    /**
     * Mirrors getAdviceTextForInst, but branches on a non-empty server group name instead of the
     * policy-managed flag, and every warning case returns the same warnImage. Example: an
     * available instance with its service stopped falls through to allGoodImage, matching its
     * empty advice text.
     */
    public String getAdviceImageForInst(int instIndex){
        String warnImage="/em" + MetricUtil.getSeverityIconSource(20);
        String errImage="/em" + MetricUtil.getSeverityIconSource(25);
        String allGoodImage="/em" + MetricUtil.getSeverityIconSource(
          15);
        String ServiceSrvgrpname = m_serviceInfo.getServerGroupName(m_servName);
        String instName = m_serviceInfo.getInstName(m_servName, instIndex);

        if (ServiceSrvgrpname != null && !"".equals(ServiceSrvgrpname)){
            if ((m_dbInfo.isInstStopped(instName)))
            {
                return warnImage;
            }
            else if(m_serviceInfo.isInstDisabled(m_servName, instIndex)) {
                return warnImage;
            }
            else if(m_serviceInfo.isInstStopped(m_servName, instIndex)){
                return warnImage;
            }
            else return allGoodImage;
        }
        else {
          if(m_serviceInfo.isInstPref(m_servName, instIndex)) 
          {
            if (m_dbInfo.isInstStopped(instName))
            {
                return warnImage;
            }
            else if(m_serviceInfo.isInstDisabled(m_servName, instIndex)) {
                return warnImage;
            }
            else if(m_serviceInfo.isInstStopped(m_servName, instIndex)){
                return warnImage;
            }
          }
          else if(m_serviceInfo.isInstAvail(m_servName, instIndex)) 
          {
            if (m_dbInfo.isInstStopped(instName))
            {
                return warnImage;
            }
            else if(m_serviceInfo.isInstDisabled(m_servName, instIndex)) {
                return warnImage;
            }
          }
          return allGoodImage;
        }          
    
    }


    /**
     * Uses database-level instance state, not service state; an instance reported neither started
     * nor stopped gets the third icon code.
     */
    public String getInstStatusForInst(int instIndex) 
    {
      String instName = m_serviceInfo.getInstName(m_servName, instIndex);
      if (m_dbInfo.isInstStarted(instName))
      {
        return "/em" + MetricUtil.getAvailShortIconSource(1);
      } 
      else if (m_dbInfo.isInstStopped(instName))
      { 
        return "/em" + MetricUtil.getAvailShortIconSource(0);
      }
      else 
      {
        return "/em" + MetricUtil.getAvailShortIconSource(6);
      }
    }
 
    public String getServiceStatusForInst(int instIndex) {
      // Disabled is tested before stopped and started, so a disabled, started instance shows both
      // texts joined as "started (disabled)" and a disabled, stopped one shows only the disabled
      // text; no matching state gives an empty string.
      if( (m_serviceInfo.isInstDisabled(m_servName, instIndex)) && 
          (m_serviceInfo.isInstStarted(m_servName, instIndex))) {
        return m_racMsgBundle.getString("STARTED_TEXT")+" (" 
              + m_racMsgBundle.getString("DISABLED_TEXT")+")";
      }
      else if(m_serviceInfo.isInstDisabled(m_servName, instIndex)) {
        return m_racMsgBundle.getString("DISABLED_TEXT");
      }
      else if(m_serviceInfo.isInstStopped(m_servName, instIndex)){
        return m_racMsgBundle.getString("STOPPED_TEXT");
      }
      else if(m_serviceInfo.isInstStarted(m_servName, instIndex)){
        return m_racMsgBundle.getString("STARTED_TEXT");
      }
      else if(m_serviceInfo.isInstUnknown(m_servName, instIndex)){
        return m_racMsgBundle.getString("UNKNOWN_TEXT");
      } else {
        return "";
      }
    }

    /**
     * Ignores nodeIndex and returns the started text for any node.
     */
    public String getServiceStatusForServers(int nodeIndex) {
        return m_racMsgBundle.getString("STARTED_TEXT");
    }

    public String getServiceStatusImageForInst(int instIndex) {
      // Started is tested first, so a started but disabled instance gets the started icon even
      // though its text also shows disabled; stopped and disabled share one icon, and unknown
      // shares the fallback icon.
      if(m_serviceInfo.isInstStarted(m_servName, instIndex)) {
        return "/em" + MetricUtil.getAvailShortIconSource(1);
      } 
      else if(m_serviceInfo.isInstStopped(m_servName, instIndex)|| 
                (m_serviceInfo.isInstDisabled(m_servName, instIndex))) {
        return "/em" + MetricUtil.getAvailShortIconSource(0);
      } 
      else if(m_serviceInfo.isInstUnknown(m_servName, instIndex)) {
        return "/em" + MetricUtil.getAvailShortIconSource(6);
      } else {
        return "/em" + MetricUtil.getAvailShortIconSource(6);
      }
    }

    public String getServiceStatusImageForNode(int nodeIndex) {
        return "/em" + MetricUtil.getAvailShortIconSource(1);
    }

    public String getConfigForInst(int instIndex) {
      // Preferred takes precedence over available; an instance listed as neither gets an empty
      // string.
      if(m_serviceInfo.isInstPref(m_servName, instIndex)) {
        return m_racMsgBundle.getString("PREFERRED_TEXT");
      }
      else if(m_serviceInfo.isInstAvail(m_servName, instIndex)) {
        return m_racMsgBundle.getString("AVAILABLE_TEXT");
      }
      else {
        return "";
      }
    }

    public int getColumnCount(){
      return columnNameID.length;
    }

    public int getRowCount(){
        // The row count is the size of the service's instance list, so row n is always instance
        // index n in every other method.
        return m_serviceInfo.getAllInstances(m_servName).size();
    }

    public int getColumnType(int columnIndex) {
        // An index outside 0..8 throws ArrayIndexOutOfBoundsException; this also holds for
        // getColumnAlignment.
        return columnTypes[columnIndex];
    }

    public int getColumnAlignment(int columnIndex){
        return columnAlignments[columnIndex];
    }

    public boolean isReadOnly(int rowIndex, int columnIndex) {
        return true;
    }
    
    public String getServiceName() { return m_servName; }
    public void   setServiceName(String servName) { m_servName = servName; }
    public SrvctlServiceInfo getServiceInfo() { return m_serviceInfo; }
    public void   setServiceInfo(SrvctlServiceInfo servInfo) { m_serviceInfo = servInfo; }
    public SrvctlDatabaseInfo getDBInfo() { return m_dbInfo; }
    public void   setDBInfo(SrvctlDatabaseInfo dbInfo) { m_dbInfo = dbInfo; }
    public DBStateResult  getDBResult () { return m_dbRes; }
    public void           setDBResult(DBStateResult dbRes) 
    {   // Initialized the status of the database/clusterware
        // stored
        m_dbRes = dbRes;
        // A non-null result overwrites any m_dbInfo set by setDBInfo, so whichever of the two
        // setters runs last wins; a null result leaves m_dbInfo unchanged and only logs an error.
        if( m_dbRes != null )
        {
          m_dbInfo = m_dbRes.getDBInfo();
        }
        else
        {
          s_log.error(
            "RacServiceDetailDataSource.setDBResult: DBStateResult object is null, could not set database info.");
        }
    }
    public String getTargetName ()  {  return m_targetName;  }
    public void setTargetName(String name) {  m_targetName = name; }
    public String getTargetType ()  {  return m_targetType;  }
    public void setTargetType(String type) {  m_targetType = type; }
    public String getContextPath ()  {  return m_contextPath;  }
    public void setContextPath(String path) {  m_contextPath = path; }
    
    public PageInfo getPageInfo () { return m_pageInfo;}
    public void setPageInfo (PageInfo p) { m_pageInfo = p;}
    
    //sets the mapping between sid and a EM string
    public void setSidToEMNameMapping(Hashtable ht){
      // Keys are instance names and values are EM target names, read only by getUrlAt.
      m_sidToEMNameMapping = ht;
    }
    // set mapping between instancename and nodeName.
    public void setInstanceToNodenameMapping(HashMap instanceToNodeMapping) {
        // The raw HashMap is stored into a generic field unchecked; getDataAt expects
        // instance-name keys and node-name values.
        m_instanceToNodeMapping = instanceToNodeMapping;
    }

    public void setNodeToInstancenamemapping(HashMap nodeToInstanceMapping) {
        m_nodeToInstanceMapping = nodeToInstanceMapping;
    }
    public String getMetricStatusImageAt(int instIndex, int colIndex) {
        String warnImage="/em" + MetricUtil.getSeverityIconSource(20);
        String errImage="/em" + MetricUtil.getSeverityIconSource(25);
        String allGoodImage="/em" + MetricUtil.getSeverityIconSource(
          15);
        String instName = m_serviceInfo.getInstName(m_servName, instIndex);
        // Columns other than CPU and response time keep the default "normal" and so get
        // allGoodImage.
        String status = "normal";
        if ( colIndex == CPU_TIME_COL)
            status = m_serviceInfo.getInstanceCPUTimeForServiceStatus(m_servName, instName);
        else if (colIndex == RESPONSE_TIME_COL)
            status =  m_serviceInfo.getInstanceResponseTimeForServiceStatus(m_servName, instName);
        // The comparison ignores case, so "WARNING" gives warnImage; a status that matches none of
        // the three strings, null included, returns no image.
        if ("normal".equalsIgnoreCase(status))
            return allGoodImage;
        else if ("warning".equalsIgnoreCase(status))
            return warnImage;
        else if ("critical".equalsIgnoreCase(status))
            return errImage;
        return null;
    } 
    
    /**
     * Logger shared by all instances; getDataAt writes the service name at debug level, and
     * setDBResult logs an error when given null.
     */
    private static Category s_log =
         Category.getInstance("em.rac.services");

}
