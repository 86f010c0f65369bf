/*
 * Drives the Database Vault policy propagation wizard: choosing policies of the current database,
 * adding and removing destination databases with their vault administrator credentials, setting
 * options, confirming, and submitting the job. State for one propagation lives in three cached
 * objects: the policies data source, the propagation bean holding the destination map, and the
 * options map. POLICY_MGMT_PAGE creates all three, and every other event reads them, so it must
 * come first. Each form post is folded back into that state by takeForm before the add, remove or
 * propagate step runs. The confirm step opens a repository connection, submits the job, and then
 * starts a fresh propagation.
 */
package oracle.sysman.db.adm.sec.dv;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.sec.dv.DVPolicyMgmtMsg;
import oracle.sysman.db.rsc.sec.dv.DVPolicyMgmtMsgID;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.security.dv.policymgmt.PropogatePoliciesAvailablePoliciesDS;
import oracle.sysman.emo.adm.security.dv.policymgmt.PropogatePoliciesMainBean;
import oracle.sysman.emo.adm.security.dv.policymgmt.PropogatePoliciesTarget;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Database Vault policy management (security/dv/DVPolicymgmt, the administration page's bread crumb):
 * the current database's policies (realms, command rules, secure application roles) to choose from,
 * the destination databases of the repository with their Database Vault administrators, the
 * propagation options; the propagation job is submitted by PropogatePoliciesMainBean.
 */
public class DVPolicymgmtController extends DVController
{
  private static final Category s_log = Category.getInstance("dv.DVPolicymgmtController");

  /**
   * Main page and confirmation page; setRequestAttributes picks the request attributes by
   * comparing the rendered file name with the main page.
   */
  public static final String DV_POLICY_MGMT_PAGE = "/database/security/dv/dvPolicyMgmt";
  public static final String DV_POLICY_MGMT_CONFIRM_PAGE = "/database/security/dv/dvPolicyMgmtConfirm";
  private static final String JOBS_URL = "/console/jobs/jobsTable";

  /**
   * Cache keys of the three objects one propagation keeps between requests.
   */
  private static final String BEAN_KEY = "DV_POLICY_MGMT_BEAN";
  private static final String POLICIES_KEY = "DV_POLICY_MGMT_AVAIL_POLICIES";
  private static final String OPTIONS_KEY = "DV_POLICY_MGMT_OPTIONS";
  private static final String AVAIL_POLICIES_TABLE = "availablePolicies";
  private static final String DESTINATIONS_TABLE = "destinations";
  /**
   * The order matters: onConfirmPropagate passes these values to submitPropogateJob by position
   * (0, 1, 2), and takeForm reads each as a checkbox parameter of the same name.
   */
  private static final String[] OPTIONS = { "copyMetricThresholds", "copyOnlyOnAbsenceOfUDP", "revertOnFailure" };

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (event == null)
      return super.onEvent(event, pageInfo);
    if (event.equals("POLICY_MGMT_PAGE"))
      return onPolicyMgmtPage(pageInfo);
    // All three events post the whole form, so the form's selections and credentials are saved
    // before acting; otherwise adding or removing a destination would lose what was typed.
    if (event.equals("ADD_TARGETS") || event.equals("REMOVE_TARGETS") || event.equals("PROPAGATE_POLICIES"))
    {
      takeForm(pageInfo);
      if (event.equals("ADD_TARGETS"))
        addTargets(pageInfo);
      else if (event.equals("REMOVE_TARGETS"))
        removeTargets(pageInfo);
      else
        return onPropagate(pageInfo);
      return DV_POLICY_MGMT_PAGE;
    }
    if (event.equals("POLICY_MGMT_BACK"))
      return DV_POLICY_MGMT_PAGE;
    if (event.equals("CONFIRM_PROPAGATE_POLICIES"))
      return onConfirmPropagate(pageInfo);
    return super.onEvent(event, pageInfo);
  }

  /** A new propagation: the current database's policies, no destination yet, no option chosen. */
  private String onPolicyMgmtPage(PageInfo pageInfo)
  {
    // Replaces any earlier propagation's objects, so returning here after a submitted job starts
    // over with nothing selected.
    setCachedObject(pageInfo, POLICIES_KEY, new PropogatePoliciesAvailablePoliciesDS(getEMConnection(pageInfo)));
    setCachedObject(pageInfo, BEAN_KEY, new PropogatePoliciesMainBean());
    // Every option starts as the string "false", the same form takeForm and submitPropogateJob
    // use.
    HashMap options = new HashMap();
    for (int i = 0; i < OPTIONS.length; i++)
      options.put(OPTIONS[i], "false");
    setCachedObject(pageInfo, OPTIONS_KEY, options);
    return DV_POLICY_MGMT_PAGE;
  }

  /** Takes the page's fields: the chosen policies, the destinations' administrators, the options. */
  private void takeForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    UIXDataSource policies = (UIXDataSource) getCachedObject(pageInfo, POLICIES_KEY);
    if (policies != null)
      policies.setSelected(MultipleSelectionBean.getSelectedIndices(new ServletRequestDataSet(request, AVAIL_POLICIES_TABLE)));
    ServletRequestDataSet destinations = new ServletRequestDataSet(request, DESTINATIONS_TABLE);
    int row = 0;
    // Row i of the posted destinations table is matched to the i-th value of the target map, the
    // order setRequestAttributes used to build that table; rows missing from the post leave their
    // target unchanged.
    for (Iterator it = getPropagation(pageInfo).getTargetList().getTargetList().values().iterator(); it.hasNext(); row++)
    {
      PropogatePoliciesTarget target = (PropogatePoliciesTarget) it.next();
      if (destinations.getItem(row) == null)
        continue;
      target.setTargetDatabaseDVOwnerUser((String) destinations.getItem(row).selectValue(null, "dvOwnerUser"));
      target.setTargetDatabaseDVOwnerPwd((String) destinations.getItem(row).selectValue(null, "dvOwnerPwd"));
    }
    Map options = (Map) getCachedObject(pageInfo, OPTIONS_KEY);
    for (int i = 0; options != null && i < OPTIONS.length; i++)
      options.put(OPTIONS[i], String.valueOf(request.getParameter(OPTIONS[i]) != null));
  }

  /** Adds the databases chosen in the destinations' list of values (targetName). */
  private void addTargets(PageInfo pageInfo)
  {
    String[] names = pageInfo.getServletRequest().getParameterValues("targetName");
    // The candidates are queried again here, so only names still present in the repository are
    // added, each with the type found there; a posted name with no match is ignored.
    List candidates = getDestinationCandidates(pageInfo);
    for (int i = 0; names != null && i < names.length; i++)
    {
      for (int j = 0; j < candidates.size(); j++)
      {
        Map candidate = (Map) candidates.get(j);
        if (names[i].equals(candidate.get("targetName")))
          getPropagation(pageInfo).getTargetList().addTarget(
            new PropogatePoliciesTarget(names[i], (String) candidate.get("targetType")));
      }
    }
  }

  /** Removes the destinations selected in their table. */
  private void removeTargets(PageInfo pageInfo)
  {
    int[] rows = MultipleSelectionBean.getSelectedIndices(new ServletRequestDataSet(pageInfo.getServletRequest(), DESTINATIONS_TABLE));
    // Selected row indexes map onto the target map's key order, the same order as the rendered
    // table; for keys [A, B, C] and selected rows [1], only B is removed, and indexes outside the
    // list are skipped.
    List names = new ArrayList(getPropagation(pageInfo).getTargetList().getTargetList().keySet());
    for (int i = 0; i < rows.length; i++)
    {
      if (rows[i] >= 0 && rows[i] < names.size())
        getPropagation(pageInfo).getTargetList().removeTarget((String) names.get(rows[i]));
    }
  }

  /** Checks the page (destinations and their administrators) and shows the confirmation. */
  private String onPropagate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DVPolicyMgmtMsg.class.getName(), request);
    Map targets = getPropagation(pageInfo).getTargetList().getTargetList();
    Hashtable errors = new Hashtable();
    // With the common-credentials box checked, both common fields are required; when present they
    // are copied onto every destination, replacing credentials typed per row.
    if (request.getParameter("applyCommonCreds") != null)
    {
      String user = request.getParameter("commonDVOwnerUser");
      String pwd = request.getParameter("commonDVOwnerPwd");
      if (isNullOrEmpty(user) || isNullOrEmpty(pwd))
        errors.put("commonCreds", rb.getString(DVPolicyMgmtMsgID.DV_VALIDATION_COMMON_CREDS_MISSING));
      for (Iterator it = targets.values().iterator(); errors.isEmpty() && it.hasNext();)
      {
        PropogatePoliciesTarget target = (PropogatePoliciesTarget) it.next();
        target.setTargetDatabaseDVOwnerUser(user);
        target.setTargetDatabaseDVOwnerPwd(pwd);
      }
    }
    // This check comes after the common copy, so an empty destination map is reported together
    // with any credentials error.
    if (targets.isEmpty())
      errors.put("targets", rb.getString(DVPolicyMgmtMsgID.DV_VALIDATION_TARGETS_MISSING));
    // Per-destination credentials are not checked when the common ones are missing; "targetCreds"
    // is a single key, so several incomplete rows still give one message.
    for (Iterator it = targets.values().iterator(); !errors.containsKey("commonCreds") && it.hasNext();)
    {
      PropogatePoliciesTarget target = (PropogatePoliciesTarget) it.next();
      if (isNullOrEmpty(target.getTargetDatabaseDVOwnerUser()) || isNullOrEmpty(target.getTargetDatabaseDVOwnerPwd()))
        errors.put("targetCreds", rb.getString(DVPolicyMgmtMsgID.DV_VALIDATION_TGT_CREDS_MISSING));
    }
    if (!errors.isEmpty())
    {
      // The same errors table also receives the title and main text before it goes to the page.
      putErrors(request, rb, errors);
      return DV_POLICY_MGMT_PAGE;
    }
    return DV_POLICY_MGMT_CONFIRM_PAGE;
  }

  /** Submits the propagation job; the confirmation names it and links to the job list. */
  private String onConfirmPropagate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DVPolicyMgmtMsg.class.getName(), request);
    Map options = (Map) getCachedObject(pageInfo, OPTIONS_KEY);
    EMConnection targetConn = getEMConnection(pageInfo);
    OracleConnection reposConn = null;
    try
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                             ConnectionService.class.getName());
      // The repository connection is opened only when there is a connection to the current
      // database, which the job also needs; without either, the confirmation shows a connection
      // error.
      reposConn = (targetConn == null) ? null : (OracleConnection) connSrv.getConnection(request);
      if (reposConn == null)
      {
        Hashtable errors = new Hashtable();
        errors.put("connection", rb.getString(DVPolicyMgmtMsgID.DV_VALIDATION_DB_CONN_MISSING));
        putErrors(request, rb, errors);
        return DV_POLICY_MGMT_CONFIRM_PAGE;
      }
      // The source database is the request's target and type; the options are passed by their
      // OPTIONS index, and the policies as the name and ID maps from getSelectedPolicies.
      List job = getPropagation(pageInfo).submitPropogateJob(reposConn, request.getParameter("target"),
                                                          request.getParameter("type"),
                                                          (String) options.get(OPTIONS[0]),
                                                          (String) options.get(OPTIONS[1]),
                                                          (String) options.get(OPTIONS[2]),
                                                          getSelectedPolicies(pageInfo), targetConn);
      // A successful submission returns the job name at index 0 and its execution ID at index 1; a
      // shorter list is reported as an invalid source or destination.
      if (job.size() < 2)
      {
        Hashtable errors = new Hashtable();
        errors.put("source", rb.getString(DVPolicyMgmtMsgID.DV_VALIDATION_INVALID_SRC_TGT));
        putErrors(request, rb, errors);
        return DV_POLICY_MGMT_CONFIRM_PAGE;
      }
      Hashtable info = new Hashtable();
      info.put(TITLE_TEXT, rb.getString(DVPolicyMgmtMsgID.DV_POLICY_MGMT_CONFIRMATION_TXT));
      info.put(MAIN_TEXT, rb.getString(DVPolicyMgmtMsgID.DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG));
      request.setAttribute(INFO, info);
      request.setAttribute("jobName", job.get(0));
      request.setAttribute("jobExecutionId", job.get(1));
      HashMap props = new HashMap();
      props.put("action", "jobCreated");
      props.put("jobName", job.get(0));
      props.put("execId", job.get(1));
      // The link opens the jobs table with action=jobCreated and the new job's name and execution
      // ID.
      request.setAttribute("jobLink", URLUtil.getURL(request.getContextPath() + JOBS_URL, props));
      request.setAttribute("propogateJobSubmitted", "true");
      // The confirmation attributes stay on the request while the session state is reset for a new
      // propagation, and the main page is shown.
      return onPolicyMgmtPage(pageInfo);
    }
    catch (Exception e)
    {
      s_log.error("The propagation job was not submitted", e);
      Hashtable errors = new Hashtable();
      // String.valueOf turns a null message into the text "null" rather than storing a null value
      // in the table.
      errors.put("job", String.valueOf(e.getMessage()));
      putErrors(request, rb, errors);
      return DV_POLICY_MGMT_CONFIRM_PAGE;
    }
    finally
    {
      // Runs on every path, error returns included, so each repository connection opened here is
      // closed.
      if (reposConn != null)
      {
        try
        {
          reposConn.close();
        }
        catch (Exception ex)
        {
          s_log.error("The repository connection was not closed", ex);
        }
      }
    }
  }

  /** The chosen policies: [0] their names, [1] their IDs, each by type (REALM, COMMAND_RULE, ...). */
  private Map[] getSelectedPolicies(PageInfo pageInfo)
  {
    // Two maps keyed by policy type in order of first appearance; for one selected row with column
    // 0 "R1", column 4 "101" and column 5 "REALM", the result is [{REALM=[R1]}, {REALM=[101]}].
    Map[] selected = { new LinkedHashMap(), new LinkedHashMap() };
    UIXDataSource policies = (UIXDataSource) getCachedObject(pageInfo, POLICIES_KEY);
    Vector rows = (policies == null) ? new Vector() : policies.getSelectedIndexes();
    for (int i = 0; i < rows.size(); i++)
    {
      int row = ((Integer) rows.get(i)).intValue();
      String type = (String) policies.getDataAt(row, 5);
      // Pass k=0 collects column 0 into the first map and k=1 collects column 4 into the second,
      // so both maps get the same keys and lists of equal length.
      for (int k = 0; k < 2; k++)
      {
        if (selected[k].get(type) == null)
          selected[k].put(type, new ArrayList());
        ((List) selected[k].get(type)).add(policies.getDataAt(row, (k == 0) ? 0 : 4));
      }
    }
    return selected;
  }

  /** The repository's other databases, which the policies can be propagated to. */
  private List getDestinationCandidates(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DVPolicyMgmtMsg.class.getName(), request);
    List candidates = new ArrayList();
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                             ConnectionService.class.getName());
      conn = connSrv.getConnection(request);
      // Only database and cluster database targets are read, excluding the source named by the
      // request's target and type, ordered by name.
      stmt = conn.prepareStatement("SELECT TARGET_NAME, TARGET_TYPE, HOST_NAME FROM SYSMAN.MGMT_TARGETS"
                                   + " WHERE TARGET_TYPE IN ('oracle_database', 'rac_database')"
                                   + " AND NOT (TARGET_NAME = ? AND TARGET_TYPE = ?) ORDER BY TARGET_NAME");
      stmt.setString(1, request.getParameter("target"));
      stmt.setString(2, request.getParameter("type"));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Map candidate = new LinkedHashMap();
        candidate.put("targetName", rs.getString(1));
        candidate.put("targetType", rs.getString(2));
        // ResourceBundle.getString throws when a type has no TARGET_TYPE_ key; the catch below
        // then ends the reading, keeping the rows already added.
        candidate.put("targetTypeDisplay", rb.getString("TARGET_TYPE_" + rs.getString(2)));
        candidate.put("hostName", rs.getString(3));
        candidates.add(candidate);
      }
    }
    catch (Exception e)
    {
      // On failure the method still returns the rows read so far, possibly none, so the page
      // renders an empty or shorter list instead of failing.
      s_log.error("The destination databases were not read", e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
      JDBCUtil.close(conn);
    }
    return candidates;
  }

  private static void putErrors(HttpServletRequest request, ResourceBundle rb, Hashtable errors)
  {
    errors.put(TITLE_TEXT, rb.getString(DVPolicyMgmtMsgID.DV_POLICY_MGMT_ERRORS_TXT));
    errors.put(MAIN_TEXT, rb.getString(DVPolicyMgmtMsgID.DV_POLICY_MGMT_VALID_ERRORS_TXT));
    request.setAttribute(MSG_TYPE, "error");
    request.setAttribute(ERRORS, errors);
  }

  /**
   * Null until POLICY_MGMT_PAGE has cached the bean.
   */
  private PropogatePoliciesMainBean getPropagation(PageInfo pageInfo)
  {
    return (PropogatePoliciesMainBean) getBean(pageInfo);
  }

  /** The propagation of the session (made by POLICY_MGMT_PAGE); null before. */
  protected Object getBean(PageInfo pageInfo)
  {
    return getCachedObject(pageInfo, BEAN_KEY);
  }

  protected UIXDataSource getUIXDataSource(PageInfo pageInfo) throws Exception
  {
    // Only requests about the policies table (source=availablePolicies) get the cached data
    // source; any other source gets null.
    if (AVAIL_POLICIES_TABLE.equals(pageInfo.getServletRequest().getParameter("source")))
      return (UIXDataSource) getCachedObject(pageInfo, POLICIES_KEY);
    return null;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    return NLSUtil.getBundle(DVPolicyMgmtMsg.class.getName(), pageInfo.getServletRequest())
                  .getString(DVPolicyMgmtMsgID.DV_POLICY_MGMT_HEADER);
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(AVAIL_POLICIES_TABLE, getCachedObject(pageInfo, POLICIES_KEY));
    request.setAttribute("propagateOptions", getCachedObject(pageInfo, OPTIONS_KEY));
    // Destinations are shown as a list of the target map's values in map order, the same order
    // takeForm and removeTargets use to map row indexes.
    if (getPropagation(pageInfo) != null)
      request.setAttribute(DESTINATIONS_TABLE, new ArrayList(getPropagation(pageInfo).getTargetList().getTargetList().values()));
    // The candidate query runs on every rendering of the main page; other pages, such as the
    // confirmation, get the chosen policy names grouped by type instead.
    if (DV_POLICY_MGMT_PAGE.equals(pageInfo.getFileName()))
      request.setAttribute("destinationDatabases", getDestinationCandidates(pageInfo));
    else
      request.setAttribute("selectedPolicies", getSelectedPolicies(pageInfo)[0]);
    super.setRequestAttributes(pageInfo);
  }
}
