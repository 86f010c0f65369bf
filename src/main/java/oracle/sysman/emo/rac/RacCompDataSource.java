/*
 * Supplies the cells, links, icons, styles and tooltips for a table of database components in a
 * cluster, where each row is an Object[] with eight fixed cells followed by an optional OSM cell,
 * an optional HDM cell and any metric cells. Several cells pack sub-values into one string joined
 * by "|", and the three-argument accessors split them into items that getItemCount, getItemType,
 * getImageAt and getUrlAt address by item index. The two visibility flags must be set before
 * setColumnNames, since it, myGetColumnTypes, getHdmCol and getMetricDetailUrl all place the
 * optional columns from those flags. Every link is built from the row's name cell and getCompType.
 */
package oracle.sysman.emo.rac;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.emo.perf.bean.hdm.HDMConstants;
import oracle.sysman.emo.perf.bean.hdm.HDMTaskCommonAttributes;
import oracle.sysman.emo.smap.SitemapConstants;

public class RacCompDataSource extends RacBaseDataSource {
  /**
   * Separator inside packed cell strings such as "crit|warn", "crit|warn|info" or
   * "name|status|crit|warn"; getColumnNames entries use it too, as "label|metric|column".
   */
  public static final String DELIMITER = "|";
  /**
   * Positions of the eight fixed cells in each row; they match the order of getFixedColumnNames.
   */
  public static final int    NAME_COL = 0;
  public static final int    STATUS_COL = 1;
  public static final int    HOST_COL = 2;
  public static final int    CRSSTATUS_COL = 3;
  public static final int    ALERTNUM_COL = 4;
  public static final int    POLICY_VIOLATIONS_COL = 5;
  public static final int POLICY_COMPLIANCE_COL = 6;
  public static final int MOUNT_STATUS_COL = 7;

  /**
   * Gives the resource keys for the fixed headers, not the labels; setColumnNames looks each one
   * up in the RacCommonMsg bundle.
   */
  protected static String[] getFixedColumnNames() {
    final String[] names = {
      "NAME", "STATUS", "NODE_NAME", "CLUSTERWARE_STATUS", "NUM_OF_ALERTS", "VIOLATIONS", "POLICY_COMPLIANCE", "MOUNT_STATUS"
    };
    return names;
  }
  /**
   * Gives one type code per fixed column, in the same order as getFixedColumnNames;
   * myGetColumnTypes copies them to the front of its result.
   */
  protected int[] getFixedColumnTypes() {
    int[] types = {
      100, //NAME
      102, //STATUS
      100, //HOST
      102, //CRS STATUS
      103, //NUMBER OF ALERTS
      103, //VIOLATIONS
      0, //POLICY_COMPLIANCE
      0 /*MOUNT STATUS */
    };
    return types;
  }

  /**
   * Gives one sort flag per fixed column; myGetSortingStatus copies them and gives every extra
   * column the same value 1.
   */
  protected int[] getFixedSortingStatus(){
      int[] sortingStatus = {
      1,
      1,
      1,
      1,
      1,
      1,
      1,
      1
      };
      return sortingStatus;
  }

  public RacCompDataSource(ArrayList objs) {
    super(objs);
  }

  /**
   * Localized headers, sized by setColumnNames to the fixed count plus the optional columns plus
   * the metric names; null until that call.
   */
  private String[] columnNames = null;

  public String[] myGetColumnNames() {
    return columnNames;
  }

/**
 * Built lazily by myGetSortingStatus and never rebuilt, so its length is fixed by the column count
 * at the first call.
 */
private  int[] mysortingStatus = null;
   private boolean  isHdmColumnVisible = false;
   private boolean  isOsmColumnVisible = false;

   /**
    * Equals 8, the fixed column count, so the OSM cell directly follows MOUNT_STATUS_COL.
    */
   public static  final int OSM_COL = getFixedColumnNames().length;

   /**
    * One past OSM_COL when the OSM column is shown, otherwise OSM_COL itself. Every place that tests
    * it also checks isHdmColumnVisible.
    */
   private int getHdmCol() {
       return isOsmColumnVisible ? OSM_COL + 1 : OSM_COL;
   }

   /**
    * Holds the "metric|column" part of each metric name passed to setColumnNames, indexed from the
    * first metric column; null until that call receives at least one name.
    */
   private String[] m_metricNames;

 /**
  * Rebuilds the array on each call: fixed types first, then 103 for OSM and 100 for HDM, then one
  * type per metric column taken from the first row, 103 when its value holds "|" and 100
  * otherwise. getItemCount gives a 103 column two items.
  */
 public int[] myGetColumnTypes() {
    int cols = getFixedColumnNames().length;
    if (columnNames != null)
      cols = columnNames.length;
    int[] mycolumnTypes = new int[cols];
    for(int i=0;i<getFixedColumnNames().length;i++)
      mycolumnTypes[i] = getFixedColumnTypes()[i];
      // currentIndex ends at the first metric column, e.g. 10 when both optional columns are
      // shown.
      int currentIndex = getFixedColumnNames().length;
      if (isOsmColumnVisible)
      mycolumnTypes[currentIndex++] =  103;

      if (isHdmColumnVisible)
      mycolumnTypes[currentIndex++] =  100;

     // With no rows, metric columns keep the default 0, since there is no sample value to inspect.
     if(getObjects() == null || getObjects().size() == 0)
       return mycolumnTypes;
      // Only row 0 is sampled, so every row of a metric column is assumed to share that row's
      // form; for example "42|15" gives 103 and "42" gives 100.
      Object[] objs = (Object[]) getObjects().get(0);
      for(int i=currentIndex;i<cols;i++)
      {
           String values = (String)objs[i];
           if(values.indexOf(DELIMITER) != -1)
             mycolumnTypes[i] = 103;
           else
             mycolumnTypes[i] = 100;
      }
      return mycolumnTypes;
  }

   /**
    * Length comes from columnNames when it is set, else the fixed count; call setColumnNames
    * first, or the cached array stays at the shorter length.
    */
   public int[] myGetSortingStatus() {
   if(mysortingStatus == null)
   {
     int cols = getFixedColumnNames().length;
     if (columnNames != null)
       cols = columnNames.length;
     mysortingStatus = new int[cols];
     for(int i=0;i<getFixedColumnNames().length;i++)
         mysortingStatus[i] = getFixedSortingStatus()[i];
     for(int i=getFixedColumnNames().length;i<cols;i++)
          mysortingStatus[i] = 1;
   }
    return mysortingStatus;

  }
  public void setIsHdmColumnVisible(boolean isHdm) {
       isHdmColumnVisible = isHdm;
   }
   public boolean isHdmColumnVisible() {
       return isHdmColumnVisible;
   }

     public void setIsOsmColumnVisible(boolean isOsm) {
       isOsmColumnVisible = isOsm;
   }
   public boolean isOsmColumnVisible() {
       return isOsmColumnVisible;
   }


  /**
   * Each name is split at its first "|": the part before becomes the header and the rest goes to
   * m_metricNames. For "Load|cpu|pct" the header is "Load" and the stored entry "cpu|pct".
   */
  public void setColumnNames(String[] names) {
    int cols = getFixedColumnNames().length;
    // The flags are read here, so changing them after this call leaves columnNames sized and
    // labelled for the old layout.
    if(isOsmColumnVisible)
    cols++;
    if(isHdmColumnVisible)
    cols++;
    if (names != null)
      cols = cols + names.length;
    columnNames = new String[cols];
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.
                                                 class.getName(),
                                                 getLocale());
    for(int i=0;i<getFixedColumnNames().length;i++)
       columnNames[i] = rb.getString(getFixedColumnNames()[i]);
       int currentIndex = getFixedColumnNames().length;
       if (isOsmColumnVisible)
       columnNames[currentIndex++] = rb.getString("OSM_NAME");
      if (isHdmColumnVisible)
        {
        ResourceBundle dbMsg = ResourceBundle.getBundle(DBMsg.class.
            getName(), getLocale());
        columnNames[currentIndex++] = dbMsg.getString("ADDM_FINDINGS");
        }
    // With no metric names, m_metricNames keeps its previous value (null on first use).
    if(names == null || names.length == 0)
      return;
    m_metricNames = new String[names.length];
      for(int i=currentIndex;i<cols;i++)
      {
        // A name without "|" leaves both its header and its m_metricNames entry null.
        String col = names[i-currentIndex];
        int ind = col.indexOf(DELIMITER);
        if(ind != -1)
        {
          columnNames[i] = col.substring(0, ind);
          m_metricNames[i-currentIndex] = col.substring(ind+1, col.length());
        }
      }
  }

  public String[] getColumnNames() {
    return columnNames;
  }

  /**
   * Returns null for a blank name or the localized unavailable text that getDataAt puts in empty
   * OSM cells, so such cells get no link.
   */
  private String getOSMLink(String osmName)
  {
  if(osmName == null || osmName.equals("") || osmName.equals(getUnavailableString()))
    return null;
   HashMap osmProp = new HashMap();
   HashMap osmEvent = new HashMap();
       osmProp.put("target", osmName);
       osmProp.put("type", "osm_instance");
       osmEvent.put("event", "doLoad");
    String osmUsageLink = URLUtil.getURL(getContextPath() +
                                           "/console/database/osm/osmSitemap",
                                           osmProp, osmEvent, true);

    return osmUsageLink;
  }

  /**
   * Picks the link by column; the name cell gives the target for every branch except the host
   * column, which links to the host named in its own cell.
   */
  public String getUrlAt(int rowIndex, int columnIndex) {
    String url = null;
    String target = (String) getDataAt(rowIndex, NAME_COL);
    if(columnIndex == NAME_COL)
    {
        url = getDestUrl(target, getCompType());
    }
    else if(columnIndex == HOST_COL)
    {
        target = (String) getDataAt(rowIndex, HOST_COL);
        ServletContext contex = getServletContext();
        HttpServletRequest req = getServletRequest();
        url = TargetUtil.getTargetDest(contex,
                                       req,
                                       null, target, "host", null);
    }
    else if(columnIndex == STATUS_COL)
    {
        url = getStatusUrl(target, getCompType());
    }
    else if(isHdmColumnVisible && columnIndex == getHdmCol())
    {
        // Reads the raw cell through super because this class's getDataAt replaces the HDM object
        // with its record count.
        String hdmTaskID =
        ((HDMTaskCommonAttributes)super.getDataAt(rowIndex, columnIndex)).
        m_taskID;
        // A task ID of "-1" yields no link.
        if(!hdmTaskID.equals("-1")){
          HashMap propMap = new HashMap();
          propMap.put("target", target);
          propMap.put("type", getCompType());
          propMap.put("event", "view");
          propMap.put(HDMConstants.TASK_ID_PARAM, hdmTaskID);
          url = URLUtil.getURL(getContextPath() + "/console/database/instance/hdm", propMap);
        }
    }
    else if(isOsmColumnVisible && columnIndex == OSM_COL)
    {
        // Only the part before the first "|" is the OSM target name, e.g. "asm1" from
        // "asm1|1|0|2".
        String osmInfo = (String)super.getDataAt(rowIndex, columnIndex);
        String osmName = osmInfo;
        int index = osmInfo.indexOf(DELIMITER);
	if(index != -1)
           osmName = osmInfo.substring(0, index);
        url = getOSMLink(osmName);
    }
    else if(columnIndex == CRSSTATUS_COL) {
        // The CRS column links to the fixed CRSStatus metric, not to a metric from m_metricNames.
        HashMap keyEventMap =new HashMap();
        keyEventMap.put("target",target);
        keyEventMap.put("type",getCompType());
        keyEventMap.put("metric","CRSStatus");
        keyEventMap.put("metricColumn","CRS_status");
        keyEventMap.put("timePeriod","byDay");
        url = IntegrationManager.getPageURL(getServletContext(),getServletRequest(),"METRIC_DETAILS",keyEventMap);
    }
    else
        url = getMetricDetailUrl(target, getCompType(), columnIndex);
    return url;
  }

  /**
   * Item counts line up with the packed strings: alerts hold critical and warning, violations also
   * informational, and the OSM cell name, status, critical and warning.
   */
  public int getItemCount(int columnIndex)
  {
    if(columnIndex == ALERTNUM_COL)
      return 2;
    if(columnIndex == POLICY_VIOLATIONS_COL)
      return 3;

    // OSM column items: name, status, critical alerts, warning alerts
    if(isOsmColumnVisible && columnIndex == OSM_COL)
      return 4;
    // Metric columns whose sample value held "|" show two items, value and severity icon; other
    // columns report no items.
    if(myGetColumnTypes()[columnIndex] == 103)
      return 2;
    return 0;
  }
  
   public int getItemLayout(int columnIndex)
    {
        return 500;
    }
    
    public int getItemSpacing(int columnIndex)
    {
        return 10;
    }

  /**
   * Alert and violation items are all type 100; the OSM cell marks only its status item (index 1)
   * as 102.
   */
  public int getItemType(int columnIndex, int itemIndex)
  {
    switch(columnIndex)
    {
      case POLICY_VIOLATIONS_COL:
      case ALERTNUM_COL:
        return 100;
     }

        if (isOsmColumnVisible && columnIndex == OSM_COL)
        {
            if(itemIndex == 1)
                   return 102;
                return 100;
        }

      // Remaining multi-item columns show the value as item 0 and the severity icon, drawn by
      // getImageAt, as item 1.
      if(itemIndex == 0)
        return 100;
      return 102;
  }

  /**
   * Colours count items by severity; items without a matching branch, including the OSM name and
   * status, get no style (null).
   */
  public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if(columnIndex == ALERTNUM_COL)
    {
      if(itemIndex == 0)
        return getCriticalStyle();
      return getWarningStyle();
    }

    if(columnIndex == POLICY_VIOLATIONS_COL)
    {
      if(itemIndex == 0)
        return getCriticalStyle();
      if(itemIndex == 1)
        return getWarningStyle();
      if(itemIndex == 2)
        return getInformationalStyle();
    }

    else if(isOsmColumnVisible && columnIndex == OSM_COL)
    {
     if(itemIndex == 2)
        return getCriticalStyle();
     if(itemIndex == 3)
       return getWarningStyle();
    }
    return null;
  }
    /**
     * Localized text shown for missing values; it is also compared against in getOSMLink, so both
     * must come from the same bundle and locale.
     */
    protected String getUnavailableString()
    {
        ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.
                                                     class.getName(),
                                                     getLocale());
        return rb.getString("NOT_AVALIABLE");

    }
  /**
   * Swaps the HDM object for its record count and empty OSM cells for the unavailable text; other
   * columns pass through from super.
   */
  public Object getDataAt(int rowIndex, int columnIndex) {
    Object d = super.getDataAt(rowIndex, columnIndex);
    if(isHdmColumnVisible && columnIndex == getHdmCol())
    {
        // A count that is null or only whitespace shows as the unavailable text instead of a
        // blank.
        String ct = ((HDMTaskCommonAttributes)d).m_recCount;
	if(ct == null || ct.trim().equals(""))
	       d = getUnavailableString();
	else
         d = ct;
    }
    else if(isOsmColumnVisible && columnIndex == OSM_COL)
    {
    	if(d == null  ||  d.equals(""))
             d = getUnavailableString();
            
    }
     return d;
  }
  /**
   * Sorts the HDM column by its record count, with null or empty counts treated as "0" so those
   * rows sort together.
   */
  protected Object getColDataForSort(Object[] row,int colInd)
  {
      if(isHdmColumnVisible && colInd == getHdmCol())
      {
        String st = ((HDMTaskCommonAttributes)row[colInd]).m_recCount;
	if(st == null || st.equals(""))
		st = "0";
        return st;
      }
      return super.getColDataForSort(row,colInd);
  }

  /**
   * Splits packed cells by item index straight from the row list. Returns null when the string has
   * too few "|" for the item asked, e.g. item 1 of an alert cell without a separator.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if(columnIndex == ALERTNUM_COL)
    {
      // For "3|5", item 0 is "3" and every other item index is "5".
      String alerts = (String)((Object[])getObjects().get(rowIndex))[columnIndex];
      int ind = alerts.indexOf(DELIMITER);
      if(itemIndex == 0 && ind != -1)
        return alerts.substring(0, ind);
      if(ind != -1)
        return alerts.substring(ind+1, alerts.length());
    }
    else if(columnIndex == POLICY_VIOLATIONS_COL)
    {
        // For "1|4|0", items 0, 1 and 2 are "1", "4" and "0"; item 2 is everything after the
        // second "|".
        String violations = (String)((Object[])getObjects().get(rowIndex))[columnIndex];
        int ind = violations.indexOf(DELIMITER);
        if(itemIndex == 0 && ind != -1)
            return violations.substring(0, ind);
        if(ind != -1) {
            int ind2 = violations.indexOf(DELIMITER, ind+1);
            if (ind2 != -1) {
                if(itemIndex == 1)
                    return violations.substring(ind+1, ind2);
                if(itemIndex == 2)
                    return violations.substring(ind2+1, violations.length());
            }
        }
    }
    else if (isOsmColumnVisible && columnIndex == OSM_COL)
    {
        // For "asm1|1|0|2", items 0 to 3 are "asm1", "1", "0" and "2"; an empty cell becomes the
        // unavailable text, which item 0 returns whole.
        String osm = (String)((Object[])getObjects().get(rowIndex))[columnIndex];
        if (osm == null || osm.equals(""))
            osm  = getUnavailableString();
        int ind = osm.indexOf(DELIMITER);
        // Without any "|", item 0 is the whole string.
        if (itemIndex == 0) {
            if(ind != -1)
                return osm.substring(0, ind);
            else 
                return osm;
        }
        if (itemIndex == 1) {
            // When ind is -1 the search starts at 0 and still finds nothing, so items 1 to 3
            // return null for unpacked strings.
            int ind2 = osm.indexOf(DELIMITER, ind+1);
            if (ind2 != -1) {
                return osm.substring(ind+1,ind2);
            } 
        }
        else if (itemIndex == 2) {
            int ind2 = osm.indexOf(DELIMITER, ind+1);
            int ind3 = osm.indexOf(DELIMITER, ind2+1);
            if (ind2 != -1 && ind3 != -1) {
                return osm.substring(ind2+1,ind3);
            } 
        }
        else if (itemIndex == 3) {
            int ind2 = osm.indexOf(DELIMITER, ind+1);
            int ind3 = osm.indexOf(DELIMITER, ind2+1);
            if (ind2 != -1 && ind3 != -1) {
                return osm.substring(ind3+1);
            } 
 	}
    }
    else
    {
      // Item 0 is the value before "|"; any other item gets the whole string, which getImageAt
      // parses itself.
      String values = (String)((Object[])getObjects().get(rowIndex))[columnIndex];
       int ind = values.indexOf(DELIMITER);
      if(itemIndex == 0 && ind != -1)
        return values.substring(0, ind);
      return values;
    }
    return null;
  }

  /**
   * Links individual items; target is the row's name cell, as in the two-argument getUrlAt.
   */
  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex) {
    String url = null;
    String target = (String) getDataAt(rowIndex, NAME_COL);
    if(columnIndex == ALERTNUM_COL)
    {
      if(itemIndex == 0)
        url = getAlertUrl(target, getCompType(), false);
      else if(itemIndex == 1)
        url = getAlertUrl(target, getCompType(), true);
    }

    else if(columnIndex == POLICY_VIOLATIONS_COL){
        // The count is parsed from the item text, so a non-numeric or missing item throws
        // NumberFormatException; zero counts get no link.
        int violationsCount  = Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
        if (violationsCount > 0) {
            String severityLevel = null;
            if(itemIndex == 0) {
                severityLevel = "critical";
            }
            else if(itemIndex == 1) {
                severityLevel = "warning";
            }
            else if(itemIndex == 2) {
                severityLevel = "information";
            }
            if (severityLevel != null)
                url = getPolicyViolationsUrl(target, getCompType(), severityLevel);
        }
    }
    else if(isOsmColumnVisible && columnIndex == OSM_COL)
    {
        // The raw cell is read through super, so an empty OSM cell stays empty, getOSMLink returns
        // null for it, and the other items find no "|" and get no link.
        String osmInfo = (String)super.getDataAt(rowIndex, columnIndex);
        String osmName = osmInfo;
        int index = osmInfo.indexOf(DELIMITER);
    	if(index != -1)
        {
               osmName = osmInfo.substring(0, index);
        }
        
        if (itemIndex == 0)
        url = getOSMLink(osmName);

        else if(itemIndex == 1  &&  index != -1 && osmInfo.length() > index)
        {
        	// The status link needs a second "|" to exist, i.e. at least name and status fields.
        	int index2 = osmInfo.indexOf(DELIMITER, index+1);

            if (index2 != -1)
            {
                osmInfo.substring(index+1, index2);
                url = getStatusUrl(osmName, "osm_instance");

            }
        } 
	 else if (itemIndex == 2 && index != -1 && osmInfo.length() > index)
    	{
    		// Alert links need a third "|", so a cell with only name and status gets no alert
    		// links.
    		int index2 = osmInfo.indexOf(DELIMITER, index+1);
    		int index3 = osmInfo.indexOf(DELIMITER,index2+1);
    		if (index2 != -1 && index3 != -1)
    		{
        		osmInfo.substring(index2+1,index3);
        	    url = getAlertUrl(osmName, "osm_instance", false);
    		}
    	}
	else if (itemIndex == 3 && index != -1 && osmInfo.length() > index)
    	{
        int index2 = osmInfo.indexOf(DELIMITER, index+1);
	    int index3 = osmInfo.indexOf(DELIMITER, index2+1);
            if (index2 != -1 && index3 != -1)
    		{
        		osmInfo.substring(index3);
    		    url = getAlertUrl(osmName, "osm_instance", true);
            }

        }   
    }
    else  if(itemIndex == 0)
    {
      // Only item 0 of other columns links to metric details; severity icons get none.
      url = getMetricDetailUrl(target, getCompType(), columnIndex);
    }
    else url = null;
    return url;
  }

  /**
   * Only item 1 carries an image; item 0 and higher items get null.
   */
  public String getImageAt(int rowIndex, int columnIndex, int itemIndex) {
    String s = getContextPath();
    // Falls back to "/em" as the prefix when no context path is known.
    if(s == null)
      s = "/em";
    if(itemIndex == 1)
    {

        int sev = 15;
	// Any parse or cast failure, such as a non-numeric severity, yields no image instead of an
	// exception.
	try{
        if (isOsmColumnVisible && columnIndex == OSM_COL)
        {
          String st = (String) getDataAt(rowIndex, columnIndex, itemIndex);
          return getStatusIconDest(Integer.parseInt(st));
        }
        // When the cell has no "|", ind is -1 and the whole string is parsed as the severity; for
        // "42|15" the severity is 15.
        String values = (String) ((Object[])getObjects().get(rowIndex))[columnIndex];
        int ind = values.indexOf(DELIMITER);
	String value = values.substring(ind+1, values.length());
        sev = Integer.parseInt(value);
        return s + MetricUtil.getSeverityIconSource(sev);
	}catch(Exception e){return null;}
    }
    return null;
  }

  /**
   * Target type used for the name, status, alert and metric links of each row.
   */
  protected String getCompType()
  {
    return "oracle_database";
  }

    /**
     * Both branches go to the same current-status page and differ only in the "critical" or
     * "warning" argument.
     */
    protected String getAlertUrl(String target, String type, boolean isWarning) {
      final String destPage = getContextPath() + "/console/" + "monitoring/statusCurrent";
      String url = "";
      if(isWarning)
        url = TargetUtil.getDestination(null, null, target, type, null,
                                        "monitoring/statusCurrent", null, "warning",
                                        true, destPage);
      else
        url = TargetUtil.getDestination(null, null, target, type, null,
                                        "monitoring/statusCurrent", null, "critical",
                                        true, destPage);
      return url;
    }

    /**
     * Carries the caller's pageNum request parameter over to the sitemap link, defaulting to "1"
     * and turning the topology page into the home page.
     */
    protected String getDestUrl(String target, String type) {
        HttpServletRequest request = getServletRequest();
        String pageNum = "1";
        if(request != null)
           if(request.getParameter("pageNum")  != null)
           {
             pageNum = request.getParameter("pageNum");
             if(pageNum.equals(SitemapConstants.TOPOLOGY_STR))
                 pageNum = SitemapConstants.HOME_STR;
           }
      Hashtable params = new Hashtable();
      params.put("target", target);
      params.put("type", type);
      params.put("pageNum", pageNum);
      params.put("event", "doLoad");
      String url = URLUtil.getURL(getContextPath()+ "/console/database/instance/sitemap", params);
      return url;
    }
    /**
     * Links to the availability overview with a "byDay" period.
     */
    protected String getStatusUrl(String target, String type) {
      final String destPage = getContextPath() + "/console/" + "monitoring/availOverview";
      String url = TargetUtil.getDestination(null, null, target, type, null,
                                             "monitoring/availOverview", "byDay", null, true, destPage);
      return url;
    }

    /**
     * Finds the metric column's offset past the fixed and optional columns and splits its stored
     * entry at the first "|". With both optional columns shown, column 10 reads entry 0, e.g.
     * "cpu|pct" gives metric "cpu" and column "pct".
     */
    protected String getMetricDetailUrl(String target, String type, int columnIndex) {
      // metric name and column of the given table column
      String metricName = "";
      String metricCol = "";
      // Without stored metric names, or when the entry lacks "|", empty metric and column values
      // are sent.
      if(m_metricNames != null)
      {
        int metricStartIndex = getFixedColumnNames().length;
                
        if(isOsmColumnVisible)
            metricStartIndex = metricStartIndex + 1;
                
        if(isHdmColumnVisible)
            metricStartIndex = metricStartIndex + 1;
                
        String metric = getMetricNames()[columnIndex - metricStartIndex];
      int ind = metric.indexOf(DELIMITER);
      if(ind != -1)
      {
        metricName = metric.substring(0, ind);
        metricCol = metric.substring(ind+1, metric.length());
      }
      }
      HashMap keyEventMap =new HashMap();
      keyEventMap.put("target",target);
      keyEventMap.put("type",type);
      keyEventMap.put("metric",metricName);
      keyEventMap.put("metricColumn",metricCol);
      keyEventMap.put("timePeriod","byDay");
      String url = IntegrationManager.getPageURL(getServletContext(),getServletRequest(),
          "METRIC_DETAILS",keyEventMap);
      return url;

    }

    public String[]  getMetricNames() {return m_metricNames;}

    /**
     * Violations, compliance, OSM and HDM columns share alignment 202, status and CRS status 203;
     * others defer to super.
     */
    public int getColumnAlignment(int columnIndex) {
      if(columnIndex == POLICY_VIOLATIONS_COL)
        return 202;
      if(columnIndex == POLICY_COMPLIANCE_COL)
        return 202;
      if (isOsmColumnVisible && columnIndex == OSM_COL)
      {
    	 return 202;
      }

      if (isHdmColumnVisible && columnIndex == getHdmCol())
      {
          return 202;
      }

      if(columnIndex == STATUS_COL || columnIndex == CRSSTATUS_COL)
        return 203;
      return super.getColumnAlignment(columnIndex);
    }



     /**
      * Status cells are Integer values from super; the CRS column's icon is chosen from both the
      * status and the CRS status.
      */
     public String getImageAt(int rowIndex, int columnIndex)
      {
          if(columnIndex == STATUS_COL){
              Integer st = (Integer) super.getDataAt(rowIndex,columnIndex);
              String mountStatus = (String) super.getDataAt(rowIndex, MOUNT_STATUS_COL);
              // A status of 1 with any mount status other than "OPEN" shows the partially-up image
              // instead of the regular icon.
              if (mountStatus != null && !"OPEN".equalsIgnoreCase(mountStatus) &&  st.intValue() == 1)
                  return getContextPath() + "/images/partially_up.gif";
              return getStatusIconDest(st);
          }
          else if(columnIndex == CRSSTATUS_COL){
              Integer st = (Integer) super.getDataAt(rowIndex,STATUS_COL);
              Integer crsSt = (Integer) super.getDataAt(rowIndex,CRSSTATUS_COL);
              return getStatusIconDest(RacTargetUtil.getCRSStatus(st,crsSt));
            }
          // Other columns use their display text as the image source, after the HDM and OSM
          // replacements in getDataAt.
          return (String)getDataAt(rowIndex,columnIndex);
      }

    public String getStatusIconDest(int state)
    {
        return getContextPath() + MetricUtil.getAvailClickableShortIconSource(state);
    }

     /**
      * Only the status column gets a custom tooltip; others defer to super.
      */
     public String getShortDescAt(int rowIndex, int columnIndex)
      {
          if(columnIndex == STATUS_COL){
              Integer state = (Integer) super.getDataAt(rowIndex,columnIndex);
	      String desc;
	      // Any failure getting the label, e.g. a null state, falls back to the unavailable text.
	      try{
                   desc = MetricUtil.getAvailabilityLabel(getLocale(),
                                                               state.intValue());
               }catch(Exception e){desc = getUnavailableString();}
              return desc;
          }
          return super.getShortDescAt(rowIndex,columnIndex);
      }

    /**
     * Builds per-item tooltips from SDKUIMsg patterns filled with the parsed count; items without
     * a pattern defer to super.
     */
    public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
    {

      if (columnIndex == ALERTNUM_COL)
        {
            ResourceBundle srb = NLSUtil.getBundle(SDKUIMsg.class.getName(),
                                                  getServletRequest());
            String resString = null;
        if (itemIndex == 0) {
                resString = srb.getString("CRITICAL_ALERTS_SHORT_DESC");
            } else if (itemIndex == 1) {
                resString = srb.getString("WARNING_ALERTS_SHORT_DESC");
            }
            if (resString != null) {
                // The count is parsed and turned back into a string, so MessageFormat inserts it
                // as plain text, without number formatting such as grouping separators.
                int metricsCount  = Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
                String shortDesc = MessageFormat.format(resString, metricsCount+"");
            return shortDesc;
        }
      }
        else if (columnIndex == POLICY_VIOLATIONS_COL)
        {
            ResourceBundle srb = NLSUtil.getBundle(SDKUIMsg.class.getName(),
                                                   getServletRequest());
            String resString = null;
            if (itemIndex == 0) {
                resString = srb.getString("POLICY_CRITICAL_SHORT_DESC");
            } else if (itemIndex == 1) {
                resString = srb.getString("POLICY_WARNING_SHORT_DESC");
            } else if (itemIndex == 2) {
                resString = srb.getString("POLICY_INFORMATION_SHORT_DESC");
            }
            if (resString != null) {
                int violationsCount  = Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
                String shortDesc = MessageFormat.format(resString, violationsCount + "");
                return shortDesc;
            }
        }
     else if (isOsmColumnVisible && columnIndex == OSM_COL)
     {
       // OSM items missing from a short packed string defer to super before any parsing.
       if (itemIndex >= 1 && getDataAt(rowIndex, columnIndex, itemIndex) == null)
         return super.getShortDescAt(rowIndex, columnIndex, itemIndex);
       ResourceBundle srb = NLSUtil.getBundle(SDKUIMsg.class.getName(),getServletRequest());
       String resString = null;
       if (itemIndex == 1)
       {
    	   // The status item becomes an availability label; item 0 has no pattern and falls
    	   // through to super.
    	   String state = (String) getDataAt(rowIndex, columnIndex, itemIndex);
    	   return MetricUtil.getAvailabilityLabel(getLocale(), Integer.parseInt(state));
       }

      else if (itemIndex == 2)
      {
        resString = srb.getString("CRITICAL_ALERTS_SHORT_DESC");
      }
      else if (itemIndex == 3)
      {
               resString = srb.getString("WARNING_ALERTS_SHORT_DESC");
      }
      if (resString != null)
      {
        int metricsCount = Integer.parseInt( (String) getDataAt(rowIndex, columnIndex, itemIndex));
        String shortDesc = MessageFormat.format(resString, metricsCount + "");
        return shortDesc;
      }
    }
    return super.getShortDescAt(rowIndex, columnIndex, itemIndex);
    }

    /**
     * Only the CRS status and mount status columns are hidden; getImageAt still reads both to pick
     * status icons.
     */
    public boolean isColumnHidden(int colInd) {
        if(colInd != CRSSTATUS_COL && colInd != MOUNT_STATUS_COL)
            return false;
        return true;
    }
}
