/*
 * Turns a list of seven-element Object arrays, one per cell, into the table model that
 * SimpleTableUIDataSource expects. Column headers are looked up in the CellMsg resource bundle,
 * and cell values are read by row and column index. Icons, tooltips, links and colours for each
 * cell are derived from those values. The alert column holds two counts joined by DELIMITER and is
 * shown as two items, each with its own style and link. Sorting reorders the held list in place
 * and updates the per-column sorting status array. Links need the context path, servlet context,
 * request and metric key map to be set before URLs are requested.
 */
package oracle.sysman.emo.cell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.style.CSSStyle;
import oracle.sysman.db.rsc.cell.CellMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;

public class CellListDataSource extends SimpleTableUIDataSource
{
  /**
   * Splits the alert column value into items: text before it is item 0 and text after it is item
   * 1, so "3|5" yields "3" and "5".
   */
  public static final String DELIMITER="|";

  /**
   * Indices into each row array. They must match the order in which rows are built and the order
   * of m_columnNames, m_columnTypes and m_sortingStatus. ALL_COLS equals the row length of seven.
   */
  public static final int NAME_COL        = 0;
  public static final int STATUS_COL      = 1;
  public static final int ALERT_COL       = 2;
  public static final int TOP_READS_COL   = 3;
  public static final int AVG_READS_COL   = 4;
  public static final int TOP_WRITES_COL  = 5;
  public static final int AVG_WRITES_COL  = 6;
  public static final int ALL_COLS        = 7;



  /**
   * These are resource keys, not display text. getColumnNames looks each one up in CellMsg, and an
   * empty entry skips the lookup and yields an empty header.
   */
  private String m_columnNames[]={"NAME", 
                                  "CURRENT_STATUS",
                                  "ALERTS_HEADER",
                                  "EXADATA_TOP_READS",
                                  "EXADATA_AVG_READS", 
                                  "EXADATA_TOP_WRITES", 
                                  "EXADATA_AVG_WRITES"};

  private int m_columnTypes[] = { 100,        // Name --> String 
                                  102,        // status --> int
                                  103,        // Alert --> String
                                  100,        // top reads --> String
                                  100,        // avg reads --> string
                                  100 ,        // top writes --> string
                                  100 };      // avg writes --> string
                                
  /**
   * One entry per column. sort resets each non-zero entry to 1 and then sets the sorted column to
   * 2 or 3, so an entry set to 0 stays 0 unless that column itself is sorted.
   */
  private int m_sortingStatus[] = { 1, 1, 1, 1, 1, 1, 1};
   
  /**
   * Held by reference, so sort reorders the caller's list as well.
   */
  private ArrayList<Object[]> m_objects;

  public CellListDataSource(ArrayList<Object[]> objs)
  {
    m_objects=objs;
    // Starts at -1. CellsBean calls setIndexOfFirstVisibleRow(0) when it builds a populated
    // source.
    indexOfFirstVisibleRow = -1;
  }

  public  void setColumnTypes(int colTypes[])
  { 
    m_columnTypes=colTypes; 
  }
    
  public  int[] myGetColumnTypes() 
  { 
    return m_columnTypes; 
  }

  public  void setColumnNames(String colNames[])
  {
    m_columnNames=colNames;
  }

  public  String[] myGetColumnNames()
  {
    return  m_columnNames;  
  }

  public  void setSortingStatus(int status[])
  {
    m_sortingStatus=status;
  }

  public  int[] myGetSortingStatus()
  {
    return m_sortingStatus;
  }

  public  void setObjects(ArrayList<Object[]> objs)
  {
    m_objects=objs;
  }

  public  ArrayList<Object[]> getObjects() 
  { 
    return m_objects; 
  } 

  public  int getColumnCount() 
  { 
    // The column count comes from the types array, not the names array, so setColumnTypes and
    // setColumnNames must be given arrays of the same length.
    return  myGetColumnTypes().length; 
  } 
  
  public  int getColumnType(int columnIndex) 
  { 
    return myGetColumnTypes()[columnIndex]; 
  }
  
  public  String[] getColumnNames() 
  {
    // The bundle is loaded on every call with the current locale, so setLocale affects the very
    // next call. A key missing from the bundle makes getString throw MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(CellMsg.class.getName(), getLocale());
    String[] newcol = new String[myGetColumnNames().length];
    
    // need to do a loop here to avoid setting names in col names array.
    for(int i = 0; i < myGetColumnNames().length; i++)
    {
      if(myGetColumnNames()[i].equals(""))
      {
        newcol[i] = "";
      }
      else
      {
        newcol[i] = rb.getString(myGetColumnNames()[i]);
      }
    }
    return newcol;
  }

  public  int getColumnSortingStatus(int columnIndex) 
  { 
    return myGetSortingStatus()[columnIndex];
  }

  public  int getRowCount() 
  {
    return getObjects().size(); 
  }
  
  public  Object getDataAt(int rowIndex, int columnIndex)
  {
    return getDataAt(rowIndex,columnIndex,0);
  }

  /**
   * For the alert column, item 0 returns the text before DELIMITER and any other item index
   * returns the text after it, so "2|7" gives "2" or "7". With no delimiter, or for any other
   * column, the whole cell value is returned and itemIndex has no effect.
   */
  public  Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    Object data=null;
    if(columnIndex == ALERT_COL)
    {
      String alerts = (String)getObjects().get(rowIndex)[columnIndex];
      // indexOf takes a plain String here, so "|" is matched literally and not as a regular
      // expression.
      int ind = alerts.indexOf(DELIMITER);
      if(itemIndex == 0 && ind != -1)
      {
          return alerts.substring(0,ind);
      }
      else if (ind != -1)
      {
          return alerts.substring(ind+1,alerts.length());    
      }
    }

    if(getObjects() != null)
    {
      data=getObjects().get(rowIndex)[columnIndex];
    }
    return data;
  }
 
  /**
   * Left empty because the table is read-only; isReadOnly returns true for every cell.
   */
  public  void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
  }
 
  public String getImageAt(int rowIndex, int columnIndex)
  {
    if(columnIndex == STATUS_COL)
    {
      // 6 is the fallback state whenever the status value is null or not an integer. A null value
      // makes toString throw, and the exception is caught below.
      Integer st = new Integer(6);
      try
      {
        st = new Integer(getDataAt(rowIndex,columnIndex).toString());
      }
      catch(Exception e)
      {
        st = new Integer(6);
      }
      // The icon path is the context path followed by the source that MetricUtil returns for the
      // state, e.g. "/em" plus that source.
      String dest = getStatusIconDest(st.intValue());
      return dest;
    }
    else
      return(String)getDataAt(rowIndex,columnIndex);
  }

  public Object[] getObjectAt(int row)
  {
    if(getObjects() != null)
    {
      return getObjects().get(row);
    }
    return null;
  }

  /**
   * Columns from TOP_READS_COL onward, which are the four metric columns, get 202; name, status
   * and alerts get 200.
   */
  public int getColumnAlignment(int columnIndex)
  { 
    if(columnIndex >= TOP_READS_COL)
      return 202;
    else
      return 200;
  }

  /**
   * For the status column the value is parsed as in getImageAt, and MetricUtil's availability
   * label in the current locale is returned, or an empty string if that lookup throws. Other
   * columns return the value's text, or an empty string when the value is null.
   */
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    if(columnIndex == STATUS_COL)
    {
      Integer state = new Integer(6);
      
      try
      {
        state = new Integer(getDataAt(rowIndex,columnIndex).toString());
      }
      catch(Exception e)
      {
        state = new Integer(6);
      }
      String desc;
      try 
      {
        desc = MetricUtil.getAvailabilityLabel(getLocale(),state.intValue());
      }
      catch (Exception e) 
      { 
        desc = ""; 
      }
      return desc;
    }
    else if(getDataAt(rowIndex,columnIndex) != null)
       return getDataAt(rowIndex,columnIndex).toString();
    else
      return "";
  }

  /**
   * Returns the text of one item, so for the alert column this is the critical or the warning
   * count alone.
   */
  public String getShortDescAt(int rowIndex, int columnIndex,int itemIndex)
  {
      if(getDataAt(rowIndex,columnIndex,itemIndex) != null)
          return getDataAt(rowIndex,columnIndex,itemIndex).toString();
      else
        return "";     
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  /**
   * Subclasses can override this hook to sort on a derived value; by default the raw cell is used.
   */
  protected Object getColDataForSort(Object[] row, int colInd)
  {
    return row[colInd];
  }
      
  /**
   * Reorders m_objects in place, so every holder of the same list, including CellsBean's static
   * list, sees the new order.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    if (m_objects == null)
      return;

    Collections.sort( m_objects, new RowComparator(columnIndex,ascending));
      
    if(myGetSortingStatus() == null) 
      return;
      
    for(int i=0; i<myGetSortingStatus().length; i++) 
    {
      if(myGetSortingStatus()[i] != 0) 
        myGetSortingStatus()[i] = 1;
    }        
    // Example: sort(0, true) sets entry 0 to 2 and resets every other non-zero entry to 1.
    myGetSortingStatus()[columnIndex] = ascending ? 2 : 3;
  }
    
  /**
   * Orders two row arrays by one column. It compares numerically when both values parse as numbers
   * and falls back to comparing their text otherwise.
   */
  class RowComparator implements Comparator
  {
    private int columnIndex; 
    private boolean ascending;
        
    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }
        
    public boolean equals(Object obj)
    {
      if ( !(obj instanceof RowComparator) )
        return false;

      RowComparator c = (RowComparator)obj;
      return (c.columnIndex == columnIndex && c.ascending == ascending);
    }

    /**
     * Null values become "", which fails Float.valueOf and forces the text comparison. For
     * example, "12.5" and "9" compare numerically, so 12.5 > 9 gives 1 when ascending, whereas
     * text order would put "12.5" first. Descending order swaps the operands instead of negating
     * the result.
     */
    public int compare(Object o1, Object o2)
    {
      Object[] col1 = (Object[])o1;
      Object[] col2 = (Object[])o2;

      Object s1 = getColDataForSort(col1, columnIndex);
      Object s2 = getColDataForSort(col2, columnIndex);
      if ( s1 == null ) s1 = "";
      if ( s2 == null ) s2 = "";

      double d1, d2;
      try
      {
        d1 = 0.0;
        d2 = 0.0;
      
        if(s1 instanceof String)
        {
            // Parsing goes through Float, so very long decimal strings are compared at float
            // precision.
            d1 = (Float.valueOf((String)s1)).doubleValue();
        }
        else
        {
            d1 = ((Number)s1).doubleValue();
        }
      
        if(s2 instanceof String)
        {
          d2 = (Float.valueOf((String)s2)).doubleValue();
        }
        else
        {
          d2 = ((Number)s2).doubleValue();
        }
      
        if (ascending)
          return d1 > d2 ? 1 : (d1<d2 ? -1 : 0);
        else
          return d2 > d1 ? 1 : (d2<d1 ? -1 : 0);
      }
      catch(Exception e)
      {
        // The text fallback handles names and any value that is not a number. For example, "cellA"
        // against "cellB" gives a negative result when ascending.
        try
        {
          if (ascending)
          {
            return ((s1.toString()).compareTo((s2.toString())));
          }
          else
          {
            return ((s2.toString()).compareTo((s1.toString())));
          }
        }
        catch(Exception ee)
        {
          // If even toString fails, the two rows are treated as equal.
          return 0;
        }            
      }
    }
  }

  /**
   * Maps a target name to its Cell_Summary_Statistics composite key. It stays null until
   * setMetricKeyMap is called, and a target with no entry gets no metric link.
   */
  private HashMap<String, String> m_metricKeyMap = null;
  /**
   * Uses the JVM default locale until setLocale is called.
   */
  private Locale  m_locale = Locale.getDefault();
  
  protected Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /**
   * Prefix for the home page, status and alert links and for status icon paths; metric detail
   * links are built by IntegrationManager instead.
   */
  private String m_contextPath = "/em";

  public String getContextPath()
  {
    return m_contextPath;
  }

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return getUrlAt(rowIndex,columnIndex,0);
  }
     
  /**
   * Picks the link by column, using this row's name as the target and the fixed type oracle_cell.
   * The name column links to the target home page with event doLoad, and the status column links
   * to the by-day availability overview. Alert item 0 links to critical alerts and item 1 to
   * warning alerts; any other alert item gets null. Every other column gets a metric detail URL,
   * which may also be null.
   */
  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String url=null;
    String target = (String)getDataAt(rowIndex,NAME_COL);
    String type   = "oracle_cell";
    if(columnIndex == NAME_COL)
    {
      HashMap<String,String> params = new HashMap<String,String>();
      params.put("target",target);
      params.put("type",type);
      params.put("event","doLoad");
      url = URLUtil.getURL((getContextPath() +
                                 "/console/target/homepage"), params);
    }
    else if(columnIndex == STATUS_COL)
    {
      url = getStatusUrl(target,type);        
    }
    else if(columnIndex == ALERT_COL)
    {
      if(itemIndex == 0) 
      {
        url=  getAlertUrl(target,type,false);
      }
      else if(itemIndex == 1)
      {
        url=getAlertUrl(target,type,true);
      }
    }
    else 
    { 
      url = getMetricDetailUrl(target,type,columnIndex);
    }      
    return url;
  }

  /**
   * Alert item 0, the critical count, gets the critical style, and every other alert item gets the
   * warning style; other columns get no inline style.
   */
  public Object getInlineStyleAt(int row,int col,int item) 
  { 
    if( (col == ALERT_COL)) 
    {
      if(item == 0)
      {
        return getCriticalStyle();
      }
      else
      {
        return getWarningStyle(); 
      }
    }
    else 
    {
      return null; 
    }
  }
    
  /**
   * Only the alert column is split into items; it has two, matching the two halves of its
   * DELIMITER-joined value.
   */
  public int getItemCount(int columnIndex) 
  { 
    if(columnIndex == ALERT_COL)
    {
      return 2;
    }
    else
    {
      return 0; 
    }
  }
  
  public int getItemLayout(int columnIndex)
  {
      return 500;
  }
  
  public int getItemSpacing(int columnIndex) 
  { 
    return 10; 
  }
  
  public int getItemType(int columnIndex,int itemIndex)
  {
    switch(columnIndex)
    {
      case ALERT_COL:
        return 100; //used for alerts
      default:
      {
        if(itemIndex==0)
        {
          return 100;
        }
        else
        {
          return 102; // used for status
        }
      }
    }
  }

  /**
   * Each style is built on first request and then cached in a static field shared by all
   * instances.
   */
  private static CSSStyle s_informationalStyle = null;
  private static CSSStyle s_warningStyle = null;
  private static CSSStyle s_criticalStyle = null;
  
  static public CSSStyle getInformationalStyle()
  {
      if(s_informationalStyle == null)
      {
          CSSStyle style = new CSSStyle();
          style.setProperty("color", "#6699cc");
          s_informationalStyle = style;
      }
      return s_informationalStyle;
  }
  
  static public CSSStyle getWarningStyle()
      {
          if(s_warningStyle == null)
          {
              CSSStyle style = new CSSStyle();
              style.setProperty("color", "#ff9900");
              s_warningStyle = style;
          }
          return s_warningStyle;
      }
  
  static public CSSStyle getCriticalStyle()
      {
          if(s_criticalStyle == null)
          {
              CSSStyle style = new CSSStyle();
              style.setProperty("color", "#ff0000");
              s_criticalStyle = style;
          }
          return s_criticalStyle;
      }
  
  /**
   * Both cases point at the same statusCurrent page; only the "critical" or "warning" argument
   * passed to TargetUtil.getDestination differs.
   */
  protected String getAlertUrl(String target, String type,boolean isWarning)
  {
    String destPage = getContextPath() + "/console/" + "monitoring/statusCurrent";
    String url="";
    if(isWarning)
    {
      url = TargetUtil.getDestination(null, null, target, type, null, "monitoring/statusCurrent", null, "warning",true,destPage);
    }
    else
    {        
      url = TargetUtil.getDestination(null, null, target, type, null, "monitoring/statusCurrent", null, "critical",true,destPage);
    }       
    return url;
  }

  protected String getStatusUrl(String target,String type)
  {
    String destPage = getContextPath() + "/console/" + "monitoring/availOverview";
    String url = TargetUtil.getDestination(null, null, target, type, null, "monitoring/availOverview", "byDay", null,true,destPage);
    return url;
  }

  public void setMetricKeyMap(HashMap<String, String> metricMap)
  {
    m_metricKeyMap=metricMap;
  }

  public String getStatusIconDest(int state)
  {
    return (getContextPath() + MetricUtil.getAvailClickableShortIconSource(state));
  }

  /**
   * The metric column defaults to max_celldisk_reads, which covers TOP_READS_COL and any column
   * not listed below. The method returns null when the target has no composite key, so such cells
   * render without a link. For example, AVG_WRITES_COL with a key present builds METRIC_DETAILS
   * parameters with metricColumn avg_celldisk_writes and timePeriod byDay. The servlet context and
   * request must be set first.
   */
  protected String getMetricDetailUrl(String target,String type,int columnIndex)
  {
    String metricName = "Cell_Summary_Statistics";    
    String metricCol  = "max_celldisk_reads";
    
    String keyValue = null;
    
    if(m_metricKeyMap != null)
    {
      keyValue = m_metricKeyMap.get(target);
    }
    String url  = null;    
    
    if(keyValue != null)
    {
      if(columnIndex==AVG_READS_COL) metricCol = "avg_celldisk_reads";
      else if(columnIndex == TOP_WRITES_COL) metricCol = "max_celldisk_writes";
      else if(columnIndex == AVG_WRITES_COL) metricCol = "avg_celldisk_writes";               
      HashMap keyEventMap=new HashMap();
      keyEventMap.put("target",target);
      keyEventMap.put("type",type);
      keyEventMap.put("metric",metricName);
      keyEventMap.put("keyValue",keyValue);
      keyEventMap.put("metricColumn",metricCol);
      keyEventMap.put("timePeriod","byDay");
      url = IntegrationManager.getPageURL(getServletContext(),getServletRequest(),"METRIC_DETAILS",keyEventMap);       
    }
    return url;
  }

  /**
   * CellsBean fills these from its own context and request; within this class they are read only
   * by getMetricDetailUrl.
   */
  private ServletContext m_servContext=null;
  private HttpServletRequest m_servRequest=null;

  public void setServletContext(ServletContext servContext)
  {
    m_servContext=servContext;
  }
  public ServletContext  getServletContext()
  {
    return m_servContext;
  }
  public void  setServletRequest(HttpServletRequest servRequest)
  {
     m_servRequest=servRequest;
  }
  public HttpServletRequest getServletRequest()
  {
    return m_servRequest;
  }
}
