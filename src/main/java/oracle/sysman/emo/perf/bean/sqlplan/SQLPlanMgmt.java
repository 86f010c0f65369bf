/*
 * Backs the SQL plan management pages. It loads SQL profiles, SQL patches and SQL plan baselines
 * from the dictionary views into cached lists of Hashtable rows, then wraps those rows in
 * sortable, pageable GenDataObjectList tables for display. It also issues DBMS_SQLTUNE,
 * DBMS_SQLDIAG and DBMS_SPM calls to alter, drop, pack, unpack and evolve these objects. init()
 * must run first, because every cache lives in the attribute holder it creates; a load or init
 * call fills a cache and resets the matching table wrapper, and the table getter rebuilds that
 * wrapper on its next call. Alter, drop, pack and unpack calls re-run the matching init method on
 * success, so the cache reflects the database afterwards. Baseline evolution can run on a worker
 * thread whose progress is read back through volatile fields, and load and evolve scheduler jobs
 * are listed as links grouped by state.
 */
package oracle.sysman.emo.perf.bean.sqlplan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.adm.util.TimestampComparator;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.rsc.rac.RacServicesMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Nothing in this class is synchronized. Only the evolve report and the worker's status flags are
 * volatile, because a separate thread writes them while request threads read them.
 */
public class SQLPlanMgmt
{

  /**
   * Created by init(). Every method that reads a cache or a search key dereferences it, so calling
   * those methods before init() throws NullPointerException.
   */
  private SQLPlanMgmtAttributes m_attr = null;

  /**
   * Row cap passed to setMaxRows for the profile, patch and job queries; rows beyond it are not
   * fetched.
   */
  public static final int MAX_ROWS_LIMIT = 2000;
  /**
   * Largest number of job links getJobTableData renders for one list before it adds the MORE_JOBS
   * link.
   */
  public static final int MAX_JOB_COUNT = 3;
  public static final String MORE_JOBS = "...";
  /**
   * Link to the full scheduler job list. initJobTable builds it and the MORE_JOBS link uses it; it
   * stays null until initJobTable runs.
   */
  public String m_jobsURL = null;

  /**
   * Created lazily by getEvolveBean and discarded by clearEvolveBean, so the first get after a
   * clear starts from a new EvolveBean.
   */
  private EvolveBean m_evolveBean = null;

  /**
   * Used only to choose the message bundle for exceptions; dates in the tables are formatted with
   * the JVM default locale instead.
   */
  private Locale m_locale = null;

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public EvolveBean getEvolveBean()
  {
    if (m_evolveBean == null) {
      m_evolveBean = new EvolveBean();
    }

    return m_evolveBean;
  }

  public void clearEvolveBean()
  {
    m_evolveBean = null;
  }

  public void  init()
  {

    // Replaces the holder that carries every cache, search key and retention value.
    m_attr = new SQLPlanMgmtAttributes();
  }

  public void loadSQLProfile(EMConnection conn, String target, String type) throws AdminObjectException
  {
    // Queries only when the cache is null or empty, so a search that found no rows runs again on
    // every call; initSQLProfile forces a reload.
    if ((m_attr.sqlProfile == null) || (m_attr.sqlProfile.size() == 0)) {
      initSQLProfile(conn, target, type);
    }
  }

  public void  initSQLProfile(EMConnection conn, String target, String type) throws AdminObjectException
  {
    PreparedStatement  stmt = null;
    ResultSet result = null;
    String sqlStatement = null;
    String searchMatch = null;

    try {

      // A double-quoted key is matched case-sensitively with its quotes stripped. Any other key is
      // lower-cased and compared with lower(sql_text), which makes it case-insensitive. LIKE
      // wildcards in the key are not escaped, so % and _ keep their pattern meaning.
      if ((m_attr.searchProfile != null) && (!"".equals(m_attr.searchProfile))) {
        if (SearchKeyUtils.isDoubleQuoted(m_attr.searchProfile)) {
          sqlStatement = "SELECT name, sql_text, SUBSTR(sql_text,1,50),category, "
                         + "status, created, LAST_MODIFIED"
                         + " FROM dba_sql_profiles"
                         + " WHERE sql_text like ? ";
          searchMatch = "%" + SearchKeyUtils.stripDoubleQuotes(m_attr.searchProfile) + "%";
        }
        else {
          sqlStatement = "SELECT name, sql_text, SUBSTR(sql_text,1,50),category, "
                         + "status, created, LAST_MODIFIED"
                         + " FROM dba_sql_profiles"
                         + " WHERE lower(sql_text) like ? ";
          searchMatch = "%" + m_attr.searchProfile.toLowerCase() + "%";
        }
      }
      else {
        // With no search key the pattern is just %, which matches every non-null sql_text.
        sqlStatement = "SELECT name, sql_text, SUBSTR(sql_text,1,50),category, "
                       + "status, created, LAST_MODIFIED"
                       + " FROM dba_sql_profiles"
                       + " WHERE sql_text like ? ";
        searchMatch = "%";
      }

      stmt = conn.prepareStatement(sqlStatement);
      stmt.setString(1, searchMatch);
      stmt.setMaxRows(MAX_ROWS_LIMIT);

      result = stmt.executeQuery();
      ArrayList tableData = new ArrayList();

      while(result.next()) {
        Hashtable row = new Hashtable();
        String name = result.getString(1);
        row.put("NAME", name);
        row.put("SQL_TEXT", result.getString(2));

        /* Check if result.getString(2) and result.getString(3) equal
         * If equal, do not show ellipsis
         */
        if (result.getString(2).equals(result.getString(3))) {
          // SUBSTR returned the whole text, for example a 30-character statement, so nothing was
          // cut off.
          row.put("SHORT_SQL_TEXT", result.getString(3));
        }
        else {
          // For a 120-character statement, column 3 holds the first 50 characters, shown with ...
          // appended.
          row.put("SHORT_SQL_TEXT", result.getString(3) + "...");
        }
        
        // The detail link carries the profile name as sqlID; showProfileDetail later finds the
        // cached row by that same NAME value.
        row.put("DEST", "/console/database/instance/sqlPlanManagement?event=showDetails&tabName=Profile&sqlID=" + name + "&target=" + target + "&type=" + type);
        row.put("CATEGORY", result.getString(4));
        row.put("STATUS", result.getString(5));
        // CREATED and MODIFIED hold only formatted strings here, while the baseline rows also keep
        // the raw Timestamps.
        row.put("CREATED", NLSUtil.getFormattedDate(Locale.getDefault(), result.getTimestamp(6)));
        row.put("MODIFIED", NLSUtil.getFormattedDate(Locale.getDefault(), result.getTimestamp(7)));

        tableData.add(row);
      } /* while */

      // Replacing the cache and nulling m_profileData together forces getSqlProfileTable to
      // rebuild from the new rows; without the reset it would keep serving the old list.
      m_attr.sqlProfile = tableData;
      m_profileData = null;
    }
    catch (SQLException  e) {

      // Error code 27486 is reported with the INSUFFICIENT_PRIV message. Every other SQL error
      // becomes the generic message, and the original exception is not chained.
      ResourceBundle    rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }
  }

  public void loadSQLPatch(EMConnection conn, String target, String type) throws AdminObjectException
  {
    // Same cache-on-empty rule as loadSQLProfile, applied to the patch cache.
    if ((m_attr.sqlPatch == null) || (m_attr.sqlPatch.size() == 0)) {
      initSQLPatch(conn, target, type);
    }
  }

  public void  initSQLPatch(EMConnection conn, String target, String type) throws AdminObjectException
  {
    // Same flow as initSQLProfile, but over dba_sql_patches: it filters by m_attr.searchPatch,
    // fills m_attr.sqlPatch, resets m_patchData and builds links with tabName=Patch.
    PreparedStatement  stmt = null;
    ResultSet result = null;
    String sqlStatement = null;
    String searchMatch = null;

    try {

      if ((m_attr.searchPatch != null) && (!"".equals(m_attr.searchPatch))) {
        if (SearchKeyUtils.isDoubleQuoted(m_attr.searchPatch)) {
          sqlStatement = "SELECT name, sql_text, SUBSTR(sql_text,1,50),category, "
                         + "status, created, LAST_MODIFIED"
                         +" FROM dba_sql_patches"
                         + " WHERE sql_text like ? ";
          searchMatch = "%" + SearchKeyUtils.stripDoubleQuotes(m_attr.searchPatch) + "%";
        }
        else {
          sqlStatement = "SELECT name, sql_text, SUBSTR(sql_text,1,50),category, "
                         + "status, created, LAST_MODIFIED"
                         +" FROM dba_sql_patches"
                         + " WHERE lower(sql_text) like ? ";
          searchMatch = "%" + m_attr.searchPatch.toLowerCase() + "%";
        }
      }
      else {
        sqlStatement = "SELECT name, sql_text, SUBSTR(sql_text,1,50),category, "
                       + "status, created, LAST_MODIFIED"
                       +" FROM dba_sql_patches"
                       + " WHERE sql_text like ? ";
        searchMatch = "%";
      }

      stmt = conn.prepareStatement(sqlStatement);
      stmt.setString(1, searchMatch);
      stmt.setMaxRows(MAX_ROWS_LIMIT);
      result = stmt.executeQuery();
      ArrayList tableData = new ArrayList();

      while(result.next()) {
        Hashtable row = new Hashtable();
        row.put("NAME", result.getString(1));
        row.put("SQL_TEXT", result.getString(2));

        /* Check if result.getString(2) and result.getString(3) equal
         * If equal, do not show ellipsis
         */
        if (result.getString(2).equals(result.getString(3))) {
          row.put("SHORT_SQL_TEXT", result.getString(3));
        }
        else {
          row.put("SHORT_SQL_TEXT", result.getString(3) + "...");
        }

        row.put("DEST", "/console/database/instance/sqlPlanManagement?event=showDetails&tabName=Patch&sqlID=" + result.getString(1) + "&target=" + target + "&type=" + type);
        row.put("CATEGORY", result.getString(4));
        row.put("STATUS", result.getString(5));
        row.put("CREATED", NLSUtil.getFormattedDate(Locale.getDefault(), result.getTimestamp(6)));
        row.put("MODIFIED", NLSUtil.getFormattedDate(Locale.getDefault(), result.getTimestamp(7)));

        tableData.add(row);
      } /* while */

      m_attr.sqlPatch = tableData;
      m_patchData = null;
    }
    catch (SQLException  e) {

      ResourceBundle    rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
    finally
    {
      JDBCUtil.close(stmt,result);
    }
  }


  public void loadPlanBaseline(EMConnection conn, String target, String type) throws AdminObjectException
  {
    // Same cache-on-empty rule as loadSQLProfile, applied to the baseline cache.
    if ((m_attr.plnBaseline == null) || (m_attr.plnBaseline.size() == 0)) {
      initPlanBaseline(conn, target, type);
    }
  }

  public void  initPlanBaseline(EMConnection conn, String target, String type) throws AdminObjectException
  {
    // Unlike the profile and patch loaders, NAME here holds the SQL handle and PLAN_NAME holds the
    // plan name. CREATED and MODIFIED keep raw Timestamps for time-based sorting, with formatted
    // copies under the _STR keys.
    PreparedStatement  stmt = null;
    ResultSet result = null;
    String sqlStatement = null;
    String searchMatch = null;

    try {
      if ((m_attr.searchPlnBaseline != null) && (!"".equals(m_attr.searchPlnBaseline))) {
        if (SearchKeyUtils.isDoubleQuoted(m_attr.searchPlnBaseline)) {
          sqlStatement = "SELECT SQL_HANDLE, sql_text,ACCEPTED,FIXED,AUTOPURGE, "
                         + "ENABLED, created , plan_name, signature,LAST_MODIFIED "
                         + "FROM dba_sql_plan_baselines WHERE sql_text like ?";
          searchMatch = "%" + SearchKeyUtils.stripDoubleQuotes(m_attr.searchPlnBaseline) + "%";
        }
        else {
          sqlStatement = "SELECT SQL_HANDLE, sql_text,ACCEPTED,FIXED,AUTOPURGE, "
                         + "ENABLED, created , plan_name, signature,LAST_MODIFIED "
                         + "FROM dba_sql_plan_baselines WHERE lower(sql_text) like ?";
          searchMatch = "%" + m_attr.searchPlnBaseline.toLowerCase() + "%";
        }
      }
      else {
        sqlStatement = "SELECT SQL_HANDLE, sql_text,ACCEPTED,FIXED,AUTOPURGE, "
                       + "ENABLED, created , plan_name, signature,LAST_MODIFIED "
                       + "FROM dba_sql_plan_baselines WHERE sql_text like ?";
        searchMatch = "%";
      }

      stmt = conn.prepareStatement(sqlStatement);
      stmt.setString(1, searchMatch);
      result = stmt.executeQuery();
      ArrayList tableData = new ArrayList(100);

      String dest = "/console/database/instance/sqlPlanManagement";
      // prop and prop1 are reused for every row; each row overwrites sqlID and planHash before its
      // URLs are built.
      HashMap prop = new HashMap();
      prop.put("event", "showDetails");
      prop.put("tabName", "Baseline");
      prop.put("target",target);
      prop.put("type",type);

      String viewPlan = "/console/database/instance/sqlPlanManagement?event=viewPlan"
        + "&tabName=Baseline&target=" + target + "&type=" + type + "&sqlID=";

      HashMap prop1 = new HashMap();
      prop1.put("event", "viewPlan");
      prop1.put("tabName", "Baseline");
      prop1.put("target",target);
      prop1.put("type",type);


      while(result.next()) {

        // Index 7 is plan_name, which the links pass under the planHash parameter.
        Object[] col = new Object[10];
        col[0]=result.getString(1);
        col[1]=result.getString(2);
        col[2]=result.getString(3);
        col[3]=result.getString(4);
        col[4]=result.getString(5);
        col[5]=result.getString(6);
        col[6]=result.getTimestamp(7);
        col[7]=result.getString(8);
        col[8]=result.getString(9);
        col[9]=result.getTimestamp(10);

        Hashtable row = new Hashtable(15);
        row.put("NAME", col[0]);
        row.put("SQL_TEXT", col[1]);

        /* Check if String length > 50 */
        if (((String)col[1]).length() > 50) {
          // Baseline text is shortened in Java rather than by SUBSTR. An 80-character text becomes
          // its first 50 characters plus ..., while a text of exactly 50 characters is shown
          // whole.
          row.put("SHORT_SQL_TEXT", ((String)col[1]).substring(0, 50) + "...");
        }
        else {
          row.put("SHORT_SQL_TEXT", col[1]);
        }

        prop.remove("planHash"); // make sure no planHash param
        prop.put("sqlID", col[0]);
        // DEST names only the handle, so the row link opens showBaselineDetail for that handle.
        row.put("DEST", URLUtil.appendQueryParams(dest,prop));

        // Adding planHash after DEST is built gives PLAN_DEST the same parameters plus the plan;
        // the remove above undoes this before the next row.
        prop.put("planHash", col[7]);
        row.put("PLAN_DEST", URLUtil.appendQueryParams(dest,prop));

        row.put("ACCEPTED", col[2]);
        row.put("FIXED", col[3]);
        row.put("AUTO_PURGE", col[4]);
        row.put("STATUS", col[5]);
        row.put("CREATED", (Timestamp) col[6]);
        row.put("CREATED_STR", NLSUtil.getFormattedDate(Locale.getDefault(), (Timestamp) col[6]));
        row.put("PLAN_NAME", col[7]);

        prop1.put("sqlID", col[0]);
        prop1.put("planHash", col[7]);
        // VIEW_PLAN feeds viewPlanDetail, which binds sqlID as the SQL handle and planHash as the
        // plan name.
        row.put("VIEW_PLAN", URLUtil.appendQueryParams(viewPlan,prop1));

        row.put("MODIFIED", (Timestamp) col[9]);
        row.put("MODIFIED_STR", NLSUtil.getFormattedDate(Locale.getDefault(), (Timestamp) col[9]));

        tableData.add(row);
      } /* while */

      m_attr.plnBaseline = tableData;
      m_planBaselineData = null;

      // Plan retention is re-read on every baseline reload, so each refresh after an alter, drop,
      // pack or unpack also updates getPlanRetention. A failure here is reported even though the
      // baseline cache was already replaced.
      initPlanRetention(conn);
    }
    catch (SQLException  e) {

      ResourceBundle    rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
    catch (Exception e) {
      // Non-SQL exceptions are rewrapped with their own message. This includes the
      // AdminObjectException that initPlanRetention throws.
      throw new AdminObjectException(e.getMessage());
    }
    finally {
      JDBCUtil.close(stmt,result);
    }
  }

  // handle sorting of sqlProfile table
  boolean m_sortProfile = false;
  /**
   * m_columnProfile is the column index in the table built by getSqlProfileTable: 0 Name, 1 SQL
   * Text, 2 Category, 3 Status, 4 Created, 5 Modified. m_sortProfile true means ascending. Both
   * start at column 0, descending.
   */
  int m_columnProfile = 0;

  public String getCategoryProfileSortable()
  {
    // Each of the four profile getters returns ascending or descending only for its own index and
    // an empty string for any other, so at most one header shows a direction.
    if (m_columnProfile != 2) {
      return "";
    }
    else if (m_sortProfile) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getStatusProfileSortable()
  {
    if (m_columnProfile != 3) {
      return "";
    }
    else if (m_sortProfile) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getCreatedProfileSortable()
  {
    if (m_columnProfile != 4) {
      return "";
    }
    else if (m_sortProfile) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getModifiedProfileSortable()
  {
    if (m_columnProfile != 5) {
      return "";
    }
    else if (m_sortProfile) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }


  public void handleProfileSort(String sortValue, String sortState)
  {
    // A missing index is treated as column 0, so the null check below is always true.
    if (sortValue == null) {
      sortValue = "0";
    }

    int columnIndex=0; // Default sort column
    if (sortValue != null) {
        try {
            // Clicking the column already sorted only flips the direction. A non-numeric index
            // leaves m_columnProfile unchanged and falls through to take the direction from
            // sortState. A new column takes the inverse of its reported state: ascending gives
            // false, and any other non-empty state gives true.
            columnIndex = Integer.parseInt(sortValue);
            if (columnIndex == m_columnProfile) {
              // we're sorting the same column
              m_sortProfile = !m_sortProfile;
              return;
            }

            m_columnProfile = columnIndex;
        }
        catch(NumberFormatException e) {
        }

        // if we're here we're sorting a different column than was sorted last
        if ((sortState == null) || sortState.trim().equals(""))
        {
            // make default true, so it inverts to false.
            m_sortProfile = true;
        }
        else
        {
            boolean ascending = false;

            if (sortState.equals ("ascending")) {
                ascending = true;
            }
            m_sortProfile = !ascending;
        }
    }
  }

  /**
   * Built from m_attr.sqlProfile by getSqlProfileTable and reset by initSQLProfile. The
   * start-index methods dereference it, so getSqlProfileTable must run after each reload before
   * they are used.
   */
  GenDataObjectList m_profileData=null;

  public void setProfileStartIdx(int idx)
  {
    // URL parameter startIdx is 1-indexed
    m_profileData.setStart(idx-1);
  }

  public int getProfileStartIdx()
  {
    return m_profileData.getStart();
  }

  public int getMaxProfile()
  {
    return m_profileData.getMax();
  }

  public GenDataObjectList getSqlProfileTable()
  {

    // The wrapper is rebuilt only after a reset, so an existing one keeps its paging start. Column
    // metadata and sorting are redone on every call, so a new choice from handleProfileSort takes
    // effect on the next render.
    if (m_profileData == null) {
        m_profileData = new GenDataObjectList(true);
        for (int i=0; i<m_attr.sqlProfile.size(); i++) {
            Hashtable row = (Hashtable)m_attr.sqlProfile.get(i);
            DictionaryData newData = new DictionaryData(row);
            m_profileData.addItem(newData);
        }

        m_profileData.setStart(0);
    }


    // Name and SQL Text always get true; only the sorted column among the last four receives the
    // current direction.
    ColumnInfo[] columnInfoArray = new ColumnInfo[6];
                                    // true means first sort is ascending
    columnInfoArray[0] = new ColumnInfo("Name",new NamedStringComparator("NAME"),true);
    columnInfoArray[1] = new ColumnInfo("SQL Text",new NamedStringComparator("SQL_TEXT"),true);

    if (m_columnProfile == 2) {
      columnInfoArray[2] = new ColumnInfo("Category",new NamedStringComparator("CATEGORY"),m_sortProfile);
      columnInfoArray[3] = new ColumnInfo("Status",new NamedStringComparator("STATUS"),false);
      columnInfoArray[4] = new ColumnInfo("Created",new NamedStringComparator("CREATED"),false);
      columnInfoArray[5] = new ColumnInfo("Modified",new NamedStringComparator("MODIFIED"),false);
    }
    else if (m_columnProfile == 3) {
      columnInfoArray[2] = new ColumnInfo("Category",new NamedStringComparator("CATEGORY"),false);
      columnInfoArray[3] = new ColumnInfo("Status",new NamedStringComparator("STATUS"),m_sortProfile);
      columnInfoArray[4] = new ColumnInfo("Created",new NamedStringComparator("CREATED"),false);
      columnInfoArray[5] = new ColumnInfo("Modified",new NamedStringComparator("MODIFIED"),false);
    }
    else  if (m_columnProfile == 4) {
      columnInfoArray[2] = new ColumnInfo("Category",new NamedStringComparator("CATEGORY"),false);
      columnInfoArray[3] = new ColumnInfo("Status",new NamedStringComparator("STATUS"),false);
      columnInfoArray[4] = new ColumnInfo("Created",new NamedStringComparator("CREATED"),m_sortProfile);
      columnInfoArray[5] = new ColumnInfo("Modified",new NamedStringComparator("MODIFIED"),false);
    }
    else  {
      // Any other index, including 0, 1 or 5, lands here and attaches the direction to Modified,
      // while the sort below still uses m_columnProfile itself.
      columnInfoArray[2] = new ColumnInfo("Category",new NamedStringComparator("CATEGORY"),false);
      columnInfoArray[3] = new ColumnInfo("Status",new NamedStringComparator("STATUS"),false);
      columnInfoArray[4] = new ColumnInfo("Created",new NamedStringComparator("CREATED"),false);
      columnInfoArray[5] = new ColumnInfo("Modified",new NamedStringComparator("MODIFIED"),m_sortProfile);
    }

    m_profileData.setColumnInfo(columnInfoArray);

    // Both calls take the same column and direction pair; keep them in step if either changes.
    m_profileData.sort(m_columnProfile, m_sortProfile);
    m_profileData.setSortState(m_columnProfile, m_sortProfile);

    return m_profileData;
  }


  // handle sorting of sqlPatch table
  boolean m_sortPatch = false;
  /**
   * Patch sort state, with the same column numbering, meaning and defaults as the profile fields.
   */
  int m_columnPatch = 0;

  public String getCategoryPatchSortable()
  {
    if (m_columnPatch != 2) {
      return "";
    }
    else if (m_sortPatch) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getStatusPatchSortable()
  {
    if (m_columnPatch != 3) {
      return "";
    }
    else if (m_sortPatch) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getCreatedPatchSortable()
  {
    if (m_columnPatch != 4) {
      return "";
    }
    else if (m_sortPatch) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getModifiedPatchSortable()
  {
    if (m_columnPatch != 5) {
      return "";
    }
    else if (m_sortPatch) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }


  public void handlePatchSort(String sortValue, String sortState)
  {
    // Same toggle-or-set rules as handleProfileSort, applied to the patch sort fields.
    if (sortValue == null) {
      sortValue = "0";
    }

    int columnIndex=0; // Default sort column
    if (sortValue != null) {
        try {
            columnIndex = Integer.parseInt(sortValue);
            if (columnIndex == m_columnPatch) {
              // we're sorting the same column
              m_sortPatch = !m_sortPatch;
              return;
            }

            m_columnPatch = columnIndex;
        }
        catch(NumberFormatException e) {
        }

        // if we're here we're sorting a different column than was sorted last
        if ((sortState == null) || sortState.trim().equals(""))
        {
            // make default true, so it inverts to false.
            m_sortPatch = true;
        }
        else
        {
            boolean ascending = false;

            if (sortState.equals ("ascending")) {
                ascending = true;
            }
            m_sortPatch = !ascending;
        }
    }
  }

  GenDataObjectList m_patchData=null;

  public void setPatchStartIdx(int idx)
  {
    // URL parameter startIdx is 1-indexed
    m_patchData.setStart(idx-1);
  }

  public int getPatchStartIdx()
  {
    return m_patchData.getStart();
  }

  public int getMaxPatch()
  {
    return m_patchData.getMax();
  }

  public GenDataObjectList getSqlPatchTable()
  {

    // Mirrors getSqlProfileTable over m_attr.sqlPatch and m_patchData. Indexes other than 2 to 4
    // likewise put the direction on Modified.
    if (m_patchData == null) {
        m_patchData = new GenDataObjectList(true);
        for (int i=0; i<m_attr.sqlPatch.size(); i++) {
            Hashtable row = (Hashtable)m_attr.sqlPatch.get(i);
            DictionaryData newData = new DictionaryData(row);
            m_patchData.addItem(newData);
        }

        m_patchData.setStart(0);
    }


    ColumnInfo[] columnInfoArray = new ColumnInfo[6];
                                    // true means first sort is ascending
    columnInfoArray[0] = new ColumnInfo("Name",new NamedStringComparator("NAME"),true);
    columnInfoArray[1] = new ColumnInfo("SQL Text",new NamedStringComparator("SQL_TEXT"),true);

    if (m_columnPatch == 2) {
      columnInfoArray[2] = new ColumnInfo("Category",new NamedStringComparator("CATEGORY"),m_sortPatch);
      columnInfoArray[3] = new ColumnInfo("Status",new NamedStringComparator("STATUS"),false);
      columnInfoArray[4] = new ColumnInfo("Created",new NamedStringComparator("CREATED"),false);
      columnInfoArray[5] = new ColumnInfo("Modified",new NamedStringComparator("MODIFIED"),false);
    }
    else if (m_columnPatch == 3) {
      columnInfoArray[2] = new ColumnInfo("Category",new NamedStringComparator("CATEGORY"),false);
      columnInfoArray[3] = new ColumnInfo("Status",new NamedStringComparator("STATUS"),m_sortPatch);
      columnInfoArray[4] = new ColumnInfo("Created",new NamedStringComparator("CREATED"),false);
      columnInfoArray[5] = new ColumnInfo("Modified",new NamedStringComparator("MODIFIED"),false);
    }
    else  if (m_columnPatch == 4) {
      columnInfoArray[2] = new ColumnInfo("Category",new NamedStringComparator("CATEGORY"),false);
      columnInfoArray[3] = new ColumnInfo("Status",new NamedStringComparator("STATUS"),false);
      columnInfoArray[4] = new ColumnInfo("Created",new NamedStringComparator("CREATED"),m_sortPatch);
      columnInfoArray[5] = new ColumnInfo("Modified",new NamedStringComparator("MODIFIED"),false);
    }
    else  {
      columnInfoArray[2] = new ColumnInfo("Category",new NamedStringComparator("CATEGORY"),false);
      columnInfoArray[3] = new ColumnInfo("Status",new NamedStringComparator("STATUS"),false);
      columnInfoArray[4] = new ColumnInfo("Created",new NamedStringComparator("CREATED"),false);
      columnInfoArray[5] = new ColumnInfo("Modified",new NamedStringComparator("MODIFIED"),m_sortPatch);
    }

    m_patchData.setColumnInfo(columnInfoArray);
    m_patchData.sort(m_columnPatch, m_sortPatch);
    m_patchData.setSortState(m_columnPatch, m_sortPatch);

    return m_patchData;
  }


  // handle sorting of plnBaseline table
  boolean m_sortBaseline = false;
  /**
   * Baseline sort state. Indexes follow columBaselineName, from 0 for PLAN_NAME to 7 for MODIFIED,
   * and match the eight getters below.
   */
  int m_columnBaseline = 0;

  public String getAcceptedBaselineSortable()
  {
    if (m_columnBaseline != 3) {
      return "";
    }
    else if (m_sortBaseline) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getFixedBaselineSortable()
  {
    if (m_columnBaseline != 4) {
      return "";
    }
    else if (m_sortBaseline) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getAutoPurgeBaselineSortable()
  {
    if (m_columnBaseline != 5) {
      return "";
    }
    else if (m_sortBaseline) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getNameBaselineSortable()
  {
    if (m_columnBaseline != 0) {
      return "";
    }
    else if (m_sortBaseline) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getSqlTextBaselineSortable()
  {
    if (m_columnBaseline != 1) {
      return "";
    }
    else if (m_sortBaseline) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getStatusBaselineSortable()
  {
    if (m_columnBaseline != 2) {
      return "";
    }
    else if (m_sortBaseline) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getCreatedBaselineSortable()
  {
    if (m_columnBaseline != 6) {
      return "";
    }
    else if (m_sortBaseline) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public String getModifiedBaselineSortable()
  {
    if (m_columnBaseline != 7) {
      return "";
    }
    else if (m_sortBaseline) {
      return "ascending";
    }
    else {
      return "descending";
    }
  }

  public void handleBaselineSort(String sortValue, String sortState)
  {
    // Same toggle-or-set rules as handleProfileSort, applied to the baseline sort fields.
    if (sortValue == null) {
      sortValue= "0";
    }

    int columnIndex=0; // Default sort column
    if (sortValue != null) {
        try {
            columnIndex = Integer.parseInt(sortValue);
            if (columnIndex == m_columnBaseline) {
              // we're sorting the same column
              m_sortBaseline = !m_sortBaseline;
              return;
            }

            m_columnBaseline = columnIndex;
        }
        catch( NumberFormatException e) {
        }

        // if we're here we're sorting a different column than was sorted last
        if ((sortState == null) || sortState.trim().equals(""))
        {
            // make default true, so it inverts to false.
            m_sortBaseline = true;
        }
        else
        {
            boolean ascending = false;

            if (sortState.equals ("ascending")) {
                ascending = true;
            }
            m_sortBaseline = !ascending;
        }
    }
  }

  GenDataObjectList m_planBaselineData=null;

  public void setPlnBaselineStartIdx(int idx)
  {
    // URL parameter startIdx is 1-indexed
    m_planBaselineData.setStart(idx-1);
  }

  public int getPlnBaselineStartIdx()
  {
    return m_planBaselineData.getStart();
  }

  public int getMaxPlnBaseline()
  {
    return m_planBaselineData.getMax();
  }

  /**
   * Row keys in column order. Entry i is the Hashtable key the comparator for column i reads, and
   * it must match the index the Sortable getters test.
   */
  String columBaselineName[] = {
    "PLAN_NAME",
    "SQL_TEXT",
    "STATUS",
    "ACCEPTED",
    "FIXED",
    "AUTO_PURGE",
    "CREATED",
    "MODIFIED",
  };

  public GenDataObjectList getPlnBaselineTable()
  {
    // Rebuilds the wrapper only after initPlanBaseline resets it, then redoes the columns and the
    // sort on every call.
    if (m_planBaselineData == null) {
      m_planBaselineData = new GenDataObjectList(true);

      for (int i=0; i<m_attr.plnBaseline.size(); i++) {
        Hashtable row = (Hashtable)m_attr.plnBaseline.get(i);
        DictionaryData newData = new DictionaryData(row);
        m_planBaselineData.addItem(newData);
      }

      m_planBaselineData.setStart(0);
    }

    ColumnInfo[] columnInfoArray = new ColumnInfo[9];

    for (int i = 0; i < 8; i++) {

      if (m_columnBaseline == i) {

        // CREATED and MODIFIED hold Timestamp values, so they get TimestampComparator; every other
        // column gets NamedStringComparator. Only the sorted column receives m_sortBaseline.
        if ((i == 6) || (i == 7)) {
          columnInfoArray[i] = new ColumnInfo(columBaselineName[i],new TimestampComparator(columBaselineName[i]),m_sortBaseline);
        }
        else {
          columnInfoArray[i] = new ColumnInfo(columBaselineName[i],new NamedStringComparator(columBaselineName[i]),m_sortBaseline);
        }
      }
      else {
        if ((i == 6) || (i == 7)) {
          columnInfoArray[i] = new ColumnInfo(columBaselineName[i],new TimestampComparator(columBaselineName[i]),false);
        }
        else {
          columnInfoArray[i] = new ColumnInfo(columBaselineName[i],new NamedStringComparator(columBaselineName[i]),false);
        }
      }
    } // for

    m_planBaselineData.setColumnInfo(columnInfoArray);
    m_planBaselineData.sort(m_columnBaseline, m_sortBaseline);

    return m_planBaselineData;
  }

  public void  alterSQLProfile(EMConnection conn, ArrayList list, String parameter, String value, String target, String type)
    throws AdminObjectException
  {
    // Sets one attribute to one value on each listed profile, one DBMS_SQLTUNE call per name, each
    // on its own statement closed in the inner finally. A failing call stops the loop with earlier
    // profiles already altered, and the cache is refreshed only when all calls succeed.
    OracleCallableStatement  sqlStmt = null;
    String          stmt="";

    stmt = " begin DBMS_SQLTUNE.ALTER_SQL_PROFILE(?, ?, ?); end;";

    try {
      for (int i=0; i < list.size(); i++) {
        try {
          sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
          sqlStmt.setString(1, list.get(i).toString());
          sqlStmt.setString(2, parameter);
          sqlStmt.setString(3, value);
          sqlStmt.execute();
        }
        finally
        {
          JDBCUtil.close(sqlStmt);
        }
      } // for

      initSQLProfile(conn, target, type); // refresh
    }
    catch (SQLException  e) {

      ResourceBundle    rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
  }

  public void  alterSQLPatch(EMConnection conn, ArrayList list, String parameter, String value, String target, String type)
    throws AdminObjectException
  {
    // Patch counterpart of alterSQLProfile, through DBMS_SQLDIAG, refreshing the patch cache.
    OracleCallableStatement  sqlStmt = null;
    String          stmt="";

    stmt = " begin DBMS_SQLDIAG.ALTER_SQL_PATCH(?, ?, ?); end;";

    try {
      for (int i=0; i<list.size(); i++) {
        try {
          sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
          sqlStmt.setString(1, list.get(i).toString());
          sqlStmt.setString(2, parameter);
          sqlStmt.setString(3, value);
          sqlStmt.execute();
        }
        finally
        {
          JDBCUtil.close(sqlStmt);
        }
      } // for

      initSQLPatch(conn, target, type); // refresh
    }
    catch (SQLException  e) {

      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
  }


  public void  alterBaseline(EMConnection conn, ArrayList list, String parameter, String value, String target, String type)
    throws AdminObjectException
  {
    OracleCallableStatement  sqlStmt = null;
    String          stmt="";

    // The function's count result is assigned to a local and discarded; success or failure shows
    // only as an exception.
    stmt = " declare cnt number; begin cnt:=DBMS_SPM.ALTER_SQL_PLAN_BASELINE(sql_handle=>?, plan_name=>?, attribute_name=>?, attribute_value=>?); end;";

    try {

      for (int i=0; i<list.size(); i++) {
        try {
          String selectedValue = (String)list.get(i);
          // Each entry is split at its first two colons into SQL handle and plan name. Example:
          // H1:P1:select 1 gives handle H1 and plan P1. An entry with fewer than two colons makes
          // substring throw StringIndexOutOfBoundsException, which escapes unwrapped.
          int firstIndex = selectedValue.indexOf(':');
          int secondIndex = selectedValue.indexOf(':',firstIndex+1);

          String sqlID = selectedValue.substring(0, firstIndex);
          String planName = selectedValue.substring(firstIndex + 1, secondIndex);
          sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
          sqlStmt.setString(1, sqlID);
          sqlStmt.setString(2, planName);
          sqlStmt.setString(3, parameter);
          sqlStmt.setString(4, value);
          sqlStmt.execute();
        }
        finally
        {
          JDBCUtil.close(sqlStmt);
        }
      } // for

      initPlanBaseline(conn, target, type); // refresh
    }
    catch (SQLException  e) {

      ResourceBundle    rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
  }

  public String getAttribute(String name, String key, String returnKey, String pageName)
  {
    Hashtable ht = null;
    ArrayList v = null;

    // Picks the cache by pageName (profile, patch or baseline), finds the row whose key column
    // equals name, and returns that row's returnKey column as text. packSQLProfile uses it to read
    // a profile's CATEGORY by NAME.
    if ("profile".equals(pageName)) {
      v = m_attr.sqlProfile;
    }
    else if ("patch".equals(pageName)) {
      v = m_attr.sqlPatch;
    }
    else if ("baseline".equals(pageName)) {
      v = m_attr.plnBaseline;
    }

    for (int i=0; i<v.size(); i++) {
      ht = (Hashtable)v.get(i);
      String sqlID = ht.get(key).toString();
      if (sqlID.equals(name)) {
        break;
      }
    }

    return (ht.get(returnKey)).toString();
  }

  public void  dropSQLProfile(EMConnection conn, ArrayList list, String target, String type) throws AdminObjectException
  {
    // Drops each named profile in turn, then reloads the cache. As with alter, a failure stops the
    // loop with earlier drops already done and no refresh.
    OracleCallableStatement  sqlStmt = null;
    String          stmt="";

    stmt = " begin DBMS_SQLTUNE.DROP_SQL_PROFILE(?); end;";

    try {
      for (int i=0; i<list.size(); i++) {
        try {
          sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
          sqlStmt.setString(1, list.get(i).toString());
          sqlStmt.execute();
        }
        finally
        {
          JDBCUtil.close(sqlStmt);
        }
      } // for

      initSQLProfile(conn, target, type); // refresh
    }
    catch (SQLException  e) {

      ResourceBundle    rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
  }

  public void  dropSQLPatch(EMConnection conn, ArrayList list, String target, String type) throws AdminObjectException
  {
    // Patch counterpart of dropSQLProfile, through DBMS_SQLDIAG.
    OracleCallableStatement  sqlStmt = null;
    String          stmt="";

    stmt = " begin DBMS_SQLDIAG.DROP_SQL_PATCH(?); end;";

    try {
      for (int i=0; i<list.size(); i++) {
        try {
          sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
          sqlStmt.setString(1, list.get(i).toString());
          sqlStmt.execute();
        }
        finally
        {
          JDBCUtil.close(sqlStmt);
        }
      } // for

      initSQLPatch(conn, target, type); // refresh
    }
    catch (SQLException  e) {

      ResourceBundle    rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
  }

  public void  dropBaseline(EMConnection conn, ArrayList list, String target, String type) throws AdminObjectException
  {
    // Drops the plan named by each handle:plan:text entry, parsed as in alterBaseline, then
    // reloads the baselines.
    OracleCallableStatement  sqlStmt = null;
    String          stmt="";

    stmt = " declare cnt number; begin cnt:=DBMS_SPM.drop_sql_plan_baseline(sql_handle=>?,plan_name=>?); end;";

    try {

      for (int i=0; i<list.size(); i++) {
        try {
          String selectedValue = (String)list.get(i);
          int firstIndex = selectedValue.indexOf(':');
          int secondIndex = selectedValue.indexOf(':',firstIndex+1);
          String sqlID = selectedValue.substring(0, firstIndex);
          String planName = selectedValue.substring(firstIndex + 1, secondIndex);
          sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
          sqlStmt.setString(1, sqlID);
          sqlStmt.setString(2, planName);
          sqlStmt.execute();
        }
        finally
        {
          JDBCUtil.close(sqlStmt);
        }
      } // for

      initPlanBaseline(conn, target, type); // refresh
    }
    catch (SQLException  e) {

      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
  }

  /**
   * Selection set by the page. It holds plain profile or patch names for getTableData and
   * handle:plan entries for getEvolveTable.
   */
  ArrayList m_selectedList = null;

  public ArrayList getSelectedList()
  {
    return m_selectedList;
  }

  public String getSelectedItems()
  {
    // Joins the entries with a comma and a space, so A, B and C give A, B, C. A null list gives
    // null and an empty list gives an empty string.
    if (m_selectedList == null) {
      return null;
    }

    StringBuffer	sb = new StringBuffer();

    for (int i=0; i < m_selectedList.size(); i++) {
      if (i == 0) {
        sb.append(m_selectedList.get(i));
      }
      else {
        sb.append(", ");
        sb.append(m_selectedList.get(i));
      }
    }

    return sb.toString();
  }

  public void setSelectedList(ArrayList list)
  {
    m_selectedList = list;
  }

  public String getSearchProfile()
  {
    return m_attr.searchProfile;
  }

  public String getSearchPatch()
  {
    return m_attr.searchPatch;
  }

  public String getSearchPlnBaseline()
  {
    return m_attr.searchPlnBaseline;
  }

  public void setSearchProfile(String name)
  {
    m_attr.searchProfile = name;
  }

  public void setSearchPatch(String name)
  {
    m_attr.searchPatch = name;
  }

  public void setSearchPlnBaseline(String name)
  {
    m_attr.searchPlnBaseline = name;
  }

  /**
    * Creates the staging table used for packing SQL profiles
    */
  public void  createPackSQLProfile(EMConnection conn, String sname, String tname) throws AdminObjectException
  {
    OracleCallableStatement  sqlStmt = null;
    String         stmt="begin dbms_sqltune.create_stgtab_sqlprof(table_name=>?,schema_name=>?); end;";

    try {
        sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
        // Names are upper-cased before binding, so a mixed-case name refers to the upper-case
        // table and schema. The pack and unpack methods upper-case the same way, which keeps them
        // on the same staging table.
        sqlStmt.setString(1, tname.toUpperCase());
        sqlStmt.setString(2, sname.toUpperCase());
        sqlStmt.execute();
    }
    catch (SQLException  e) {
      ResourceBundle    rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
    finally {
      JDBCUtil.close(sqlStmt);
    }
  }


  /**
    * Creates the staging table used for packing SQL plan baselines
    */
  public void  createPackSQLBaseline(EMConnection conn, String sname, String tname) throws AdminObjectException
  {
    OracleCallableStatement  sqlStmt = null;
    String         stmt="begin dbms_spm.create_stgtab_baseline(table_name=>?,table_owner=>?); end;";

    try {
      sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
      // Same upper-casing as createPackSQLProfile; here the schema is passed as table_owner.
      sqlStmt.setString(1, tname.toUpperCase());
      sqlStmt.setString(2, sname.toUpperCase());
      sqlStmt.execute();
    }
    catch (SQLException  e) {
      ResourceBundle    rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
    finally {
      JDBCUtil.close(sqlStmt);
    }
  }

  public GenDataObjectList  showProfileDetail(EMConnection conn, String sqlID, String target, String type) throws AdminObjectException
  {
      GenDataObjectList tableDataList = new GenDataObjectList(false);

      // Reads only the cached rows, not the database, and returns every profile row whose NAME
      // equals sqlID.
      for (int i=0; i<m_attr.sqlProfile.size(); i++) {
        Hashtable row = (Hashtable)m_attr.sqlProfile.get(i);
        if (sqlID.equals(row.get("NAME"))) {
          DictionaryData newData = new DictionaryData(row);
          tableDataList.addItem(newData);
        }
      }

      return tableDataList;
  }

  public GenDataObjectList getTableData(boolean isProfile)
  {
    // Returns the cached profile or patch rows whose NAME appears in m_selectedList, in cache
    // order. The inner break keeps each row to one entry even if a name was selected twice.
    // m_selectedList must be set.
    GenDataObjectList tableDataList = new GenDataObjectList(false);
    ArrayList masterData = null;

    if (isProfile) {
      masterData = m_attr.sqlProfile;
    }
    else {
      masterData = m_attr.sqlPatch;
    }

    for (int i=0; i<masterData.size(); i++) {
      Hashtable row = (Hashtable)masterData.get(i);
      for (int j=0; j<m_selectedList.size(); j++) {
        String sqlID = m_selectedList.get(j).toString();
        if (sqlID.equals(row.get("NAME"))) {
          DictionaryData newData = new DictionaryData(row);
          tableDataList.addItem(newData);
          break;
        }
      }
    }

    return tableDataList;
  }

  public GenDataObjectList  showPatchDetail(EMConnection conn, String sqlID, String target, String type) throws AdminObjectException
  {
      GenDataObjectList tableDataList = new GenDataObjectList(false);

      // Patch counterpart of showProfileDetail, reading only the patch cache.
      for (int i=0; i<m_attr.sqlPatch.size(); i++) {
        Hashtable row = (Hashtable)m_attr.sqlPatch.get(i);
        if (sqlID.equals(row.get("NAME"))) {
          DictionaryData newData = new DictionaryData(row);
          tableDataList.addItem(newData);
        }
      }

      return tableDataList;
  }

  /**
   * This method displays details for a baseline
   */

  public GenDataObjectList  showBaselineDetail(EMConnection conn, String sqlID, String target, String type) throws AdminObjectException
  {
      GenDataObjectList tableDataList = new GenDataObjectList(false);

      // Stops at the first row whose handle matches, so one row is returned even when several
      // plans share that handle.
      for (int i=0; i<m_attr.plnBaseline.size(); i++) {
        Hashtable row = (Hashtable)m_attr.plnBaseline.get(i);
        if (sqlID.equals(row.get("NAME"))) {
          DictionaryData newData = new DictionaryData(row);
          tableDataList.addItem(newData);
          break;
        }
      }

      return tableDataList;
  }

  public void  packSQLProfile(EMConnection  conn, ArrayList list, String sname, String tname, String target, String type) throws AdminObjectException
  {
    OracleCallableStatement  sqlStmt = null;
    // Packs each selected profile, passing the category read from the cache through getAttribute,
    // so the cache must already hold every listed name.
    String      stmt="begin DBMS_SQLTUNE.pack_stgtab_sqlprof(profile_name=>?,profile_category=>?,staging_table_name =>?,staging_schema_owner=>?); end;";

    try {
      for (int i=0; i<list.size(); i++) {
        try {
          sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
          sqlStmt.setString(1, list.get(i).toString());
          sqlStmt.setString(2, getAttribute(list.get(i).toString(), "NAME", "CATEGORY", "profile"));
          sqlStmt.setString(3, tname.toUpperCase());
          sqlStmt.setString(4, sname.toUpperCase());
          sqlStmt.execute();
        }
        finally
        {
          JDBCUtil.close(sqlStmt);
        }
      }

      initSQLProfile(conn, target, type); // refresh
    }
    catch(SQLException  e) {
      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
  }

  public void  unpackSQLProfile(EMConnection  conn, String  sname, String tname, String category, String target, String type) throws
                   AdminObjectException
  {
    OracleCallableStatement  sqlStmt = null;
    String      stmt="";

    // Loads the staged profiles into the given upper-cased category with replace=>TRUE, then
    // reloads the cache.
    stmt = " begin DBMS_SQLTUNE.unpack_stgtab_sqlprof(replace=>TRUE,staging_table_name =>?,profile_category=>?,staging_schema_owner=>?); end;";

    try {
      sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
      sqlStmt.setString(1, tname.toUpperCase());
      sqlStmt.setString(2, category.toUpperCase());
      sqlStmt.setString(3, sname.toUpperCase());
      sqlStmt.execute();
      initSQLProfile(conn, target, type); // refresh
    }
    catch(SQLException  e) {
      ResourceBundle  rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
    finally {
      JDBCUtil.close(sqlStmt);
    }
  }


  public void  packBaseline(EMConnection conn, ArrayList list, String sname, String tname, String target, String type) throws AdminObjectException
  {
    OracleCallableStatement  sqlStmt = null;
    String          stmt="";
    // Packs each handle:plan entry, parsed as in alterBaseline, one call at a time, then reloads
    // the baselines.
    stmt = " declare cnt number;  begin cnt:= DBMS_SPM.pack_stgtab_baseline(table_name=>?,table_owner=>?,sql_handle=>?,plan_name=>?);  end;";

    try {
      for (int i=0; i<list.size(); i++) {
        try {

          String selectedValue = (String)list.get(i);
          int firstIndex = selectedValue.indexOf(':');
          int secondIndex = selectedValue.indexOf(':',firstIndex+1);
          String sqlID = selectedValue.substring(0, firstIndex);
          String planName = selectedValue.substring(firstIndex + 1, secondIndex);

          sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
          sqlStmt.setString(1, tname.toUpperCase());
          sqlStmt.setString(2, sname.toUpperCase());
          sqlStmt.setString(3, sqlID);
          sqlStmt.setString(4, planName);
          sqlStmt.execute();
        }
        finally
        {
          JDBCUtil.close(sqlStmt);
        }
      } // for

      initPlanBaseline(conn, target, type); // refresh
    }
    catch (SQLException  e) {
      ResourceBundle  rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
  }


  public void  unpackBaseline(EMConnection conn, String sname, String tname, String target, String type) throws AdminObjectException
  {
    OracleCallableStatement  sqlStmt = null;
    String    stmt="";

    // Binds only the staging table and its owner, with no handle or plan filter, then reloads the
    // baselines.
    stmt = " declare cnt number;  begin cnt:=DBMS_SPM.unpack_stgtab_baseline(table_name=>?,table_owner=>?);  end;";

    try {
      sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
      sqlStmt.setString(1, tname.toUpperCase());
      sqlStmt.setString(2, sname.toUpperCase());
      sqlStmt.execute();
      initPlanBaseline(conn, target, type); // refresh
    }
    catch(SQLException  e) {
      ResourceBundle  rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
    finally {
      JDBCUtil.close(sqlStmt);
    }
  }


  /**
   * This method returns the plan of a baseline, one line per row
   */
  public GenDataObjectList  viewPlanDetail(EMConnection conn, String sqlID, String planHash, String target, String type) throws AdminObjectException
  {
    GenDataObjectList tableDataList = new GenDataObjectList(false);
    PreparedStatement stmt = null;
    ResultSet result = null;

    try {
      // planHash is bound as plan_name, matching what initPlanBaseline puts into that parameter.
      stmt = conn.prepareStatement("SELECT * from  table(dbms_xplan.display_sql_plan_baseline(sql_handle=>?,plan_name=>?))");
      stmt.setString(1, sqlID);
      stmt.setString(2, planHash);
      result = stmt.executeQuery();

      StringBuffer planInfo = new StringBuffer();

      // Each row of the table function is one line of formatted plan text; it becomes one item
      // under key viewPlan, in order.
      while (result.next()) {
        DictionaryData newData = new DictionaryData();
        newData.put("viewPlan", result.getString(1));
        tableDataList.addItem(newData);
      }
    }
    catch (SQLException  e) {
      ResourceBundle  rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
    finally {
      JDBCUtil.close(stmt,result);
    }

    return tableDataList;
  }

  public String getSchemaName(EMConnection conn) throws AdminObjectException
  {
    String userName = null;

    try {
      // Returns the connection's user name; a SQLException from getUserName is mapped to a message
      // the same way query failures are.
      userName = conn.getUserName();
    }
    catch (SQLException  e) {
      ResourceBundle  rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }

    return userName;
  }

  // selected "sqlID:planName:sqlText" values
  private ArrayList m_selectedPlanSqlID = null;

  public void setSelectedPlanSqlID(ArrayList list)
  {
    m_selectedPlanSqlID = list;
  }

  public ArrayList getSelectedPlanSqlID()
  {
    return m_selectedPlanSqlID;
  }

  public GenDataObjectList getSelectedPlanSqlIDTable()
  {
    GenDataObjectList tableDataList = new GenDataObjectList(false);

    // Returns null when no plan selection is set.
    if (m_selectedPlanSqlID == null) {
      return null;
    }

    for (int i=0; i<m_selectedPlanSqlID.size(); i++) {
      String selectedValue = (String)m_selectedPlanSqlID.get(i);
      int firstIndex = selectedValue.indexOf(':');
      int secondIndex = selectedValue.indexOf(':',firstIndex+1);
      String sqlID = selectedValue.substring(0, firstIndex);
      // Everything after the second colon goes to SHORT_SQL_TEXT, so colons inside the text
      // survive: H1:P1:select a:b gives the text select a:b.
      String planName = selectedValue.substring(firstIndex+1, secondIndex);
      String sqlText = selectedValue.substring(secondIndex+1);

      DictionaryData newData = new DictionaryData();
      newData.put("SQL_ID",sqlID);
      newData.put("NAME", planName);
      newData.put("SHORT_SQL_TEXT", sqlText);
      tableDataList.addItem(newData);
    }

    return tableDataList;
  }

  public boolean getShowPackPlanTable()
  {
    // The pack-plan table shows exactly when a plan selection is set; getNormalView returns the
    // inverse.
    if (m_selectedPlanSqlID == null) {
      return false;
    }
    else {
      return true;
    }
  }

  public boolean getNormalView()
  {
    return !getShowPackPlanTable();
  }

  // rows of the selected "sqlID:planName" baselines
  public GenDataObjectList getEvolveTable()
  {
    GenDataObjectList tableDataList = new GenDataObjectList(false);

    for (int i=0; i<m_selectedList.size(); i++) {
      String selectedValue = (String)m_selectedList.get(i);
      // Only the first colon splits here. H1:P1 gives handle H1 and plan P1, and any text after a
      // later colon stays part of the plan name.
      String selectedSqlID = selectedValue.substring(0, selectedValue.indexOf(':'));
      String selectedPlanName = selectedValue.substring(selectedValue.indexOf(':')+1);

      // Selections with no cached match are skipped; SQL_TEXT is filled from the shortened text,
      // not the full statement.
      for (int j=0; j<m_attr.plnBaseline.size(); j++) {
        Hashtable row = (Hashtable)m_attr.plnBaseline.get(j);
        String planName = (String) row.get("PLAN_NAME");
        String sqlID = (String) row.get("NAME");

        if (selectedSqlID.equals(sqlID) && selectedPlanName.equals(planName)) {
          DictionaryData newData = new DictionaryData();
          newData.put("PLAN_NAME", planName);
          newData.put("SQL_ID", sqlID);
          newData.put("SQL_TEXT",row.get("SHORT_SQL_TEXT"));
          tableDataList.addItem(newData);
          break;
        }
      }
    }

    return tableDataList;

  }

  private String getCredentialName(EMConnection conn, String jobName,String user, String pwd) throws AdminObjectException
  {
    CallableStatement stmt = null;
    String sql = "begin\n\tdbms_scheduler.create_credential(?, ?, ?);\nend;";

    // The credential name is CRED_ followed by jobName from its twelfth character on, so jobName
    // must be at least 11 characters long. Any SQL failure is reported as the login error from the
    // RAC services bundle.
    String credName = "CRED_" + jobName.substring(11);

    try {
      stmt = conn.prepareCall(sql);
      stmt.setString(1, credName);
      stmt.setString(2, user);
      stmt.setString(3, pwd);
      stmt.execute();
    }
    catch(SQLException se) {
      ResourceBundle rb = ResourceBundle.getBundle(RacServicesMsg.class.getName(), getLocale());
      throw new AdminObjectException(rb.getString("INVALID_LOGIN"));
    }
    finally {
        JDBCUtil.close(stmt);
    }

    return credName;
  }

  /*
   Returns the log id derived from the run details of the given job of the given owner,
   or null if there is none.
  */ 
  private String getLogID(EMConnection conn, String jobName,String jobOwner) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String sql = "select additional_info from user_scheduler_job_run_details where job_name=? and owner=?";

    try {
        stmt = conn.prepareStatement(sql);
        stmt.setString(1, jobName);
        stmt.setString(2, jobOwner);
        rs =  stmt.executeQuery();
        // Only the first run-detail row is read; no row or an empty additional_info gives null.
        if( !rs.next())
          return null;
        String extnLogId = rs.getString(1);
        if (extnLogId == null || "".equals(extnLogId))
          return null;
        // additional_info must be at least 30 characters long. Characters 17 through 29 are kept
        // and _stdout is appended.
        return extnLogId.substring(17,30) + "_stdout";
    }
    finally {
        JDBCUtil.close(stmt,rs);
    }

  }

/**
 * Latest evolve report text. The worker writes it at the end of reportEvolve and request threads
 * read it, hence volatile; processReport clears it before each run.
 */
volatile String evolveReportDetail = null;

  public String getEvolveReport()
  {
     return evolveReportDetail;
  }


  /**
   * m_processingDone turns true when the worker finishes. m_bError and m_error describe an
   * AdminObjectException the worker caught.
   */
  private volatile boolean m_processingDone = false;
  private volatile boolean m_bError = false;
  private volatile String m_error = null;
  private Thread m_processThread = null;
  private String m_processId = null;
 
  /**
   * This class is used for reporting the results of evolving baseline 
   */

  private class ReportThread implements Runnable
  {

    EMConnection conn = null;
    Hashtable params = null;
    ArrayList list = null;

    public ReportThread(EMConnection conn, Hashtable params, ArrayList list)
    {
        this.conn = conn;
        this.params = params;
        this.list = list;
    }

    public void run()
    {
      try {
        // Runs reportEvolve on the worker thread; an AdminObjectException is recorded in the error
        // fields instead of being thrown.
        reportEvolve(conn, params, list);
      }
      catch (AdminObjectException e) {
        m_bError = true;
        m_error = e.getMessage();
      }

      // Written last, after the report or error fields, so a poller that reads true from this
      // volatile field also sees those earlier writes.
      m_processingDone = true;
    }
  }


  public boolean isError()
  {
     return m_bError; 
  } 

  public String getErrorMessage()
  {
     return m_error; 
  } 

   public boolean processingDone()
  {
     return m_processingDone;
  }

  /**
   * This method processes the report for evolve baseline 
   */
  public void processReport(EMConnection conn, Hashtable params, ArrayList list)
     throws AdminObjectException
  {
    // Resets the flags and the report, then starts the worker and returns at once. Callers poll
    // processingDone(), then check isError() and read getErrorMessage() or getEvolveReport(). The
    // connection is used by the worker after this method returns. m_error is not cleared here, so
    // read it only when isError() is true.
    m_processingDone = false;
    m_bError = false;
    evolveReportDetail = null;

    m_processThread = new Thread(new ReportThread(conn,params,list));

    m_processThread.start();
  }



  /**
   * This method reports the result of evolve baseline 
   */

  public String  reportEvolve(EMConnection conn, Hashtable params,ArrayList list) throws AdminObjectException
  {
    CallableStatement stmt = null;
    StringBuilder sql = new StringBuilder();
    // Builds one evolve call with the plan names inlined as string literals, binds verify, an
    // optional time limit and commit, and returns the CLOB report as text.
    sql.append("{? = call DBMS_SPM.evolve_sql_plan_baseline(plan_list=>");
    sql.append("DBMS_SPM.NAME_LIST(");


    // Example: entries H1:P1:t and H2:P2:u produce NAME_LIST('P1','P2'), and a plan named O'X is
    // written as 'O''X'. The list holds plan names only.
    for (int i=0; i < list.size(); i++) {
        if(i != 0)
          sql.append(",");
        sql.append("'");
        String selectedValue = (String)list.get(i);
        int firstIndex = selectedValue.indexOf(':');
        int secondIndex = selectedValue.indexOf(':',firstIndex+1);
        String sqlID = selectedValue.substring(0, firstIndex);
        String planName = selectedValue.substring(firstIndex + 1, secondIndex);
        // quotes are doubled inside the SQL string literal
        sql.append(planName.replace("'", "''"));
        sql.append("'");
    }

    sql.append(")");
    sql.append(",verify=>?,time_limit=>");
    // Both timeLimit and timeInMins must be present in params, or toString throws.
    String timeLimit = params.get("timeLimit").toString();
    String timeInMins = params.get("timeInMins").toString();

    boolean bindTimeLimit = false;

    // A timeLimit of -1 selects DBMS_SPM.AUTO_LIMIT and 0 selects DBMS_SPM.NO_LIMIT. Any other
    // value adds a placeholder that is bound to timeInMins, not to timeLimit.
    if ("-1".equals(timeLimit))
      sql.append("DBMS_SPM.AUTO_LIMIT");
    else if ("0".equals(timeLimit))
      sql.append("DBMS_SPM.NO_LIMIT");
    else {
      sql.append("?");
      bindTimeLimit = true;
    }

    sql.append(",commit=>?)}");

    try {
        stmt = conn.prepareCall(sql.toString());
        // Index 1 is the CLOB result, so the inputs start at 2. Example: timeLimit 30 binds verify
        // at 2, timeInMins at 3 and action at 4; with AUTO_LIMIT the action moves to 3.
        int paramIdx = 2;
        stmt.setString(paramIdx++,(String) params.get("verifyPerf"));
        if (bindTimeLimit)
          stmt.setString(paramIdx++, timeInMins);
        stmt.setString(paramIdx, (String) params.get("action"));
        stmt.registerOutParameter(1,Types.CLOB);
        stmt.execute();
        Clob charData = stmt.getClob(1);
        String line = null;

        StringBuilder clobcontent = new StringBuilder(20);

        BufferedReader reader = new BufferedReader(charData.getCharacterStream());

        try {
          // readLine drops line terminators and a newline is added after each line, so the text
          // always ends with a newline and CRLF endings become LF.
          while ((line = reader.readLine()) != null){
             clobcontent.append(line); 
             clobcontent.append("\n");
          }
        }
        finally {
          reader.close();
        }

          // The report is stored for the polling path before it is returned to a direct caller.
          evolveReportDetail = clobcontent.toString();
          return clobcontent.toString();
     }
     catch (SQLException  e) {
       ResourceBundle  rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

       if (e.getErrorCode()==27486) 
         throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));

       throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
     }
     catch(IOException ie) {
       ResourceBundle  rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());
       throw new AdminObjectException(rb.getString("ERROR_CLOB"));
     }
     finally {
       JDBCUtil.close(stmt);
     }
  }


  /**
   * Copies a string into a new session-duration temporary CLOB and returns it; a null value gives
   * null. On a SQL failure the temporary CLOB is freed before the error is mapped to a message.
   */
  private CLOB getClob(EMConnection conn, String clobValue) throws SQLException, AdminObjectException, IOException
  {
    CLOB newClob = null;
    if (clobValue != null) {
      try {
        newClob = CLOB.createTemporary(conn, true, CLOB.DURATION_SESSION);
        newClob.open(CLOB.MODE_READWRITE);
        Writer tempClobWriter = newClob.getCharacterOutputStream();
        tempClobWriter.write(clobValue);
        tempClobWriter.flush();
        tempClobWriter.close();
        newClob.close();
      }
      catch(SQLException  se) {
        newClob.freeTemporary();

        ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

        // If user does not have enough privileges
        if  (se.getErrorCode()==27486) 
          throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));

         throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
       }
    }
    return newClob;
  }

  /**
   * Parses a decimal integer. Non-numeric input, and null, which Integer.parseInt also rejects
   * with NumberFormatException, are reported with the NOT_A_NUMBER message.
   */
  private int getIntValue(String str) throws AdminObjectException
  {
     int i = 0;
     try {
        i = Integer.parseInt(str);
     }
     catch (NumberFormatException e) {
        ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());
        throw new AdminObjectException(rb.getString("NOT_A_NUMBER"));
     }
     return i;
  }

  /**
   * This method is used to schedule "load baseline" job
   */
  public void  scheduleLoadBaseline(EMConnection conn, Hashtable params, ScheduleBean schedule)
                                    throws AdminObjectException
  {
    // Creates an enabled DBMS_SCHEDULER PL/SQL-block job whose action is built by
    // getScheduleLoadAction.
    String jobName = params.get("jobName").toString();
    String jobDesc = params.get("jobDesc").toString();
    // A now schedule starts at sysdate. Otherwise the schedule's TIMESTAMP WITH TIME ZONE text is
    // inserted into the SQL as is, not bound, so it must already be a valid SQL expression.
    String startDate = schedule.getScheduleTypeSB().equals("now") ? "sysdate" : schedule.getStartTIMESTAMPTZStr();

    String action = getScheduleLoadAction(params);

    StringBuffer sql = new StringBuffer();
    sql.append("begin ");
    sql.append("DBMS_SCHEDULER.CREATE_JOB(");
    sql.append("job_name => ? ");
    sql.append(", comments => ? ");
    sql.append(", job_type => 'PLSQL_BLOCK' ");
    sql.append(", job_action => ? ");
    sql.append(", job_class => '\"DEFAULT_JOB_CLASS\"'");
    sql.append(", start_date => ");
    sql.append(startDate);
    // auto_drop FALSE keeps the job after it finishes, so initJobTable can still find it in
    // all_scheduler_jobs with state SUCCEEDED or FAILED.
    sql.append(", auto_drop => FALSE");
    sql.append(", enabled => TRUE); ");
    sql.append("end;");
    PreparedStatement stmt = null;

    try {

      stmt = conn.prepareStatement(sql.toString());

      stmt.setString(1, jobName);
      stmt.setString(2, jobDesc);
      // The action text contains load_plans_from_, which is the pattern initJobTable matches to
      // list this job among the load jobs.
      stmt.setString(3, action);

      stmt.execute();
    }
    catch(SQLException  e) {
      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(), getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

        throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
    finally {
      JDBCUtil.close(stmt);
    }
  }

  private String getScheduleLoadAction(Hashtable evolveParams) throws AdminObjectException
  {
    // The STS option adds one LOAD_PLANS_FROM_SQLSET call for the named set and owner. The CURSOR
    // option adds one LOAD_PLANS_FROM_CURSOR_CACHE call per whitespace-separated SQL id, so abc
    // def gives two calls. Values are inlined as literals with their single quotes doubled.
    StringBuffer sb = new StringBuffer();
    String loadOption = evolveParams.get("loadOption").toString();

    sb.append("declare cnt number; BEGIN ");

    if ("STS".equals(loadOption)) {
       String text = evolveParams.get("loadSTS").toString();
       String schema = evolveParams.get("loadSchema").toString();

       // quotes are doubled inside the PL/SQL string literals
       sb.append(" cnt:=DBMS_SPM.LOAD_PLANS_FROM_SQLSET(sqlset_name => '");
       sb.append(evolveParams.get("loadSTS").toString().replace("'", "''"));
       sb.append("',sqlset_owner => '");
       sb.append(evolveParams.get("loadSchema").toString().replace("'", "''"));

       sb.append("'); ");
       
     }
     else if ("CURSOR".equals(loadOption)) {

       Object loadCursor = evolveParams.get("loadCursor");

        StringTokenizer st = new StringTokenizer(loadCursor.toString());

        // one load call per whitespace separated sql id
        while (st.hasMoreTokens()) {
          sb.append(" cnt:=DBMS_SPM.LOAD_PLANS_FROM_CURSOR_CACHE(sql_id => '");
          sb.append(st.nextToken().replace("'", "''"));
          sb.append("'); ");
        }
    }
    else 
      throw new AdminObjectException("INVALID_OPTION");

    sb.append("END;");

    return sb.toString();
  }


    /**
      * Get Init Parameter Value
      * @params: EMConnection, Parameter Name
      * @return : Value
      */
    public String getInitParameterValue(EMConnection conn, String paramName)
    {
      // Returns the value from the first v$parameter row whose name matches paramName in lower
      // case. It returns null when no row matches or when the query fails, since the SQL error is
      // discarded.
      PreparedStatement stmt = null;
      ResultSet result = null;
      try
      {
        // get value from DB
        stmt = conn.prepareStatement("select value from v$parameter where name = lower(?)");
        stmt.setString(1, paramName);
        result = stmt.executeQuery();
        while(result.next())
        {
          String paramValue = result.getString(1);
          return paramValue;
        }
       }
       catch(SQLException se)
       {
       }
       finally
       {
          JDBCUtil.close(stmt, result);
       }
       return null;
    }

  /**
   * Job link rows for getJobTableData, each a HashMap with JOB_NAME and JOB_URL. All four lists
   * stay null until initJobTable runs, which replaces them on every call.
   */
  ArrayList m_evolvePending = null;
  ArrayList m_evolveCompleted = null;

  ArrayList m_loadPending = null;
  ArrayList m_loadCompleted = null;

  /** Stores properies associated with targets. Property Name : SID */
  /** Stores properies associated with targets. Property Name : OracleHome */
  private static final String targetDBProperties = "select p.property_name, p.property_value, t.target_guid, t.timezone_region from mgmt_targets t, mgmt_target_properties p where t.target_guid = p.target_guid and t.target_name = ? and t.target_type = ? and p.property_name IN ('OracleHome', 'SID')";

 /**
   * This method executes the query on the database, retrieves a result set
   * which gives the list of jobs created for "load baseline" and "evolve 
   * baseline". Depending on whether those are scheduled/running, completed 
   * successfully, terminated abnormally, these are put in different lists
   */

  public void initJobTable(EMConnection conn, HttpServletRequest request)
  {
    // Fresh lists on each call, so jobs found by an earlier call are not carried over.
    m_evolvePending = new ArrayList();
    m_evolveCompleted = new ArrayList();

    m_loadPending = new ArrayList();
    m_loadCompleted = new ArrayList();

    HashMap props1 = new HashMap();
    props1.put("pageName", "scheduled");
    // The MORE_JOBS link points to the scheduled-jobs page and carries target and type from the
    // request.
    m_jobsURL = ParamUtil.appendParams(URLUtil.getURL("/em/console/database/instance/schr/jobs",props1,null,true), "target,type",request);

    PreparedStatement stmt = null;
    ResultSet result = null;

    try {
      // Four selects are joined by UNION. Load jobs are found by their action text, evolve jobs by
      // EVOLVE in the name in both the job and job log views, and migration jobs by MIGRATE in the
      // name; each row carries a category literal. UNION drops repeated name, state and category
      // triples, so an evolve job found in both views appears once per state.
      String sql = new StringBuilder()
          .append("select job_name, state , 'LOAD' from all_scheduler_jobs ")
          .append("where state in ('SUCCEEDED','SCHEDULED','FAILED') and lower(job_action) like '%load_plans_from_%' and owner='")
          .append(conn.getUserName())
          .append("' ")
          .append("union ")
          .append("select job_name, state , 'EVOLVE' from all_scheduler_jobs ")
          .append("where state in ('SUCCEEDED','SCHEDULED','FAILED') and job_name like '%EVOLVE%' and owner='")
          .append(conn.getUserName())
          .append("' ")
          .append("union ")
          .append("select job_name, status , 'EVOLVE' from all_scheduler_job_log ")
          .append("where status in ('SUCCEEDED','SCHEDULED','FAILED') and job_name like '%EVOLVE%' and owner='")
          .append(conn.getUserName())
          .append("' ")
          .append("union ")
          .append("select job_name, state , 'MIGRATE_STORED_OUTLINE' from all_scheduler_jobs ")
          .append("where state in ('SUCCEEDED','SCHEDULED','FAILED') and job_name like '%MIGRATE%' and owner='")
          .append(conn.getUserName())
          .append("' ")
          .toString();

      stmt = conn.prepareStatement(sql);
      // restrict job table rows
      stmt.setMaxRows(MAX_ROWS_LIMIT);
      result = stmt.executeQuery();

      while(result.next()) {
        String jobName = result.getString(1);
        String jobStatus = result.getString(2);
        // Every select filters on the connection user as owner, so that user owns all the rows.
        String jobOwner = conn.getUserName();
        String jobCat = result.getString(3);

        HashMap cellData = new HashMap();
        cellData.put("JOB_NAME", jobName);

        /* handling links */
        HashMap props = new HashMap();
        props.put("sname", jobOwner);
        props.put("oname", jobName);
        // Links carry this page's baseline tab URL as cancelURL.
        props.put("cancelURL", getSourceURL(request));

        // Finished evolve jobs: a failed one links to the scheduler job view, and a succeeded one
        // links to this page's reportEvolve event.
        if (jobCat.equals("EVOLVE") && (("SUCCEEDED".equals(jobStatus)) || ("FAILED".equals(jobStatus)))) {

          if ("FAILED".equals(jobStatus)) { 
            props.put("event","view");
            String jobURL = ParamUtil.appendParams(URLUtil.getURL("/em/console/database/instance/schr/job",props,null,true), "target,type", request);
            cellData.put("JOB_URL",jobURL);
          }
          else {
            props.put("event", "reportEvolve");
            String evolveReportURL = ParamUtil.appendParams(URLUtil.getURL("/em/console/database/instance/sqlPlanManagement",props,null,true), "target,type", request);
            cellData.put("JOB_URL",evolveReportURL);
          }

          m_evolveCompleted.add(cellData);
        } /* if */
        else {
          // All other rows link to the job view. Scheduled evolve jobs are pending evolves, and
          // load and migration jobs go to load completed or load pending by state.
          props.put("event", "view");

          String jobURL = ParamUtil.appendParams((URLUtil.getURL("/em/console/database/instance/schr/job",props,null,true)), "target,type", request);
          cellData.put("JOB_URL", jobURL);

          if(jobCat.equals("EVOLVE")) {
            m_evolvePending.add(cellData);
          }
          else if("SUCCEEDED".equals(jobStatus) || "FAILED".equals(jobStatus)) {
            m_loadCompleted.add(cellData);
          }
          else {
            m_loadPending.add(cellData);
          }
        }
      } /* while */
    }
    catch(SQLException e) {
    }
    finally {
      // A SQL error is swallowed before this close, so the lists keep whatever rows were read
      // before the failure and may be empty.
      JDBCUtil.close(stmt,result);
    }
  }

  /**
   * This method accepts the request object as an input and retrieves the 
   * source URL, Used for displaying the table as content
   */
  public String getSourceURL(HttpServletRequest request)
  {
    HashMap props = new HashMap();
    props.put("event","plnBaselineTab");

    // Example: context /em with servlet /console gives
    // /em/console/database/instance/sqlPlanManagement, with event=plnBaselineTab plus the
    // request's target and type.
    String url = URLUtil.getURL(request.getContextPath() +  request.getServletPath() + "/" + "database/instance/sqlPlanManagement", props, null,true);
    return ParamUtil.appendParams(url,"target,type",request);
  }

  /**
   * Returns upto 3 Load Pending jobs 
   */  
  public UINode getLoadPendingJobs()
  {
    return getJobTableData(m_loadPending);
  }

  /**
   * Returns upto 3 Load Completed jobs 
   */  
  public UINode getLoadCompletedJobs()
  {
    return getJobTableData(m_loadCompleted);
  }

  /**
   * Returns upto 3 Evolve Pending jobs 
   */  
  public UINode getEvolvePendingJobs()
  {
    return getJobTableData(m_evolvePending);
  }

  /**
   * Returns upto 3 Evolve Completed jobs 
   */  
  public UINode getEvolveCompletedJobs()
  {
    return getJobTableData(m_evolveCompleted);
  }

  /**
   * This method constructs UI Tree from the jobs  
   */
  public UINode getJobTableData(ArrayList v)
  {
    // Renders up to MAX_JOB_COUNT links, each followed by the same SpacerBean instance, and adds a
    // MORE_JOBS link to m_jobsURL when the list is longer. Five jobs give three links and the ...
    // link; exactly three give three links only. v must not be null, so initJobTable must have
    // run.
    StackLayoutBean flb = new StackLayoutBean();
    SpacerBean sb = new SpacerBean();
    sb.setAttributeValue(UIConstants.WIDTH_ATTR,"10");

    int size = Math.min(MAX_JOB_COUNT, v.size());

    for (int i = 0; i < size; i++) {
      LinkBean lb = new LinkBean();
      HashMap row = (HashMap)v.get(i);

      String jobName = row.get("JOB_NAME").toString();
      String jobURL = row.get("JOB_URL").toString();

      lb.setText(jobName);
      lb.setDestination(jobURL);

      flb.addIndexedChild(lb);
      flb.addIndexedChild(sb);
    }

    if (v.size() > MAX_JOB_COUNT) {
      LinkBean lb = new LinkBean();

      lb.setText(MORE_JOBS);
      lb.setDestination(m_jobsURL);

      flb.addIndexedChild(lb);
      flb.addIndexedChild(sb);
    }

    return flb;
  }

 /**
   * Configures plan retention parameter
   */

  public void  configureRetention(EMConnection conn, String retention) throws AdminObjectException
  {
    OracleCallableStatement  sqlStmt = null;
    String          stmt="begin DBMS_SPM.configure(parameter_name=>'PLAN_RETENTION_WEEKS',parameter_value=>?); end;";

    try
    {
        // Sets PLAN_RETENTION_WEEKS through DBMS_SPM and caches the value only after the call
        // succeeds, so getPlanRetention shows it without a reload.
        sqlStmt = (OracleCallableStatement) conn.prepareCall(stmt);
        sqlStmt.setString(1, retention);
        sqlStmt.execute();
        m_attr.planRetention = retention;
    }
    catch (SQLException  e) {
        ResourceBundle  rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

        if (e.getErrorCode()==27486) {
	  throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
        }

        throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    }
    finally
    {
      JDBCUtil.close(sqlStmt);
    }
  }

  public String getPlanRetention() {
    return m_attr.planRetention;
  }

  /**
   * This method gets the current setting for plan retention weeks from 
   * dba_sql_management_config 
   */
   public void initPlanRetention(EMConnection conn) throws AdminObjectException 
   {
    // Called by initPlanBaseline on every baseline reload. It stores the first returned value, and
    // when no row comes back the cached value is kept.
    PreparedStatement stmt = null;
    ResultSet result = null;

    try {

      final String sqlStatement = "SELECT parameter_value FROM dba_sql_management_config WHERE parameter_name='PLAN_RETENTION_WEEKS'";
      stmt = conn.prepareStatement(sqlStatement);
      result = stmt.executeQuery();

      while(result.next()) {
        m_attr.planRetention = result.getString(1);
        break;
      }

    } catch(SQLException  e) {

      ResourceBundle  rb = ResourceBundle.getBundle(SQLMsg.class.getName(),getLocale());

      if (e.getErrorCode()==27486) {
        throw new AdminObjectException(rb.getString("INSUFFICIENT_PRIV"));
      }

      throw new AdminObjectException(rb.getString("GENERAL_SQL_EXCEPTION"));
    } catch(Exception e){ 
            throw new AdminObjectException(e.getMessage());
    } finally {
      JDBCUtil.close(stmt,result);
    }
  }


  /***********************************************************************
   * This function checks selected profile/patch items and return items not matching the category.
   *
   * @param list    the list to be checked
   * @param tabName whether current tabName is profile or patch
   * @param value   the category to check
   *
   * @return  ArrayList  the list which contains not matching category items
   */

  public ArrayList removeMatchingCategory(ArrayList list, String tabName, String value)
  {
    // Returns the names from list whose cached row has a category other than value, compared
    // without regard to case.
    ArrayList notMatchingList = new ArrayList();
    ArrayList mList = null;

    // Only the exact upper-case tab names are accepted; any other tab name returns null instead of
    // a list.
    if ("PATCH".equals(tabName)) {
      mList = m_attr.sqlPatch;
    }
    else if ("PROFILE".equals(tabName)) {
      mList = m_attr.sqlProfile;
    }
    else {
      return null;
    }

    // Results follow cache order, and listed names with no cached row are left out. Example: list
    // A, B, with A in DEFAULT and B in TEST, checked against default, returns B.
    for (int i=0; i<mList.size(); i++) {
      Hashtable row = (Hashtable)mList.get(i);
      if (list.contains(row.get("NAME"))) {
        if (!value.equalsIgnoreCase((String)row.get("CATEGORY"))) {
          notMatchingList.add(row.get("NAME"));
        }
      }
    }

    return notMatchingList;

  }
  
  /**
   * Retrieves Database ORACLE_HOME and SID
   */
  public static HashMap  getDBHomeAndSID(EMConnection conn, String targetName, String targetType) throws AdminObjectException
  {
    // Returns a map with the target's OracleHome and SID properties from the repository; a
    // property with no row is simply absent. The query's other columns are not read.
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try
    {
      stmt = conn.prepareStatement(targetDBProperties);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      rs = stmt.executeQuery();

      HashMap dbProps = new HashMap(2);
      
      while (rs.next())
      {
        String propName = rs.getString(1);
        String propValue = rs.getString(2);
        if (propName.equals("OracleHome"))
        {
          // One trailing separator is removed and then each backslash is doubled: C:\ora\home\
          // becomes C:\ora\home and then C:\\ora\\home.
          propValue = convertFullPathName(preprocessDirName(propValue));
        }
        dbProps.put(propName, propValue);
      }
      return dbProps;
    }
    catch(SQLException se)
    {
            // The SQLException itself is wrapped here, unlike the message-only mapping used by the
            // instance methods.
            throw new AdminObjectException(se);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

  }

  /**
   * Doubles every backslash by copying the text before each one and appending two; a path without
   * backslashes comes back unchanged. Example: a\b gives a\\b.
   */
  public static String convertFullPathName(String pathName)
  {

    String convertedPathName = "";

    int index = pathName.indexOf("\\");

    while (index != -1)
    {
      convertedPathName = convertedPathName + pathName.substring(0,index);
      convertedPathName = convertedPathName + "\\\\";
      pathName = pathName.substring(index+1);
      index = pathName.indexOf("\\");
    }

    convertedPathName = convertedPathName + pathName;


    return convertedPathName;
  }

   
  // Remove trailing separator
  private static String preprocessDirName(String dirName)
  {
    // Only one trailing separator is removed: /u01/ becomes /u01, while a path ending in // keeps
    // one slash.
    if (dirName.endsWith("\\") || dirName.endsWith("/"))
    {
      dirName = dirName.substring(0, dirName.length() - 1);
    }

    return dirName;
  } //  preprocessDirName



} // SQLPlanMgmt
