/*
 * Backs a paged UIX table of the database or host targets that a monitoring-password job runs
 * against, with one row per target holding display cells, links, credentials and job results. Rows
 * come from repository queries: a single target is looked up directly, while a composite group is
 * expanded into its member databases or hosts, and each hit goes through addRow, which fills the
 * display, link and default cells. The bound MultiMonPwdBean picks the layout (database rows when
 * SQL runs or commands run against databases, host rows otherwise) and is read by most methods, so
 * it must be set before rows are added or rendered. Once rows exist, callers fill credentials with
 * populateCredentials, record job outcomes by target name or row index, and finish with
 * doExecutionCompleteTasks. selectValue then hands each cell to the page renderer.
 */
package oracle.sysman.db.conf.monpwd;

import java.io.BufferedReader;
import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emSDK.util.search.SearchUtil;
import oracle.sysman.eml.ecm.util.table.UIXDataSource;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Row model for the monitoring-password target table. Every cell is addressed by a row index and
 * one of the COL_IDX constants below, and the parent UIXDataSource stores the data, URL and image
 * for each cell.
 */
public class MultiMonPwdTable extends UIXDataSource

{

   /**
    * Shared log category for every instance and for the static repository helpers; query failures
    * are written here and not rethrown.
    */
   private static final Category s_log = Category.getInstance("target.multiMonPwd");

   /**
    * Page path passed to MultiMonPwdUtil.getTargetURL, so the remove and show-more links lead back
    * to this same page.
    */
   public static final String MULTI_MONPWD_PAGE = "database/config/monpwd/multiMonPwd";

   /**
    * Read by the layout checks, row building, credentials, sorting and show-more getters. It stays
    * null after the one-argument constructor until setMultiMonPwdBean is called.
    */
   private MultiMonPwdBean m_multMonPwdBean;
   /**
    * Set once doExecutionCompleteTasks has run. Cleared by reset and by removing the last row.
    */
   private boolean m_executionResultsAvailable = false;
   /**
    * Stored for later use; the methods here take their own PageInfo argument instead of reading
    * this field.
    */
   private PageInfo pageInfo;

   // Resource Bundle messages
   private String m_noExeConductedMsg;
   /**
    * The active status images are placed in result rows. getShowMoreExeStatusImage swaps each one
    * for its static counterpart below, so these four paths must stay paired.
    */
   private String m_statusImgGood;
   private String m_statusImgBad;
   private String m_statusImgGoodStatic;
   private String m_statusImgBadStatic;
   /**
    * Localized texts written into the execution-status cell by setExecutionStatus and
    * doExecutionCompleteTasks.
    */
   private String m_statusMsgGood;
   private String m_statusMsgBad;

   // Column indices
   protected static final int COL_IDX_DETAILS = 0;
   /**
    * Each index selects both a cell slot in every row and an entry in m_columnTypes. Any new
    * column needs a new index, a new type entry and a larger NUM_COLS, all in the same order.
    */
   protected static final int COL_IDX_DATABASE = 1;
   protected static final int COL_IDX_HOST = 2;
   protected static final int COL_IDX_AVAILABILITY = 3;
   protected static final int COL_IDX_EXE_STATUS = 4;
   /**
    * Many columns are never rendered. They carry per-row working data such as agent URL,
    * credentials, messages, times and the processed flag, which the job code reads back.
    */
   protected static final int COL_IDX_TOTAL_ROWS = 5;
   protected static final int COL_IDX_REMOVE = 6;
   protected static final int COL_IDX_AGENT_URL = 7;
   protected static final int COL_IDX_RESULTS = 8;
   protected static final int COL_IDX_ORACLE_HOME = 9;
   protected static final int COL_IDX_ORACLE_SID = 10;
   protected static final int COL_IDX_OS = 11;
   protected static final int COL_IDX_HOST_USERNAME = 12;
   protected static final int COL_IDX_HOST_PASSWORD = 13;
   protected static final int COL_IDX_DB_USERNAME = 14;
   protected static final int COL_IDX_DB_PASSWORD = 15;
   protected static final int COL_IDX_DB_ROLE = 16;
   protected static final int COL_IDX_DB_MSG = 17;
   protected static final int COL_IDX_HOST_MSG = 18;
   protected static final int COL_IDX_DB_MSG_TYPE = 19;
   protected static final int COL_IDX_HOST_MSG_TYPE = 20;
   protected static final int COL_IDX_SHOW_MORE = 21;
   protected static final int COL_IDX_EXE_START = 22;
   protected static final int COL_IDX_EXE_END = 23;
   protected static final int COL_IDX_TARGET_TYPE = 24;
   protected static final int COL_IDX_TIMEZONE = 25;
   protected static final int COL_IDX_PROCESSEDFLAG = 26;
   protected static final int COL_IDX_GUID = 27;
   protected static final int COL_IDX_ELAPSED_TIME = 28;
   protected static final int COL_IDX_REAL_TARGET_TYPE = 29;

   // Data types
   private static final int NUM_COLS = 30;

   /**
    * Type codes passed to the UIXDataSource constructor, one per column in COL_IDX order. The
    * array must hold exactly NUM_COLS entries, or the column indices above will no longer line up
    * with their types.
    */
   private static int[] m_columnTypes = {
                                          0, // COL_IDX_DETAILS
       0, // COL_IDX_DATABASE
       0, // COL_IDX_HOST
       0, // COL_IDX_AVAILABILITY
       0, // COL_IDX_EXE_STATUS
       1, // COL_IDX_TOTAL_ROWS
       0, // COL_IDX_REMOVE
       0, // COL_IDX_AGENT_URL
       0, // COL_IDX_RESULTS
       0, // COL_IDX_ORACLE_HOME
       0, // COL_IDX_ORACLE_SID
       0, // COL_IDX_OS
       0, // COL_IDX_HOST_USERNAME
       0, // COL_IDX_HOST_PASSWORD
       0, // COL_IDX_DB_USERNAME
       0, // COL_IDX_DB_PASSWORD
       0, // COL_IDX_DB_ROLE
       0, // COL_IDX_DB_MSG
       0, // COL_IDX_HOST_MSG
       0, // COL_IDX_DB_MSG_TYPE
       0, // COL_IDX_HOST_MSG_TYPE
       0, // COL_IDX_SHOW_MORE
       2, // COL_IDX_EXE_START
       2, // COL_IDX_EXE_END
       0, // COL_IDX_TARGET_TYPE
       0, // COL_IDX_TIMEZONE
       3, // COL_IDX_PROCESSEDFLAG
       0, // COL_IDX_GUID
       5, // COL_IDX_ELAPSED_TIME
       0 }; // COL_IDX_REAL_TARGET_TYPE
   ;

   /**
    * Builds an empty table that has only localized messages and image paths. No rows are added and
    * the bean is not set, so setMultiMonPwdBean must be called before anything reads the bean.
    */
   public MultiMonPwdTable(PageInfo pageInfo)
   {
      super(m_columnTypes);

      HttpServletRequest request = pageInfo.getServletRequest();
      this.pageInfo = pageInfo;
      ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);

      ResourceBundle dbsyncBundle = NLSUtil.getBundle(DBConfigSyncMsg.class.getName(), request);

      // Text placed in every new row's results cell until a job reports back.
      // doExecutionCompleteTasks treats an empty results cell, not this text, as a failure.
      m_noExeConductedMsg = new String(dbsyncBundle.getString("CHNG_MONITORING_PROCESS_NOT_RUN"));
      // The image paths are prefixed with the request's context path so that the rendered links
      // resolve under the web application's root.
      m_statusImgGood = request.getContextPath() + "/images/okind_active.gif";
      m_statusImgBad = request.getContextPath() + "/images/criticalind_active.gif";
      m_statusImgGoodStatic = request.getContextPath() + "/images/okind_status.gif";
      m_statusImgBadStatic = request.getContextPath() + "/images/criticalind_status.gif";
      m_statusMsgGood = mtrb.getString("EXECUTION_STATUS_GOOD");
      m_statusMsgBad = mtrb.getString("EXECUTION_STATUS_BAD");

      // Shows the table in pages of 25 rows instead of all at once. getDetailDisclosureList and
      // removeRow depend on this block size.
      setShowAll(false);
      setBlockSize(25);
   }

   /**
    * Builds the table and fills it right away from the bean's selected target. The bean must be
    * non-null and return a non-null execute-app value, since its equals calls are made without
    * null checks.
    */
   public MultiMonPwdTable(MultiMonPwdBean multMonPwdBean, PageInfo pageInfo)
   {
      super(m_columnTypes);

      m_multMonPwdBean = multMonPwdBean;
      HttpServletRequest request = pageInfo.getServletRequest();
      this.pageInfo = pageInfo;
      ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);

      ResourceBundle dbsyncBundle = NLSUtil.getBundle(DBConfigSyncMsg.class.getName(), request);

      m_noExeConductedMsg = new String(dbsyncBundle.getString("CHNG_MONITORING_PROCESS_NOT_RUN"));
      m_statusImgGood = request.getContextPath() + "/images/okind_active.gif";
      m_statusImgBad = request.getContextPath() + "/images/criticalind_active.gif";
      m_statusImgGoodStatic = request.getContextPath() + "/images/okind_status.gif";
      m_statusImgBadStatic = request.getContextPath() + "/images/criticalind_status.gif";
      m_statusMsgGood = mtrb.getString("EXECUTION_STATUS_GOOD");
      m_statusMsgBad = mtrb.getString("EXECUTION_STATUS_BAD");

      // Database layout applies when SQL runs, or when a command runs and the selected target type
      // is oracle_database. addRow, sort and getShowMoreTarget repeat this same test, so the
      // layout stays consistent only if all of these are kept in step.
      if ((m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
          || ((m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_CMD))
              && (m_multMonPwdBean.getTargetTypeSelectedValue().equals("oracle_database"))))
         initializeTableWithDatabases(pageInfo);
      else
      {
         // In host layout the database column is hidden before any row is added. selectValue
         // reports this through renderDatabaseColumn.
         setColumnRendered(COL_IDX_DATABASE, false);
         initializeTableWithHosts(pageInfo);
      }

      setShowAll(false);
      setBlockSize(25);
   }

   /**
    * Rebinds the bean that drives layout, credentials and result messages. Existing rows are not
    * rebuilt, so a bean with a different execute app can leave rows in the other layout.
    */
   public void setMultiMonPwdBean(MultiMonPwdBean mtb)
   {
      this.m_multMonPwdBean = mtb;
   }

   /**
    * Expands the target into child targets for display in table. Used
    * if target is a composite target.
    * 
    * @param pageInfo
    *          The page info
    */
   private void initializeTableWithDatabases(PageInfo pageInfo)
   {

      // A composite target is expanded into its database members. A single oracle_database gets
      // one row. Any other target type, including rac_database, adds no rows here.
      if (m_multMonPwdBean.getTargetType().equals("composite"))
      {
         expandGroup(pageInfo, "oracle_database");
      }
      else if (m_multMonPwdBean.getTargetType().equals("oracle_database"))
      {
         String targetName = m_multMonPwdBean.getTargetName();
         String targetType = m_multMonPwdBean.getTargetType();

         // Returns with no row when the name or type is null or empty, so that no repository query
         // runs with empty bind values.
         if (targetName == null || targetName.equals("") || targetType == null || targetType.equals(""))
            return;

         // The returned array has seven slots, in the order listed on getDatabaseTargetData. Slot
         // 4 is a boxed Integer that is unboxed below.
         Object[] data = getDatabaseTargetData(pageInfo, targetName, targetType);
         if (data == null)
            return;
         String host = (String) data[0];
         String agentURL = (String) data[1];
         String timezone = (String) data[2];
         String guid = (String) data[3];
         int availability = ((Integer) data[4]).intValue();
         String home = (String) data[5];
         String sid = (String) data[6];
         addRow(pageInfo, targetType, targetName, host, agentURL, timezone, guid, availability, home, sid, null);
      }
   }

   /**
    * Replaces the stored page info; row building still uses the PageInfo passed into each call.
    */
   public void setPageInfo(PageInfo pageInfo)
   { 
      this.pageInfo = pageInfo;
   }
   /**
    * Expands the target into child targets for display in table. Used if
    * target is a composite target.
    * 
    * @param pageInfo
    *          The page info
    */
   private void initializeTableWithHosts(PageInfo pageInfo)
   {
      // Same as the database path, but a composite is expanded into hosts and clusters, and only
      // the plain "host" type gets a single row. A cluster selected directly adds nothing here.
      if (m_multMonPwdBean.getTargetType().equals("composite"))
      {
         expandGroup(pageInfo, "host");
      }
      else if (m_multMonPwdBean.getTargetType().equals("host"))
      {
         String targetName = m_multMonPwdBean.getTargetName();
         String targetType = m_multMonPwdBean.getTargetType();

         if (targetName == null || targetName.equals("") || targetType == null || targetType.equals(""))
            return;

         // The array has six slots, with the OS property in slot 5. Slot 0, the host name from the
         // repository, is passed straight through as the host argument.
         Object[] data = getHostTargetData(pageInfo, targetName, targetType);
         if (data == null)
            return;
         String agentURL = (String) data[1];
         String timezone = (String) data[2];
         String guid = (String) data[3];
         int availability = ((Integer) data[4]).intValue();
         String os = (String) data[5];

         addRow(
             pageInfo,
             targetType,
             targetName,
             (String) data[0],
             agentURL,
             timezone,
             guid,
             availability,
             null,
             null,
             os);
      }
   }

   /**
    * This method provides data values for columns and other elements.
    * Called by the row for each column.
    * 
    */
   @Override
   public Object selectValue(RenderingContext context, Object select)
   {
      // avoid null pointer exceptions
      if (select == null)
         select = "";

      Object retVal = null;

      // Turns the show-all/hide-all details links on only when the table has at least one row.
      if (select.equals("renderShowAllHideAllDetailsLinks"))
      {
         if (getLength() == 0)
            retVal = new Boolean(false);
         else
            retVal = new Boolean(true);
      }
      else if (select.equals("detailDisclosureList"))
      {
         retVal = getDetailDisclosureList();
      }
      else if (select.equals("results"))
      {
         String clobResults = (String) getDataAt(m_rowIndex, COL_IDX_RESULTS);

         String jobNamePrefix;
         if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
            jobNamePrefix = MultiMonPwdUtil.JOB_NAME_PREFIX_SQL;
         else
            jobNamePrefix = MultiMonPwdUtil.JOB_NAME_PREFIX_CMD;

         // Show results of first ten lines of the EM Job output.
         // If there are more lines, the "Show More" icon is
         // rendered.
         BufferedReader br;
         // The results cell holds a String, either the not-run message, a job result or an error
         // text. Casting any other cell content would throw here.
         StringReader sr = new StringReader(clobResults);
         br = new BufferedReader(sr);
         StringBuffer results = new StringBuffer();
         int i = 1;
         while (i <= 10)
         {
            String line = null;
            try
            {
               line = br.readLine();
            }
            catch (Exception e)
            {
               // A read error ends the preview with whatever lines were already collected, rather
               // than failing the render.
               break;
            }

            if (line == null)
               break;

            if (i > 1)
               results.append('\n');
            results.append(line);
            i++;
         }
         retVal = results;
      }
      else if (select.equals("renderDetailsColumnShowMore"))
      {
         // Reads up to eleven lines; getting an eleventh line means the preview above cut
         // something off. With exactly ten lines the loop hits null at i == 11, so the icon stays
         // hidden.
         String clobResults = (String) getDataAt(m_rowIndex, COL_IDX_RESULTS);
         String jobNamePrefix;
         if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
            jobNamePrefix = MultiMonPwdUtil.JOB_NAME_PREFIX_SQL;
         else
            jobNamePrefix = MultiMonPwdUtil.JOB_NAME_PREFIX_CMD;

         BufferedReader br;
         StringReader sr = new StringReader(clobResults);
         br = new BufferedReader(sr);
         boolean moreThanTenLines = false;
         int i = 1;
         while (i <= 11)
         {
            String line = null;
            try
            {
               line = br.readLine();
            }
            catch (Exception e)
            {
               break;
            }

            if (line == null)
               break;
            if (i == 11)
               moreThanTenLines = true;
            i++;
         }
         retVal = new Boolean(moreThanTenLines);
      }
      else if (select.equals("detailsColumnShowMoreDestination"))
      {
         // The show-more URL is shared by every row, so the row number is appended to tell the
         // target page which row to show.
         String url = getUrlAt(m_rowIndex, COL_IDX_SHOW_MORE);
         retVal = url + "&rownum=" + String.valueOf(m_rowIndex);
      }
      else if (select.equals("renderDatabaseColumn"))
         retVal = new Boolean(isColumnRendered(COL_IDX_DATABASE));
      else if (select.equals("databaseColumnSortable"))
         retVal = getColumnSortingStatusString(COL_IDX_DATABASE);
      else if (select.equals("databaseColumn"))
         retVal = getDataAt(m_rowIndex, COL_IDX_DATABASE);
      else if (select.equals("databaseColumnDestination"))
         retVal = getUrlAt(m_rowIndex, COL_IDX_DATABASE);
      else if (select.equals("databaseColumnMessage"))
         retVal = getDataAt(m_rowIndex, COL_IDX_DB_MSG);
      else if (select.equals("databaseColumnMessageType"))
         retVal = getDataAt(m_rowIndex, COL_IDX_DB_MSG_TYPE);
      else if (select.equals("targetTypeColumnSortable"))
         retVal = getColumnSortingStatusString(COL_IDX_TARGET_TYPE);
      else if (select.equals("targetTypeColumn"))
         retVal = getDataAt(m_rowIndex, COL_IDX_TARGET_TYPE);
      else if (select.equals("hostColumnSortable"))
         retVal = getColumnSortingStatusString(COL_IDX_HOST);
      else if (select.equals("hostColumn"))
         retVal = getDataAt(m_rowIndex, COL_IDX_HOST);
      else if (select.equals("hostColumnDestination"))
         retVal = getUrlAt(m_rowIndex, COL_IDX_HOST);
      else if (select.equals("hostColumnMessage"))
         retVal = getDataAt(m_rowIndex, COL_IDX_HOST_MSG);
      else if (select.equals("hostColumnMessageType"))
         retVal = getDataAt(m_rowIndex, COL_IDX_HOST_MSG_TYPE);
      else if (select.equals("availabilityColumnSortable"))
         retVal = getColumnSortingStatusString(COL_IDX_AVAILABILITY);
      else if (select.equals("availabilityColumn"))
         retVal = getDataAt(m_rowIndex, COL_IDX_AVAILABILITY);
      else if (select.equals("availabilityColumnIcon"))
         retVal = getImageAt(m_rowIndex, COL_IDX_AVAILABILITY);
      else if (select.equals("availabilityColumnDestination"))
         retVal = getUrlAt(m_rowIndex, COL_IDX_AVAILABILITY);
      else if (select.equals("executionStatusColumnSortable"))
         retVal = getColumnSortingStatusString(COL_IDX_EXE_STATUS);
      else if (select.equals("executionStatusColumn"))
         retVal = getDataAt(m_rowIndex, COL_IDX_EXE_STATUS);
      else if (select.equals("executionStatusColumnIcon"))
         retVal = getImageAt(m_rowIndex, COL_IDX_EXE_STATUS);
      else if (select.equals("executionStatusColumnDestination"))
      {
         // The execution-status link exists only after doExecutionCompleteTasks or
         // setExecutionStatusDest has set it. Until then null is returned, so no link is drawn.
         String url = getUrlAt(m_rowIndex, COL_IDX_EXE_STATUS);
         if (url == null)
            retVal = null;
         else
            retVal = url + "&rownum=" + String.valueOf(m_rowIndex);
      }
      else if (select.equals("elapsedTimeColumnSortable"))
      {
         retVal = getColumnSortingStatusString(COL_IDX_ELAPSED_TIME);
      }
      else if (select.equals("elapsedTimeColumn"))
         retVal = getDataAt(m_rowIndex, COL_IDX_ELAPSED_TIME);
      else if (select.equals("removeColumnIcon"))
         retVal = getImageAt(m_rowIndex, COL_IDX_REMOVE);
      else if (select.equals("removeColumnDestination"))
      {
         // Builds a client-side submit of the 'multiMonPwd' form with a 'remove' event whose value
         // is the row index. The server handler must then call removeRow with that same index.
         String dest = "submitForm('multiMonPwd',true,{event:'remove',value:'" + String.valueOf(m_rowIndex) + "'})";
         retVal = dest;
      }
      else
         retVal = super.selectValue(context, select);

      return retVal;
   }

   /**
    * Gets text description for availability status.
    * 
    * @param pageInfo
    *          The page info
    * @param value
    *          The availability value
    * @return The text to describe availability.
    */
   private String getAvailabilityText(PageInfo pageInfo, int value)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      return MetricUtil.getAvailabilityLabel(request, value);
   }

   /**
    * Gets the URL destination for a target remove.
    * 
    * @param pageInfo
    *          The page info
    * @return TheURL to remove a target
    */
   private String getRemoveDest(PageInfo pageInfo)
   {
      return MultiMonPwdUtil.getTargetURL(
          pageInfo,
          MULTI_MONPWD_PAGE,
          m_multMonPwdBean.getTargetName(),
          m_multMonPwdBean.getTargetType(),
          m_multMonPwdBean.getCtxType(),
          "remove",
          false);
   }

   /**
    * Gets the URL destination to view results in detail.
    * 
    * @param pageInfo
    *          The page info
    * @return The URL to view results in detail
    */
   private String getShowMoreDest(PageInfo pageInfo)
   {
      return MultiMonPwdUtil.getTargetURL(
          pageInfo,
          MULTI_MONPWD_PAGE,
          m_multMonPwdBean.getTargetName(),
          m_multMonPwdBean.getTargetType(),
          m_multMonPwdBean.getCtxType(),
          "showMore",
          false);
   }

   /**
    * Gets the URL destination to view availability details.
    * 
    * @param pageInfo
    *          The page info
    * @param target
    *          The target name
    * @param type
    *          The target type
    * @param ctxType
    *          The context type
    * @return The URL to view availability details
    */
   private String getAvailabilityDest(PageInfo pageInfo, String target, String type, String ctxType)
   {
      String url = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/" + "monitoring/availOverview";

      Hashtable props = new Hashtable();
      props.put("target", target);
      props.put("type", type);
      props.put("ctxType", ctxType);
      props.put("pageType", "byDay");

      return URLUtil.getUixURL(pageInfo.getServletRequest(), pageInfo.getServletResponse(), pageInfo
          .getServletContext(), url, props, null);
   }

   /**
    * Looks up the host data of the target for display in table.
    * 
    * @param repConn
    *          The repository connection
    * @param targetName
    *          The target name
    * @param targetType
    *          The target type
    * @param typeFilter
    *          Target type filter (unused)
    * @param cmd
    *          The command
    * @param osscript
    *          The OS script
    * @param executeApp
    *          The execute application
    * @return The vector of monpwdObjWrappers
    */

   public static Vector expandGroup(EMConnection repConn, String targetName, String targetType, String typeFilter,
       String cmd,
       String osscript,
       String executeApp)
   {
      Vector objvec = new Vector();
      // Any of these being null gives an empty vector and no query. osscript may be null and is
      // passed through unchanged.
      if ((repConn == null) || (targetName == null) || (targetType == null) || (cmd == null) || (executeApp == null))
      {
         return objvec;
      }
      String sql = null;

      if (targetType.equals("oracle_database"))
         sql = "select d.host_name, t.emd_url, t.timezone_region, "
             + " a.current_status, o.property_value "
             + "from mgmt_targets d, mgmt_targets t,  mgmt_current_availability a, "
             + " mgmt_target_properties o "
             + "where d.target_name=? and d.target_type=? "
             + " and t.host_name=d.host_name and t.target_type='host' "
             + " and (o.property_name='OS' OR o.property_name='OSInfo') " + " and t.target_guid=a.target_guid "
             + " and t.target_guid=o.target_guid";
      else if (targetType.equals("host"))
         sql = "select t.host_name, t.emd_url, t.timezone_region, "
             + " a.current_status, o.property_value "
             + "from mgmt_targets t,  mgmt_current_availability a, "
             + " mgmt_target_properties o "
             + "where t.target_name=? and t.target_type=? "
             + " and (o.property_name='OS' OR o.property_name='OSInfo') "
             + " and t.target_guid=a.target_guid "
             + " and t.target_guid=o.target_guid";
      else
         return objvec;

      PreparedStatement stmt = null;
      ResultSet result = null;

      try
      {
         //
         // Read the target data from the repository
         //
         stmt = repConn.prepareStatement(sql);
         stmt.setString(1, targetName);
         stmt.setString(2, targetType);
         result = stmt.executeQuery();
         if (result.next())
         {
            // Passes result columns 1, 2 and 4 (host, agent URL, current status) plus column 5,
            // the OS value. Oracle home and SID are null here, and the timezone in column 3 is
            // read by the query but not passed on.
            monpwdObjWrapper obj = new monpwdObjWrapper(
                targetName,
                result.getString(1),
                result.getString(2),
                result.getInt(4),
                null,
                null,
                result.getString(5),
                executeApp,
                cmd,
                osscript,
                targetType);
            objvec.add(obj);
         }
      }

      catch (Exception e)
      {
         // Errors are only logged, so a failed query looks the same to the caller as a target that
         // was not found: an empty vector.
         MultiMonPwdTable.s_log.error("Exception in expandGroup() 1", e);
      }
      finally
      {
         JDBCUtil.close(stmt, result);
      }
      // The statement and result set are closed in the finally block. The connection belongs to
      // the caller and stays open.
      return objvec;
   }

   /**
    * Expands the target into child targets for display in table.
    * 
    * @param repConn
    *          The repository connection
    * @param targetName
    *          The composite target name
    * @param targetType
    *          The composite target type
    * @param typeFilter
    *          Target type to expand on
    * @param cmd
    *          The command
    * @param osscript
    *          The OS script
    * @return The vector of monpwdObjWrappers
    */
   public static Vector expandGroup(EMConnection repConn, String targetName, String targetType, String typeFilter,
       String cmd,
       String osscript)
   {
      Vector rows = new Vector();
      if (repConn == null)
         return rows;

      // A null filter becomes empty, so it falls to the final else and returns an empty vector
      // instead of throwing on equals.
      if (typeFilter == null)
         typeFilter = "";

      PreparedStatement stmt = null;
      ResultSet result = null;
      String sql = null;
      String filter = "";

      if (typeFilter.equals("oracle_database_group"))
      {
         // Binds the group name twice, at positions 1 and 3. The NOT IN subquery drops databases
         // that are members of a RAC database inside the same composite, so a RAC is listed once
         // as itself rather than once per instance. The result has 9 columns, with the real target
         // type last.
         sql = "select t.target_name,  t.host_name, t.emd_url, t.timezone_region, "
             + "t.target_guid,  a.current_status, h.property_value, s.property_value,t.target_type "
             + "from mgmt_flat_target_assoc f,  mgmt_targets g, mgmt_targets t,  mgmt_current_availability a, "
             + " mgmt_target_properties h, mgmt_target_properties s "
             + "where f.is_membership=1 and g.target_name=? and g.target_type=? "
             + "and (t.target_type='oracle_database' OR t.target_type='rac_database') "
             + "and t.target_name NOT IN ( select member_target_name from sysman"
             + ".mgmt_target_memberships where composite_target_type='rac_database' and "
             + "composite_target_name IN (select t.target_name from sysman"
             + ".mgmt_flat_target_assoc f,sysman.mgmt_targets g,"
             + "sysman.mgmt_targets t where f.source_target_guid=g.target_guid and "
             + "f.assoc_target_guid=t.target_guid and g.target_name=? and g.target_type='composite' ))"
             + " and h.property_name='OracleHome' and s.property_name='SID' "
             + "and f.source_target_guid=g.target_guid and f.assoc_target_guid=t.target_guid "
             + "and f.assoc_target_guid=a.target_guid and f.assoc_target_guid=h.target_guid "
             + "and f.assoc_target_guid=s.target_guid";

         //
         // if target type is a rac database, there does not exist any of its
         // associated targets in the group
         // do not search
         //
         filter = "oracle_database";
      }
      else if (typeFilter.equals("host_group"))
      {
         // Host counterpart of the database query. Hosts that belong to a cluster inside the same
         // composite are dropped, so the cluster is listed once. The result has 8 columns: OS in 7
         // and real type in 8.
         sql = "select t.target_name,  t.host_name, t.emd_url, t.timezone_region, "
             + "t.target_guid,  a.current_status, o.property_value,t.target_type "
             + "from mgmt_flat_target_assoc f,  mgmt_targets g, mgmt_targets t,  mgmt_current_availability a, "
             + " mgmt_target_properties o "
             + "where f.is_membership=1 and g.target_name=? and g.target_type=? "
             + "and (t.target_type='host' OR t.target_type='cluster') "
             + "and t.target_name NOT IN ( select member_target_name from sysman"
             + ".mgmt_target_memberships where composite_target_type='cluster' and "
             + "composite_target_name IN (select t.target_name from sysman"
             + ".mgmt_flat_target_assoc f,sysman.mgmt_targets g,"
             + "sysman.mgmt_targets t where f.source_target_guid=g.target_guid and "
             + "f.assoc_target_guid=t.target_guid and g.target_name=? and g.target_type='composite' ))"
             + " and (o.property_name='OS' OR o.property_name='OSInfo') "
             + "and f.source_target_guid=g.target_guid and f.assoc_target_guid=t.target_guid "
             + "and f.assoc_target_guid=a.target_guid and f.assoc_target_guid=o.target_guid";

         //
         // if target type is a cluster, there does not exist any of its
         // associated targets in the group.
         // do not search
         //
         filter = "host";
      }
      else if (typeFilter.equals("oracle_database"))
      {
         //
         // target_type is a rac database or a database
         // For single databases it is an easy search, but for rac databases
         // the instance targets associated with it should not be searched for
         //
         try
         {
            // Single-database lookup. Both OracleHome and SID properties must exist for the
            // target, or the inner joins return no row and the vector stays empty.
            stmt = repConn.prepareStatement("select t.host_name, t.emd_url, t.timezone_region, "
                + " a.current_status, h.property_value, s.property_value "
                + "from mgmt_targets t, mgmt_current_availability a,  mgmt_target_properties h, "
                + "mgmt_target_properties s where t.target_name=? and t.target_type=? "
                + "and h.property_name='OracleHome' and s.property_name='SID' "
                + "and t.target_guid=a.target_guid and t.target_guid=h.target_guid "
                + "and t.target_guid=s.target_guid");
            stmt.setString(1, targetName);
            stmt.setString(2, targetType);
            result = stmt.executeQuery();
            if (result.next())
            {
               // Builds a wrapper with home and SID from columns 5 and 6 and no OS. The script
               // argument is the empty string, not osscript.
               monpwdObjWrapper obj = new monpwdObjWrapper(
                   targetName,
                   result.getString(1),
                   result.getString(2),
                   result.getInt(4),
                   result.getString(5),
                   result.getString(6),
                   null,
                   "executeSQL",
                   cmd,
                   "");
               obj.setTargetType(targetType);
               rows.add(obj);
            }
         }
         catch (Exception e)
         {
            MultiMonPwdTable.s_log.error("Exception in expandGroup() 2", e);
         }
         finally
         {
            JDBCUtil.close(stmt, result);
         }
         // Returns directly, so a single target never reaches the group query below.
         return rows;

      }
      else if (typeFilter.equals("host"))
      {
         //
         // target_type is cluster or host
         // For single hosts it is an easy search, but for clusters the members
         // of this cluster should not be searched for
         //
         try
         {
            // Single host or cluster lookup; the OS value can come from either the 'OS' or the
            // 'OSInfo' property.
            stmt = repConn.prepareStatement("select t.host_name, t.emd_url, t.timezone_region, "
                + "a.current_status, o.property_value "
                + "from mgmt_targets t, mgmt_current_availability a,  "
                + "mgmt_target_properties o where t.target_name=? and t.target_type=? "
                + "and (o.property_name='OS' OR o.property_name='OSInfo') "
                + "and t.target_guid=a.target_guid and t.target_guid=o.target_guid");

            stmt.setString(1, targetName);
            stmt.setString(2, targetType);
            result = stmt.executeQuery();
            if (result.next())
            {
               monpwdObjWrapper obj = new monpwdObjWrapper(
                   targetName,
                   result.getString(1),
                   result.getString(2),
                   result.getInt(4),
                   null,
                   null,
                   result.getString(5),
                   "executeCMD",
                   cmd,
                   osscript);
               obj.setTargetType(targetType);
               rows.add(obj);
            }
         }
         catch (Exception e)
         {
            MultiMonPwdTable.s_log.error("Exception in expandGroup() 3", e);
         }
         finally
         {
            JDBCUtil.close(stmt, result);
         }
         // Returns directly, like the database branch; only the two group filters continue past
         // this point.
         return rows;
      }
      else
         return rows;

      try
      {
         //
         // Read the member targets of the group from the repository
         //
         stmt = repConn.prepareStatement(sql);
         // Parameters 1 and 3 are both the group name, because the NOT IN subquery needs the same
         // composite name again.
         stmt.setString(1, targetName);
         stmt.setString(2, targetType);
         stmt.setString(3, targetName);
         result = stmt.executeQuery();
         String guid;
         String name;
         String host;
         String agentURL;
         String timezone;
         int availability;
         while (result.next())
         {
            // Column 5 (GUID) is read but the wrappers built below do not take it.
            guid = result.getString(5);
            name = result.getString(1);
            host = result.getString(2);
            agentURL = result.getString(3);
            timezone = result.getString(4);
            availability = result.getInt(6);

            if (filter.equals("oracle_database"))
            {
               String home = result.getString(7);
               String sid = result.getString(8);
               monpwdObjWrapper obj = new monpwdObjWrapper(
                   name,
                   host,
                   agentURL,
                   availability,
                   home,
                   sid,
                   null,
                   "executeSQL",
                   cmd,
                   "");
               // The type comes from the row, so a RAC database member keeps 'rac_database'
               // instead of the filter value.
               obj.setTargetType(result.getString(9));
               rows.add(obj);
            }
            else if (filter.equals("host"))
            {
               String os = result.getString(7);
               monpwdObjWrapper obj = new monpwdObjWrapper(
                   name,
                   host,
                   agentURL,
                   availability,
                   null,
                   null,
                   os,
                   "executeCMD",
                   cmd,
                   osscript);
               obj.setTargetType(result.getString(8));
               rows.add(obj);
            }
         }
      }
      catch (Exception e)
      {
         // A failure part way through keeps the wrappers already added. The caller gets a partial
         // vector with no sign of the error.
         MultiMonPwdTable.s_log.error("Exception in expandGroup() 4", e);

      }
      finally
      {
         JDBCUtil.close(stmt, result);
      }
      return rows;
   }

   /**
    * Expands the target into child targets for display in table.
    * 
    * @param pageInfo
    *          The page info
    * @param typeFilter
    *          Target type to expand on
    */
   private void expandGroup(PageInfo pageInfo, String typeFilter)
   {
      _expandGroup(pageInfo, typeFilter, m_multMonPwdBean.getTargetName(), m_multMonPwdBean.getTargetType(), false);
   }

   /**
    * Same as above but for an explicit group. It also skips the duplicate check.
    */
   private void expandGroup(PageInfo pageInfo, String typeFilter, String groupName, String groupType)
   {
      _expandGroup(pageInfo, typeFilter, groupName, groupType, false);
   }

   /**
    * Runs the member query for typeFilter and adds one row per member, up to the servlet's search
    * row limit. When checkIsTargetInTable is true, members already in the table are skipped and do
    * not count toward the limit. Any filter other than "oracle_database" or "host" does nothing.
    */
   private void _expandGroup(
       PageInfo pageInfo,
       String typeFilter,
       String groupName,
       String groupType,
       boolean checkIsTargetInTable)
   {
      // A missing repository connection silently leaves the table as it was.
      EMConnection repConn = MultiMonPwdUtil.getRepositoryConnection(pageInfo);
      if (repConn == null)
         return;

      PreparedStatement stmt = null;
      ResultSet result = null;
      String sql = null;

      if (typeFilter.equals("oracle_database"))
         sql = "select t.target_name,  t.host_name, t.emd_url, t.timezone_region, "
             + "t.target_guid,  a.current_status, h.property_value, s.property_value,t.target_type "
             + "from mgmt_flat_target_assoc f,  mgmt_targets g, mgmt_targets t,  mgmt_current_availability a, "
             + " mgmt_target_properties h, mgmt_target_properties s "
             + "where f.is_membership=1 and g.target_name=? and g.target_type=? "
             + "and (t.target_type='oracle_database' OR t.target_type='rac_database') "
             + "and t.target_name NOT IN ( select member_target_name from sysman"
             + ".mgmt_target_memberships where composite_target_type='rac_database' and "
             + "composite_target_name IN (select t.target_name from sysman"
             + ".mgmt_flat_target_assoc f,sysman.mgmt_targets g,"
             + "sysman.mgmt_targets t where f.source_target_guid=g.target_guid and "
             + "f.assoc_target_guid=t.target_guid and g.target_name=? and g.target_type='composite' ))"
             + " and h.property_name='OracleHome' and s.property_name='SID' "
             + "and f.source_target_guid=g.target_guid and f.assoc_target_guid=t.target_guid "
             + "and f.assoc_target_guid=a.target_guid and f.assoc_target_guid=h.target_guid "
             + "and f.assoc_target_guid=s.target_guid";
      else if (typeFilter.equals("host"))
         sql = "select t.target_name,  t.host_name, t.emd_url, t.timezone_region, "
             + "t.target_guid,  a.current_status, o.property_value,t.target_type "
             + "from mgmt_flat_target_assoc f,  mgmt_targets g, mgmt_targets t,  mgmt_current_availability a, "
             + " mgmt_target_properties o "
             + "where f.is_membership=1 and g.target_name=? and g.target_type=? "
             + "and (t.target_type='host' OR t.target_type='cluster') "
             + "and t.target_name NOT IN ( select member_target_name from sysman"
             + ".mgmt_target_memberships where composite_target_type='cluster' and "
             + "composite_target_name IN (select t.target_name from sysman"
             + ".mgmt_flat_target_assoc f,sysman.mgmt_targets g,"
             + "sysman.mgmt_targets t where f.source_target_guid=g.target_guid and "
             + "f.assoc_target_guid=t.target_guid and g.target_name=? and g.target_type='composite' ))"
             + " and (o.property_name='OS' OR o.property_name='OSInfo') "
             + "and f.source_target_guid=g.target_guid and f.assoc_target_guid=t.target_guid "
             + "and f.assoc_target_guid=a.target_guid and f.assoc_target_guid=o.target_guid";
      else
         return;

      // The cap is checked after each row is added. numRows starts at 0 and is incremented before
      // the comparison, so a limit of 0 or less is never reached. With a limit of 100, the loop
      // stops right after the 100th row added.
      int maxNumRows = SearchUtil.getMaxNumRows(pageInfo.getServletContext());
      int numRows = 0;

      try
      {
         //
         // Read the member targets of the group from the repository
         //
         stmt = repConn.prepareStatement(sql);
         stmt.setString(1, groupName);
         stmt.setString(2, groupType);
         stmt.setString(3, groupName);
         result = stmt.executeQuery();
         String guid;
         String name;
         String host;
         String agentURL;
         String timezone;
         int availability;
         while (result.next())
         {
            guid = result.getString(5);
            name = result.getString(1);
            // The duplicate check uses typeFilter, not the member's own type. That makes it
            // compare against the database column for databases and the host column for hosts,
            // including RAC databases and clusters.
            if (checkIsTargetInTable && isTargetInTable(name, typeFilter))
               continue;
            host = result.getString(2);
            agentURL = result.getString(3);
            timezone = result.getString(4);
            availability = result.getInt(6);

            if (typeFilter.equals("oracle_database"))
            {
               String home = result.getString(7);
               String sid = result.getString(8);
               // The real type from column 9 is both localized for display and stored raw in
               // COL_IDX_REAL_TARGET_TYPE by addRow.
               String extargettype = result.getString(9);
               addRow(
                   pageInfo,
                   extargettype,
                   name,
                   host,
                   agentURL,
                   timezone,
                   guid,
                   availability,
                   home,
                   sid,
                   null);
               numRows++;
            }
            else if (typeFilter.equals("host"))
            {
               String os = result.getString(7);
               // For hosts the real type sits in column 8, because this query has no SID column.
               String extargettype = result.getString(8);
               addRow(
                   pageInfo,
                   extargettype,
                   name,
                   host,
                   agentURL,
                   timezone,
                   guid,
                   availability,
                   null,
                   null,
                   os);
               numRows++;
            }
            if (numRows == maxNumRows) // max number of rows achieved
               break;
         }
      }
      catch (Exception e)
      {
         // Rows added before the failure stay in the table; the error is only logged.
         MultiMonPwdTable.s_log.error("Exception in _expandGroup()", e);
      }
      finally
      {
         JDBCUtil.close(stmt, result);
      }
      // Computed after the loop; nothing here reads it.
      boolean reachedMaxNumRows = (numRows == maxNumRows);
   }

   /**
    * Get information regarding the database target supplied.
    * 
    * @param pageInfo
    *          The page info
    * @param targetName
    *          The target name
    * @param targetType
    *          The target type
    * @return The repository data values of the target in an object
    *         array:
    *         [0] == host
    *         [1] == agentURL
    *         [2] == timezone
    *         [3] == guid
    *         [4] == availability
    *         [5] == home
    *         [6] == sid
    */
   private Object[] getDatabaseTargetData(PageInfo pageInfo, String targetName, String targetType)
   {

      EMConnection repConn = MultiMonPwdUtil.getRepositoryConnection(pageInfo);
      if (repConn == null)
         return null;

      PreparedStatement stmt = null;
      ResultSet result = null;
      Object[] data = null;

      try
      {
         // The target must have both OracleHome and SID properties; without them the inner joins
         // return no row and null comes back.
         stmt = repConn.prepareStatement("select t.host_name, t.emd_url, t.timezone_region, "
             + "t.target_guid,  a.current_status, h.property_value, s.property_value "
             + "from mgmt_targets t, mgmt_current_availability a,  mgmt_target_properties h, "
             + "mgmt_target_properties s where t.target_name=? and t.target_type=? "
             + "and h.property_name='OracleHome' and s.property_name='SID' "
             + "and t.target_guid=a.target_guid and t.target_guid=h.target_guid "
             + "and t.target_guid=s.target_guid");
         stmt.setString(1, targetName);
         stmt.setString(2, targetType);
         result = stmt.executeQuery();
         if (result.next())
         {
            data = new Object[7];
            data[0] = result.getString(1);
            data[1] = result.getString(2);
            data[2] = result.getString(3);
            data[3] = result.getString(4);
            // Availability is boxed as an Integer in slot 4. Callers cast it back with intValue,
            // so it must stay an Integer.
            data[4] = new Integer(result.getInt(5));
            data[5] = result.getString(6);
            data[6] = result.getString(7);
         }
      }
      catch (Exception e)
      {
         MultiMonPwdTable.s_log.error("Exception in getDatabaseTargetData()", e);

      }
      finally
      {
         JDBCUtil.close(stmt, result);
      }
      return data;
   }

   /**
    * Get information regarding the host target supplied.
    * 
    * @param pageInfo
    *          The page info
    * @param targetName
    *          The target name
    * @param targetType
    *          The target type
    * @return The repository data values of the target in an object
    *         array:
    *         [0] == host
    *         [1] == agentURL
    *         [2] == timezone
    *         [3] == guid
    *         [4] == availability
    *         [5] == os
    */
   private Object[] getHostTargetData(PageInfo pageInfo, String targetName, String targetType)
   {

      EMConnection repConn = MultiMonPwdUtil.getRepositoryConnection(pageInfo);
      if (repConn == null)
         return null;

      PreparedStatement stmt = null;
      ResultSet result = null;
      Object[] data = null;

      try
      {
         // Accepts either an 'OS' or an 'OSInfo' property. Only the first returned row is used
         // when both exist.
         stmt = repConn.prepareStatement("select t.host_name, t.emd_url, t.timezone_region, "
             + "t.target_guid,  a.current_status, o.property_value "
             + "from mgmt_targets t, mgmt_current_availability a,  "
             + "mgmt_target_properties o where t.target_name=? and t.target_type=? "
             + "and (o.property_name='OS' OR o.property_name='OSInfo') "
             + "and t.target_guid=a.target_guid and t.target_guid=o.target_guid");
         stmt.setString(1, targetName);
         stmt.setString(2, targetType);
         result = stmt.executeQuery();
         if (result.next())
         {
            data = new Object[6];
            data[0] = result.getString(1);
            data[1] = result.getString(2);
            data[2] = result.getString(3);
            data[3] = result.getString(4);
            data[4] = new Integer(result.getInt(5));
            data[5] = result.getString(6);
         }
      }
      catch (Exception e)
      {
         MultiMonPwdTable.s_log.error("Exception in getHostTargetData()", e);
      }
      finally
      {
         JDBCUtil.close(stmt, result);
      }
      return data;
   }

   /**
    * Add a row to the table for display.
    * 
    * @param pageInfo
    *          The page info
    * @param targetType
    *          target type
    * @param targetName
    *          target name
    * @param host
    *          host
    * @param agentURL
    *          target's agentURL
    * @param timezone
    *          target's region
    * @param guid
    *          target guid
    * @param availability
    *          target's availability
    * @param home
    *          target's home
    * @param sid
    *          target's sid
    * @param os
    *          target's os
    */
   private void addRow(
       PageInfo pageInfo,
       String targetType,
       String targetName,
       String host,
       String agentURL,
       String timezone,
       String guid,
       int availability,
       String home,
       String sid,
       String os)
   {

      HttpServletRequest request = pageInfo.getServletRequest();
      // This call's result is discarded; it has no effect on the row.
      pageInfo.getServletContext();
      String dest;

      // Grows the table by one, so the new row is always last, at getLength() - 1.
      addRows(1);
      int rowIdx = getLength() - 1;
      String targetTypeLabel = TargetMetricUtil.getLocalizedTargetTypeLabel(request, targetType);
      // The target type appears twice: localized for display here, and raw in the real-type
      // column. Credential lookups read the raw value.
      setDataAt(rowIdx, COL_IDX_TARGET_TYPE, targetTypeLabel);
      
      // Real target type
      setDataAt(rowIdx, COL_IDX_REAL_TARGET_TYPE, targetType);
      
      if ((MultiMonPwdUtil.EXECUTE_APP_SQL.equals(m_multMonPwdBean.getExecuteApp()))
          || (MultiMonPwdUtil.EXECUTE_APP_CMD.equals(m_multMonPwdBean.getExecuteApp()))
          && ("oracle_database".equals(m_multMonPwdBean.getTargetTypeSelectedValue())))
      {
         // For oracle database targets, render the following columns.

         //
         // Host
         //
         setDataAt(rowIdx, COL_IDX_HOST, host);

         // Provide link to host overview.
         dest = MultiMonPwdUtil.getTargetURL(
             pageInfo,
             "monitoring/hostOverview",
             host,
             "host",
             "Hosts",
             null,
             true);
         // In database layout the host cell shows the database's host and links to the host
         // overview. The database cell carries the target name.
         setUrlAt(rowIdx, COL_IDX_HOST, dest);

         //
         // Database
         //
         setDataAt(rowIdx, COL_IDX_DATABASE, targetName);

         // Provide link to database homepage.
         if ("rac_database".equalsIgnoreCase(targetType))
         {
            dest = MultiMonPwdUtil.getTargetURL(
                pageInfo,
                "rac/racSitemap",
                targetName,
                "rac_database",
                "Databases",
                "doLoad",
                false);
         }
         else
         {
            dest = MultiMonPwdUtil.getTargetURL(
                pageInfo,
                "database/instance/sitemap",
                targetName,
                targetType,
                "Databases",
                "doLoad",
                false);
         }

         setUrlAt(rowIdx, COL_IDX_DATABASE, dest);

         //
         // Availability
         //
         dest = getAvailabilityDest(pageInfo, targetName, targetType, "Databases");
         setUrlAt(rowIdx, COL_IDX_AVAILABILITY, dest);

         setDataAt(rowIdx, COL_IDX_ORACLE_HOME, home);
         setDataAt(rowIdx, COL_IDX_ORACLE_SID, sid);

      }
      else
      {
         // For other types of targets, do not render the database
         // column.

         //
         // Host
         //
         setDataAt(rowIdx, COL_IDX_HOST, targetName);

         // Provide link to host or cluster overview.
         if ("cluster".equalsIgnoreCase(targetType))
         {
            dest = MultiMonPwdUtil.getTargetURL(
                pageInfo,
                "rac/cluster/racClusterSitemap",
                targetName,
                "cluster",
                "Hosts",
                "doLoad",
                false);
         }
         else
         {
            dest = MultiMonPwdUtil.getTargetURL(
                pageInfo,
                "monitoring/hostOverview",
                targetName,
                targetType,
                "Hosts",
                null,
                true);
         }

         setUrlAt(rowIdx, COL_IDX_HOST, dest);

         //
         // Availability
         //
         dest = getAvailabilityDest(pageInfo, targetName, targetType, "Hosts");
         setUrlAt(rowIdx, COL_IDX_AVAILABILITY, dest);

         setDataAt(rowIdx, COL_IDX_OS, os);
      }

      //
      // Availability (column rendered regardless of type)
      //
      setDataAt(rowIdx, COL_IDX_AVAILABILITY, getAvailabilityText(pageInfo, availability));
      dest = MetricUtil.getAvailClickableShortIconDest(request, availability);
      setImageAt(rowIdx, COL_IDX_AVAILABILITY, dest);

      //
      // agent URL
      //
      setDataAt(rowIdx, COL_IDX_AGENT_URL, agentURL);

      //
      // region
      //
      setDataAt(rowIdx, COL_IDX_TIMEZONE, timezone);

      //
      // GUID
      //
      setDataAt(rowIdx, COL_IDX_GUID, guid);

      //
      // Remove
      //
      dest = request.getContextPath() + "/images/remove_enabled.gif";
      // Every row shows the same remove image; the click target comes from selectValue, not from
      // this URL.
      setImageAt(rowIdx, COL_IDX_REMOVE, dest);
      setUrlAt(rowIdx, COL_IDX_REMOVE, getRemoveDest(pageInfo));

      //
      // Show More
      //
      setUrlAt(rowIdx, COL_IDX_SHOW_MORE, getShowMoreDest(pageInfo));

      //
      // Results
      //
      setDataAt(rowIdx, COL_IDX_RESULTS, m_noExeConductedMsg);

      // Processed Flag
      setDataAt(rowIdx, COL_IDX_PROCESSEDFLAG, new Boolean(false));

      // Elapsed Time
      setDataAt(rowIdx, COL_IDX_ELAPSED_TIME, new Long(0));
   }

   /**
    * Initializes the results message.
    * 
    * @param rowIdx
    */
   public void initResultMessage(int rowIdx)
   {
      String msg = m_noExeConductedMsg;
      setDataAt(rowIdx, COL_IDX_RESULTS, msg);
   }

   /**
    * Sets the result message for a row.
    * 
    * @param rowIdx
    */
   public void setResultMessage(int rowIdx, boolean succeeded, String errMsg)
   {

      ResourceBundle dbsyncBundle = ResourceBundle
          .getBundle(DBConfigSyncMsg.class.getName(), m_multMonPwdBean.getLocale());

      String msg = new String(dbsyncBundle.getString("CHNG_MONITORING_SUCCEEDED_ONE"));
      if (!succeeded)
      {
         if (!MultiMonPwdUtil.isEmpty(errMsg))
         {
            msg = errMsg;
         }
         else
         {
            msg = new String(dbsyncBundle.getString("CHNG_MONITORING_FAILED_ONE"));
         }
      }
      setDataAt(rowIdx, COL_IDX_RESULTS, msg);
   }

   /**
    * Finishes a run. It collapses every details row, points each status link at the show-more
    * page, and marks any row with an empty results cell as bad with a no-results message. It then
    * flags results as available and clears the bean's executing list.
    */
   public void doExecutionCompleteTasks(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();

      ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
      String noResultsMsg = mtrb.getString("NO_RESULTS_AVAILABLE");
      for (int row = 0; row < getLength(); row++)
      {
         setDataAt(row, COL_IDX_DETAILS, new Boolean(false));
         setUrlAt(row, COL_IDX_EXE_STATUS, getShowMoreDest(pageInfo));

         // If 'results' is an empty string, the job could
         // have failed. Update the execution status to Bad.
         //
         if (((String) getDataAt(row, COL_IDX_RESULTS)).equals(""))
         {
            setDataAt(row, COL_IDX_EXE_STATUS, m_statusMsgBad);
            setImageAt(row, COL_IDX_EXE_STATUS, m_statusImgBad);

            setDataAt(row, COL_IDX_RESULTS, noResultsMsg);
         }
      }

      m_executionResultsAvailable = true;
      m_multMonPwdBean.resetExecutingList();
   }

   /**
    * Opens or closes one row's detail disclosure. The value is stored as a Boolean in the details
    * column.
    */
   public void toggleDetailsCell(int row, boolean value)
   {
      setDataAt(row, COL_IDX_DETAILS, new Boolean(value));
   }

   /**
    * Opens every row's details; hideAllDetails below closes them all.
    */
   public void showAllDetails()
   {
      for (int row = 0; row < getLength(); row++)
         setDataAt(row, COL_IDX_DETAILS, new Boolean(true));
   }

   public void hideAllDetails()
   {
      for (int row = 0; row < getLength(); row++)
         setDataAt(row, COL_IDX_DETAILS, new Boolean(false));
   }

   /**
    * Returns the DataObjectList for the Details column rendering.
    * Returns the DataObjectList for this table. Called from the
    * selectValue method for this table. This method first determines if
    * the show all flag is set and the overall number of items and uses
    * this, along with the start index, to determine the starting row,
    * ending row, and the length of the list.
    */
   private DataObjectList getDetailDisclosureList()
   {

      // Builds one disclosure item per visible slot: the whole table when show-all is on,
      // otherwise one block starting at the 1-based start index. With a block size of 25 and start
      // index 26, items cover rows 25 to 49. The size is the block size even when fewer rows
      // remain.
      int listSize;
      int row;
      if (isShowAll())
      {
         listSize = getLength();
         row = 0;
      }
      else
      {
         listSize = getBlockSize();
         row = getStartIndex() - 1;
      }
      ListDataObjectList disclosedList = new ListDataObjectList(listSize);
      for (int i = 0; i < listSize; i++)
      {
         // Each item points back at this table and its row's details cell, so toggling it changes
         // the row's Boolean there.
         MultiMonPwdDisclosedItem disclosedItem = new MultiMonPwdDisclosedItem(this, row, COL_IDX_DETAILS);
         disclosedList.addItem(disclosedItem);
         row++;
      }
      return disclosedList;
   }

   /**
    * Retrieves the credentials for executing the current action and puts
    * them in the table. If preferred credentials are being used, then
    * this gets the preferred credentials of each target; otherwise the
    * credentials entered in the bean are used for all rows. For Oracle
    * Database targets, both database and host credentials are retrieved.
    * For host targets, only host credentials are retrieved.
    * 
    * @param pageInfo
    *          The page info
    * @param errors
    *          Receives an error entry if credentials are missing
    */
   public void populateCredentials(PageInfo pageInfo, Hashtable errors)
   {

      // Preferred credentials are looked up per row from the repository. Otherwise one set of
      // values typed into the bean is copied into every row.
      boolean usePrefCreds = (m_multMonPwdBean.getPrefCredOption().equals("USE_PREF_CRED"));
      boolean executeSQL = (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL));

      if (usePrefCreds)
      {
         m_multMonPwdBean.getPrefCredType().equals("PRIV");
         String privCredsOption = null;
         String databaseRole = null;
         // Maps the credential type to a stored-credential set. PRIV gives DBCredsSYSDBA with role
         // SYSDBA for SQL, or HostCredsPriv for commands. Any other type gives DBCredsNormal with
         // role NORMAL, or HostCredsNormal.
         if (m_multMonPwdBean.getPrefCredType().equals("PRIV"))
         {
            if (executeSQL)
            {
               privCredsOption = "DBCredsSYSDBA";
               databaseRole = "SYSDBA";
            }
            else
            {
               privCredsOption = "HostCredsPriv";
            }
         }
         else
         {
            if (executeSQL)
            {
               privCredsOption = "DBCredsNormal";
               databaseRole = "NORMAL";
            }
            else
            {
               privCredsOption = "HostCredsNormal";
            }
         }

         // For each target, get dbUsername, dbPassword,
         // dbRole, hostUsername, and hostPassword
         // (if needed), and put them in the table.
         //
         for (int row = 0; row < getLength(); row++)
         {

            HttpServletRequest request = pageInfo.getServletRequest();
            ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);

            // The lookup uses the raw target type, not the localized label, so RAC databases and
            // clusters find their own credentials.
            String targettype = (String) getDataAt(row, COL_IDX_REAL_TARGET_TYPE);
            
            if (executeSQL)
            {
               // For SQL runs one combined bean supplies both database and host credentials for
               // the row's database.
               DBComboCredsBean credsBean = new DBComboCredsBean(pageInfo, (String) getDataAt(row, COL_IDX_DATABASE),
                   targettype);

               credsBean.initCreds(pageInfo, (String) getDataAt(row, COL_IDX_DATABASE), targettype, privCredsOption);

               String databaseUsername = credsBean.getUserName();
               String databasePassword = credsBean.getPassword();
               String hostUsername = credsBean.getHostUserName();
               String hostPassword = credsBean.getHostPassword();

               boolean noDatabaseCreds = false;
               boolean noHostCreds = false;

               if (databaseUsername == null || databaseUsername.equals("") || databasePassword == null
                   || databasePassword.equals(""))
                  noDatabaseCreds = true;

               if (hostUsername == null || hostUsername.equals("") || hostPassword == null
                   || hostPassword.equals(""))
                  noHostCreds = false;

               String msg = null;
               // The most specific message is chosen: both missing, database only, then host only.
               // A row gets its credentials only when no message was set.
               if (noDatabaseCreds && noHostCreds)
                  msg = mtrb.getString("DB_HOST_CREDS_MISSING");
               else if (noDatabaseCreds)
                  msg = mtrb.getString("DB_CREDS_MISSING");
               else if (noHostCreds)
                  msg = mtrb.getString("HOST_CREDS_MISSING");

               if (msg == null)
               {
                  setDataAt(row, COL_IDX_DB_USERNAME, databaseUsername);
                  setDataAt(row, COL_IDX_DB_PASSWORD, databasePassword);
                  setDataAt(row, COL_IDX_DB_ROLE, databaseRole);
                  setDataAt(row, COL_IDX_HOST_USERNAME, hostUsername);
                  setDataAt(row, COL_IDX_HOST_PASSWORD, hostPassword);
               }
               else
               {
                  setDataAt(row, COL_IDX_DB_MSG, msg);
                  setDataAt(row, COL_IDX_DB_MSG_TYPE, "error");
                  // Every failing row writes the same key into errors, so the map holds one
                  // "credentials missing" entry no matter how many rows fail.
                  errors.put(mtrb.getString("TARGETS"), mtrb.getString("CREDS_MISSING"));
               }
            }
            else
            {
               // Commands against databases still need host credentials, looked up through the
               // database's combined credentials by database name.
               if (m_multMonPwdBean.getTargetTypeSelectedValue().equals("oracle_database"))
               {
                  DBComboCredsBean credsBean = new DBComboCredsBean(pageInfo, (String) getDataAt(row,
                      COL_IDX_DATABASE), targettype);

                  credsBean.initCreds(pageInfo, (String) getDataAt(row, COL_IDX_DATABASE), targettype, privCredsOption);

                  String hostUsername = credsBean.getHostUserName();
                  String hostPassword = credsBean.getHostPassword();

                  if (hostUsername == null || hostUsername.equals("") || hostPassword == null
                      || hostPassword.equals(""))
                  {
                     String msg = mtrb.getString("HOST_CREDS_MISSING");
                     setDataAt(row, COL_IDX_HOST_MSG, msg);
                     setDataAt(row, COL_IDX_HOST_MSG_TYPE, "error");
                     errors.put(mtrb.getString("TARGETS"), mtrb.getString("CREDS_MISSING"));
                  }
                  else
                  {
                     setDataAt(row, COL_IDX_HOST_USERNAME, hostUsername);
                     setDataAt(row, COL_IDX_HOST_PASSWORD, hostPassword);
                  }
               }
               else
               {
                  // Plain host or cluster rows look up host credentials by the host cell's name
                  // and real type.
                  HostCredsBean credsBean = new HostCredsBean(pageInfo, (String) getDataAt(row, COL_IDX_HOST),
                      targettype);

                  credsBean.initCreds(pageInfo, (String) getDataAt(row, COL_IDX_HOST), targettype, privCredsOption);

                  String hostUsername = credsBean.getUserName();
                  String hostPassword = credsBean.getPassword();

                  if (hostUsername == null || hostUsername.equals("") || hostPassword == null
                      || hostPassword.equals(""))
                  {
                     String msg = mtrb.getString("HOST_CREDS_MISSING");
                     setDataAt(row, COL_IDX_HOST_MSG, msg);
                     setDataAt(row, COL_IDX_HOST_MSG_TYPE, "error");
                     errors.put(mtrb.getString("TARGETS"), mtrb.getString("CREDS_MISSING"));
                  }
                  else
                  {
                     setDataAt(row, COL_IDX_HOST_USERNAME, hostUsername);
                     setDataAt(row, COL_IDX_HOST_PASSWORD, hostPassword);
                  }
               }
            }
         }
      }
      else
      {
         // Set the username, password, and role (if Database
         // targets are involved) and put them into
         // the table.

         String databaseUsername = null;
         // Values typed by the user apply to every row. Database values are set only for SQL runs,
         // and host values always.
         String databasePassword = null;
         String databaseRole = null;
         String hostUsername = null;
         String hostPassword = null;

         if (executeSQL)
         {
            databaseUsername = m_multMonPwdBean.getDatabaseUsername();
            databasePassword = m_multMonPwdBean.getDatabasePassword();
            databaseRole = m_multMonPwdBean.getDatabaseRole();
            // The bean's role 'PRIV' is shown as SYSDBA. Any other role value is copied unchanged,
            // and a null role would throw on this equals call.
            if (databaseRole.equals("PRIV"))
               databaseRole = "SYSDBA";
         }
         hostUsername = m_multMonPwdBean.getHostUsername();
         hostPassword = m_multMonPwdBean.getHostPassword();

         for (int row = 0; row < getLength(); row++)
         {
            if (executeSQL)
            {
               setDataAt(row, COL_IDX_DB_USERNAME, databaseUsername);
               setDataAt(row, COL_IDX_DB_PASSWORD, databasePassword);
               setDataAt(row, COL_IDX_DB_ROLE, databaseRole);
            }
            setDataAt(row, COL_IDX_HOST_USERNAME, hostUsername);
            setDataAt(row, COL_IDX_HOST_PASSWORD, hostPassword);
         }
      }
   }

   /**
    * Initializes messages indicating to the user whether or not
    * credentials were set for a target.
    */
   public void initializeMessages()
   {
      // Clears the per-row credential messages and their types, which populateCredentials fills on
      // failure.
      for (int i = 0; i < getLength(); i++)
      {
         setDataAt(i, COL_IDX_DB_MSG, "");
         setDataAt(i, COL_IDX_HOST_MSG, "");
         setDataAt(i, COL_IDX_DB_MSG_TYPE, "");
         setDataAt(i, COL_IDX_HOST_MSG_TYPE, "");
      }

   }

   /**
    * Sets data for a particular cell
    * 
    * 
    */
   public synchronized void setData(int rowindex, int colindex, Object obj)
   {
      super.setDataAt(rowindex, colindex, obj);
   }

   /**
    * Sets data for a particular cell.
    * Called after a monitoring password job is completed.
    * The target name is used to determine which row the data
    * should be set to.
    * 
    */
   public void setDataUsingTargetname(
       String targetName,
       String targetType,
       int colindex,
       Object obj,
       boolean executionStatus)
   {

      int rowIndex = getRowIndexForTargetInTable(targetName, targetType);
      if (rowIndex != -1)
      {
         super.setDataAt(rowIndex, colindex, obj);

         if (MultiMonPwdTable.s_log.isDebugEnabled())
         {
            MultiMonPwdTable.s_log.debug(Thread.currentThread().getName() + " exec status for target " + targetName
                + " at rowindex " + rowIndex
                + " is " + executionStatus);
         }

         setExecutionStatus(rowIndex, executionStatus);
         super.setDataAt(rowIndex, COL_IDX_PROCESSEDFLAG, new Boolean(true));
      }
   }

   /**
    * Sets execution start and end time using the target name
    * 
    * 
    */
   public void setStartEndTimeUsingTargetName(String targetName, String targetType, Date starttime, Date endtime)
   {
      int rowIndex = getRowIndexForTargetInTable(targetName, targetType);
      setStartEndTimeUsingRowIndex(rowIndex, starttime, endtime);
   }

   /**
    * Sets execution start and end time using the row index
    * 
    * 
    */
   public void setStartEndTimeUsingRowIndex(int rowIndex, Date starttime, Date endtime)
   {
      Date ostarttime, oendtime;
      if (starttime == null && endtime == null)
      {
         ostarttime = new Date();
         oendtime = new Date();
      }
      else if (starttime == null)
      {
         oendtime = endtime;
         ostarttime = endtime;
      }
      else if (endtime == null)
      {
         ostarttime = starttime;
         oendtime = starttime;
      }
      else
      {
         ostarttime = starttime;
         oendtime = endtime;
      }
      // Out-of-range indices, including -1 from a failed name lookup, are skipped without error.
      if (rowIndex >= 0 && rowIndex < getLength())
      {
         setDataAt(rowIndex, COL_IDX_EXE_START, ostarttime);
         setDataAt(rowIndex, COL_IDX_EXE_END, oendtime);

         long elapsedTime = oendtime.getTime() - ostarttime.getTime();

         // Integer division drops partial seconds, so 1999 ms is stored as 1.
         setDataAt(rowIndex, COL_IDX_ELAPSED_TIME, new Long(elapsedTime / 1000));

      }

   }

   /**
    * Writes each row's connection and credential cells at debug level. Both password cells are
    * replaced by asterisks in the output.
    */
   public void print()
   {
      for (int row = 0; row < this.getLength(); row++)
      {
         if (MultiMonPwdTable.s_log.isDebugEnabled())
            MultiMonPwdTable.s_log.debug("~~ row " + row + ": <" + getDataAt(row, COL_IDX_AGENT_URL) + ">" + "<"
                + getDataAt(row, COL_IDX_ORACLE_HOME)
                + ">" + "<" + getDataAt(row, COL_IDX_ORACLE_SID) + ">" + "<" + getDataAt(row, COL_IDX_OS) + ">" + "<"
                + getDataAt(row, COL_IDX_HOST_USERNAME)
                + ">" + "<" + "******" + ">" + "<" + getDataAt(row, COL_IDX_DB_USERNAME)
                + ">" + "<"
                + "******" + ">" + "<" + getDataAt(row, COL_IDX_DB_ROLE) + ">");
      }
   }

   /**
    * Maps the visible column position to an internal column index before the parent sorts. In
    * database layout 0 to 4 are database, type, host, status and elapsed time; in host layout 0 to
    * 2 are host, status and elapsed time. An unmatched position leaves index 0, the details
    * column.
    */
   @Override
   public void sort(int columnIndex, boolean ascending)
   {
      int sortIndex = 0;

      if ((m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL) || ((m_multMonPwdBean
          .getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_CMD)) && (m_multMonPwdBean.getTargetTypeSelectedValue()
          .equals("oracle_database")))))
      {
         if (columnIndex == 0)
            sortIndex = COL_IDX_DATABASE;
         if (columnIndex == 1)
            sortIndex = COL_IDX_TARGET_TYPE;
         if (columnIndex == 2)
            sortIndex = COL_IDX_HOST;
         if (columnIndex == 3)
            sortIndex = COL_IDX_EXE_STATUS;
         if (columnIndex == 4)
            sortIndex = COL_IDX_ELAPSED_TIME;
      }
      else
      {
         if (columnIndex == 0)
            sortIndex = COL_IDX_HOST;
         if (columnIndex == 1)
            sortIndex = COL_IDX_EXE_STATUS;
         if (columnIndex == 2)
            sortIndex = COL_IDX_ELAPSED_TIME;
      }

      super.sort(sortIndex, ascending);
   }

   /**
    * Sets the status text and active image together. getShowMoreExeStatusImage later tells good
    * from bad by comparing this image path.
    */
   public void setExecutionStatus(int row, boolean statusGood)
   {
      if (statusGood)
      {
         setDataAt(row, COL_IDX_EXE_STATUS, m_statusMsgGood);
         setImageAt(row, COL_IDX_EXE_STATUS, m_statusImgGood);
      }
      else
      {
         setDataAt(row, COL_IDX_EXE_STATUS, m_statusMsgBad);
         setImageAt(row, COL_IDX_EXE_STATUS, m_statusImgBad);
      }
   }

   /**
    * Points one row's status link at the show-more page, as doExecutionCompleteTasks does for all
    * rows.
    */
   public void setExecutionStatusDest(int row, PageInfo pageInfo)
   {
      setUrlAt(row, COL_IDX_EXE_STATUS, getShowMoreDest(pageInfo));
   }

   /**
    * Reads the processed flag set by setDataUsingTargetname. It must hold a Boolean, which addRow
    * guarantees for every row.
    */
   public boolean resultsFetched(int row)
   {
      return ((Boolean) getDataAt(row, COL_IDX_PROCESSEDFLAG)).booleanValue();
   }

   public boolean isExecutionResultsAvailable()
   {
      return m_executionResultsAvailable;
   }

   public void setExecutionResultsAvailable(boolean value)
   {
      m_executionResultsAvailable = value;
   }

   /**
    * Row shown on the show-more page, set from the rownum the links carry. Every getShowMore
    * getter reads this row.
    */
   private int m_showMoreRow = 0;

   public void setShowMoreRow(int value)
   {
      m_showMoreRow = value;
   }

   /**
    * Returns the target name for the show-more row. It reads the database cell in database layout
    * and the host cell otherwise, matching where addRow put the name.
    */
   public String getShowMoreTarget()
   {

      if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
      {
         return (String) getDataAt(m_showMoreRow, COL_IDX_DATABASE);
      }
      else if (m_multMonPwdBean.getTargetTypeSelectedValue().equals("oracle_database"))
      {
         return (String) getDataAt(m_showMoreRow, COL_IDX_DATABASE);
      }
      else
         return (String) getDataAt(m_showMoreRow, COL_IDX_HOST);

   }

   /**
    * Returns the static version of the row's active status image. A missing image becomes an empty
    * string, and any other path is returned as it is.
    */
   public String getShowMoreExeStatusImage()
   {
      String img = getImageAt(m_showMoreRow, COL_IDX_EXE_STATUS);
      if (img == null)
         img = "";
      if (img.equals(m_statusImgGood))
         img = m_statusImgGoodStatic;
      else if (img.equals(m_statusImgBad))
         img = m_statusImgBadStatic;
      return img;
   }

   public String getShowMoreExeStatusText()
   {
      return (String) getDataAt(m_showMoreRow, COL_IDX_EXE_STATUS);
   }

   public String getShowMoreExecuteDateStart()
   {
      return getFormattedDate(m_showMoreRow, COL_IDX_EXE_START);
   }

   public String getShowMoreExecuteDateEnd()
   {
      return getFormattedDate(m_showMoreRow, COL_IDX_EXE_END);
   }

   /**
    * The elapsed-time cell must hold a Long, set by addRow or setStartEndTimeUsingRowIndex; it is
    * shown in whole seconds.
    */
   public String getShowMoreExecuteElapsedTime()
   {
      return ((Long) getDataAt(m_showMoreRow, COL_IDX_ELAPSED_TIME)).toString();
   }

   /**
    * Formats a date cell in the row's timezone region. A missing date gives "Unknown", and a
    * missing region formats without a zone.
    */
   public String getFormattedDate(int row, int col)
   {
      Date date = (Date) getDataAt(row, col);
      String timezone = (String) getDataAt(row, COL_IDX_TIMEZONE);
      // Missing date or region is handled by _getFormattedDate
      if (date != null && timezone != null)
         date = convertGMTDateToRegionDate(date, timezone);
      return _getFormattedDate(date, timezone);
   }

   private String _getFormattedDate(Date date, String timezone)
   {
      if (date == null)
         return "Unknown";
      if (timezone == null)
         return NLSUtil.getFormattedDate(m_multMonPwdBean.getLocale(), date);
      return NLSUtil.getFormattedDateWithTZ(m_multMonPwdBean.getLocale(), date, timezone);
   }

   /**
    * Returns the full results text for the show-more row, with no ten-line limit.
    */
   public StringBuffer getShowMoreText()
   {
      StringBuffer sb = new StringBuffer((String) getDataAt(m_showMoreRow, COL_IDX_RESULTS));
      return sb;
   }

   /**
    * Clears the rows through the parent, zeroes the row count and clears the results-available
    * flag, so a new run starts from scratch.
    */
   @Override
   public void reset()
   {
      super.reset();
      setRowCountInteger(0);
      m_executionResultsAvailable = false;
   }

   /**
    * Adds one picked target after the table is built. Databases and RAC databases are added for
    * SQL runs, hosts and clusters for commands, and single databases for commands. A composite is
    * expanded with the duplicate check on, so members already listed are skipped. Any other
    * combination adds nothing.
    */
   public void addTargetToTable(PageInfo pageInfo, String targetName, String targetType)
   {

      String executeApp = m_multMonPwdBean.getExecuteApp();

      String targetTypeValue = m_multMonPwdBean.getTargetTypeSelectedValue();

      //
      // When database targets are selected
      //
      if ((executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
          && ((targetType.equals("oracle_database")) || (targetType.equals("rac_database"))))
      {
         Object[] data = getDatabaseTargetData(pageInfo, targetName, targetType);
         if (data == null)
            return;

         String host = (String) data[0];
         String agentURL = (String) data[1];
         String timezone = (String) data[2];
         String guid = (String) data[3];
         int availability = ((Integer) data[4]).intValue();
         String home = (String) data[5];
         String sid = (String) data[6];

         addRow(pageInfo, targetType, targetName, host, agentURL, timezone, guid, availability, home, sid, null);
      }
      else if ((executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD)) && ((targetType.equals("host"))
          || (targetType.equals("cluster"))))
      {
         Object[] data = getHostTargetData(pageInfo, targetName, targetType);
         if (data == null)
            return;

         String agentURL = (String) data[1];
         String timezone = (String) data[2];
         String guid = (String) data[3];
         int availability = ((Integer) data[4]).intValue();
         String os = (String) data[5];

         addRow(
             pageInfo,
             targetType,
             targetName,
             (String) data[0],
             agentURL,
             timezone,
             guid,
             availability,
             null,
             null,
             os);
      }
      else if ((executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD)) && ((targetType.equals("oracle_database"))))
      {
         Object[] data = getDatabaseTargetData(pageInfo, targetName, targetType);
         if (data == null)
            return;

         String host = (String) data[0];
         String agentURL = (String) data[1];
         String timezone = (String) data[2];
         String guid = (String) data[3];
         int availability = ((Integer) data[4]).intValue();
         String home = (String) data[5];
         String sid = (String) data[6];

         addRow(pageInfo, targetType, targetName, host, agentURL, timezone, guid, availability, home, sid, null);
      }
      else if (targetType.equals("composite"))
      {

         // The expansion type follows the execute app and selected type, like the constructor's
         // layout test: SQL or CMD-on-databases expands databases, CMD-on-hosts expands hosts.
         if (executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
            _expandGroup(pageInfo, "oracle_database", targetName, targetType, true);
         else if ((executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD))
             && (targetTypeValue.equals("oracle_database")))
            _expandGroup(pageInfo, "oracle_database", targetName, targetType, true);

         else if ((executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_CMD)) && (targetTypeValue.equals("host")))
            _expandGroup(pageInfo, "host", targetName, targetType, true);
      }

   }

   /**
    * True when a row's name cell matches: the database column for "oracle_database", the host
    * column for "host". Any other type, such as rac_database or cluster, always gives false.
    */
   public boolean isTargetInTable(String targetName, String targetType)
   {
      if (targetName == null || targetType == null)
         return false;

      if (targetType.equals("oracle_database"))
      {
         for (int i = 0; i < getLength(); i++)
         {
            String name = (String) getDataAt(i, COL_IDX_DATABASE);
            if (targetName.equals(name))
               return true;
         }

      }
      else if (targetType.equals("host"))
      {
         for (int i = 0; i < getLength(); i++)
         {
            String name = (String) getDataAt(i, COL_IDX_HOST);
            if (targetName.equals(name))
               return true;
         }
      }

      return false;
   }

   /**
    * Same matching as isTargetInTable, but returns the first matching row index, or -1.
    */
   public int getRowIndexForTargetInTable(String targetName, String targetType)
   {
      if (targetName == null || targetType == null)
         return -1;

      if (targetType.equals("oracle_database"))
      {
         for (int i = 0; i < getLength(); i++)
         {
            String name = (String) getDataAt(i, COL_IDX_DATABASE);
            if (targetName.equals(name))
               return i;
         }

      }
      else if (targetType.equals("host"))
      {
         for (int i = 0; i < getLength(); i++)
         {
            String name = (String) getDataAt(i, COL_IDX_HOST);
            if (targetName.equals(name))
               return i;
         }
      }

      return -1;
   }

   /**
    * Removes a row by index and fixes paging. An empty table clears the results flag. If the
    * removed row was the only one on the last page, the start index moves back one block. With 26
    * rows and a block of 25, removing index 25 leaves 25 rows, and the start becomes ((25 - 1) /
    * 25) * 25 + 1 = 1.
    */
   @Override
   public void removeRow(int removeIndex)
   {
      super.removeRow(removeIndex);
      if (getLength() == 0)
      {
         m_executionResultsAvailable = false;
      }
      else
      // If the last row on the page was deleted, we need to set the
      // start index.
      if (getLength() == removeIndex)
      {
         int blockSize = getBlockSize();
         int startIndex = (((removeIndex - 1) / blockSize) * blockSize) + 1;
         setStartIndex(startIndex);
      }
   }

   @Override
   public int getBlockSize()
   {
      return super.getBlockSize();
   }

   /**
    * Checks the OPERATOR_TARGET privilege for the current console user on one target, using a
    * connection taken from the page.
    */
   private static boolean hasPrivsForTarget(PageInfo pageInfo, String targetName, String targetType)
   {
      return hasPrivsForTarget(MultiMonPwdUtil.getRepositoryConnection(pageInfo), targetName, targetType);
   }

   /**
    * Runs the repository privilege function for one target by name and type. Any error is logged
    * and treated as no privilege. The connection passed in is closed along with the statement.
    */
   private static boolean hasPrivsForTarget(EMConnection repConn, String targetName, String targetType)
   {
      if (repConn == null)
         return false;

      OracleCallableStatement stmt = null;
      // Out parameter 1 is registered as java.sql.Types.INTEGER. Only a result of 1 grants the
      // privilege, and an exception leaves 0, which means no privilege.
      String sql = "begin ? := mgmt_user.has_priv(mgmt_user.get_current_em_user(),'OPERATOR_TARGET',?,?); end;";

      int retValue = 0;
      try
      {
         stmt = (OracleCallableStatement) repConn.prepareCall(sql);

         stmt.clearParameters();
         stmt.registerOutParameter(1, Types.INTEGER);
         stmt.setString(2, targetName);
         stmt.setString(3, targetType);
         stmt.execute();

         retValue = stmt.getInt(1);

      }
      catch (Exception e)
      {
         MultiMonPwdTable.s_log.error("Exception in hasPrivsForTarget()", e);
      }
      finally
      {
         JDBCUtil.close(repConn, stmt);
      }
      if (retValue == 1)
         return true;
      else
         return false;

   }

   /**
    * Bulk form of the privilege check, using a connection taken from the page.
    */
   private static Vector checkTargetsForPriv(PageInfo pageInfo, Object[] keys)
   {
      return checkTargetsForPriv(MultiMonPwdUtil.getRepositoryConnection(pageInfo), keys);
   }

   /**
    * Sends the keys as one Oracle array of type MGMT_USER_GUID_ARRAY and returns the GUID strings
    * from the cursor the function gives back. A null connection returns null. An error returns the
    * GUIDs read so far, after logging. The connection is closed in the finally block.
    */
   private static Vector checkTargetsForPriv(EMConnection repConn, Object[] keys)
   {
      if (repConn == null)
         return null;

      OracleCallableStatement stmt = null;
      ResultSet result = null;
      ResultSet guidCur = null;
      Exception exception = null;
      Vector rows = new Vector();

      String sql = "begin ? := mgmt_user.has_priv(mgmt_user.get_current_em_user(),'OPERATOR_TARGET',?); end;";

      try
      {
         ArrayDescriptor guidDesc = ArrayDescriptor.createDescriptor("MGMT_USER_GUID_ARRAY", repConn);
         ARRAY guidArray = new ARRAY(guidDesc, repConn, keys);

         stmt = (OracleCallableStatement) repConn.prepareCall(sql);

         stmt.clearParameters();
         // The result is read as a cursor of GUID strings.
         stmt.registerOutParameter(1, OracleTypes.CURSOR);
         stmt.setArray(2, guidArray);

         stmt.execute();

         guidCur = stmt.getCursor(1);

         while ((guidCur != null) && guidCur.next())
         {
            String guid = guidCur.getString(1);

            rows.add(guid);
         }

      }
      catch (Exception e)
      {
         MultiMonPwdTable.s_log.error("Exception in checkTargetsForPriv()", e);

         return rows;
      }
      finally
      {
         JDBCUtil.close(guidCur);
         JDBCUtil.close(repConn, stmt, result);
      }
      return rows;
   }

   /**
    * Moves a GMT instant so that its GMT reading shows the region's wall-clock time. The fields
    * are read in the region zone and then set again in a GMT calendar. If the region is five hours
    * behind GMT, 12:00 GMT becomes a Date reading 07:00 GMT. An unknown region id makes TimeZone
    * fall back to GMT, leaving the time unchanged.
    */
   private Date convertGMTDateToRegionDate(Date dateGMT, String region)
   {
      Calendar calGMT = Calendar.getInstance(TimeZone.getTimeZone(region));
      calGMT.setTime(dateGMT);

      int year = calGMT.get(Calendar.YEAR);
      int month = calGMT.get(Calendar.MONTH);
      int day = calGMT.get(Calendar.DAY_OF_MONTH);
      int hour = calGMT.get(Calendar.HOUR_OF_DAY);
      int min = calGMT.get(Calendar.MINUTE);
      int sec = calGMT.get(Calendar.SECOND);

      Calendar calReg = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
      calReg.set(Calendar.YEAR, year);
      calReg.set(Calendar.MONTH, month);
      calReg.set(Calendar.DAY_OF_MONTH, day);
      calReg.set(Calendar.HOUR_OF_DAY, hour);
      calReg.set(Calendar.MINUTE, min);
      calReg.set(Calendar.SECOND, sec);

      return calReg.getTime();
   }

   /**
    * Passes straight to the parent. The constructor uses it to hide the database column in host
    * layout.
    */
   @Override
   public void setColumnRendered(int columnIndex, boolean value)
   {
      super.setColumnRendered(columnIndex, value);
   }

} // EOF MultiMonPwdTable
