/*
 * Keeps the state of the advanced search page: whether problems or incidents are searched, the
 * time schedule, the page size, the list of field filters, and the header show/hide flag. It
 * registers three tables. The filter table renders the Filter maps. The problem and incident
 * tables read their rows from the AdvSearchModel created in reset. A submit is signalled through
 * setHasCommand(true), which marks the active result table for refresh. The model's fetchData
 * checks the command, reads the time range, schedule and filters from this view, and then clears
 * the command again.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.IncidentsTable;
import oracle.sysman.dbTarget.swb.console.common.ProblemsTable;
import oracle.sysman.dbTarget.swb.console.common.Schedule;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class AdvSearchView extends SwbTableViewBase
{
  private static Logger s_logger = Logger.getLogger(AdvSearchView.class);

  public static final String VIEW_BEAN    = "advSrchView";
  public static final String FILTERTBL_ID = "filterTbl";
  public static final String PROBLEMTABLE_ID = "problemTbl";
  public static final String INCTABLE_ID = "incidentTbl";

  public static final String FIELDS_KEY   = "fields";
  public static final String SEARCH_PROBLEM  = "problem";
  public static final String SEARCH_INCIDENT = "incident";
  public static final String SEARCH_TARGET_PARAM = "searchTarget";
  public static final String PARGE_SIZE_PARAM = "pageSize";

  public static final String FILTER_VALUE_KEY = "value";
  public static final String FILTER_REMOVE_KEY = "rowId";

  private static final String LASTHUNIT_KEY = "hours";
  private static final String LASTDUNIT_KEY = "days";
  private static final String HEADER_HS_KEY = "headerHS";

  public static final String COL_FIELD = "field";
  public static final String COL_VALUE = "Value";
  public static final String COL_REMOVE = "Remove";

  private static final String DATE_EXAMPLE = "12-27-2002";
  private static final String DATE_EXAMPLE_KEY = "DateExampleKey";

  /**
   * Pending search request. fetchData runs a search only while this is true and sets it back to
   * false.
   */
  private boolean m_hasCommand;
  /**
   * True hides the search header. getEnableSearch returns its inverse, and a completed search sets
   * it to false.
   */
  private boolean m_headerHS;
  private boolean m_searchPerformed;
  private String  m_searchTarget;
  private int m_pageSize;
  private Schedule m_scheduleBean;
  private int m_lastVal;
  private String m_lastUnit;

  private java.util.List<Filter> m_filters;
  /**
   * Parallel to m_problemFields: the name at index i maps to the id at index i, so "sr#" maps to
   * 10. m_incidentFIDs and m_incidentFields pair up the same way.
   */
  private static final int[] m_problemFIDs = {1, 10, 11};
  private static final String[] m_problemFields = {"problem_key", "sr#", "bug#"};
  private static final int[] m_incidentFIDs = {7, 
                                               8, 9, 10, 11,
                                               12, 13, 14, 15,
                                               16, 17, 18, 19,
                                               20, 21
                                              };

  private static final String[] m_incidentFields = {"error_facility", "error_number", "error_arg1", "error_arg2",
                                                    "error_arg3", "error_arg4", "error_arg5",
                                                    "error_arg6", "error_arg7", "error_arg8", 
                                                    "signaling_component", "signaling_subcomponent",
                                                    "suspect_component", "suspect_subcomponent",
                                                    "ecid"
                                                  };

  /**
   * A map so the table can read the columns by the keys COL_FIELD, COL_VALUE and COL_REMOVE. The
   * setters update both the public field and the map entry to keep them equal.
   */
  public class Filter extends java.util.HashMap<String, String>
  {
    private static final long serialVersionUID = 7526472295622776147L;
    public String m_name;
    public int    m_fid;
    public String m_value;
    public String m_removeURL;
    public Filter(String n, int fid, String v)
    {
      m_name = n;
      m_fid = fid;
      m_value = v;
      put(AdvSearchView.COL_FIELD, m_name);
      put(AdvSearchView.COL_VALUE, m_value);
    }

    public String getField() { return m_name; }
    public int getFieldID() { return m_fid; }

    public String getValue() { return m_value; }
    public void setValue(String v) { m_value = v; put(AdvSearchView.COL_VALUE, m_value); }

    public void setRemoveURL(String url) { m_removeURL = url; put(AdvSearchView.COL_REMOVE, m_removeURL); }
  }

  /**
   * Renders m_filters of the enclosing view. addFilter appends to that list directly, and the row
   * count is zero when the list is null.
   */
  private class FilterTable extends SwbTableBean
  {
    public FilterTable(String id, ColumnDesc[] columnDescTbl)
    {
      super(id, columnDescTbl, "");
    }

    public void addFilter(Filter f)
    {
      m_filters.add(f);
    }

    public int getDataSize(PageInfo pageInfo, SwbTableBean tbl)
      throws DiagException
    {
      int size = (m_filters == null) ? 0 : m_filters.size();
      return size;
    }

    /**
     * Rows are taken from startIdx through startIdx+numRows-1, so the caller must keep that range
     * inside m_filters. Each row gets a fresh remove URL.
     */
    public java.util.Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
      throws DiagException
    {
      java.util.Map[] tblArray = new java.util.Map[numRows];
      for (int i = 0; i < numRows; ++i) {
        Filter f = m_filters.get(startIdx+i);
        java.util.HashMap<String, String> args = new java.util.HashMap<String, String>();
        args.put("event", "removeFilter");
        // The row id is the absolute list index. On page 2 with startIdx 10, row 0 carries rowId
        // 10, which removeFilter(int) deletes.
        args.put(FILTER_REMOVE_KEY, Long.toString(startIdx+i));
        String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.ADV_SEARCH, args);
        f.setRemoveURL(url);
        tblArray[i] = f;
      }
      return tblArray;
    }
  }

  /**
   * The filter, problem and incident tables are registered before reset, because reset's super
   * call and later setters such as setPageSize look the tables up by id.
   */
  public AdvSearchView()
  {
    super(SwbUrlFactory.PageID.ADV_SEARCH, VIEW_BEAN, "ADVSEARCH_TITLE");
    addTable(new FilterTable(FILTERTBL_ID, s_columnDescTbl));
    // prob table
    addTable(new ProblemsTable(PROBLEMTABLE_ID, new ProblemsProvider(), false));
    // inc table
    addTable(new IncidentsTable(INCTABLE_ID, new IncidentsProvider()));
    reset(null);
    // Sets the field directly, so the JDev UI starts with a pending search but no table is marked
    // for refresh.
    if (SwbUrlFactory.JDEV_UI) {
      m_hasCommand = true;
    }
  }

  /**
   * Restores defaults: 25 rows per page, schedule type "all" (neither "last" nor "interval", so no
   * time condition), a new empty model, and problem search with an empty filter list.
   */
  public void reset(PageInfo pageInfo)
  {
    // initialize
    m_pageSize = 25;
    m_scheduleBean = new Schedule();
    m_scheduleBean.setScheduleTypeStr("all");
    m_hasCommand = false;
    m_headerHS = true;
    setModelBean(new AdvSearchModel());
    setSearchTarget(SEARCH_PROBLEM);
    super.reset(pageInfo);
  }

  public boolean getHasCommand() { return m_hasCommand; }
  /**
   * Only the table of the current search target is marked for refresh.
   */
  public void setHasCommand(boolean b) { 
               m_hasCommand = b; 
               if (b) setNeedRefresh(isProblemSearch() ? PROBLEMTABLE_ID : INCTABLE_ID, true);
  }
  public void setSearchPerformed(boolean searchPerformed) { m_searchPerformed = searchPerformed; }

  public boolean getEnableSearch() { return !m_headerHS; }

  public boolean getHeaderHS() { return m_headerHS; }
  public void setHeaderHS(boolean b) { m_headerHS = b; }

  public boolean isProblemSearch() { return m_searchTarget.equals(SEARCH_PROBLEM); }

  /**
   * Always discards the filters, because problem and incident field names and ids differ.
   */
  public void setSearchTarget(String tgt) 
  { 
    m_filters = new java.util.ArrayList<Filter>();
    m_searchTarget = tgt; 
  }

  public boolean isTimeRange() { 
                 String rangeType = m_scheduleBean.getScheduleTypeStr(); 
                 return rangeType.equals("last"); 
  }

  public boolean isInterval() { 
                 String rangeType = m_scheduleBean.getScheduleTypeStr(); 
                 return rangeType.equals("interval"); 
  }

  /**
   * "days" multiplies by 24 and any other unit is taken as hours. A value of 3 days passes 72 to
   * DateUtil.getADRTimeRange.
   */
  public String getTimeRange()
  {
     int unit = 1;
     if (m_lastUnit.equals(LASTDUNIT_KEY)) unit = 24;
     return DateUtil.getADRTimeRange(m_lastVal * unit);
  }
  public void setTimeRange(int lastVal, String lastUnit) {
              m_lastVal = lastVal;
              m_lastUnit = lastUnit;
  }

  /**
   * Looks up the id by position in the list for the current target, so an incident "error_arg1"
   * gets 9. A name not in the list keeps id -1. Duplicates add extra rows, and each new filter
   * starts with an empty value.
   */
  public void addFilter(String field)
  {
     String[] fields;
     int[] fids;
     int fid = -1;

     if (isProblemSearch()) {
       fields = m_problemFields;
       fids = m_problemFIDs;
     }
     else {
       fields = m_incidentFields;
       fids = m_incidentFIDs;
     }
     int pos = 0;
     for (String f: fields) {
       if (f.equals(field)) {
         fid = fids[pos];
         break;
       }
       ++pos;
     }
     m_filters.add(new Filter(field, fid, ""));
  }

  /**
   * rowId is the absolute index carried in the remove URL built by FilterTable.getData.
   */
  public void removeFilter(int rowId)
  {
    m_filters.remove(rowId);
  }

  /**
   * Copies the submitted filter table values onto the filters by position.
   */
  public java.util.List<Filter> getFilters(PageInfo pageInfo) { 
    java.util.List<String> filterValues = getTableItems(pageInfo, FILTERTBL_ID, FILTER_VALUE_KEY);
    if (filterValues != null) {
      int pos = 0;
      for (String v: filterValues) {
        // A null or empty submitted value leaves the filter's earlier value unchanged. Values
        // beyond the list length are ignored.
        if (v != null && v.length() > 0 && pos < m_filters.size()) {
          Filter f = m_filters.get(pos);
          f.setValue(v);
        }
        ++pos;
      }
    }
    return  m_filters; 
  }

  public Schedule getSchedule() { return m_scheduleBean; }

  /**
   * The same size also caps rows per target in the model's searches, through getPageSize.
   */
  public void setPageSize(int pageSize) { 
     m_pageSize = pageSize;
     // set to tabl
     SwbTableBean tbl = getTable(PROBLEMTABLE_ID);
     // Page size goes to the problem and incident tables' block size.
     tbl.setBlockSize(pageSize);
     getTable(INCTABLE_ID).setBlockSize(pageSize);
  }

  /**
   * Puts the localized warning texts, the field names of the current target and the formatted date
   * tip into request attributes. The schedule options are prepared before the superclass renders.
   */
  public void prepareDataForRendering(PageInfo pageInfo)
    throws DiagException
  {
     HttpServletRequest request = pageInfo.getServletRequest();

     ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
     String multiSelWarning =  rsc.getString("PTBL_SIGNLE_VIEW_WARNING");
     request.setAttribute("multiSelWarning", multiSelWarning);
     String noSelWarning =  rsc.getString("PTBL_NO_SELECTION_WARNING"); 
     request.setAttribute("noSelWarning" , noSelWarning);
     // set fields
     request.setAttribute(FIELDS_KEY, m_searchTarget.equals(SEARCH_PROBLEM) ? m_problemFields : m_incidentFields);
     // prepare schedule
     m_scheduleBean.setOptions(pageInfo);
     // set date example 
     String dateExample = SwbUtil.getFormattedStr(pageInfo, "DATE_INPUT_TIP", DATE_EXAMPLE);
     request.setAttribute(DATE_EXAMPLE_KEY, dateExample);
     // super
     super.prepareDataForRendering(pageInfo);
  }

  /**
   * Only the header source is handled here and sets m_headerHS. Every other source goes to the
   * base class.
   */
  public void hideShow(String source, int row, boolean state)
  {
    if (!HEADER_HS_KEY.equals(source)) {
      // super
      super.hideShow(source, row, state);
      return;
    }
    setHeaderHS(state);
  }   

  public String getSearchTarget() { return m_searchTarget; }
  public Integer getPageSize() { return m_pageSize; }
  public Boolean getSearchPerformed() { return m_searchPerformed; }
  public DataObject getScheduleBean() { return m_scheduleBean; }
  public Integer getScheduleLast() { return m_lastVal; }
  public String getScheduleLastUnit() { return m_lastUnit; }

  /*
   * private classes
   */
  private class ProblemsProvider implements ISwbTableDataProvider
  {
    /**
     * m_modelBean is the AdvSearchModel set in reset. Before any search its lists are null, so the
     * count is 0.
     */
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
      throws DiagException
    {
      AdvSearchModel model = (AdvSearchModel)m_modelBean;
      java.util.List<Problem> problems = model.getProblems();
      int size = (problems == null) ? 0 : problems.size();
      return size;
    }

    /**
     * The page slice is cut from the model's list by SwbUtil.getSubObjects using startIdx and
     * numRows.
     */
    public java.util.List getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
      throws DiagException
    {
      AdvSearchModel model = (AdvSearchModel)m_modelBean;
      java.util.List<Problem> problems = model.getProblems();
      return SwbUtil.<Problem>getSubObjects(pageInfo,problems, startIdx, numRows);
    }
  }

  private class IncidentsProvider implements ISwbTableDataProvider
  {
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
      throws DiagException
    {
      AdvSearchModel model = (AdvSearchModel)m_modelBean;
      java.util.List<Incident> incidents = model.getIncidents();
      int size = (incidents == null) ? 0 : incidents.size();
      return size;
    }

    public java.util.List getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
      throws DiagException
    {
      AdvSearchModel model = (AdvSearchModel)m_modelBean;
      java.util.List<Incident> incidents = model.getIncidents();
      return SwbUtil.<Incident>getSubObjects(pageInfo, incidents, startIdx, numRows);
    }
  }

  /**
   * The keys match the entries Filter puts into its map, and the remove column shows the URL set
   * in FilterTable.getData.
   */
  private static SwbTableBean.ColumnDesc[] s_columnDescTbl =
  {
    SwbTableBean.TextColumn(-1, COL_FIELD, "ADVSRCH_FILTERS_COL_FIELD"),
    SwbTableBean.TextColumn(-1, COL_VALUE, "ADVSRCH_FILTERS_COL_VALUE"),
    SwbTableBean.IconButtonColumn(-1, COL_REMOVE, "ADVSRCH_BTN_REMOVE")
  };
}
