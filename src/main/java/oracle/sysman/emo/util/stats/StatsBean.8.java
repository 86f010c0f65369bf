package oracle.sysman.emo.util.stats;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Page bean for the statistics views. It holds the selected object, action and options, and
 * validates them against object type and lock state. It also builds navigation URLs and runs
 * pending (private) statistics actions on the target.
 */
public class StatsBean extends DBJobObject implements StatsConstants
{
  private static final Category s_log = Category.getInstance("em.jobs");

  private SimpleDateFormat m_sqlDateFormat = null;

  /**
   * Defaults to gather, which skips object type validation and, for locked objects, reports an
   * error.
   */
  private String m_actionType = "gather";
  private StatsGatherOptions m_gatherStatsOptions;

  public void validateOptions(Hashtable errors)
  {
    // The estimate must lie in (0, 100]: 0 is rejected, 100 is accepted, and a blank or null value
    // is also an error.
    if (m_gatherStatsOptions.getPercentageMethod().equals("estimatePercentage"))
    {
      if (m_gatherStatsOptions.getCurrentEstimate() != null && !m_gatherStatsOptions.getCurrentEstimate().equals(""))
      {

        double currentEstimate = Double.parseDouble(m_gatherStatsOptions.getCurrentEstimate());
        if (currentEstimate <= 0.0 || currentEstimate > 100.0)
        {
          errors.put("currentEstimate", getMessage("ESTIMATE_WARNING"));
        }

      }
      else
      {
        errors.put("currentEstimate", getMessage("ESTIMATE_WARNING"));

      }
    }
    // The same (0, 100] rule applies to the parallel degree; since it is parsed as a double, a
    // fractional value such as 2.5 passes this check.
    if (m_gatherStatsOptions.getParallelDegree().equals("definedParallelDegree"))
    {
      if (m_gatherStatsOptions.getDegreeValue() != null && !m_gatherStatsOptions.getDegreeValue().equals(""))
      {

        double degreeValue = Double.parseDouble(m_gatherStatsOptions.getDegreeValue());
        if (degreeValue <= 0.0 || degreeValue > 100.0)
        {
          errors.put("degreeValue", getMessage("DEGREE_WARNING"));
        }

      }
      else
      {
        errors.put("degreeValue", getMessage("DEGREE_WARNING"));

      }
    }
  }

  // --- Schema LOV
  //
  
  public String getSchemaLovDestinationTable(){
	  // The two schema LOV destinations differ only in the calling page the LOV returns to; target
	  // name and type are appended as given.
	  String destination = "/em/console/database/stats/stats?event=launchSchemaLov&callingPageName=/database/stats/wizAddSchemaTables&target="+this.getTargetName()+"&type="+this.getTargetType();
	return  destination;
  }
  public String getSchemaLovDestination()
  {
    String destination = "/em/console/database/stats/stats?event=launchSchemaLov&callingPageName=/database/stats/wizAddSchemaObjects&target="+this.getTargetName()+"&type="+this.getTargetType();
   return destination;
  }

  public String getJobDest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Version 10 and higher targets go to the scheduler jobs page for the created job; older
    // targets go to the run details page keyed by execution id.
    if (getIfVersion10OrHigher())
    {
      HashMap props = new HashMap();
      props.put("event", "create_ok");
      props.put("pageName", getJobPage());
      props.put("type", getTargetType());
      props.put("target", getTargetName());
      props.put("oname", getJobName());
      String destUrl = ServletUtil.getServletContextPath(request, "database/instance/schr/jobs");
      destUrl = URLUtil.getURL(destUrl, props, null, true);
      return destUrl;
    }
    else
    {
      HashMap props = new HashMap();
      props.put("execId", getExecId());
      props.put("jobName", getJobName());
      props.put("type", getTargetType());
      props.put("target", getTargetName());
      props.put("runsOrExecutionsChoice", "run");
      String url = ServletUtil.getServletContextPath(request, "jobs/runDetails");
      url = URLUtil.getURL(url, props, null, true);
      return url;
    }
  }

  /**
   * Retrieve confirmation view's action, based on Action
   * selected from List or Table view.
   *
   * @return - Confirmation view's message based on user selected action type
   */
  public String getJobAction()
  {
    MessageFormat mf = new MessageFormat(getMessage("JOB_SUBMITTED"));
    String message = null;

    Object[] args = null;

    // Any other action type, such as publish or export, matches no branch and returns null.
    if (m_actionType.equals("gather"))
    {
      args = new Object[] { getMessage("ACTION_GATHER") };
      message = mf.format(args);
    }
    else if (m_actionType.equals("restore"))
    {
      args = new Object[] { getMessage("ACTION_RESTORE") };
      message = mf.format(args);
    }
    else if (m_actionType.equals("delete"))
    {
      args = new Object[] { getMessage("ACTION_DELETE") };
      message = mf.format(args);
    }
    else if (m_actionType.equals("lock"))
    {
      args = new Object[] { getMessage("ACTION_LOCK") };
      message = mf.format(args);
    }
    else if (m_actionType.equals("unlock"))
    {
      args = new Object[] { getMessage("ACTION_UNLOCK") };
      message = mf.format(args);
    }

    return message;
  }

  // -----------------------------------------------------------------
  // Type, scope, page, and property bag handling for all stats views.
  // -----------------------------------------------------------------

  private String m_sname = null;
  private String m_oname = null;
  private String m_partitionName = null;
  private String m_subPartitionName = null;
  private String m_objType = null;
  private String m_scope = null;
  private boolean m_launchedFromDBObjectsSearch = false;

  private String m_action = null;

  private String m_jobPage = null;
  private String m_cancelURL = null;

  // --- Export target for private statistics: existing ("YES") or new stat table
  private String m_exportType = "YES";
  private String m_exportExistSchema = "";
  private String m_exportExistTable = "";
  private String m_exportNewSchema = "";
  private String m_exportNewTable = "";

  public String getAction()
  {
    return m_action;
  }

  public void setAction(String action)
  {
    this.m_action = action;
  }

  public String getSname()
  {
    return m_sname;
  }

  public void setSname(String sname)
  {
    this.m_sname = sname;
  }
  
  public String getPartitionName(){
	  return m_partitionName;
  }
  
  public void setPartitionName(String partitionName){
	  this.m_partitionName=partitionName;
  }
  
  public String getSubPartitionName(){
	  return m_subPartitionName;
  }
  
  public void setSubPartitionName(String subPartitionName){
	  this.m_subPartitionName=subPartitionName;
  }
  

  public String getOname()
  {
    return m_oname;
  }

  /**
   * Set the name of the object being acted upon.
   * @param oname - name of object to set [<SCHEMA>.]<OBJECTNAME>
   */
  public void setOname(String oname)
  {
    this.m_oname = oname;
  }

  /**
   * Returns the stats view type (table, table cols, etc) in string form
   * @return object type
   */
  public String getObjType()
  {
    return m_objType;
  }


  /**
   * Sets the view type (table, table cols, etc)
   * @param otype
   */
  public void setObjType(String otype)
  {
    this.m_objType = otype;
  }


  /**
   * Retrieves the scope attribute string from bean, on button
   * click these values are used to determine where to go next.
   * @return m_scope including page/type/action.
   */
  public String getScopeAttr()
  {
    return m_scope;
  }


  /**
   * Sets where to go next.
   * @param scope
   */
  public void setScopeAttr(String scope)
  {
    this.m_scope = scope;
  }

  /**
   * Returns true if this Stats bean is being used to view/manipulate statistics, launched from
   * database object search
   * @return is from db search boolean
   */
  public boolean getLaunchedFromDBObjectsSearch()
  {
    return m_launchedFromDBObjectsSearch;
  }

  /**
   * Set to true if the Stats bean is being used to view/manipulate statistics, launched from
   * database object search
   * @param val
   */
  public void setLaunchedFromDBObjectsSearch(boolean val)
  {
    this.m_launchedFromDBObjectsSearch = val;
  }

  /**
   * Retrieves the "cool url" string returned to jobs system for page navigation purposes
   *
   * @return The cool url string.
   */
  public String getJobPage()
  {
    return m_jobPage;
  }

  /**
   * Set cool url string returned to jobs system.
   *
   * @param s
   */
  public void setJobPage(String s)
  {
    this.m_jobPage = s;
  }

  /**
   * Retrieves the "cool url" string that used if Cancel button on maintenance pages is clicked.
   *
   * @return The cool url string.
   */
  public String getMaintPageCancelURL()
  {
    return m_cancelURL;
  }

  /**
   * Set cancel URL string field used by maintenance pages.
   *
   * @param s
   */
  public void setMaintPageCancelURL(String s)
  {
    this.m_cancelURL = s;
  }

  /**
   * Used to determine if there was a button click.
   * @return - true => process button operation based on button action/scope, false => no action set
   */
  public boolean getDisplayConfirmation()
  {
    // A second call after a true result returns false because the action is cleared, so call this
    // once per request.
    if (m_action != null && !m_action.equals(""))
    {
      // --- Reset so the action is processed only once.
      m_action = null;
      return true;
    }

    return false;
  }

  /**
   * Reports an error in errors when the selected action is not allowed
   * for the current object type.
   *
   * @param errors - a Hashtable used for error reporting
   */
  public void validateActionWithObjectType(Hashtable errors)
  {
    boolean isPrivate = getIsPrivate();

    // gather, and delete of public stats, are not validated
    if (m_actionType.equals("gather") || (m_actionType.equals("delete") && !isPrivate))
    {
      return; // don't validate
    }

    // set value to error if action type = restore or lock/unlock and execution
    // type otype = tableParts, indexParts or indexes.
    if ((m_actionType.equals("restore") || m_actionType.equals("lock") || m_actionType.equals("unlock")) && getObjType() != null)
    {
      if ( getObjType().equals("tableParts") || getObjType().equals("indexParts") || getObjType().equals("indexes") )
      {
        errors.put("mainText", getMessage("REPORT_ACTION_ERROR"));
      }
      return;
    }

    if (isPrivate)
    {
      if (m_actionType.equals("delete") || m_actionType.equals("publish")
          || m_actionType.equals("export"))
      {
        String objType = getObjType();
        // issue error if delete/publish/export and objType is tableParts/indexParts/indexes.
        if (objType != null) {
          if (objType.equals("tableParts") || objType.equals("indexParts") || objType.equals("indexes")) {
            errors.put("mainText", getMessage("REPORT_ACTION_ERROR"));
          }
          return;
        }
      }
    } else {
      //for public, error on publish and export
      if (m_actionType.equals("publish") || m_actionType.equals("export"))
      {
         errors.put("mainText", getMessage("REPORT_ACTION_ERROR"));
         return;
      }
    }
  }

  private String formatDateColumns(String theDate)
  {
    Calendar cal = new GregorianCalendar();

    String formattedDate = "";

    try
    {
      // Input is expected in the SQL text form yyyy-MM-dd HH:mm:ss, parsed in the US locale and
      // then reformatted in the user's locale.
      Date aDate = getSqlDateFormat().parse(theDate);
      cal.setTime(aDate);
      formattedDate = getNLSDateFormat().format(cal.getTime());
    }
    catch (Exception e)
    {
      // On any exception the input string is returned unchanged.
      formattedDate = theDate;  // (more of secondary backup fail safe)
    }
    return formattedDate;
  }

  /**
   * Used to convert calculated date to NLS format for DateColumns.
   * @return
   */
  private DateFormat getNLSDateFormat()
  {
    // Built on every call for the current locale, with the default date style and the long time
    // style.
    return DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.LONG, getLocale());
  }

  /**
   * Return SQL timestamp format for parsing formatted date column string
   * This object is created once to avoid the overhead of re-creation.
   *
   * @return SimpleDateFormat  format for parsing SQL date format
   */
  private SimpleDateFormat getSqlDateFormat()
  {
    // Created lazily and kept for the life of the bean.
    if (m_sqlDateFormat == null)
    {
      m_sqlDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }
    return m_sqlDateFormat;
  }

  public String validateActionWithObjectLock(Hashtable errors)
  {
    // Returns the severity: "error" for gather, which is blocked, and "warning" for restore and
    // delete. Other actions return null and add nothing to errors.
    if (m_actionType.equals("gather"))
    {
      errors.put("mainText", getMessage("GATHER_LOCKED_OBJ"));
      return "error";
    }
    else if (m_actionType.equals("restore"))
    {
      errors.put("mainText", getMessage("RESTORE_LOCKED_OBJ"));
      return "warning";
    }
    else if (m_actionType.equals("delete"))
    {
      errors.put("mainText", getMessage("DELETE_LOCKED_OBJ"));
      return "warning";
    }
    return null;
  }

  /**
   * Splits a dotted name into at most four parts, left to right; unused slots stay null, and a
   * null name gives four nulls. A quoted part keeps its quotes and may contain dots, so "A.B".T
   * gives "A.B" and T, while a.b.c gives a, b and c.
   */
  public String [] getNames(String name)
  {
    String names[] = new String[4];
    int i = 0;
    boolean doneParse = false;
    if (name == null) return names;

    while (!doneParse)
    {
      int len = name.length();
      if (name.startsWith("\""))
      {
        int indexOfQuote = name.indexOf("\"",1);
        // A closing quote at the very end of the text ends parsing, with the remaining text as the
        // last part.
        if (indexOfQuote+1 < len) names[i++] = name.substring(0,indexOfQuote+1);
        else
        {
          names[i++] = name;
          doneParse = true;
          continue;
        }
        // Assumes the closing quote is followed by a dot; both characters are dropped together.
        name = name.substring(indexOfQuote+2);     // skip the quote and the .
      }
      else
      {
        int indexOfDot = name.indexOf(".");
        if (indexOfDot < 0)
        {
          names[i++] = name;
          doneParse = true;
          continue;
        }
        names[i++] = name.substring(0,indexOfDot);
        name = name.substring(indexOfDot+1);  // skip the .
      }
    }
    return names;
  }

  // --- Returns the time zone regions of the given target from the repository.
  //
  public Object[] getTimeZoneRegions(PageInfo pageInfo, String targetName, String targetType)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    Object [] tzRegions = null;

    try
    {
      OracleConnection conn = getRepositoryConnection(pageInfo);
      // DISTINCT collapses duplicate regions; each row becomes one TimeZoneInfo in query order.
      stmt = conn.prepareStatement("SELECT distinct timezone_region from mgmt_targets where target_name=? and target_type=? ");
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      ArrayList timeZones = new ArrayList();
      result = stmt.executeQuery();

      int numZones = 1;
      while (result.next())
      {
        String tzone = result.getString(1);
        timeZones.add(new TimeZoneInfo(tzone));
      }
      tzRegions = timeZones.toArray();
    }
    catch (Exception e)
    {
      s_log.error(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return tzRegions;
  }

  /**
   * Returns the message id with owner name as argument
   *@param id - message id
   *@return message
   */
  public String getPrivateStatsMsg(String id) {
    MessageFormat mf = new MessageFormat(getMessage(id));
    // The single argument is the qualified name built from sname and oname, joined by a dot.
    Object[] args = {getSname()+"."+getOname()};
    return mf.format(args);
  }

  /**
   * Sometime (mainly for export), we need to do more check like
   * parameters required.
   *
   *@param strbuf - needed to return message
   *@return true if pass.
   *
   */
  public boolean validateExportParam(StringBuffer strbuf) {
    String exportSchema = null, exportTable = null;
    // Only export needs these extra parameters, so other actions always pass. Schema is checked
    // before table, so at most one message is appended.
    if ("export".equals(m_actionType)) {
      // "YES" selects the existing stat table fields and any other value the new table fields, the
      // same choice executePriStatsAction makes.
      if ("YES".equals(m_exportType)) {
        exportSchema = m_exportExistSchema;
        exportTable = m_exportExistTable;
      } else {
        exportSchema = m_exportNewSchema;
        exportTable = m_exportNewTable;
      }
      if (exportSchema == null || exportSchema.trim().equals("")) {
        strbuf.append(getMessage("SPECIFY_OWNER"));
        return false;
      }
      if (exportTable == null || exportTable.trim().equals("")) {
        strbuf.append(getMessage("SPECIFY_TABLE"));
        return false;
      }
    }
    return true;
  }

  public boolean executePriStatsAction(StringBuffer strbuf) {
    OracleCallableStatement stmt = null;
    Connection conn = null;
    try {
      String exportSchema = "", exportTable = "";
      boolean ismore = false;
      conn = getTargetConnection();
      String sql = null;
      if ("delete".equals(m_actionType)) {

        sql = "BEGIN dbms_stats.delete_pending_stats(?,?); END;";
      }
      else if ("publish".equals(m_actionType)) {
        sql = "BEGIN dbms_stats.publish_pending_stats(?,?); END;";
      }
      else if ("export".equals(m_actionType)) {
        if ("YES".equals(m_exportType)) {
          exportSchema = m_exportExistSchema;
          exportTable = m_exportExistTable;
          sql = "BEGIN    dbms_stats.export_pending_stats(ownname=>?,tabname=>?,stattab=>?,statown=>?); END;";
        } else {
          exportSchema = m_exportNewSchema;
          exportTable = m_exportNewTable;
          // Both calls run in one anonymous block, so a failure creating the table raises before
          // any export and surfaces in the catch below.
          sql = "BEGIN    dbms_stats.create_stat_table(?,?);    dbms_stats.export_pending_stats(ownname=>?,tabname=>?,stattab=>?,statown=>?); END;";
          ismore = true;
        }
      }
      // Any action other than delete, publish or export gets no SQL, and nothing is executed.
      if (sql == null) {
        strbuf.append(getMessage("NOT_VALID_ACTION"));
        return false;
      }

      stmt = (OracleCallableStatement) conn.prepareCall(sql);
      // Delete and publish take only owner and table, bound at positions 1 and 2.
      if (!"export".equals(m_actionType)) {
        stmt.setString(1, BeanUtils.addQuotes(getSname()));
        stmt.setString(2, BeanUtils.addQuotes(getOname()));
      } else {
        int i = 1;
        // When a new stat table is created, create_stat_table's two parameters come first, so the
        // export parameters move from positions 1 to 4 up to 3 to 6; i then runs 1 through 6.
        if (ismore) {
          stmt.setString(i++, BeanUtils.addQuotes(exportSchema));
          stmt.setString(i++, BeanUtils.addQuotes(exportTable));
        }
        stmt.setString(i++, BeanUtils.addQuotes(getSname()));
        stmt.setString(i++, BeanUtils.addQuotes(getOname()));
        // export_pending_stats takes the stat table before its owner (stattab, then statown), the
        // reverse of create_stat_table's schema-then-table order, so this order must match the
        // named parameters in the SQL.
        stmt.setString(i++, BeanUtils.addQuotes(exportTable));
        stmt.setString(i++, BeanUtils.addQuotes(exportSchema));
      }
      stmt.execute();

      if ("delete".equals(m_actionType)) {
        strbuf.append(getPrivateStatsMsg("DELETE_PRI_STATS_OK"));
      }
      else if ("publish".equals(m_actionType)) {
        strbuf.append(getPrivateStatsMsg("PUBLISH_PRI_STATS_OK"));
      }
      else if ("export".equals(m_actionType)) {
        MessageFormat mf = new MessageFormat(getMessage("EXPORT_PRI_STATS_OK"));
        Object[] args = {getSname()+"."+getOname(), exportSchema+"."+exportTable};
        strbuf.append(mf.format(args));
      }
    }
    catch (Exception e) {
      s_log.error(e.getMessage());
      strbuf.append(e.getMessage());
      return false;
    }
    finally {
      JDBCUtil.close(stmt);
    }
    return true;
  }


}
