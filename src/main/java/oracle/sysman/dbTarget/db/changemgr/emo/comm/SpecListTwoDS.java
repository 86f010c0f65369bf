/*
 * Builds a sortable, localized table of change-management baselines, comparisons or
 * synchronizations for a list page, filled from a repository PL/SQL rollup call and served cell by
 * cell to the page framework. The constructor first sets up column ids, display names, types,
 * alignment and sorting status from the spec type, then runs the matching rollup procedure with
 * optional search bindings and copies the returned cursor into in-memory rows. Cell reads go
 * through getRealDataAt, which trims values and formats dates with the row's time zone; getDataAt
 * then adds localized labels and versioned names. The URL methods use the same values to build
 * links. Sorting reorders the shared row list in place and records which column is sorted so later
 * calls can reverse rather than re-sort.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Population list Datasource for the spec list  pages
*/
public class SpecListTwoDS extends AbstractTwoDDataSource
{
  /**
   * Column identifiers for the current spec type; every lookup by name (getColumnIdx) searches
   * this array, so ids are expected to be unique.
   */
  private String [] m_columnIds;
  private String [] m_columnNames;
  /**
   * Declared column types from the descriptors; getColumnType reports these, while comparators are
   * chosen from the cursor's own metadata.
   */
  private int [] m_columnTypes;
  private int [] m_columnAligns;
  /**
   * Per-column sort state in the framework's encoding: 1 for unsorted, 2 for ascending, 3 for
   * descending.
   */
  private int [] m_sortingStatus;
  /**
   * -1 means no sort has been applied yet, so the first call to sort always runs a full comparator
   * sort.
   */
  private int    m_sortedColumnIndex = -1;
  private boolean m_sortedColumnAscending;
  /**
   * One comparator per named column, created only once a cursor has been read.
   */
  private ColumnComparator [] m_columnComparator;
  /**
   * One Object[] per cursor row, with dates held as Timestamp and everything else as String; it
   * stays null if no cursor was read.
   */
  private List m_rows;
  private HttpServletRequest m_request;
  private ServletContext m_context;
  private SpecType m_specType;
  private String m_ctx;
  private String m_searchType;
  private String m_searchValue;

  /**
   * The table is set up before the rows are loaded because initializeComparator, reached from
   * populate, sizes its array from m_columnNames.
   */
  public SpecListTwoDS (SpecListInterface specList) throws SQLException
  {
    m_request = specList.getRequestObject();
    m_context = specList.getContextObject();
    m_specType = specList.getSpecType();
    m_ctx = specList.getContextType();
    m_searchType = specList.getSearchType();
    m_searchValue = specList.getSearchValue();
    initializeEmptyTable(specList.getLocale());
    initializeRows();
  }

  /**
   * Column ids and types come from SpecListDescriptors for m_specType; each id is also the
   * resource key for its header, so a column added to the descriptors needs a matching entry in
   * ChangeMgrCommonMsg.
   */
  private void initializeEmptyTable  (Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(
        ChangeMgrCommonMsg.class.getName(),
        locale);
    m_columnIds = SpecListDescriptors.getColIdsFor(m_specType);
    m_columnTypes = SpecListDescriptors.getColTypesFor(m_specType);
    m_columnNames = new String[m_columnIds.length] ;
    int n = m_columnIds.length;
    for (int i = 0; i < n; i++)
    {
      m_columnNames [i] =
        CMUIUtils.getDisplayString(rb, m_columnIds[i]);
    }
    initializeSortingStatus();
    initializeColumnAlignment();
  }

  /**
   * Picks a comparator for each named column from the JDBC type the cursor reports at the same
   * position: NUMERIC compares as numbers, DATE or TIMESTAMP as dates, and any other type as
   * strings. mdTypes must have at least as many entries as there are named columns.
   */
  private void initializeComparator(int [] mdTypes)
  {
    m_columnComparator = new ColumnComparator[m_columnNames.length];
    int n = m_columnNames.length;
    for (int i = 0; i < n; i++)
    {
      if (mdTypes[i] == Types.NUMERIC)
        m_columnComparator [i] = new NumericComparator(i);
      else if (mdTypes[i] == Types.DATE || mdTypes[i] == Types.TIMESTAMP)
        m_columnComparator [i] = new DateComparator(i);
      else
        m_columnComparator [i] = new StringComparator(i);
    }
  }

  /**
   * Only the VERSIONS column is right aligned; every other column is left aligned.
   */
  private void initializeColumnAlignment()
  {
    m_columnAligns = new int[m_columnIds.length];
    int n = m_columnIds.length;
    for (int i = 0; i < n; i++)
    {
      // 202 aligns right, 200 aligns left
      m_columnAligns [i] = "VERSIONS".equals(m_columnIds [i]) ?
        202 : 200;
    }
  }

  /**
   * Every column starts unsorted; setSortState later changes one entry at a time.
   */
  private void initializeSortingStatus()
  {
    m_sortingStatus =   new int [m_columnNames.length];
    int n = m_columnNames.length;
    for (int i = 0; i < n; i++)
    {
      // 1 means not sorted
      m_sortingStatus [i] =  1;
    }
  }

  /**
   * Each spec type has its own rollup procedure with the same six-parameter shape: four search
   * strings, an exact-match flag and an output cursor. For any other spec type no call is made and
   * m_rows stays null, so getRowCount returns 0.
   */
  private void initializeRows () throws SQLException
  {
    if (SpecType.BASELINES.equals(m_specType))
    {
      populate("begin mgmt_cm.get_baselines_rollup(?,?,?,?,?,?); end;",
      getBindings());
    }
    else if (SpecType.COMPARISONS.equals(m_specType))
    {
      populate("begin mgmt_cm.get_comparisons_rollup(?,?,?,?,?,?); end;",
      getBindings());
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
    {
      populate("begin mgmt_cm.get_synchronizations_rollup(?,?,?,?,?,?); end;",
      getBindings());
    }
  }

  /**
   * Builds the four search parameters passed to the rollup procedure, in the order database, type
   * flag, owner, name. A null search value or the literal text "null" means no filter, and null is
   * returned. For example, a COMPARISONS search of type DATABASE yields {value, "D", null, null},
   * while an OWNER search for any spec type yields {null, null, value, null}.
   */
  private String[] getBindings()
  {
    if (m_searchValue != null && !m_searchValue.equals("null") )
    {
      // The raw search value goes through getSecureString before it is placed in any binding.
      String secureString = CMUIUtils.getSecureString(m_searchValue, true);
    // SOURCE_DATABASE and DATABASE are treated alike; if the spec type matches none of the three
    // branches, control falls through and null is returned.
    if ("SOURCE_DATABASE".equals(m_searchType) ||
      "DATABASE".equals(m_searchType) )
    {
      if (SpecType.BASELINES.equals(m_specType))
        return new String[] {secureString, null, null, null};
      else if (SpecType.COMPARISONS.equals(m_specType))
        return new String[] {secureString, "D", null, null};
      else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
        return new String[] {secureString, "D", null, null};
    }
    else if ("OWNER".equals(m_searchType))
    {
      return new String[] {null, null, secureString, null};
    }
    else if ("NAME".equals(m_searchType))
    {
      return new String[] {null, null, null, secureString};
    }
    }
    // Reached for an unrecognized search type as well, which runs the call unfiltered.
    return null;
  }

  /**
   * Runs one rollup call against the repository connection and loads its result cursor into
   * m_rows. Parameters 1 to 4 take the bindings, 5 the exact-match flag and 6 the output cursor.
   * The connection, statement and cursor are closed together in the finally block whether or not
   * the call succeeds.
   */
  private void populate (String call, String [] bindings) throws SQLException
  {
    Connection repConn = null;
    OracleCallableStatement stmt = null;
    ResultSet result = null;
    boolean exactMatch = false;

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      stmt = (OracleCallableStatement)repConn.prepareCall(call);
      if (bindings != null)
      {
        String b = null;
        for (int i = 0; i < bindings.length; i++)
        {
          // When getExactMatchBinding returns a value for a binding, that value is bound instead
          // of the raw one, and the whole call is flagged as exact match; a single such binding is
          // enough to set the flag.
          if ((b = CMUIUtils.getExactMatchBinding(bindings[i])) != null)
          {
            stmt.setString(i + 1, b);
            exactMatch = true;
          }
          else
          {
            stmt.setString(i + 1, bindings [i]);
          }
        }
      }
      else {
        //search criteria is not specified.
        for (int i = 0; i < 4; i++)
        {
          stmt.setString(i + 1, null);
        }
      }
      // The flag is bound as 1 or 0 after all string bindings, so it reflects whether any binding
      // asked for an exact match.
      stmt.setInt(5, exactMatch ? 1 : 0);
      stmt.registerOutParameter(6, OracleTypes.CURSOR);
      stmt.execute();
      // The cursor is read from output parameter 6; if it comes back null, m_rows and the
      // comparators are left as they were.
      result = stmt.getCursor(6);
      if (result != null)
      {
        populate (result);
      }
    }
    catch(SQLException se)
    {
        // The SQLException is passed on to the caller unchanged; the finally block still closes
        // the resources.
        throw se;
    }
    finally
    {
      JDBCUtil.close (repConn, stmt, result);
    }
  }

  /**
   * Reads every row of the cursor into m_rows, replacing any earlier rows. Column types are read
   * once from the metadata and used both to pick comparators and to decide how each value is
   * fetched. Rows hold every cursor column, so positions beyond the named columns can still be
   * read by index.
   */
  private void populate (ResultSet result) throws SQLException
  {
    ResultSetMetaData md = result.getMetaData();
    int c  = md.getColumnCount();
    int [] t =  new int[c];
    for (int i = 0; i < c; i++)
    {
      t [i] = md.getColumnType(i + 1);
    }
    initializeComparator(t);
    m_rows = new ArrayList();
    while (result.next())
    {
      Object[] oneRow = new Object[c];
      for (int i = 0; i < c; i++)
      {
        // Dates and timestamps are kept as Timestamp objects so getRealDataAt can format them with
        // the row's time zone; every other type is read as a string.
        if (t [i] == Types.DATE || t [i] == Types.TIMESTAMP )
          oneRow [i] = result.getTimestamp(i + 1);
        else
          oneRow [i] = result.getString(i + 1);
      }
      m_rows.add(oneRow);
    }
  }

  /**
   * Returns the column alignment for the table
   * @param columnIndex - column index
   */
  public int getColumnAlignment(int columnIndex)
  {
    return m_columnAligns [columnIndex];
  }

  /**
   * Returns the type for the column
   * @param columnIndex - column index
   */
  public int getColumnType(int columnIndex)
  {
    return m_columnTypes [columnIndex];
  }

  /**
   * Returns the column names for the
   * table
   */
  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  /**
   * Returns the sorting status for the column
   * Allowed values are
   *<ul>
   *<li><Code>TableModel.TBLMDL_SORT_NONE</Code><li>
   *<li><Code>TableModel.TBLMDL_SORT_ASCENDING</Code><li>
   *<li><Code>TableModel.TBLMDL_SORT_DESCENDING</Code><li>
   *</ul>
   * @param columnIndex - column index
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  /**
   * Returns the column count for the table
   */
  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  /**
   * Returns the row count for the table
   */
  public int getRowCount()
  {
    // Zero when no rollup ran or the cursor was null.
    return m_rows == null ? 0 : m_rows.size();
  }

  /**
   * Returns the data at desired row, column intersection
   * @param rowIndex - row index
   * @param columnIndex - column index
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String id = m_columnIds[columnIndex];
    ResourceBundle rb = ResourceBundle.getBundle(
      ChangeMgrCommonMsg.class.getName(),
      m_request.getLocale());
    if ("PENDING_ACTION".equals(id))
    {
      String pendingAction = getSynchPendingActionAt(rowIndex, columnIndex, itemIndex);
      if (pendingAction != null)
      {
        return CMUIUtils.getDisplayString(rb, pendingAction);
      }
      else
      {
        return null;
      }
    }
    else
    {
      return getDataAt(rowIndex, columnIndex);
    }
  }

  /**
   * Returns the data at desired row, column intersection
   * @param rowIndex - row index
   * @param columnIndex - column index
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object data = getRealDataAt(rowIndex, columnIndex);
    String id = m_columnIds[columnIndex];
    ResourceBundle rb = ResourceBundle.getBundle(
      ChangeMgrCommonMsg.class.getName(),
      m_request.getLocale());

    // A type value that is neither a baseline nor a database is returned as read.
    if (data != null && ("LEFT_TYPE".equals(id) || "RIGHT_TYPE".equals(id)))
    {
      if (CMUIUtils.isSourceTypeBaseline((String)data))
      {
        data = CMUIUtils.getDisplayString(rb,"BASELINE_NFMT");
      }
      else if (CMUIUtils.isSourceTypeDatabase((String)data))
      {
        data = CMUIUtils.getDisplayString(rb,"DATABASE_TYPE");
      }
    }
    else if (data != null && "LEFT_NAME".equals(id))
    {
      if (CMUIUtils.isSourceTypeBaseline((String)getRealDataAt(rowIndex,
          getColumnIdx("LEFT_TYPE"))))
      {
        String verStr = (String)getRealDataAt(rowIndex,
          getColumnIdx("LEFT_VERSION"));
        // A relative version is turned into an int and shown through the request-aware overload;
        // any other version text is attached as given.
        if (CMUIUtils.isRelativeVersion(verStr))
        {
          data = CMUIUtils.getNameWithVersion((String)data,
            Integer.parseInt(verStr), m_request);
        }
        else
        {
          data = CMUIUtils.getNameWithVersion((String)data, verStr);
        }
      }
    }
    else if (data != null && "RIGHT_NAME".equals(id))
    {
      if (CMUIUtils.isSourceTypeBaseline((String)getRealDataAt(rowIndex,
          getColumnIdx("RIGHT_TYPE"))))
      {
        String verStr = (String)getRealDataAt(rowIndex,
          getColumnIdx("RIGHT_VERSION"));
        if (CMUIUtils.isRelativeVersion(verStr))
        {
          data = CMUIUtils.getNameWithVersion((String)data,
            Integer.parseInt(verStr), m_request);
        }
        else
        {
          data = CMUIUtils.getNameWithVersion((String)data, verStr);
        }
      }
    }
    else if (data != null && "SOURCE".equals(id))
    {
      // column 15 holds the synchronization source type
      if (CMUIUtils.isSourceTypeBaseline((String)getRealDataAt(rowIndex,
         15)))
      {
        String verStr = (String)getRealDataAt(rowIndex,
          getColumnIdx("SOURCE_VERSION"));
        if (CMUIUtils.isRelativeVersion(verStr))
        {
          data = CMUIUtils.getNameWithVersion((String)data,
            Integer.parseInt(verStr), m_request);
        }
        else
        {
          data = CMUIUtils.getNameWithVersion((String)data, verStr);
        }
      }
    }
    else if ("MOST_RECENT_STATUS".equals(id))
    {
      data = CMUIUtils.getDisplayString(rb,
        getSynchMostRecentDisplayStatus(rowIndex));
    }
    return data;
  }

  /**
   * Returns the data at desired row, column intersection but unformatted
   * the data.
   * @param rowIndex - row index
   * @param columnIndex - column index
   */
  public Object getRealDataAt(int rowIndex, int columnIndex)
  {
    Object data = null;
    data = CMUIUtils.getSafeDataAt(m_rows, rowIndex, columnIndex);
    if (data == null)
    {
      return null;
    }
    else if (data instanceof java.util.Date)
    {
      // The recursive read of TIMEZONE_REGION ends after one step as long as that cell holds text
      // and not a date.
      String tzRegion = (String)getRealDataAt(rowIndex,
        getColumnIdx("TIMEZONE_REGION"));
      return CMUIUtils.getFormattedReposUTCWithTZ((java.util.Date)data,
      tzRegion, m_request.getLocale());
    }
    if (data instanceof Link)
    {
      return ((Link)data).getText().trim();
    }
    else
    {
      return data.toString().trim();
    }
  }

  /**
   * Returns the url at desired row, column intersection.
   * @param rowIndex - row index
   * @param columnIndex - column index
   */
  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (rowIndex >= 0 && columnIndex >= 0 && columnIndex < m_columnIds.length)
    {
      String id = m_columnIds[columnIndex];
      String name = (String)getDataAt(rowIndex,
        getColumnIdx("NAME"));
      //id of the specification to which this page is associated with.
      String specGuid = (String)getDataAt(rowIndex, getColumnIdx("SS_GUID"));
      String guidId = null;
      if (SpecType.BASELINES.equals(m_specType))
      {
        guidId = "BASELINE_GUID";
      }
      else if (SpecType.COMPARISONS.equals(m_specType))
      {
        guidId = "COMPARISON_GUID";
      }
      else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
      {
        guidId = "SYNCHRONIZATION_GUID";
      }
      String guid = (String)getDataAt(rowIndex, getColumnIdx(guidId));

      // Each pending action leads to the wizard step that continues it, with a cancel link back to
      // this spec list that asks for a refresh; any other action, or none, opens the status page
      // of the latest job execution.
      if ("PENDING_ACTION".equals(id))
      {
        String pendingAction = getSynchPendingActionAt(rowIndex, columnIndex, itemIndex);
        // LATESTVNUM is turned into an int for every wizard link below.
        String latestvnum = (String)getDataAt(rowIndex,
          getColumnIdx("LATESTVNUM"));
        if ("GENERATE_SCRIPT".equals(pendingAction))
        {
          String cancelURL = CMLinkUtils.getSpecListURL(
              m_context, m_request.getParameter("target"),
              m_request.getParameter("type"), m_ctx, m_specType, "refreshSpec");
          return CMLinkUtils.getSynchContinueToGenerateURL(
            m_context, guid, Integer.parseInt(latestvnum), name, specGuid,
            m_ctx, cancelURL);
        }
        else if ("EXECUTE_SCRIPT".equals(pendingAction))
        {
          String cancelURL = CMLinkUtils.getSpecListURL(
              m_context, m_request.getParameter("target"),
              m_request.getParameter("type"), m_ctx, m_specType, "refreshSpec");
          return CMLinkUtils.getSynchContinueToExecuteImpactReportURL(m_context,
            guid, Integer.parseInt(latestvnum), m_ctx, cancelURL,
              m_request.getParameter("target"), m_request.getParameter("type"));
        }
        else if ("RETRY_EXECUTE".equals(pendingAction))
        {
          String cancelURL = CMLinkUtils.getSpecListURL(
              m_context, m_request.getParameter("target"),
              m_request.getParameter("type"), m_ctx, m_specType, "refreshSpec");
          // The context type here is read from the cmCtxType request parameter rather than from
          // m_ctx.
          String ctx = CMUIUtils.getParameterValue(m_request, "cmCtxType");
          return CMLinkUtils.getSynchStepURL(
             m_context, guid,
             Integer.parseInt(latestvnum), ctx,
             "RETRY_EXECUTE",
             cancelURL, null,
              m_request.getParameter("target"), m_request.getParameter("type"));
        }
        else if ("REGENERATE_SCRIPT".equals(pendingAction) ||
          "REGENERATE_EXECUTE_SCRIPT".equals(pendingAction))
        {
          String cancelURL = CMLinkUtils.getSpecListURL(
              m_context, m_request.getParameter("target"),
              m_request.getParameter("type"), m_ctx, m_specType, "refreshSpec");
          String mostRecentDisplayStatus =
            getSynchMostRecentDisplayStatus(rowIndex);
          String url = null;
          // After a failed generation the user goes back to the regeneration object list;
          // otherwise the regeneration impact report is shown first.
          if ("GENERATION_FAILED".equals(mostRecentDisplayStatus))
          {
            //generation failed, so redirect the
            //user to the regeneration object list page.
            url = CMLinkUtils.getSynchContinueToRegenerateObjectListURL(
              m_context, guid, Integer.parseInt(latestvnum),
              name, specGuid, m_ctx,
              pendingAction, String.valueOf(5),
              null, null, null, cancelURL, "initContinueRegeneration");
          }
          else
          {
            url = CMLinkUtils.getSynchContinueToRegenerateImpactReportURL(m_context,
              guid, Integer.parseInt(latestvnum), name, specGuid, m_ctx,
              pendingAction, cancelURL);
          }

          // Only the execute variant carries the target and type request parameters on its URL.
          if ("REGENERATE_EXECUTE_SCRIPT".equals(pendingAction))
          {
            return ParamUtil.appendParams(url, "target,type", m_request);
          }
          else {
            return url;
          }
        }
        else
        {
          //fetch the latest status and display in the job status page.
          //column 19 holds the latest job execution id.
          String mostRecentJobExecId = (String)getRealDataAt(rowIndex, 19);
          return CMLinkUtils.getCMJobExecStatusURL(m_context,mostRecentJobExecId) ;
       }
      }
      else
      {
        // Columns other than pending action use the plain per-cell link.
        return getUrlAt(rowIndex, columnIndex);
      }
    }
    return null;
  }

  /**
   * Returns the url at desired row, column intersection. This first checks if this is a database/baseline entry;
     if it is a baseline entry, then show baseline contents page else navigate to database home page
   * @param rowIndex - row index
   * @param columnIndex - column index
   */

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (rowIndex >= 0 && columnIndex >= 0 && columnIndex < m_columnIds.length)
    {
      String name = (String)getDataAt(rowIndex,
        getColumnIdx("NAME"));
      //id of the specification to which this page is associated with.
      String specGuid = (String)getDataAt(rowIndex, getColumnIdx("SS_GUID"));
      boolean isLeftDatabase = false, isRightDatabase = false;
      boolean isSourceDatabase = false;

      // Whether each side is a database decides between a database home link and a baseline object
      // list link in the branches below; for synchronizations the source type is read from cursor
      // position 15.
      if (SpecType.COMPARISONS.equals(m_specType))
      {
        String leftT = (String)getRealDataAt(rowIndex, getColumnIdx("LEFT_TYPE"));
        String rightT = (String)getRealDataAt(rowIndex, getColumnIdx("RIGHT_TYPE"));
        isLeftDatabase = CMUIUtils.isSourceTypeDatabase(leftT);
        isRightDatabase = CMUIUtils.isSourceTypeDatabase(rightT);
      }
      else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
      {
        String sourceT = (String)getRealDataAt(rowIndex, 15);
        isSourceDatabase = CMUIUtils.isSourceTypeDatabase(sourceT);
      }

       String guidId = null;
      if (SpecType.BASELINES.equals(m_specType))
      {
        guidId = "BASELINE_GUID";
      }
      else if (SpecType.COMPARISONS.equals(m_specType))
      {
        guidId = "COMPARISON_GUID";
      }
      else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
      {
        guidId = "SYNCHRONIZATION_GUID";
      }
      String guid = (String)getDataAt(rowIndex, getColumnIdx(guidId));
      String id = m_columnIds[columnIndex];
      if ("NAME".equals(id))
      {
        return ParamUtil.appendParams(
          CMLinkUtils.getSpecDefURL(m_context, specGuid, guid, name), 
              "target,type,specType", m_request);
      }
      else if ("SOURCE_DATABASE".equals(id) || "DESTINATION".equals(id))
      {
        // The cell's own displayed value is used as the database target name.
        String target = (String)getDataAt(rowIndex,
             columnIndex);
        return CMLinkUtils.getDatabaseHomeURL(m_request, 
                   m_context, target, "oracle_database");
      }
      else if ("LEFT_NAME".equals(id))
      {
        //if it is a database, use it to generate db home page url
        //if it is a baseline, pass it along to get URL of the baseline contents page
        return isLeftDatabase ?
            CMLinkUtils.getDatabaseHomeURL(m_request, 
                m_context, (String)getDataAt(rowIndex, columnIndex), "oracle_database") 
            : ParamUtil.appendParams(
                    CMLinkUtils.getCMObjectListURL(m_context,
                        (String)getDataAt(rowIndex, getColumnIdx("LEFT_ID")),
                        (String)getDataAt(rowIndex, getColumnIdx("LEFT_VERSION")),
                        SpecType.BASELINES, m_ctx, null,
                        (String)getRealDataAt(rowIndex, getColumnIdx("LEFT_NAME")), null), 
                            "target,type", m_request);
      }
      else if ("RIGHT_NAME".equals(id))
      {
        //if it is a database, use it to generate db home page url
        //if it is a baseline, pass it along to get URL of the baseline contents page
        return isRightDatabase ? 
            CMLinkUtils.getDatabaseHomeURL(m_request,
                 m_context, (String)getDataAt(rowIndex, columnIndex), "oracle_database") 
              : ParamUtil.appendParams(
                    CMLinkUtils.getCMObjectListURL(m_context,
                          (String)getDataAt(rowIndex, getColumnIdx("RIGHT_ID")),
                          (String)getDataAt(rowIndex, getColumnIdx("RIGHT_VERSION")),
                          SpecType.BASELINES, m_ctx, null,
                          (String)getRealDataAt(rowIndex, getColumnIdx("RIGHT_NAME")), null), 
                           "target,type", m_request);
      }
      else if ("SOURCE".equals(id))
      {
        //if it is a database, use it to generate db home page url
        //if it is a baseline, pass it along to get URL of the baseline contents page
        return isSourceDatabase ?
            CMLinkUtils.getDatabaseHomeURL(m_request, 
                m_context, (String)getDataAt(rowIndex, columnIndex), "oracle_database") 
            : ParamUtil.appendParams(
                    CMLinkUtils.getCMObjectListURL(m_context,
                        (String)getDataAt(rowIndex,  getColumnIdx("SOURCE_ID")),
                        (String)getDataAt(rowIndex,  getColumnIdx("SOURCE_VERSION")),
                        SpecType.BASELINES, m_ctx, null,
                        (String)getRealDataAt(rowIndex, getColumnIdx("SOURCE")), null), 
                            "target,type", m_request);
      }
      else if ("MOST_RECENT_VERSION".equals(id))
      {
        String baseUrl = null;
        String latestvnum = (String)getDataAt(rowIndex,
          getColumnIdx("LATESTVNUM"));
        // Comparisons and synchronizations open the object list with the results filter action and
        // extra arguments, while baselines open the plain object list for the latest version.
        if (SpecType.BASELINES.equals(m_specType))
        {
          baseUrl = CMLinkUtils.getCMObjectListURL(m_context, guid, latestvnum,
            m_specType, m_ctx, null, name, specGuid);
        }
        else if (SpecType.COMPARISONS.equals(m_specType))
        {
          baseUrl = CMLinkUtils.getCMObjectListURL(
                  m_context, guid, latestvnum, m_specType,
                  m_ctx, null, name, specGuid,
                  null, null,  String.valueOf(5),
                  "filterResults");
        }
        else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
        {
          baseUrl = CMLinkUtils.getCMObjectListURL(
            m_context, guid, latestvnum, m_specType,
            m_ctx, null, name, specGuid,
            null, null,  String.valueOf(5),
            "filterResults");
        }
        return ParamUtil.appendParams(baseUrl, "target,type,specType", m_request);
      }
      else if ("MOST_RECENT_STATUS".equals(id))
      {
        String mostRecentDisplayStatus =
          getSynchMostRecentDisplayStatus(rowIndex);
        String latestvnum = (String)getDataAt(rowIndex,
          getColumnIdx("LATESTVNUM"));
        //all generated states lead to the impact report page.
        if ("GENERATION_SUCCEEDED".equals(mostRecentDisplayStatus) ||
          "GENERATED_WITH_ERRORS".equals(mostRecentDisplayStatus) ||
          "GENERATED_WITH_WARNINGS".equals(mostRecentDisplayStatus))
        {
          return ParamUtil.appendParams(CMLinkUtils.getSynchImpactReportURL(
            m_context, guid, Integer.parseInt(latestvnum), name,
            null, null, null, null, null, null), "target,type", m_request);
        }
        else if ("COMPARISON_SUCCEEDED".equals(mostRecentDisplayStatus))
        {
          //return the object list page with the results filter set on.
          return ParamUtil.appendParams(
                  CMLinkUtils.getCMObjectListURL(
                  m_context, guid, latestvnum, m_specType,
                  m_ctx, null, name, specGuid,
                  null, null,  String.valueOf(5),
                  "filterResults"), "target,type,specType", m_request);
        }
        else
        {
          //fetch the latest status and display in the job status page.
          String mostRecentJobExecId = (String)getRealDataAt(rowIndex, 19);
          return CMLinkUtils.getCMJobExecStatusURL(m_context,mostRecentJobExecId) ;
        }
      }
    }
    return null;
  }

  /**
   * Returns the short description to be shown in the quick tip for the desired
   * column/row.Value returned is NULL by default.
   * @param rowIndex - row index
   * @param columnIndex - column index
   */
  public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
  {
    ResourceBundle rb = ResourceBundle.getBundle(
      ChangeMgrCommonMsg.class.getName(),
      m_request.getLocale());

    if (columnIndex == getColumnIdx("SOURCE"))
    {
      String sourceType = (String)getRealDataAt(rowIndex,
        15);
      if (CMUIUtils.isSourceTypeDatabase(sourceType))
      {
        return CMUIUtils.getDisplayString(rb,"SOURCE_DATABASE");
      }
      else if (CMUIUtils.isSourceTypeBaseline(sourceType))
      {
        return CMUIUtils.getDisplayString(rb,"SOURCE_BASELINE");
      }
    }
    else
      if (columnIndex == getColumnIdx("PENDING_ACTION") && itemIndex == 0)
    {
       return CMUIUtils.getDisplayString(rb,"ACTION_REQUIRED");
    }
    return null;
  }

  /**
   * Collects the row's latest synchronization state from fixed cursor positions 16 to 22, skipping
   * 19, turns the numeric ones into Integer with nulls passed through, and lets SpecDef work out
   * the display status as for the latest version. The result is a resource key, as getDataAt and
   * the URL methods use it.
   */
  public String getSynchMostRecentDisplayStatus(int rowIndex)
  {
    String statusBucket = (String)getRealDataAt(rowIndex,
      17);
    String statusCode = (String)getRealDataAt(rowIndex,
      18);
    String stepName = (String)getRealDataAt(rowIndex,
      16);
    String versionState = (String)getRealDataAt(rowIndex,
      20);
    String mostRecentMode = (String)getRealDataAt(rowIndex,
      21);
    String mostRecentMaxImpactReportSeverity = (String)getRealDataAt(rowIndex,
      22);
    return SpecDef.getSynchVersionDisplayStatus(
      statusBucket != null ? new Integer(statusBucket) : null,
      statusCode != null ? new Integer(statusCode) : null,
      versionState != null ? new Integer(versionState) : null,
      stepName,
      mostRecentMode != null ? new Integer(mostRecentMode) : null,
      true, //its the latest version.
      mostRecentMaxImpactReportSeverity != null ? new Integer(mostRecentMaxImpactReportSeverity) : null);
  }

  /**
   * Uses the same row state as getSynchMostRecentDisplayStatus to get the list of pending actions,
   * then returns the action id at position itemIndex as chosen by
   * SpecDef.getSynchPendingActionIDAt.
   */
  public String getSynchPendingActionAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String statusBucket = (String)getRealDataAt(rowIndex,
      17);
    String statusCode = (String)getRealDataAt(rowIndex,
      18);
    String stepName = (String)getRealDataAt(rowIndex,
      16);
    String versionState = (String)getRealDataAt(rowIndex,
      20);
    String mostRecentMode = (String)getRealDataAt(rowIndex,
      21);
    String mostRecentMaxImpactReportSeverity = (String)getRealDataAt(rowIndex,
      22);
    List pendingActions = SpecDef.getSynchPendingActions(
      statusBucket != null ? new Integer(statusBucket) : null,
      statusCode != null ? new Integer(statusCode) : null,
      versionState != null ? new Integer(versionState) : null,
      stepName,
      mostRecentMode != null ? new Integer(mostRecentMode) : null,
      true, //its the latest version.
      mostRecentMaxImpactReportSeverity != null ? new Integer(mostRecentMaxImpactReportSeverity) : null);

    return SpecDef.getSynchPendingActionIDAt(itemIndex, pendingActions);
  }

  public String[] getColumnIds()
  {
    return m_columnIds;
  }

  /**
   * Linear search that returns the first position whose id matches, or -1 for a null, empty or
   * unknown id.
   */
  public int getColumnIdx(String id)
  {
    if (id != null && !id.equals(""))
    {
      for (int i = 0; i < m_columnIds.length; i++)
      {
        if (m_columnIds [i].equals(id)) return i;
      }
    }
    return -1;
  }

  /**
   * Reads the guid column that matches the spec type through getDataAt; other spec types give
   * null.
   */
  public String getGuidAtTable (int rowIdx)
  {
    if (SpecType.BASELINES.equals(m_specType))
    {
      return (String)getDataAt(rowIdx, getColumnIdx("BASELINE_GUID"));
    }
    else if (SpecType.COMPARISONS.equals(m_specType))
    {
      return (String)getDataAt(rowIdx, getColumnIdx("COMPARISON_GUID"));
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
    {
      return (String)getDataAt(rowIdx, getColumnIdx("SYNCHRONIZATION_GUID"));
    }
    else return null;
  }

  /**
   * Sorts the underlying data source
   * @param columnIndex - key column index
   * @param ascending - order.
   *
   */
  public void sort(int columnIndex, boolean ascending)
  {
    if (columnIndex == m_sortedColumnIndex)
    {
      //if the sort order is same, no need to sort the
      //datasource.
      if (m_sortedColumnAscending == ascending)
        return;
      //swap the order
      //i.e reverse the rows
      Collections.reverse(m_rows);
    }
    else
    {
      m_columnComparator [columnIndex].setAscending(ascending);
      Collections.sort(m_rows, m_columnComparator[columnIndex]);
    }
    setSortState(columnIndex, ascending);
  }

  /**
   * Marks exactly one column as sorted and every other one unsorted. For example, setSortState(2,
   * false) on four columns leaves the status array as {1, 1, 3, 1} and records column 2
   * descending.
   */
  public void setSortState(int columnIndex, boolean ascending)
  {
    m_sortedColumnIndex = columnIndex;
    m_sortedColumnAscending = ascending;
    int n = m_sortingStatus.length;
    for (int i = 0; i < n; i++)
    {
      //no other column is sorted
      //reset the states.
      m_sortingStatus[i] = 1;
    }
    // 2 means ascending, 3 means descending
    m_sortingStatus[columnIndex] =  ascending ?
      2 :
          3;
  }

  /**
   * Later locale lookups, parameter reads, connection requests and URL building all use the new
   * request.
   */
  public void updateRequest(HttpServletRequest request) {
    m_request = request;
  }

  /**
   * Later repository connections and URL building use the new servlet context.
   */
  public void updateContext(ServletContext context) {
    m_context = context;
  }
}
