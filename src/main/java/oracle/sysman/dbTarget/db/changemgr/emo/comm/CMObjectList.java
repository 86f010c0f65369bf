/*
 * Backs the web pages that list the objects of one version of a baseline, comparison or
 * synchronization, reading the rows from a repository database. The outer bean resolves the
 * version, checks that it exists and may be viewed, builds the titles and view options, and opens
 * a private repository connection. It then wraps an ObjectListTwoDS in an ObjectListTableUI; the
 * data source builds a filtered SQL query with positional bindings and pages through it with a
 * RangeAccessResultSet in windows of 25 rows. A printable table runs the same query and bindings
 * again, capped at 20001 rows and ordered like the paged table, and an initialization-parameter
 * table loads its rows into memory and sorts them there. Row selections are kept across windows in
 * a map keyed by absolute row index, and the private connection is closed when the cache reports
 * that the bean has been removed.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ExportToCSVHelper;
import oracle.sysman.db.util.ExportToCSVObject;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.util.RangeAccessResultSet;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * UI Bean that backs the Baseline, Comparison, Synchronization Object List page/tabs
 * 
 */
public class CMObjectList implements CacheBindingListener
{
  // This is used for debug/trace
  private static Category s_log = Category.getInstance(CMObjectList.class);

  /**
   * Built in initialize from a bundle format and the list name with its version; it stays null
   * when no ListComm was created or the spec type matches none of the three known types.
   */
  private String m_titleString;
  /**
   * The console servlet path followed by s_cmObjListRoot, computed once in initialize.
   */
  private String m_cmObjListDestination;

  private ListComm m_listComm;     // baseline, comparison or synchronization PIF object
  private ObjectListTableUI m_objListTable;
  /**
   * Index of the selected row within the visible window; m_unblockedIndex holds the same row as an
   * absolute index, that is this value plus the first visible row.
   */
  private int m_selectedIndex = 0;
  private int m_unblockedIndex = 0; 
  /**
   * Maps an absolute row index (Integer) to the CMObj built for that row, so selections survive
   * paging between windows; refreshObjListTable clears it because the keys refer to rows of the
   * old query.
   */
  private HashMap m_selectedRowsHM = new HashMap(1);
  
  private String m_guid;
  /**
   * Holds the version after getRealVersion, so a relative version number is replaced by a concrete
   * one whenever it can be resolved.
   */
  private int    m_version;
  private SpecType  m_specType;
  /**
   * Console servlet path; image and link code builds on it and on the request context path.
   */
  private String m_console;

  // Bean scope
  protected HttpServletRequest  m_request;
  protected ServletContext      m_context;
  protected Locale              m_locale;

  // constructor-arg-passed params
  private String m_specGuid;
  /**
   * This field and the next two are copied from request parameters in initialize and passed on
   * into the detail and diff-viewer links.
   */
  private String m_target;
  private String m_targetType;
  private String m_container;

  // drop down list options for View Option
  protected GenDataObjectList       m_showOptions;
  /**
   * String form of the state filter used by buildQueryAndBindings: "0" adds no filter, "5"
   * excludes rows whose state is 3 (shown as SAME), and any other value is bound as an exact state
   * match.
   */
  private String m_showOption = String.valueOf(5);

  /**
   * Left schema to right schema mapping for this spec, loaded only for comparisons and
   * synchronizations; it stays null for baselines, and the display code checks for null before
   * using it.
   */
  private HashMap m_schemaMap;
  
  // repository connection
  private EMConnection m_repConn;

  // resource bundles
  protected ResourceBundle  m_cmrb;
  /**
   * Object-level bundle used for most column headings; m_cmrb holds the change-manager strings
   * such as titles, state words and some comparison headings.
   */
  protected ResourceBundle  m_rb;

  private int m_maxRowCount = 2000;

  /**
   * Set when the resolved version no longer exists; in that case m_canViewMetadata is never
   * computed and stays false, so the object list is never populated.
   */
  private boolean m_deleted=false;
  private boolean m_canViewMetadata=false;
  /**
   * Only a true value is kept; see getVersionOK for how a false value is retried.
   */
  private boolean m_versionOK=false;

  // printable object list table
  private PrntblObjListTableUI m_prntblObjList;

  // whether the initialization parameters are included
  private boolean m_initOra=false;
  /**
   * Set only when the ListComm reports that initialization parameters are included; for any type
   * other than a baseline it is wrapped in the VIEW_DIFF_FMT format.
   */
  private String  m_initOraTitleString;

  // drop down list options for View Option when initialization parameters 
  // are displayed
  private GenDataObjectList       m_showInitOraOptions;
  /**
   * Same encoding as m_showOption, but read only by populateCompInitOraTable when the parameter
   * table is rebuilt.
   */
  private String m_showInitOraOption = String.valueOf(5);

  /**
   * Stays null until refreshInitOraTable is called, so getInitOraTable returns null before that.
   */
  private InitOraTableUI m_initOraTable;

  // Controls whether ignored objects are displayed.
  private String m_showIgnoredOption = "RESULTS";

  // Controls whether excluded objects are displayed.
  private String m_showExcludedOption = "RESULTS";

  /**
   * Final, so it is fixed at construction; the constructor rejects null, so it is never null.
   */
  private final String m_actionContext;

  /**
   * Appended to the console servlet path to form the page destination.
   */
  private static final String s_cmObjListRoot = "/database/changemgr/cmObjectList";
  // Object list window size
  private static final int s_blockSize = 25;
  /**
   * Fetch size handed to every RangeAccessResultSet this bean creates.
   */
  private static final int s_fetchSize = 100;
  /**
   * Largest number of rows the printable table shows; the printable query asks for one row more to
   * detect overflow.
   */
  public  static final int s_maxPrntblSize = 20000;
  /**
   * Evaluates to " and rownum <= 20001 "; reading one row past the 20000 limit is what lets
   * PrntblObjListTwoDS.populate tell that rows were cut off.
   */
  private static final String s_rownumClause = " and rownum <= " + (s_maxPrntblSize+1) + " ";

  /**
   * Example: a comment of 150 characters after trimming is shown as its first 100 characters
   * followed by "... ...".
   */
  private static final int s_maxCommentLength = 100;  // max length of comment displayed
                                                      // directly on the object list

public CMObjectList(HttpServletRequest request,
                    ServletContext context,
                    String guid,
                    int version,
                    SpecType specType) throws
  IllegalArgumentException, Exception
{
  // Delegates with the action context "VIEW".
  this(request, context, guid, version, specType, "VIEW");
}

/**
 * Constructor.
 * @param request       web request
 * @param context       servlet context
 * @param guid          GUID of specification
 * @param version       version of specification
 * @param specType      baseline, comparison or synchronization
 * @param actionContext action context, e.g. VIEW
 */
public CMObjectList(HttpServletRequest request,
                    ServletContext context,
                    String guid,
                    int version,
                    SpecType specType,
                    String actionContext) throws
  IllegalArgumentException, Exception
{
  // initialize context
  assertInitParams(request, context, guid, version, specType, actionContext);

  // Assigned after assertInitParams has returned, so a null action context has already caused an
  // IllegalArgumentException.
  m_actionContext = actionContext;

  // initialize form
  initialize(request, context, guid, version, specType);
}

/**
 * The order of steps matters: request, context and GUID must be set before the version is
 * resolved, the ListComm before the view options that read m_initOra, and the connection and
 * filters before the table whose constructor runs the query.
 */
private void initialize(HttpServletRequest request,
                        ServletContext context,
                        String guid,
                        int version,
                        SpecType type) throws Exception
{
  // initialize main fields
  m_request = request;
  m_context = context;
  // Console servlet path taken from the servlet context; the page destination is built on it.
  m_console = EMServletUtil.getConsoleServletPath(m_context);
  m_locale = m_request.getLocale();
  // Both bundles follow the request locale, so the labels take the browser's language.
  m_cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
  m_rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);

  m_guid = guid;
  // getRealVersion reads m_request, m_context and m_guid, so those three assignments must come
  // before this line.
  m_version  = getRealVersion(version);
  m_specType = type;

  // the spec version may have been deleted in the meantime
  m_deleted = !CMCommandHandler.versionExists(request, context, guid, m_version, m_specType);

  // Permission to view metadata is checked only for a version that exists; a deleted version keeps
  // m_canViewMetadata false.
  if( !m_deleted )
  {
    // Single-letter type code passed to the permission check; it stays null for any other spec
    // type.
    String t = null;
    if( SpecType.BASELINES     .equals(m_specType) ) t="B";
    else if( SpecType.COMPARISONS   .equals(m_specType) ) t="C";
    else if( SpecType.SYNCHRONIZATIONS.equals(m_specType) ) t="S";

    m_canViewMetadata = CMCommandHandler.canViewMetadata(request, context, guid, m_version, t);
  }

  // Page destination used by the page forms.
  m_cmObjListDestination  = m_console + s_cmObjListRoot;

  // constructor-arg-passed params
  m_specGuid   = CMUIUtils.getParameterValue(request, "specGuid");
  // Read as raw request parameters; what comes back for an absent parameter depends on
  // CMUIUtils.getParameterValue.
  m_target     = CMUIUtils.getParameterValue(request, "target");
  m_targetType = CMUIUtils.getParameterValue(request, "type");
  m_container  = CMUIUtils.getParameterValue(request, "cmCtxType");

  // Protected factory so a subclass can supply its own list object; when it returns null, the
  // title, the init-parameter flag and the title for parameters all keep their defaults.
  m_listComm = createListComm();

  if( m_listComm != null )
  {
    m_initOra = m_listComm.getInitOra();
    String name = m_listComm.getName();

    // Initialize title
    String fmt = null;
    // Chooses the bundle key of the title format per spec type; synchronizations use a format key
    // of their own.
    if ( SpecType.BASELINES.equals(m_specType) )
          fmt = "BASELINE";
    else if ( SpecType.COMPARISONS.equals(m_specType) )
          fmt = "COMPARISON";
    else if ( SpecType.SYNCHRONIZATIONS.equals(m_specType) )
    {
        fmt = "VIEW_SYNCHRONIZATION_FMT";
    }

    // The format receives the name with the version as its only argument, for example a format
    // "Baseline: {0}" becomes "Baseline: " followed by the name with version.
    if( fmt != null && !fmt.equals("") )
      m_titleString = MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, fmt),
                                         CMUIUtils.getNameWithVersion(name, m_version));

    // Initialize initialization parameter information
    if( m_initOra )
    {
      m_initOraTitleString = CMUIUtils.getDisplayString(m_cmrb, "INITIALIZATION_PARAMETERS");
      // Comparisons and synchronizations show a difference title built around the plain parameter
      // title.
      if( !getBaselineType() )
      {
          // different title if this is a comparison instead of a baseline
          m_initOraTitleString = MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "VIEW_DIFF_FMT"),
                                             m_initOraTitleString);
      }
    }
  }

  // The view options and the schema map are loaded only for comparisons and synchronizations;
  // baselines keep m_showOptions and m_schemaMap null and add no state filter to their query.
  if( SpecType.COMPARISONS    .equals(m_specType) ||
      SpecType.SYNCHRONIZATIONS .equals(m_specType) )
  {
    initShowOption();
    // Reads m_initOra, so it must run after the ListComm has been created above.
    initShowOptions();
    initSchemaMap();
  }

  // Must come before the table is built, because the data source passes m_repConn to
  // RangeAccessResultSet when it populates.
  setConnection();

  // Built last because the data source constructor reads the spec type, permission flag, view
  // options, schema map, ListComm and connection set above.
  m_objListTable = new ObjectListTableUI(new ObjectListTwoDS());
}

// create specification list comm
protected ListComm createListComm() throws SQLException
{
  // Always passes "VIEW", whatever action context this bean was given.
  return new ListComm(m_request, 
                      m_context,
                      m_guid,
                      m_specType,
                      m_version,
                      "VIEW"
                      );
}

private void setConnection() throws SQLException
{
  // Private connection kept for the life of the bean and used by every range result set; the other
  // queries in this class take a connection per call and close it afterwards.
  m_repConn = (EMConnection) CMDBUtils.getPrivateRepConnection( m_context);
}

/**
 * Nothing is done when the bean is bound to the cache.
 */
public void cacheAdded(CacheBindingEvent event)
{
  // Not Used
}

public void cacheRemoved(CacheBindingEvent event)
{
  // Setting the field to null after closing means a second removal event does not close the
  // connection again.
  if (m_repConn != null)
  {
    JDBCUtil.close(m_repConn);
    if (s_log.isDebugEnabled())
    {
      s_log.debug("closed connection due to timeout");
    }
    m_repConn = null;
  } 
}

/**
 * Resets the filter to "5", which the query turns into state <> 3.
 */
protected void initShowOption()
{          
  // default to hiding the objects that are the same
  m_showOption =  String.valueOf(5);
}

// list of view options
protected void initShowOptions()
{
  // The main list uses the long option labels; the parameter list below uses the short labels with
  // the same option values.
  m_showOptions = new GenDataObjectList(false);
  CMUIUtils.populateGenList(m_locale, 
                            m_showOptions,
                            SpecListDescriptors.S_SHOW_OPTIONS_LONG ,
                            SpecListDescriptors.S_SHOW_OPTION_VALUES);

  // Parameter options exist only when parameters are part of this spec; otherwise
  // getShowInitOraOptions returns null.
  if( m_initOra )
  {
    m_showInitOraOptions = new GenDataObjectList(false);
    CMUIUtils.populateGenList(m_locale, 
                              m_showInitOraOptions,
                              SpecListDescriptors.S_SHOW_OPTIONS,
                              SpecListDescriptors.S_SHOW_OPTION_VALUES);
  } 
}

/**
 * Loads the schema map with a per-call connection that is always closed in the finally block; when
 * a left schema occurs twice, the last row read wins.
 */
private void initSchemaMap() throws SQLException
{
  Connection repConn = null;
  PreparedStatement stmt = null;
  ResultSet result = null;

  try
  {
    repConn = CMDBUtils.getRepConnection(m_request, m_context);
    // The GUID arrives as a hex string, and hextoraw converts it for comparison with the stored
    // owner id.
    stmt = repConn.prepareStatement("select left_schema, right_schema from mgmt_cm_schema_maps where owner_id = hextoraw(?)");
    stmt.setString(1, m_guid);
    result = stmt.executeQuery();
    // The map is created only after the query has run, so on a failure it stays null and the
    // exception leaves the constructor.
    m_schemaMap = new HashMap();

    while( result.next() )
    {
      m_schemaMap.put(result.getString("left_schema"),
                      result.getString("right_schema"));
    }
  }
  catch ( SQLException e )
  {
    // Rethrown unchanged; the finally block still releases the connection, statement and result
    // set.
    throw e;
  }
  finally
  {
    JDBCUtil.close(repConn, stmt, result );
  }
}

/**
 * Assert that object has been correctly initialized
 * 
 * @exception IllegalArgumentException
 */
private void assertInitParams(
    HttpServletRequest  request,
    ServletContext      context,
    String              guid,
    int                 version,
    SpecType            type,
    String              actionContext)
    throws IllegalArgumentException
{
  // Only request, GUID, context and action context are checked; a null spec type or any version
  // number passes.
  if( request == null ||
      guid    == null || 
      context == null ||
      actionContext == null )
  {
    throw new IllegalArgumentException(
      "One or more invalid init params for CMObjectList.  guid=" + guid + 
      ", type=" + type +
      ", version=" + version + ", actionContext=" + actionContext);
  }
}

/**
 * The context given to the constructor, "VIEW" when the five-argument constructor was used.
 */
public String getActionContext()
{
  return m_actionContext;
}

/**
 * Return true if user chooses not to display ignored objects, false otherwise
 */
public boolean getDisableUndoIgnore()
{
  // True whenever m_showIgnoredOption is anything but "INCLUDING_IGNORED", including the default
  // "RESULTS".
  return !getShowIgnored();
}

public String getShowIgnoredOption()
{
  return m_showIgnoredOption;
}

private boolean getShowIgnored()
{
  // Drives both the hidden IGNORED column and the ignored binding of the comparison query, where 1
  // lets rows through with ignored <= 1 and 0 keeps only rows with ignored <= 0.
  return "INCLUDING_IGNORED".equals(m_showIgnoredOption);
}

public void setShowIgnoredOption(String showIgnored)
{
  m_showIgnoredOption = showIgnored;
}

public boolean getShowExcluded()
{
  // Same rule for synchronizations: the value becomes the excluded binding and decides whether the
  // EXCLUDED column is hidden.
  return "INCLUDING_EXCLUDED".equals(m_showExcludedOption);
}

public String getShowExcludedOption()
{
  return m_showExcludedOption;
}

public void setShowExcludedOption(String showExcluded)
{
  m_showExcludedOption = showExcluded;
}

/**
 * Fixed result, so the page always shows the excluded option list as disabled.
 */
public boolean getExcludeEnabled()
{
  // the "Include Excluded" drop down list is disabled
  return false;
}

public boolean getDeleted()
{
  // True when the resolved version was not found during initialize; it is not checked again
  // afterwards.
  return m_deleted;
}

public boolean getCanViewMetadata()
{
  return m_canViewMetadata;
}

public boolean getVersionOK()
{
  // Only a true result is cached; while the result is false, the check is repeated on every call.
  // The flag is set before the table is rebuilt, so the getVersionOK call inside the new
  // ObjectListTwoDS constructor returns true at once instead of entering this rebuild again.
  // During initialize the table is still null, so no rebuild happens there. A failed rebuild keeps
  // the old table and clears the flag again, so the check and rebuild are repeated on the next call.
  if( !m_versionOK )
  {
    m_versionOK = CMCommandHandler.isVersionOK(m_request, m_context, m_guid, m_version, m_specType);

    // reinitialize the list
    if( m_versionOK && m_objListTable != null )
    {
      try { m_objListTable = new ObjectListTableUI(new ObjectListTwoDS()); }
      catch( Exception ex )
      {
        m_versionOK = false;
        s_log.error("failed to rebuild the object list", ex);
      }
    }
  }
  return m_versionOK;
}

// return the max printable window size
public int getPrntblBS() { return s_maxPrntblSize; }

protected String getConsole() { return m_console; }
/**
 * Protected hooks for the diff-viewer link; here the launch context is null and the cancel URL is
 * the request's cancelURL parameter.
 */
protected String getDiffViewerLaunchContext() { return null; }
protected String getDiffViewerCancelURL()     { return CMUIUtils.getParameterValue(m_request, "cancelURL"); }

// view options
public DataObjectList getShowOptions() { return m_showOptions; } 
public String getShowOption() { return m_showOption; } 

/**
 * Null for baselines; for the other types it holds left to right schema pairs.
 */
public HashMap getSchemaMap() { return m_schemaMap; } 

/**
 * Takes effect only when the query is rebuilt, that is on refreshObjListTable, because
 * m_showOption is read only while the query is built.
 */
public void setShowOption(String option) { m_showOption = option; } 

/**
 * This and the next two methods compare with equals, so a null m_specType yields false from all
 * three.
 */
public boolean getBaselineType() { return (SpecType.BASELINES.equals(m_specType)); }
public boolean getComparisonType() { return (SpecType.COMPARISONS.equals(m_specType)); }
public boolean getSynchronizationType() { return (SpecType.SYNCHRONIZATIONS.equals(m_specType)); }
public SpecType getSpecType() { return m_specType; }

public String getTarget() { return m_target; } 
public String getType() { return m_targetType; }
public String getSpecGuid() { return m_specGuid; }
public String getContainer() { return m_container; }

public DataObjectList getShowInitOraOptions() { return m_showInitOraOptions; } 
public String getShowInitOraOption() { return m_showInitOraOption; } 
/**
 * Takes effect on the next refreshInitOraTable, when the comparison parameter query reads it.
 */
public void   setShowInitOraOption(String option) { m_showInitOraOption = option; } 

public String getInitOraBrowserTitle()
{ 
  // Wraps the parameter title through CMUIUtils.getBrowserTitle for the current request.
  return CMUIUtils.getBrowserTitle(m_request, getInitOraTitleString());
}

public String getBrowserTitle()
{ 
  return CMUIUtils.getBrowserTitle(m_request, getTitleString());
}

public String getInitOraTitleString()
{ 
  return m_initOraTitleString; 
}

public String getTitleString() { return m_titleString; } 
protected void setTitleString(String titleString) { m_titleString = titleString; } 

public String getCmObjListDestination() { return m_cmObjListDestination; } 

public String getExportToCSVURL()
{
  // The file label is the list name followed by the version in brackets, for example "nightly[3]";
  // with no ListComm the label is null.
  return ExportToCSVHelper.getExportToCSVURL(
              m_context, 
              "cmObjListBean",
              m_listComm == null ? null : m_listComm.getName() + "[" + m_version + "]");
}

public ListComm getListComm()
{
  // Loads the initialization parameters lazily, only for users who may view metadata; any
  // exception is swallowed, so the getter still returns the list object.
  if( m_canViewMetadata && m_listComm != null && !m_listComm.getInitOraInitialized() )
  {
    try
    {
      m_listComm.initializeInitOra(m_request, m_context,
                 getBaselineType(), m_guid, m_version);
    }
    catch( Exception ex ) {}
  }

  // Rebinds the current request and context on every call, because this bean is kept across
  // requests while the ListComm would otherwise hold old ones.
  m_listComm.setRequestContext(m_request, m_context);
  return m_listComm; 
}

public String getPrntblMaxSizeString() 
{ 
  // The hint text receives the 20000 cap as its argument.
  return MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "PRINTABLE_HINT"),
                              String.valueOf(s_maxPrntblSize));
}

public boolean getExceedMaxPrntblCount()
{
  // False until the printable table has been built and populated at least once.
  return m_prntblObjList == null ? false : m_prntblObjList.getExceedMaxPrntblCount();
}

// table with max printable object list
public TableUIDataSource getPrntblObjListTable()
{ 
  // The printable table is created once, but populate runs on every call, so the printout follows
  // the current query, bindings and sort.
  if( m_prntblObjList == null )
    m_prntblObjList = new PrntblObjListTableUI (new PrntblObjListTwoDS());

  m_prntblObjList.populate();

  return (TableUIDataSource) m_prntblObjList;
}

public int getRowCount()
{
  // Delegates to the data source, which reports 0 when metadata may not be viewed or the version
  // check fails.
  if( m_objListTable != null )
    return m_objListTable.getTwoDDataSource().getRowCount(); 
  return 0;
}

// return the GenDataObjectList for multiple selection
public DataObjectList getMultiSelection()
{
  // Builds one entry per row in the current window, each marked selected when its absolute index
  // is in the selection map.
  GenDataObjectList selected = new GenDataObjectList(false);

  int firstRow = 0;
  int numRows = 0;

  if( m_objListTable != null )
  {
    firstRow = m_objListTable.getIndexOfFirstVisibleRow();
    numRows  = m_objListTable.getTwoDDataSource().getRowCount();
  }

  // Example: with 60 rows and the window starting at 50, this gives 10 entries; if the start lies
  // past the last row, the result is negative and the list stays empty.
  int size = Math.min(s_blockSize, (numRows - firstRow));
  for( int i = 0; i < size; i ++ )
  {
    DictionaryData oneItem = new DictionaryData();
    // Keys are absolute row indexes, matching the keys written by saveSelections.
    Integer currentRowID = new Integer(firstRow + i);
    if( m_selectedRowsHM != null &&
        m_selectedRowsHM.containsKey(currentRowID) )
    {
       oneItem.put("selected", Boolean.TRUE);
    }
    else
    {
       oneItem.put("selected", Boolean.FALSE);
    }
    selected.addItem(oneItem);
  }
  return selected;
}

public void clearSelections()
{  
  // Empties the map in place, so references to it stay valid.
  if( m_selectedRowsHM != null ) 
    m_selectedRowsHM.clear();
}  

public boolean noSelection()
{
  // True when the map is null or empty.
  return (m_selectedRowsHM == null || m_selectedRowsHM.size() == 0);
}

/**
 * Returns null when nothing is selected; otherwise the objects come in HashMap key order, which is
 * not row order.
 */
public CMObj[] getSelectedCMObjs()
{
  if( m_objListTable == null ||
      m_selectedRowsHM == null || 
      m_selectedRowsHM.size() == 0 )
    return null;

  Iterator iter = m_selectedRowsHM.keySet().iterator();
  // Sized from the map, and the loop also stops when the iterator runs out.
  CMObj[] selected= new CMObj[m_selectedRowsHM.size()];
  for ( int i=0;i<selected.length && iter.hasNext(); i++)
  {
    Integer rowid = (Integer) iter.next();
    selected[i]= (CMObj)m_selectedRowsHM.get(rowid);
  }
  return selected;
}

public void saveSelections(HttpServletRequest request)
{
  // Without a request or a table nothing changes and the stored selections stay as they were.
  if( request == null || m_objListTable == null ) return;

  // Indices are relative to the visible window and must arrive in ascending order. Unselected rows
  // from firstRowID up to each selected row are dropped from the map, and j then moves past the
  // selected row. Unselected rows after the last selected row, up to the end of the window, are
  // dropped too. Example: a window starting at 25 with indices {1,3} keeps rows 26 and 28 and
  // removes rows 25, 27 and 29 to 49.
  int[] indecis = CMUIUtils.getSelectedIndicesFor(request, "objListTable"); 

  // A missing index array is treated as empty, so the final loop removes every row of the current
  // window, for example rows 25 to 49 when the window starts at 25.
  if( indecis == null ) indecis = new int[0];
  
  int firstRowID = m_objListTable == null ? 0 : m_objListTable.getIndexOfFirstVisibleRow();

  int j = firstRowID;
  for (int i=0, n=indecis.length; i<n; i++)
  {
    // Turns the index within the window into the absolute key used by the selection map.
    int rowID = firstRowID + indecis [i];

    // remove the removed indicies from the hashmap
    for( ; j < rowID; j ++ )
    {
      Integer rowKey = new Integer (j);
      if( m_selectedRowsHM != null &&
          m_selectedRowsHM.containsKey(rowKey) )
      {
        m_selectedRowsHM.remove(rowKey);
      }
    }

    Integer rowKey = new Integer (rowID);

    // no need to process the same row twice
    if( m_selectedRowsHM != null &&
        !m_selectedRowsHM.containsKey(rowKey) )
    {
      // The type code is parsed from the OBJECTTYPE cell, so a missing or non-numeric code throws
      // NumberFormatException; the schema comes from getRealDataAt, which skips the schema mapping
      // text.
      CMObj obj = new CMObj(m_guid,
                            Integer.parseInt((String)m_objListTable.getDataAt (rowID,
                            getColumnIdx("OBJECTTYPE"))),
                            (String) m_objListTable.getRealDataAt (rowID,
                            0), // schema
                            (String) m_objListTable.getDataAt (rowID,
                            1), // object Name
                            m_version
                            );
      m_selectedRowsHM.put(rowKey, obj);
    }
    // Moves j past the selected row so the next cleanup loop does not remove it.
    j ++;
  }

  // remove the unselected rows after the last selected row in the window
  for( ; j < firstRowID + s_blockSize; j ++ )
  {
    if( m_selectedRowsHM != null )
      m_selectedRowsHM.remove(new Integer (j));
  }
}

public TableUIDataSource getObjListTable()
{ 
  // Returns the table built during initialize, or the one rebuilt later by getVersionOK or
  // refreshObjListTable.
  return m_objListTable; 
}

public int getUnblockedIndex() { return m_unblockedIndex; } 
public int getSelectedIndex()  { return m_selectedIndex; } 
public void setSelectedIndex(int index)
{
  // A negative index is clamped to 0; the absolute index then adds the first visible row, for
  // example 3 on a window starting at 25 gives 28. The table must not be null here.
  m_selectedIndex = (index >= 0)? index : 0;
  m_unblockedIndex = m_selectedIndex +
                     m_objListTable.getIndexOfFirstVisibleRow();
}

public boolean getIsBaseline() { return getBaselineType(); } 

/**
 * The bean outlives requests, so callers pass the current request; context paths for images and
 * links are read from it.
 */
public void updateRequest (HttpServletRequest request)
{
   m_request = request;
}

public void updateContext (ServletContext context)
{
   m_context = context;
}

public String getGuid() { return m_guid; }
/**
 * The resolved version, as a string.
 */
public String getVersion() { return String.valueOf (m_version); }

/**
 * Null until refreshInitOraTable has run.
 */
public TableUIDataSource getInitOraTable()
{
  return m_initOraTable;
}

public void refreshInitOraTable() throws Exception
{
  // A new data source queries the parameters again when permitted, picking up the current
  // parameter view option.
  m_initOraTable = new InitOraTableUI(new InitOraTwoDS());
}

public void refreshObjListTable() throws Exception
{
  // A new data source rebuilds the query from the current view, ignored, excluded and search
  // settings; the indexes and selections are reset because they refer to rows of the previous
  // result.
  m_objListTable = new ObjectListTableUI(new ObjectListTwoDS());
  m_selectedIndex = 0; 
  m_unblockedIndex = 0; 
  clearSelections();
}

// return column index for column id, -1 unknow column
public int getColumnIdx(String id) 
{  
  // Returns -1 before the table exists as well as for an unknown id.
  return m_objListTable == null ? -1 : m_objListTable.getColumnIdx(id); 
}

public boolean isExceedMaxRowCount()
{
  // False when the table or its range result set is missing.
  return (m_objListTable == null ? false : m_objListTable.isExceedMaxRowCount());
}

public int getMaxRowCount()
{
  return m_maxRowCount;
}

public void setMaxRowCount(int rowCount)
{
  // Only stored here; this bean reads it back through getMaxRowCount.
  m_maxRowCount = rowCount;
}

//////////////////////////////////////////////////////////////////////////////////////////////////////
// ObjectListTableUI
//////////////////////////////////////////////////////////////////////////////////////////////////////
class ObjectListTableUI extends SimpleTableUIDataSource implements ExportToCSVObject
{

  /**
   * Example: a list named "My Base" at version 3 gives "My_Base_3_"; without a ListComm the prefix
   * is null.
   */
  public String getCSVFilePrefix()
  {
    String prefix = null;
    if (m_listComm != null)
      prefix = m_listComm.getName() + "_" + m_version + "_";

    return (prefix == null) ? prefix:prefix.replaceAll(" ", "_");
  }

  /**
   * The constructor's call to setIndexOfFirstVisibleRow reaches the override below, which also
   * sets the data source start index and refreshes its range result set.
   */
  public ObjectListTableUI(TwoDDataSource dataSrc)
  {
    super (dataSrc);
    setIndexOfFirstVisibleRow (0);
  }

  // override public int getColumnAlignment(int columnIndex)
  public int getColumnAlignment(int columnIndex)
  {
    // Alignment, image, URL, short description and cell values are all read from the
    // ObjectListTwoDS behind this table.
    return ((ObjectListTwoDS) twoDDataSource).getColumnAlignment(columnIndex);
  }

  // override the following methods : ObjectListTwoDS
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return ((ObjectListTwoDS) getTwoDDataSource()).getUrlAt(rowIndex, columnIndex);
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return ((ObjectListTwoDS) getTwoDDataSource()).getImageAt(rowIndex, columnIndex);
  }

  // query used to populate the object list
  public String getQuery()
  {
    // The paged query text and bindings are exposed so that the printable table can run the same
    // statement.
    return ((ObjectListTwoDS) getTwoDDataSource()).getQuery();
  }

  public String[] getBindings()
  {
    return ((ObjectListTwoDS) getTwoDDataSource()).getBindings();
  }

  public int getQuerySortedColumnIdx()
  {
    ObjectListTwoDS ds = (ObjectListTwoDS) getTwoDDataSource();
    int idx = -1;
    if ( ds != null )
    {
      // Maps the sorted table column to its select-list position; for example comparison column 3,
      // the type name, maps to result set column 2 and so is reported as ORDER BY position 3.
      idx = ds.getRangeRSColumnIndex(ds.getSortedColumnIndex());
    }

    if (idx >= 0)
      return idx + 1;  // column index in query statement & in popupated ResultSet start with 1

    // -1 means no mapped sort column, which makes the printable query keep its original ORDER BY
    // clause.
    return idx;
  }

  public boolean getQuerySortedColumnAscending()
  {
    ObjectListTwoDS ds = (ObjectListTwoDS) getTwoDDataSource();
    if ( ds != null )
    {
      return ds.getSortedColumnAscending();
    }

    // Without a data source this reports descending.
    return false;
  }


  // override the following methods : ObjectListTwoDS
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    return ((ObjectListTwoDS) getTwoDDataSource()).getShortDescAt(rowIndex, columnIndex);
  }

  // override the following methods : ObjectListTwoDS
  public void setIndexOfFirstVisibleRow(int index)
  {
    // The base class stores the index first; the data source is then moved to the same window.
    super.setIndexOfFirstVisibleRow(index);

    ObjectListTwoDS ds = null;
    if( (ds = (ObjectListTwoDS) getTwoDDataSource()) != null )
    {
      // pass the 1-based index to range rs
      ds.setStartIndex(index + 1 );
      // Refreshing makes the range result set read the rows of the new window.
      RangeAccessResultSet rrs = ds.getRangeRS();
      if( rrs != null )
        rrs.refresh();
    }
  }

  // override the following methods : ObjectListTwoDS
  public String getFormValueName(int columnIndex)
  {
    // The form value name of a column is its id; indexes outside the id array give null.
    String[] columnIds = ((ObjectListTwoDS) twoDDataSource).getColumnIds();
    if ( columnIds != null && columnIndex >= 0 && columnIndex < columnIds.length )
      return columnIds[columnIndex];
    else
      return null;
  }

  // return column index for column id, -1 unknow column
  public int getColumnIdx(String id) 
  {  
    return ((ObjectListTwoDS) twoDDataSource).getColumnIdx(id);
  }

  // return display data at the given cell
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Display value, with the schema mapping text and comment truncation applied by the data
    // source.
    return ((ObjectListTwoDS) twoDDataSource).getDataAt(rowIndex, columnIndex);
  }

  public Object getRealDataAt(int rowIndex, int columnIndex)
  {
    // Value without those display changes, used where the stored schema is needed.
    return ((ObjectListTwoDS) twoDDataSource).getRealDataAt(rowIndex, columnIndex);
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // RESULTS is always hidden because it only feeds the state images and texts; IGNORED and
    // EXCLUDED are hidden unless the user chose to include them. The index must be within the id
    // array.
    String[] columnIds = ((ObjectListTwoDS) twoDDataSource).getColumnIds();

    return (columnIds != null && (
            "RESULTS".equals(columnIds[columnIndex]) ||
            (getDisableUndoIgnore() &&
              "IGNORED".equals(columnIds[columnIndex])) ||
            (!getShowExcluded() &&
              "EXCLUDED".equals(columnIds[columnIndex]))));
  }

  public boolean isExceedMaxRowCount()
  {
    if ( twoDDataSource == null )
      return false;

    // Fetching the range result set can create it, see ObjectListTwoDS.getRangeRS.
    RangeAccessResultSet rrs = ((ObjectListTwoDS) twoDDataSource).getRangeRS();
    if( rrs == null )
      return false;

    return rrs.isExceedMaxRowCount();
  }

} // class

//////////////////////////////////////////////////////////////////////////////////////////////////////
// ObjectListTwoDS
//////////////////////////////////////////////////////////////////////////////////////////////////////
class ObjectListTwoDS extends AbstractTwoDDataSource 
{
   /**
    * Created lazily by getRangeRS, or directly by populate; null means no data for the cell and
    * count methods.
    */
   private RangeAccessResultSet m_rangeRS;
   private String m_query;
   private String[] m_bindings;
   /**
    * The range result set counts rows from 1, while the table counts from 0.
    */
   private int m_startIndex = 1;    // 1-based start index of the range result set

   /**
    * These initializers read the outer m_specType when the data source is created, so the column
    * layout is fixed for its lifetime.
    */
   private String[] m_columnIds   = 
                      SpecListDescriptors.getObjListColIdsForType(m_specType);
   private int[]    m_columnTypes = 
                      SpecListDescriptors.getObjListColTypesForType(m_specType);
   private String[] m_columnNames;

   // keep sorting status for up (clicked) / down arrow
   private int[] m_sortingStatus;
   /**
    * -1 until the constructor sets the default sort; afterwards it holds the table column of the
    * last sort.
    */
   private int m_sortedColumnIndex = -1;
   private boolean m_sortedColumnAscending;

   /**
    * Sets headings and the default sort state, then queries only when metadata may be viewed and
    * the version check passes; otherwise the range result set is built lazily on first use.
    */
   public ObjectListTwoDS() throws Exception   
   {
      // initialize the column names
      m_columnNames = new String[m_columnIds.length];
      for (int i=0; i<m_columnIds.length; i++)
      {
        // default comparison columns to a different bundle name
        if( ( getComparisonType() && 
               ( 4 == i ||
                 5 == i ||
                 6 == i ) 
            ) ||
            ( getSynchronizationType() && 
              ( "EXCLUDED".equals(m_columnIds[i]) )
            )
          )
        {
          m_columnNames[i] = CMUIUtils.getDisplayString(m_cmrb, m_columnIds[i]);
        }
        else
        {
          m_columnNames[i] = CMUIUtils.getDisplayString(m_rb, m_columnIds[i]);
        }
      }

      // initialize the sorted column information
      m_sortingStatus = new int[m_columnIds.length];
      // 1 is the status for a sortable column without an arrow; setSortState then marks the sorted
      // column.
      for (int i=0; i<m_columnIds.length; i++)
        m_sortingStatus[i] = 1;
   
      // default sorting column is name
      setSortState(1, //column index
                   true
                  ); 

      // populate only when the metadata can be viewed for this version
      if( m_canViewMetadata && getVersionOK() )
        populate();
   }

   public  int getColumnAlignment (int columnIndex)
   {
     // Comparisons pick the alignment by fixed column position, while synchronizations look up the
     // RESULT column by id; every other case returns 200.
     if(SpecType.COMPARISONS.equals(m_specType) &&
        (   2 == columnIndex
          || 5 == columnIndex
          || 6 == columnIndex ))
     {
       return 203;
     }
     else if(m_specType == SpecType.SYNCHRONIZATIONS &&
        getColumnIdx("RESULT") == columnIndex )
      {
       return 203;
      }
     else
      {
       return 200;   
     }
   }

   // override the following methods : AbstractTwoDDataSource
   public int getColumnType(int columnIndex)
   {
     // Indexed directly, so the index must be within the column type array.
     return m_columnTypes[columnIndex];
   } // getColumnType ()

   // override the following methods : AbstractTwoDDataSource
   public String[] getColumnNames ()
   {
     return m_columnNames;
   } // getColumnNames ()

   public String[] getColumnIds ()
   {
     return m_columnIds;
   } // getColumnIds ()

   // return column index for column id, -1 unknow column
   public int getColumnIdx(String id)
   {
     // Linear search that returns the first matching id, or -1 for null, empty or unknown ids.
     if( id == null || 
         id.equals("") || 
         m_columnIds == null )
       return -1;
     for (int i=0; i<m_columnIds.length; i++)
       if ( m_columnIds[i].equals(id) )
         return i;
     return -1;
   }

   // override the following methods : AbstractTwoDDataSource
   public int getColumnSortingStatus(int columnIndex)
   {
     // do not display sort icons for compare/synch result and details columns
     if(!getBaselineType() &&
        (columnIndex == getColumnIdx("RESULT")
        || columnIndex == getColumnIdx(
                                     "DETAILS"))
        )
       return 0;

     // Returns what setSortState stored: 1 for unsorted columns, 2 or 3 for the sorted column
     // ascending or descending; comparisons and synchronizations get 0 for their RESULT and
     // DETAILS columns.
     return m_sortingStatus[columnIndex];
   }

   // override the following methods : AbstractTwoDDataSource
   public void sort(int columnIndex, boolean ascending)
   {
     // Sorting again by the same column and direction does nothing, so the query is not run again.
     if ( columnIndex == m_sortedColumnIndex &&
         ascending == m_sortedColumnAscending )
       return; // no change

     // The range result set sorts by select-list column, so the table column is translated first.
     int sortByColumn = getRangeRSColumnIndex( columnIndex );

     if( getRangeRS() != null )
     {
       m_rangeRS.setOrderBy(sortByColumn, ascending);
       // A new order starts again at the first row.
       setStartIndex (1);
     }  // rs passed to tableUIDataSource also updated here
     // updates sort status (m_sortedColumnIndex, m_sortedColumnAscending)
     setSortState(columnIndex, ascending);
   }  // sort()

   // return the column index which the table is sorted by
   public int getSortedColumnIndex()
   {
      return m_sortedColumnIndex;
   }  // getSortedColumnIndex()

   // return the sort order of the sorted column
   public boolean getSortedColumnAscending()
   {
      return m_sortedColumnAscending;
   }  // getSortedColumnAscending()

   // update sort status here
   public void setSortState(int columnIndex, boolean ascending)
   {
     // first turn info on new sort
     m_sortedColumnIndex = columnIndex;
     // The new column and direction are stored before the arrow status array is reset.
     m_sortedColumnAscending = ascending;

     // then turn off old sort
     int n = m_sortingStatus.length;
     // All columns go back to status 1 so that only one column shows an arrow.
     for (int i=0; i<n; ++i)
       m_sortingStatus[i] = 1;

     // for the current sorting column, set up-arrow or down-arrow
     m_sortingStatus[columnIndex] = ascending ? 2
                                         : 3;
   }  // setSortState()


   // override the following methods : AbstractTwoDDataSource
   // return display data at (rowIndex, columnIndex)
   public Object getDataAt(int rowIndex, int columnIndex)
   {
      // update indexOfFirstVisibleRow when get data of first column
      int displayRange = m_rangeRS.getBlockSize() * 
                             (m_rangeRS.getCacheBlock() + 1);
      // When column 0 of a row that lies on a window boundary is read, the table's first visible
      // row moves there, which also moves and refreshes the range result set; for example a block
      // size of 25 and cache block 0 give a range of 25, so reading row 50 moves the window to 50.
      // m_rangeRS must already exist here.
      if( rowIndex >= 0 && rowIndex % displayRange == 0 && columnIndex == 0 )
          m_objListTable.setIndexOfFirstVisibleRow( rowIndex );

      // The raw cell value is read first, and the branches below turn it into display text.
      Object rawdata = getRealDataAt( rowIndex, columnIndex );

      // change schema to include the right schema
      if( columnIndex == getColumnIdx("SCHEMA") &&
          !getBaselineType() && 
          m_schemaMap != null )
      {
        // The stored value is the left schema, which is looked up to find its mapped right schema.
        String rschema = (String) m_schemaMap.get ( rawdata );
        if( rschema != null && !rschema.equals(rawdata) )
        {
          // Comparisons show left then right, synchronizations show right then left; with a map
          // entry SCOTT to HR a comparison shows "SCOTT <==> HR" and a synchronization shows "HR
          // <==> SCOTT". A schema with no entry, or one mapped to itself, is returned unchanged.
          if( SpecType.COMPARISONS.equals(m_specType) )
          {
            return (rawdata ) + " " + "<==>" + " " + rschema;
          }
          else if( SpecType.SYNCHRONIZATIONS.equals(m_specType) )
          {
            return (rschema) + " " + "<==>" + " " + rawdata;
          }
        }
      }
      else if( columnIndex == getColumnIdx("MOST_RECENT_COMMENT") && 
              !getBaselineType() && 
              rawdata != null && 
              rawdata != null && 
              ((String) rawdata).trim().length() > s_maxCommentLength )
      {
        // Long comments are cut after trimming; shorter ones fall through to the raw value.
        return ( ((String) rawdata).trim().substring(0, s_maxCommentLength) + "... ..." );
      }
      else
      {
        return rawdata;
      }
      return rawdata;
   }  // getDataAt()

   // return the real data at the specified index
   public Object getRealDataAt(int rowIndex, int columnIndex)
   {
      // Returns null when no range result set can be obtained or the row is missing, and an empty
      // string when the column has no select-list position or lies past the end of the row.
      String[] oneRow = null;

      if ( getRangeRS() == null )
        return null;

      if ( getRangeRS() == null )
        return null;

      // The table row index is 0-based and the range result set is 1-based, hence the added 1.
      m_rangeRS.getDataAt( (rowIndex + 1) );
      oneRow = m_rangeRS.getDataAt( (rowIndex + 1) );

      if ( oneRow == null )
        return null;

      // Translates the table column to its select-list position before indexing the row array.
      int rangeRSColIdx = getRangeRSColumnIndex(columnIndex);
      String data = "";

      if( rangeRSColIdx >= 0 && rangeRSColIdx < oneRow.length )
      {
        data = oneRow[rangeRSColIdx];

        // map the state to its display string
        if( data != null && 
            rangeRSColIdx == 4 &&
            this.getColumnIdx ( "RESULT" ) == columnIndex )
        {
          try
          {
            // Only the RESULT column turns the state code into a state word; the hidden RESULTS
            // column reads the same data but keeps the number, which the image, short description
            // and link code parse.
            int state = Integer.parseInt(data);
            return CMUIUtils.getDisplayString(m_cmrb, CMUIUtils.getStateDisplayId(state));
          }
          catch (Throwable e)
          {
            // A state that is not a number, or any failure while looking up its text, leaves the
            // stored string as it is.
            return data;
          }
        }
      }
      return data;
   }  // getRealDataAt()

   // override the following methods : AbstractTwoDDataSource
   public int getRowCount ()
   {
     // Counts are 0 without permission or while the version check fails; otherwise the total comes
     // from the range result set, or 0 if it cannot be created.
     int rowcount;

     if( m_canViewMetadata && getVersionOK() )
       rowcount = ( getRangeRS() != null ) ? m_rangeRS.getTotalRowCount() : 0;
     else
       rowcount = 0;

     return rowcount;
   } // getRowCount ()

   // override the following methods : AbstractTwoDDataSource
   public int getColumnCount ()
   {
     // The number of column ids for the spec type, not the number of select-list columns.
     return m_columnIds.length;
   } // getColumnCount ()

   // Get image for the Comment details column 
   private String getDetailsImageAt (int rowIndex, int columnIndex)
   {
      // The comment icon appears whenever the cell holds non-blank text; the text is the truncated
      // display value.
      Object data = getDataAt(rowIndex, columnIndex);
      if( data != null && !((String) data).trim().equals("") )
      {  
        return m_request.getContextPath() + "/images/commentind_active.gif";
      }
      return null;
   }

   // Get image for the known boolean columns:  ignored, excluded etc
   private String getBooleanCheckImageAt (int rowIndex, int columnIndex)
   {
      // A value of 1 shows the check icon; null, other numbers and non-numeric values show no
      // icon.
      Object data = getDataAt(rowIndex, columnIndex);
      try
      {
        // If the column's value is 1, return the check icon,
        // otherwise return null
        if( data != null &&
            ((Integer.parseInt((String)data)) == 1) )
        {
          return m_request.getContextPath() + "/images/exists_not_clickable.gif";
        }
        return null;
      }
      catch( NumberFormatException e )
      {
        return null;
      }
   }

   public String getImageAt(int rowIndex, int columnIndex)
   {
      String statestr;
      int stateingr = -1;

      // Coordinates outside the table give no image.
      if( rowIndex < 0 || columnIndex < 0 ||
          columnIndex >= m_columnIds.length    )
        return null;

      // Column 5 holds the comment details icon; column 6 and the EXCLUDED column show check icons
      // for their flags.
      if(columnIndex == 5 )
      {
        return getDetailsImageAt(rowIndex, columnIndex);
      }
      // This method handes picking the correct image for known
      // boolean values. Whenever possible, this method should be
      // used.
      else if( columnIndex == 6 ||
                columnIndex == getColumnIdx(
                                          "EXCLUDED" ) )
      {
        return getBooleanCheckImageAt(rowIndex, columnIndex);
      }

      // The state is read from the hidden RESULTS column, which keeps the raw number.
      statestr = (String) getDataAt(rowIndex,
          getColumnIdx("RESULTS"));

      if( statestr == null )
      {
        return null;
      }

      try
      {
        stateingr = Integer.parseInt(statestr);
      }
      catch (NumberFormatException e)
      {
        return null;
      }

      // Baselines have no state image.
      if ( SpecType.COMPARISONS.equals(m_specType))
      {
        return getComparisonResultImage(stateingr);
      }
      else if ( SpecType.SYNCHRONIZATIONS.equals(m_specType))
      {
        return getSynchResultImage(stateingr);
      }

      return null;

   }

   /**
    * Image for a comparison state: 4 different, 3 same, 1 exists only on the left, 2 exists only
    * on the right; anything else gives null.
    */
   private String getComparisonResultImage(int stateingr)
   {
      String root = m_request.getContextPath();
      if ( stateingr  == 4 )
        return root + "/ecm/images/compare/different_active.gif";
      else if (  stateingr == 3 )
        return root + "/ecm/images/compare/same_status.gif";
      else if ( stateingr  == 1)
        return root + "/ecm/images/compare/exists_left_status.gif";
      else if ( stateingr  == 2 )
        return root + "/ecm/images/compare/exists_right_status.gif";

      return null;
   }

   /**
    * Same images as for comparisons, but states 1 and 2 are swapped: state 2 shows the left image
    * and state 1 the right one.
    */
   private String getSynchResultImage(int stateingr)
   {
      String root = m_request.getContextPath();
      if ( stateingr  == 4 )
        return root + "/ecm/images/compare/different_active.gif";
      else if (  stateingr == 3 )
        return root + "/ecm/images/compare/same_status.gif";
      else if ( stateingr  == 2)
        return root + "/ecm/images/compare/exists_left_status.gif";
      else if ( stateingr == 1 )
        return root + "/ecm/images/compare/exists_right_status.gif";

      return null;
   }

   /**
    * Tooltip text: columns 6 and 5 get fixed IGNORED and DETAILS labels, column 2 gets the state
    * word, and every other column shows its own display value.
    */
   public String getShortDescAt(int rowIndex, int columnIndex)
   {
     String statestr;
     String id;
     int stateingr = -1;

     if( rowIndex < 0 || columnIndex < 0 ||
         columnIndex >= m_columnIds.length    )
       return null;


     if( columnIndex == 6 ) 
     {
       return 
          CMUIUtils.getDisplayString(m_cmrb,  "IGNORED");
     }
     else if( columnIndex == 5 )
     {
       return 
          CMUIUtils.getDisplayString(m_cmrb,  "DETAILS");
     }

     if( columnIndex == 2 ) 
     {
       // The state number comes from the hidden RESULTS column, not from the translated cell being
       // described.
       statestr = (String) getDataAt(rowIndex,
           getColumnIdx("RESULTS"));

       if( statestr == null )
       {
         return null;
       }

       // A state outside 1 to 4 leaves id null, which is then passed to
       // CMUIUtils.getDisplayString.
       stateingr = -1;

       try
       {
         stateingr = Integer.parseInt(statestr);
       }
       catch (NumberFormatException e)
       {
         return null;
       }

       id = null;
       if( stateingr  == 4 )
         id = "DIFFERENT";
       else if( stateingr == 3 )
         id = "SAME";
       else if( stateingr == 1 )
         id = "LEFT_ONLY";
       else if( stateingr == 2 )
         id = "RIGHT_ONLY";

       return CMUIUtils.getDisplayString(m_cmrb, id);
     }

     // no text description need to be displayed
     return (String) getDataAt(rowIndex, columnIndex) ;

   }

   // Get url used by the column; null means not clickable
   public String getUrlAt(int rowIndex, int columnIndex)
   {

     // Baselines link every cell to the object view; comparisons and synchronizations link column
     // 5 to the comment details and every other column to the diff viewer, which yields a link
     // only for state 4.
     if( rowIndex < 0 || columnIndex < 0 ||
         columnIndex >= m_columnIds.length    )
       return null;

     // Baseline Object List page
     if( SpecType.BASELINES.equals(m_specType) )
     {
       return getViewBLObjectUrlAt( rowIndex, columnIndex );
     }

     // Comparison Object List page
     // Compare details column 
     if( columnIndex == 5 )
     {
       return getDetailsUrlAt( rowIndex, columnIndex );
     }
     else  // Differences column
     {
       return getDiffViewerUrlAt( rowIndex, columnIndex );
     }
   }

   private String getDetailsUrlAt(int rowIndex, int columnIndex)
   {
     // The stored schema is used, so the "<==>" display text never reaches the link.
     String schemaName = (String) getRealDataAt(rowIndex,
        getColumnIdx("SCHEMA"));
     schemaName = schemaName == null ? null : schemaName.trim();

     String objectName = (String) getDataAt(rowIndex,
             getColumnIdx("NAME"));
     objectName = objectName == null   ? null : objectName.trim();

     // The type code is later parsed with Integer.parseInt, so a null or non-numeric code throws
     // NumberFormatException.
     String objectType = (String) getDataAt(rowIndex,
             getColumnIdx("OBJECTTYPE"));
     objectType = objectType == null ? null : objectType.trim();

     // prepend context
     String res = CMLinkUtils.getViewCommentURL(m_context, m_guid, m_version, schemaName,
                                         objectName, Integer.parseInt(objectType),
                                         m_target, m_targetType, m_container, null);

     // Append parameters that are not already in the url.  Mainly cancelURL which
     // we get from the request
                                         
     res = ParamUtil.appendParams(res, "name,specGuid,specType,cancelURL",
                                         m_request);

     // The comment link, with name, specGuid, specType and cancelURL added from the request where
     // the link does not already carry them.
     return res;

   }

   private String getDiffViewerUrlAt(int rowIndex, int columnIndex)
   {
     String res;

     String statestr = (String) getDataAt(rowIndex,
         getColumnIdx("RESULTS"));
     if( statestr == null )
       return null;

     int stateingr = -1;
     try
     {
       stateingr = Integer.parseInt(statestr);
     }
     catch (NumberFormatException e)
     {
       return null;
     }

     // Only rows in state 4, shown as DIFFERENT, are clickable.
     if( stateingr != 4 ) return null;

     String schemaName = (String) getRealDataAt(rowIndex,
        getColumnIdx("SCHEMA"));
     schemaName = (   schemaName == null
                   ) ? null :
           schemaName.trim();

     String objectName = (String) getDataAt(rowIndex,
         getColumnIdx("NAME"));
     objectName = (objectName == null
                  )  ? null : objectName.trim();

     String objectType = (String) getDataAt(rowIndex,
         getColumnIdx("OBJECTTYPE"));

     objectType = (objectType == null
                  ) ? null : objectType.trim();

     // Now construct URL for diffViewer

     String cancelURL = getDiffViewerCancelURL();
     // The diff viewer gets the stored schema and the type code as text; the cancel URL and launch
     // context come from the two protected hooks.
     res = CMLinkUtils.getDiffViewerURL( m_context, m_guid, m_version,
                       objectName,
                       objectType,
                       // the real schema, without the schema mapping
                       schemaName,
                       m_target,
                       m_targetType,
                       m_container,
                       cancelURL, // cancelURL
                       getDiffViewerLaunchContext()  // launchContext
                       );

     // Now append parameters that are not already in the URL.  Mainly
     // name, specGuid and specType.
     res = ParamUtil.appendParams(res, "name,specGuid,specType", m_request);

     return res;
   }

   /**
    * Baselines have no schema mapping in getDataAt, so the display schema equals the stored one
    * here.
    */
   private String getViewBLObjectUrlAt(int rowIndex, int columnIndex)
   {
     String schemaName= (String) getDataAt(rowIndex,
         getColumnIdx("SCHEMA"));
     schemaName = (schemaName == null
                  ) ? null : schemaName.trim();

     String objectName = (String) getDataAt(rowIndex,
         getColumnIdx("NAME"));
     objectName = (objectName == null
                  )  ? null : objectName.trim();

     String objectType = (String) getDataAt(rowIndex,
         getColumnIdx("OBJECTTYPE"));
     objectType = ( objectType == null
                    ) ? null : objectType.trim();

     // The listed request parameters are appended where the link does not already contain them.
     return ParamUtil.appendParams(CMLinkUtils.getViewBLObjectURL( m_context, schemaName, objectName, objectType, m_version),
     "cancelURL,name,guid,specGuid,target,type,specType,cmCtxType",m_request);
   }

   /**
    * The old range result set is dropped, the query and bindings are rebuilt from the current
    * settings, and a new range result set is opened on the private connection with the column
    * count and block size of 25. Errors are printed and rethrown, so the data source constructor
    * fails with them.
    */
   private void populate() throws Exception
   {
      // used to populate the resultset here
      resetRangeRS();
      buildQueryAndBindings();
      try
      {
        m_rangeRS = new RangeAccessResultSet( m_repConn,
                                              m_query,
                                              m_bindings,
                                              getRangeRSColumnCount(),
                                              s_blockSize);

        m_rangeRS.setFetchSize(s_fetchSize);
      }
      catch ( Exception e )
      {
        e.printStackTrace();
        throw e;
      }
   }

   // build an sql statement
   private void buildQueryAndBindings()
   {
     // numBindings counts the question marks as clauses are added: 3 for GUID and the version
     // range, then one each for the ignored or excluded flag, the state filter and the schema
     // search, and always 2 for name and type. Example: a comparison with option "5" and a schema
     // search needs 3+1+1+1+2 = 8.
     m_query = null;
     m_bindings = null;

     int numBindings = 3;

     StringBuffer sqlbuffer = null;

     if( SpecType.BASELINES.equals(m_specType) )
     {
       // Baselines select four columns: schema, name, the type name decoded from the numeric code,
       // and the raw code; a row belongs to the version when first_version <= version <=
       // last_version.
       sqlbuffer = new StringBuffer("select object_schema as object_schema, object_name as object_name, decode (object_type , 0, 'TABLE' , 1, 'INDEX' , 2, 'VIEW' , 3, 'TRIGGER' , 4, 'SYNONYM' , 5, 'PACKAGE' , 6, 'PACKAGE BODY' , 7, 'PROCEDURE' , 8, 'FUNCTION' , 9, 'SEQUENCE' , 10, 'DATABASE LINK' , 11, 'MATERIALIZED VIEW' , 12, 'MATERIALIZED VIEW LOG' , 13, 'CLUSTER' , 19, 'USER DEFINED TYPE' , 14, 'TABLESPACE' , 15, 'ROLLBACK SEGMENT' , 16, 'USER' , 17, 'ROLE' , 18, 'PROFILE' , 'UNKNOWN') as object_type, object_type as typcode from mgmt_cm_baseline_objects where baseline_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) ");
     }
     else if( SpecType.COMPARISONS.equals(m_specType) )
     {
       // Comparisons add state, the first annotation message and the ignored flag, seven columns
       // in all; the outer join keeps objects without an annotation, whose comment is then null.
       sqlbuffer = new StringBuffer("select object_schema as object_schema, object_name as object_name, decode (object_type , 0, 'TABLE' , 1, 'INDEX' , 2, 'VIEW' , 3, 'TRIGGER' , 4, 'SYNONYM' , 5, 'PACKAGE' , 6, 'PACKAGE BODY' , 7, 'PROCEDURE' , 8, 'FUNCTION' , 9, 'SEQUENCE' , 10, 'DATABASE LINK' , 11, 'MATERIALIZED VIEW' , 12, 'MATERIALIZED VIEW LOG' , 13, 'CLUSTER' , 19, 'USER DEFINED TYPE' , 14, 'TABLESPACE' , 15, 'ROLLBACK SEGMENT' , 16, 'USER' , 17, 'ROLE' , 18, 'PROFILE' , 'UNKNOWN') as object_type, object_type as typecode, state as state, message as most_recent_comment, ignored as ignored from mgmt_cm_comparison_objects, mgmt_cm$annotation where comparison_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) and ignored  <= (?) and mgmt_cm$annotation.source_obj_guid(+) = mgmt_cm_comparison_objects.annotation_guid and mgmt_cm$annotation.seq(+) = 1 ");
     }
     else if( SpecType.SYNCHRONIZATIONS.equals( m_specType ) )
     {
       // Synchronizations add their comparison state and the excluded flag, six columns in all.
       sqlbuffer = new StringBuffer("select object_schema as object_schema, object_name as object_name, decode (object_type , 0, 'TABLE' , 1, 'INDEX' , 2, 'VIEW' , 3, 'TRIGGER' , 4, 'SYNONYM' , 5, 'PACKAGE' , 6, 'PACKAGE BODY' , 7, 'PROCEDURE' , 8, 'FUNCTION' , 9, 'SEQUENCE' , 10, 'DATABASE LINK' , 11, 'MATERIALIZED VIEW' , 12, 'MATERIALIZED VIEW LOG' , 13, 'CLUSTER' , 19, 'USER DEFINED TYPE' , 14, 'TABLESPACE' , 15, 'ROLLBACK SEGMENT' , 16, 'USER' , 17, 'ROLE' , 18, 'PROFILE' , 'UNKNOWN') as object_type, object_type as typecode, comp_state as state, excluded as excluded from mgmt_cm_synch_objects where synch_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) and excluded <= (?) ");
     }

     boolean setState = false;

     // for baseline, it doesn;t have state
     if ( SpecType.COMPARISONS.equals(m_specType) )
     {
        // "0" shows every row, "5" binds 3 with an inequality, and any other option is bound as an
        // exact state match.
        if( String.valueOf(0).equals(m_showOption ) )
        {
          // nope, no sql statement change. show all records
        }
        else if( String.valueOf(5).equals(m_showOption) )
        {
          sqlbuffer.append(" and state <> ? ");
          numBindings ++;
          setState = true;
        }
        else
        {
          sqlbuffer.append(" and state = ? ");
          numBindings ++;
          setState = true;
        }
     }
     else if( SpecType.SYNCHRONIZATIONS.equals(m_specType) )
     {
        // Same option rules as for comparisons, applied to the comp_state column.
        if( String.valueOf(0).equals(m_showOption) )
        {
          // nope, no sql statement change. show all records
        }
        else if( String.valueOf(5).equals(m_showOption) )
        {
          sqlbuffer.append(" and comp_state <> ? ");
          numBindings ++;
          setState = true;
        }
        else
        {
          sqlbuffer.append(" and comp_state = ? ");
          numBindings ++;
          setState = true;
        }
     }

     // With a flag of 0, the clause ignored <= ? or excluded <= ? keeps only unflagged rows; with
     // 1 it lets flagged rows through as well.
     int ignored  = getShowIgnored() ? 1 : 0;
     int excluded = getShowExcluded() ? 1 : 0;

     if( SpecType.COMPARISONS.equals(m_specType) ||
         SpecType.SYNCHRONIZATIONS.equals(m_specType) )
     {
       // Counts the ignored or excluded placeholder that is already part of the comparison and
       // synchronization SQL.
       numBindings ++;
     }

     // search name filter for all types
     String schemaName      = "%";
     String objectName      = "%";
     String objectType      = "%";

     String searchSchema = null;
     String searchObject = null;

     boolean setSchema = false;
     String  exactMatch = null;

     if( m_listComm != null )
     {
       searchSchema = m_listComm.getSearchSchema();

       // The search schema is trimmed, and a blank value adds no schema clause.
       if ( !((searchSchema == null) || ((searchSchema = searchSchema.trim())
                    .equals("")))
           )
       {
         sqlbuffer.append(" and object_schema like ? ");
         // A non-null exact-match binding is used as it is; otherwise the text is upper-cased and
         // used as a prefix, for example "sc" becomes "SC%".
         if( (exactMatch = CMUIUtils.getExactMatchBinding(searchSchema)) != null )
           schemaName = exactMatch;
         else
           schemaName = searchSchema.toUpperCase() + "%";
         numBindings ++;
         setSchema = true;
       }
       // A blank object name keeps the "%" default, because the name clause is always appended.
       searchObject  = m_listComm.getSearchObjectName();
       if ( !((searchObject == null) || ((searchObject = searchObject.trim())
                    .equals("")))
             )
       {
         if( (exactMatch = CMUIUtils.getExactMatchBinding(searchObject)) != null )
           objectName = exactMatch;
         else
           objectName = searchObject.toUpperCase() + "%";
       }

       // "ALL_SCHEMA_TYPES" means no type filter; any other type value replaces the "%" default.
       if( m_listComm.getSearchType() != null &&
           !"ALL_SCHEMA_TYPES".equals( m_listComm.getSearchType() ) )
         objectType = m_listComm.getSearchType();
     }

     // The query always ends with this ORDER BY; the printable table looks for the "ORDER BY" text
     // to insert its row cap, and the range result set applies its own order when a column is
     // sorted.
     sqlbuffer.append(" and object_name like ?  and object_type like ?  ORDER BY object_name");
     numBindings += 2;
     m_query = sqlbuffer.toString();

     // fill bindings after setting numBindings accordingly
     m_bindings = new String[numBindings];

     // The bindings are filled in the same order as the placeholders: GUID, version twice, flag,
     // state, schema, name, type.
     int i = 0;
     // bindings follow the order of the placeholders in the query
     m_bindings[i ++] = m_guid;
     m_bindings[i ++] = String.valueOf(m_version);
     m_bindings[i ++] = String.valueOf(m_version);
     if( SpecType.COMPARISONS.equals(m_specType) )
       m_bindings[i ++] = String.valueOf(ignored);
     else if( SpecType.SYNCHRONIZATIONS.equals(m_specType) )
       m_bindings[i ++] = String.valueOf(excluded);

     // Option "5" binds 3 with the inequality clause, and any other option is bound as it was
     // given.
     if( setState )
     {
       // hide the objects that are the same in synchronization objects
       if( SpecType.SYNCHRONIZATIONS.equals( m_specType ) &&
           String.valueOf(5).equals(m_showOption) )
         m_bindings[i ++] = String.valueOf(3);
       // hide the objects that are the same in comparison objects
       else if( SpecType.COMPARISONS.equals( m_specType ) &&
                String.valueOf(5).equals(m_showOption) )
         m_bindings[i ++] = String.valueOf(3);
       else
         m_bindings[i ++] = m_showOption;
     }
     if( setSchema )
       m_bindings[i ++] = schemaName;
     m_bindings[i ++] = objectName;
     // The last slot is written without an increment, since i now points to the final binding.
     m_bindings[i]    = objectType;
   }


   private void resetRangeRS()
   {
      m_rangeRS = null; // to force resultset refresh
      setStartIndex (0); // reset rowindex to index 0, since query changed
   }

   public String getQuery()
   {
     return m_query;
   }

   public String[] getBindings()
   {
     return m_bindings;
   }

   public void setStartIndex(int startIndex)
   {
     // Zero or negative values become 1; the value is passed on only when a range result set
     // exists or can be created.
     m_startIndex = ( startIndex > 0 ) ? startIndex : 1;
     if( getRangeRS() != null )
       m_rangeRS.setStartIndex(m_startIndex);
   }

   /**
    * Creates the range result set on first use from the current query and bindings; on failure the
    * error is printed and null is returned, so callers show no rows.
    */
   public RangeAccessResultSet getRangeRS()
   {
     if( m_rangeRS != null ) return m_rangeRS;

     try
     {
       m_rangeRS = new RangeAccessResultSet( m_repConn,
                                           m_query,
                                           m_bindings,
                                           getRangeRSColumnCount(),
                                           s_blockSize);

        m_rangeRS.setFetchSize(s_fetchSize);
     }
     catch ( Exception e )
     {
       e.printStackTrace();
     }

     return m_rangeRS;
   }


   /**
    * Matches the select lists built above: 4 columns for baselines, 7 for comparisons, 6 for
    * synchronizations, and 1 for any other type.
    */
   private int getRangeRSColumnCount()
   {
     if( SpecType.BASELINES.equals(m_specType) )
     {
       return 4;
     }
     else if( SpecType.COMPARISONS.equals(m_specType) )
     {
       return 7;
     }
     else if( SpecType.SYNCHRONIZATIONS.equals(m_specType) )
     {
      return 6;
     }

     // default to 1
     return 1;
   }

   // map a table column index to the column index of the range result set
   public int getRangeRSColumnIndex(int columnIndex)
   {
     // schema and object name
     if( columnIndex == 0 || columnIndex == 1 )
       return columnIndex;

     // object type name
     if( ( getBaselineType() && columnIndex == 2 ) ||
         ( getComparisonType() && columnIndex == 3 ) ||
         ( getSynchronizationType() && columnIndex == getColumnIdx("TYPE") ) )
       return 2;

     // object type code
     if( ( getBaselineType() && columnIndex == 3 ) ||
         ( getComparisonType() && columnIndex == 8 ) ||
         ( getSynchronizationType() && columnIndex == getColumnIdx("OBJECTTYPE") ) )
       return 3;

     // state
     if( ( getComparisonType() && ( columnIndex == 2 || columnIndex == 7 ) ) ||
         ( getSynchronizationType() &&
           ( columnIndex == getColumnIdx("RESULT") ||
             columnIndex == getColumnIdx("RESULTS") ) ) )
       return 4;

     // Comparison columns 4 and 5 both read the comment at select-list position 5: one shows the
     // text and the other drives the details icon and link; column 6 reads the ignored flag at
     // position 6. Before this, columns 0 and 1 map to schema and name, and fixed or id-based
     // columns map to type name (2), type code (3) and state (4).
     if( getComparisonType() )
     {
       if( columnIndex == 4 || columnIndex == 5 )
         return 5;
       if( columnIndex == 6 )
         return 6;
     }

     // The synchronization excluded flag is the sixth select-list column, position 5.
     if( getSynchronizationType() && columnIndex == getColumnIdx("EXCLUDED") )
       return 5;

     // Unmapped columns give -1, which getRealDataAt turns into an empty string and the printable
     // sort treats as no sort column.
     return -1;
   }

}  // class

//////////////////////////////////////////////////////////////////////////////////////////////////////
// PrntblObjListTableUI
//////////////////////////////////////////////////////////////////////////////////////////////////////
class PrntblObjListTableUI extends SimpleTableUIDataSource
{
  public PrntblObjListTableUI(PrntblObjListTwoDS dataSrc)
  {
    // Data source for the printable list, which keeps all rows in memory with no paging or
    // sorting.
    super (dataSrc);
    setIndexOfFirstVisibleRow (0);
  }

  // override the following methods : PrntblObjListTwoDS
  public boolean isColumnHidden(int columnIndex)
  {
    // Only the OBJECTTYPE column is hidden in the printout; the index must be within the id array.
    String[] columnIds = ((PrntblObjListTwoDS) twoDDataSource).getColumnIds();

    return ( columnIds != null && 
             columnIds[columnIndex].equals("OBJECTTYPE"));
  }

  // override the following methods : PrntblObjListTwoDS
  public boolean getExceedMaxPrntblCount()
  {
    return ((PrntblObjListTwoDS) getTwoDDataSource()).getExceedMaxPrntblCount();
  }

  /**
   * Re-runs the printable query through the data source.
   */
  public void populate()
  {
    ((PrntblObjListTwoDS) getTwoDDataSource()).populate();
  }

} // class

//////////////////////////////////////////////////////////////////////////////////////////////////////
// PrntblObjListTwoDS
//////////////////////////////////////////////////////////////////////////////////////////////////////
class PrntblObjListTwoDS extends AbstractTwoDDataSource 
{
   /**
    * Rows returned by the last populate; null before the first populate and after a failed query.
    */
   private List m_rows;
   /**
    * Printable column layout, taken from the outer spec type when the data source is created.
    */
   private String[] m_columnIds   = 
                      SpecListDescriptors.getPrntblObjListColIdsForType(m_specType);
   private int[]    m_columnTypes =
                      SpecListDescriptors.getPrntblObjListColTypesForType(m_specType);
   private String[] m_columnNames;

   // flag to indicate the count has been reached
   private boolean m_exceedMaxCount = false;

   /**
    * Every printable heading comes from the object bundle.
    */
   public PrntblObjListTwoDS()
   {
     // initialize the column names
     m_columnNames = new String[m_columnIds.length];
     for (int i=0; i<m_columnIds.length; i++)
     {
       m_columnNames[i] = CMUIUtils.getDisplayString(m_rb, m_columnIds[i]);
     }
   }

   // flag to indicate the count has been reached
   public boolean getExceedMaxPrntblCount()
   {
     return m_exceedMaxCount;
   } 

   // override the following methods : AbstractTwoDDataSource
   public int getColumnType(int columnIndex)
   {
     return m_columnTypes[columnIndex];
   } // getColumnType ()

   // override the following methods : AbstractTwoDDataSource
   public String[] getColumnNames ()
   {
     return m_columnNames;
   } // getColumnNames ()

   public String[] getColumnIds ()
   {
     return m_columnIds;
   } // getColumnIds ()

   // override the following methods : AbstractTwoDDataSource
   public int getColumnSortingStatus(int columnIndex)
   {
     // 0 for every column, so no sort icons are drawn.
     return 0; // no sorting needed in printable
   }

   // override the following methods : AbstractTwoDDataSource
   public Object getDataAt(int rowIndex, int columnIndex)
   {
      // Here both comparisons and synchronizations show the schema as left "<==>" right, and the
      // RESULT column is turned into a state word for any type but baselines.
      String rawdata = (String) getRealDataAt( rowIndex, columnIndex );

      // change schema to include the right schema
      if ( "SCHEMA".equals(m_columnIds[columnIndex]) && 
           !getBaselineType() && 
           m_schemaMap != null )
      {
        String rschema = (String) m_schemaMap.get ( rawdata );
        if( rschema != null && !rschema.equals(rawdata) )
          return (rawdata ) + " " + "<==>" + " " + rschema;
      }
      else if( "RESULT".equals(m_columnIds[columnIndex]) &&
               !getBaselineType() )
      {
        String id = null;
        int stateingr = -1;
        try
        {
          // A non-numeric or null state leaves -1, so no word is found and the raw value is
          // returned.
          stateingr = Integer.parseInt(rawdata);
        }
        catch (Exception e){}

        if( stateingr  == 4 )
          id = "DIFFERENT";
        else if( stateingr == 3 )
          id = "SAME";
        else if( stateingr == 1 )
          id = "LEFT_ONLY";
        else if( stateingr == 2 )
          id = "RIGHT_ONLY";

        if( id != null )
          return CMUIUtils.getDisplayString(m_cmrb, id);
      }
      return rawdata;
   }

   // return the unformatted data of the row
   private Object getRealDataAt(int rowIndex, int columnIndex)
   {
     // Lookup goes through CMUIUtils.getSafeDataAt on the stored row list.
     return CMUIUtils.getSafeDataAt(m_rows, rowIndex, columnIndex);
   }

   // override the following methods : AbstractTwoDDataSource
   public int getRowCount ()
   {
     // 0 rows while the list is null.
     return m_rows != null ? m_rows.size() : 0;
   } // getRowCount ()

   // override the following methods : AbstractTwoDDataSource
   public int getColumnCount ()
   {
     return m_columnIds.length;
   } // getColumnCount ()

   /**
    * Clears the previous rows and overflow flag first, so a failed or skipped run leaves an empty
    * table; nothing is queried until the paged table exists and has a query.
    */
   public void populate()
   {
      m_rows = null;
      m_exceedMaxCount = false;

      if( m_objListTable == null ) return;

      String sql = m_objListTable.getQuery();
      int pos = -1;
      if( sql == null || 
          sql.equals("") )
      {
        return;
      }

      // remove the "order by" and add it back to the sql statement, if existed.
      // we add the same ordering to the printable object list page as what it is
      // in the object list page.  the order by clause must be syntactically correct 
      // in the input sql statement, otherwise, the next query would fail.
      if( (pos = sql.indexOf("ORDER BY")) > 0 ) {
        // Example: "... ORDER BY object_name" becomes "... and rownum <= 20001 ORDER BY
        // object_name", or "... and rownum <= 20001 ORDER BY 3 DESC" when the paged table is
        // sorted descending by type name.
        String orderBy = sql.substring(pos);
        sql = sql.substring(0,pos) + s_rownumClause;
        
        // A position below 1 means no mapped sort column, so the original ORDER BY clause is kept.
        int sortIdx = m_objListTable.getQuerySortedColumnIdx();
        if (sortIdx < 1)
          sql += orderBy;
        else
        {
          sql += "ORDER BY " + String.valueOf(sortIdx) ;

          if ( !m_objListTable.getQuerySortedColumnAscending() )
          {
            sql += " DESC";  // descending order
          }
        }
      }
      else
      {
        // A query without ORDER BY simply gets the row cap appended.
        sql += s_rownumClause;
      }

      // The cap adds no placeholder, so the paged table's bindings fit the changed query
      // unchanged.
      String[] bindings = m_objListTable.getBindings();

      EMConnection conn = null;
      PreparedStatement stmt = null;
      ResultSet rs = null;

      try
      {
        // A per-call connection is used here rather than the private one, and it is closed in the
        // finally block.
        conn = (EMConnection) CMDBUtils.getRepConnection( m_request, m_context );

        m_rows = conn.executeQuery(sql, bindings, getColumnCount());

        // Exactly 20001 rows means the cap was hit; the flag is set and the extra row removed, so
        // at most 20000 rows are shown.
        if( m_rows != null && 
            m_rows.size() == (s_maxPrntblSize+1))
        {
          m_exceedMaxCount = true;
          m_rows.remove(m_rows.size() -1);
        }
      }
      catch ( SQLException e )
      {
        // An SQL error is printed and leaves m_rows null, so the printout is empty and not flagged
        // as cut off.
        e.printStackTrace();
      }
      finally
      {
        JDBCUtil.close(conn, stmt, rs);
      }
   }  // populate()

}  // class

/**
 * Runs before m_version is set and uses the request, context and GUID; a relative version is
 * resolved, and any failure, even an Error, falls back to the number given.
 */
private int getRealVersion(int version)
{
   if( CMUIUtils.isRelativeVersion(version) )
   {
      try
      {
        return CMCommandHandler.resolveDynVersion( m_request, m_context, m_guid, version);
      }
      catch ( Throwable e )
      {
        return version;
      }
   }
   return version;
}

//////////////////////////////////////////////////////////////////////////////////////////////////////
// InitOraTableUI
//////////////////////////////////////////////////////////////////////////////////////////////////////
class InitOraTableUI extends SimpleTableUIDataSource
{
  public InitOraTableUI(InitOraTwoDS dataSrc)
  {
    // Data source for the initialization-parameter table; images and tooltips are delegated to it.
    super (dataSrc);
    setIndexOfFirstVisibleRow (0);
  }

  // override the following methods : InitOraTwoDS
  public String getImageAt(int rowIndex, int columnIndex)
  {
    return ((InitOraTwoDS) getTwoDDataSource()).getImageAt(rowIndex, columnIndex);
  }

  // override the following methods : InitOraTwoDS
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    return ((InitOraTwoDS) getTwoDDataSource()).getShortDescAt(rowIndex, columnIndex);
  }

} // class

//////////////////////////////////////////////////////////////////////////////////////////////////////
// InitOraTwoDS
//////////////////////////////////////////////////////////////////////////////////////////////////////
class InitOraTwoDS extends AbstractTwoDDataSource
{
   /**
    * Rows loaded by populate, sorted in place by sort.
    */
   private List m_rows;
   private String[] m_columnIds   = 
                      SpecListDescriptors.getInitOraListColIdsForType(m_specType);
   private int[]    m_columnTypes =
                      SpecListDescriptors.getInitOraListColTypesForType(m_specType);
   private String[] m_columnNames;

   private int[] m_sortingStatus;
   private int m_sortedColumnIndex = -1;
   private boolean m_sortedColumnAscending;

   /**
    * One comparator per column, indexed by column, used when the sort column changes.
    */
   private ColumnComparator[] m_columnComparator;

   /**
    * LEFT and RIGHT headings are replaced by the ListComm's source names when a ListComm exists;
    * rows are loaded only when metadata may be viewed, the version passes and parameters are part
    * of this spec.
    */
   public InitOraTwoDS() throws Exception
   {
     // initialize the column names
     m_columnNames = new String[m_columnIds.length];
     for (int i=0; i<m_columnIds.length; i++)
     {
       m_columnNames[i] = CMUIUtils.getDisplayString(m_cmrb, m_columnIds[i]);
       if ( "LEFT".equals(m_columnIds[i]) )
       {
         if( m_listComm != null )
           m_columnNames[i] = m_listComm.getLeftSourceDisplay();
       }
       else if ( "RIGHT".equals(m_columnIds[i]) )
       {
         if( m_listComm != null )
           m_columnNames[i] = m_listComm.getRightSourceDisplay();
       }
     }

     // initialize column information for comparators
     initColumnComparators();

     // initialize the sorted column information
     m_sortingStatus = new int[m_columnIds.length];
     // Every column starts as sortable with no arrow, since no sort has been applied yet.
     for (int i=0; i<m_columnIds.length; i++)
       m_sortingStatus[i] = 1;   

     if( getCanViewMetadata() && getVersionOK() && m_initOra )
       populate();
   }

   // override the following methods : AbstractTwoDDataSource
   public int getColumnSortingStatus(int columnIndex)
   {
     return m_sortingStatus[columnIndex];
   }

   // override the following methods : AbstractTwoDDataSource
   public void sort(int columnIndex, boolean ascending)
   {
     // Sorting the same column in the other direction just reverses the list, which relies on it
     // being sorted by that column already; a new column gets a full sort with its comparator set
     // to the requested direction.
     if ( columnIndex == m_sortedColumnIndex )
     {
       if ( m_sortedColumnAscending == ascending )
         return; // no change
       // reverse the order
       if ( m_rows != null )
         Collections.reverse(m_rows);
     }
     else
     {
       // The comparator keeps its direction, so it must be set before each sort.
       m_columnComparator[columnIndex].setAscending(ascending);
       if ( m_rows != null )
         Collections.sort (m_rows, m_columnComparator[columnIndex]);
     }

     // reset the column sort info
     setSortState(columnIndex, ascending);
   }  // sort()

   // update sort status here
   public void setSortState(int columnIndex, boolean ascending)
   {
     // first turn info on new sort
     m_sortedColumnIndex = columnIndex;
     // Same status scheme as the object list: 1 for every column, then 2 or 3 for the sorted
     // column.
     m_sortedColumnAscending = ascending;

     // then turn off old sort
     int n = m_sortingStatus.length;
     for (int i=0; i<n; ++i)
       m_sortingStatus[i] = 1;

     // for the current sorting column, set up-arrow or down-arrow
     m_sortingStatus[columnIndex] = ascending
         ? 2
         : 3;
   }  // setSortState()

   // Create column comparators for the desired column types for sorting.
   private void initColumnComparators()
   {
     // Every column gets a StringComparator bound to its own index, so all columns sort as text.
     m_columnComparator = new ColumnComparator[m_columnIds.length];

     for (int i=0; i<m_columnIds.length; i++)
     {
       m_columnComparator[i] = new StringComparator(i);
     }
   }

   // override the following methods : AbstractTwoDDataSource
   public int getColumnType(int columnIndex)
   {
     return m_columnTypes[columnIndex];
   } // getColumnType ()

   // override the following methods : AbstractTwoDDataSource
   public String[] getColumnNames ()
   {
     return m_columnNames;
   } // getColumnNames ()

   public String[] getColumnIds ()
   {
     return m_columnIds;
   } // getColumnIds ()

   // override the following methods : AbstractTwoDDataSource
   public Object getDataAt(int rowIndex, int columnIndex)
   {
      // LEFT, RIGHT and VALUE cells are passed through CMUIUtils.hyphenate with a comma; other
      // cells and null values are returned unchanged.
      Object data = CMUIUtils.getSafeDataAt(m_rows, rowIndex, columnIndex);
      if( data != null )
      {
        String colName = m_columnIds[columnIndex];
        if( "LEFT" .equals(colName) ||
            "RIGHT".equals(colName) ||
            "VALUE".equals(colName)     )
        {
          return CMUIUtils.hyphenate( (String)data, "," );
        }
      }
      return data;
   }

   // override the following methods : AbstractTwoDDataSource
   public int getRowCount ()
   {
     return m_rows != null ? m_rows.size() : 0;
   } // getRowCount ()

   // override the following methods : AbstractTwoDDataSource
   public int getColumnCount ()
   {
     return m_columnIds.length;
   } // getColumnCount ()

   // return column index for column id, -1 unknow column
   private int getColumnIdx(String id)
   {
     // Same linear search as in the object list, returning -1 for null, empty or unknown ids.
     int i;
     if ( id == null || id.equals("") || m_columnIds == null )
       return -1;
     for (i=0; i<m_columnIds.length; i++)
       if ( m_columnIds[i].equals(id) )
         return i;
     return -1;
   }

   // override the following methods : InitOraTableUI
   public String getShortDescAt(int rowIndex, int columnIndex)
   {
     // Every column's tooltip is the state word of its row, read from the RESULT column.
     String statestr;
     if( rowIndex < 0 || columnIndex < 0 ||
         columnIndex >= m_columnIds.length    )
       return null;

     // Without a RESULT column, getColumnIdx gives -1 and the lookup goes through getSafeDataAt
     // with that index.
     statestr = (String) getDataAt(rowIndex,
                                   getColumnIdx("RESULT"));

     if( statestr == null ) return null;

     int stateingr = -1;
     try
     {
       stateingr = Integer.parseInt(statestr);
     }
     catch (NumberFormatException e)
     {
       return null;
     }

     // A state outside 1 to 4 leaves id null, which is then passed to CMUIUtils.getDisplayString.
     String id = null;
     if( stateingr  == 4 )
       id = "DIFFERENT";
     else if( stateingr == 3 )
       id = "SAME";
     else if( stateingr == 1 )
       id = "LEFT_ONLY";
     else if( stateingr == 2 )
       id = "RIGHT_ONLY";
  
     return CMUIUtils.getDisplayString(m_cmrb, id);
   }

   // override the following methods : InitOraTableUI
   public String getImageAt(int rowIndex, int columnIndex)
   {
      String statestr, root;
      int stateingr = -1;

      if( rowIndex < 0 || columnIndex < 0 ||
          columnIndex >= m_columnIds.length    )
        return null;

      statestr = (String) getDataAt(rowIndex,
          getColumnIdx("RESULT"));

      if( statestr == null )
      {
        return null;
      }

      try
      {
        stateingr = Integer.parseInt(statestr);
      }
      catch (NumberFormatException e)
      {
        return null;
      }

      // State 4 uses the different_status image here, while the object list uses different_active;
      // the other states use the same images as comparisons.
      root = m_request.getContextPath();
      if ( stateingr  == 4 )
        return root + "/ecm/images/compare/different_status.gif";
      else if ( stateingr  == 3 )
        return root + "/ecm/images/compare/same_status.gif";
      else if ( stateingr  == 1)
        return root + "/ecm/images/compare/exists_left_status.gif";
      else if ( stateingr  == 2 )
        return root + "/ecm/images/compare/exists_right_status.gif";

      return null;
   }

   /**
    * Synchronizations load nothing, so m_rows stays null and the table is empty.
    */
   public void populate() throws Exception
   {
     if( getBaselineType() )
       populateBLInitOraTable();
     else if( getComparisonType() )
       populateCompInitOraTable();
   }

   private void populateBLInitOraTable() throws Exception
   {
     EMConnection conn = null;
     // GUID and the version twice, for the first_version and last_version bounds.
     String [] bindings = new String[3];
     bindings[0] = m_guid;
     bindings[1] = String.valueOf(m_version);
     bindings[2] = String.valueOf(m_version);
  
     try
     {
       conn = (EMConnection)CMDBUtils.getRepConnection( m_request, m_context );
  
       // Two columns per row: parameter name and value.
       m_rows = conn.executeQuery("select param_name, param_value from mgmt_cm_baseline_init_params where baseline_guid = hextoraw(?) and first_version <= ? and last_version  >= ? ", 
                                  bindings,
                                  getColumnCount());
     }
     catch ( SQLException e )
     {
       e.printStackTrace();
       throw e;
     }
     finally
     {
       // Only the connection is opened here, so only it is closed; SQL errors are printed and
       // rethrown to the caller of populate.
       JDBCUtil.close(conn);
     }
   }

  // populate the initialization parameters of a comparison
  private void populateCompInitOraTable() throws Exception
  {
    EMConnection conn = null;
    // Local copy of the option, since option "5" is replaced by the state 3 used with the
    // inequality clause.
    String state = m_showInitOraOption;
    // Four columns per row, with the state first, followed by the name and the left and right
    // values.
    StringBuffer sqlbuffer = new StringBuffer("select state, param_name, left_param_value, right_param_value from mgmt_cm_comparison_init_prms where comparison_guid = hextoraw(?) and first_version <= ? and last_version  >= ? ");

    boolean setState = false;
    if( String.valueOf(0).equals(state ) )
    {
      // nope, no sql statement change. show all records
      setState = false;
    }
    else if( String.valueOf(5).equals(state) )
    {
      sqlbuffer.append(" and state <> ? ");
      state = String.valueOf(3);
      setState = true;
    }
    else
    {
      sqlbuffer.append(" and state = ? ");
      setState = true;
    }

    String [] bindings = null;

    // Four bindings when a state clause was appended, otherwise the three for GUID and version
    // range.
    if( setState )
    {
      bindings = new String[4];
      bindings[0] = m_guid;
      bindings[1] = String.valueOf(m_version);
      bindings[2] = String.valueOf(m_version);
      bindings[3] = state;
    }
    else
    {
      bindings = new String[3];
      bindings[0] = m_guid;
      bindings[1] = String.valueOf(m_version);
      bindings[2] = String.valueOf(m_version);
    }

    try
    {
      conn = (EMConnection)CMDBUtils.getRepConnection( m_request, m_context );

      m_rows = conn.executeQuery(sqlbuffer.toString(), 
                                 bindings,
                                 getColumnCount());
    }
    catch ( SQLException e )
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }
} // class

} // class
