/*
 * Runs the master-site setup wizard, with its state held in cached objects that span requests: the
 * setup bean, the master site list read on the first page and the user list read after the sites
 * are taken. onEvent starts or restarts the wizard and handles finish. handleGoto moves between
 * the four pages of PAGES and validates the page being left only when moving forward. The take
 * methods each fill the bean from one page and return a message, or null when the input is
 * accepted. onFinish submits the job and then drops every cached object, so the next request
 * starts over.
 */
package oracle.sysman.db.adm.dist.advRepl;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.advRepl.ARSetupMsg;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.advRepl.setup.MasterSiteList;
import oracle.sysman.emo.dist.advRepl.setup.ReplicationSetupBean;
import oracle.sysman.emo.dist.advRepl.setup.ReplicationSetupCommandHandler;
import oracle.sysman.emo.dist.advRepl.setup.ReplicationSite;
import oracle.sysman.emo.dist.advRepl.setup.UserList;

/**
 * The master sites' setup (database/dist/advRepl/configureMS, the replication setup options'
 * setupMS): a wizard over ReplicationSetupBean. Its first page (event configure) lists the
 * databases that can be master sites (the repository's database targets, MasterSiteList); Next
 * (goto) from it takes the chosen sites with their SYSTEM passwords (two at least, each with its
 * password), the users page the replication administrator and its password (the propagator is the
 * administrator, unless one exists at the site: UserList), the job page the job's name and host
 * login; the review shows the setup, and finish submits it as a job of the target
 * (ReplicationSetupCommandHandler.submitAsJob) and shows the confirmation with the job.
 */
public class ConfigureMSController extends AdvReplicationController
{
  static final String SITES_PAGE = "/database/dist/advRepl/setup/masterSites";
  static final String USERS_PAGE = "/database/dist/advRepl/setup/createUsers";
  static final String JOB_PAGE = "/database/dist/advRepl/setup/scheduleJob";
  static final String REVIEW_PAGE = "/database/dist/advRepl/setup/review";
  static final String CONFIRMATION_PAGE = "/database/dist/advRepl/setup/confirmation";
  private static final String[] PAGES = { SITES_PAGE, USERS_PAGE, JOB_PAGE, REVIEW_PAGE };
  private static final String BEAN = "replicationSetupBean";
  private static final String SITES = "masterSiteList";
  private static final String USERS = "userList";

  /** The wizard's bean; after the finish, the one the confirmation shows. */
  protected Object getBean(PageInfo pageInfo)
  {
    // After the finish the cached bean is gone, so the confirmation page finds the bean on the
    // request, where onFinish puts it.
    Object bean = getCachedObject(pageInfo, BEAN);
    return (bean != null) ? bean : pageInfo.getServletRequest().getAttribute(BEAN);
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), request);
    ReplicationSetupBean bean = (ReplicationSetupBean) getBean(pageInfo);
    String page = request.getParameter("pageName");
    // A lost or missing cached bean restarts the wizard whatever the event, so later steps can
    // rely on a bean being there.
    if ("configure".equals(event) || bean == null)
    {
      bean = new ReplicationSetupBean(NLSUtil.getClientLocale(request));
      bean.setTarget(request.getParameter("target"));
      bean.setTargetType(request.getParameter("type"));
      // The bean is cached before the sites are read. If the read fails, SITES stays uncached, and
      // Next from the sites page then gets the no-master-site message because sites is null.
      setCachedObject(pageInfo, BEAN, bean);
      MasterSiteList sites = new MasterSiteList(NLSUtil.getClientLocale(request));
      try
      {
        ConnectionService service = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                               ConnectionService.class.getName());
        ReplicationSetupCommandHandler.getInstance()
          .populateMasterSiteList((OracleConnection) service.getConnection(request), sites, isGridControl(pageInfo));
      }
      catch (SQLException e)
      {
        return error(request, e.getMessage(), SITES_PAGE);
      }
      setCachedObject(pageInfo, SITES, sites);
      return SITES_PAGE;
    }
    if ("finish".equals(event))
      return onFinish(pageInfo, bean, rb);
    // Any other event shows the posted page again, or the first page when none was posted.
    return (page != null) ? page : SITES_PAGE;
  }

  /** Next and Back: the page's input taken, or its message, before the page asked for. */
  protected String handleGoto(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), request);
    ReplicationSetupBean bean = (ReplicationSetupBean) getBean(pageInfo);
    String page = request.getParameter("pageName");
    if (bean == null)
      return onEvent("configure", pageInfo);
    int to = 0;
    try
    {
      // The posted value is 1-based and to is 0-based. Integer.parseInt of a missing value also
      // throws NumberFormatException, which keeps the current page.
      to = Integer.parseInt(request.getParameter("value")) - 1;
    }
    catch (NumberFormatException e)
    {
      return page;
    }
    int from = Arrays.asList(PAGES).indexOf(page);
    // Back, a same-page target or an unknown page skips validation and clamps to a valid index.
    // For example, value "1" from JOB_PAGE (from 2) gives to 0 and returns SITES_PAGE.
    if (to <= from || from < 0)
      return PAGES[Math.max(0, Math.min(to, PAGES.length - 1))];
    String error = (from == 0) ? takeSites(pageInfo, bean, rb) : (from == 1) ? takeUsers(pageInfo, bean, rb)
                   : (from == 2) ? takeJob(request, bean, rb) : null;
    // A forward move always advances exactly one page, not to the target. For example, value "4"
    // from SITES_PAGE runs takeSites and returns USERS_PAGE. From REVIEW_PAGE (from 3) nothing is
    // taken, and the index is clamped back to REVIEW_PAGE.
    return (error != null) ? error(request, error, page) : PAGES[Math.min(from + 1, PAGES.length - 1)];
  }

  /** The chosen sites, each with its SYSTEM password; the users of the sites read at each. */
  private String takeSites(PageInfo pageInfo, ReplicationSetupBean bean, ResourceBundle rb)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    MasterSiteList sites = (MasterSiteList) getCachedObject(pageInfo, SITES);
    ServletRequestDataSet posted = new ServletRequestDataSet(request, SITES);
    int[] chosen = MultipleSelectionBean.getSelectedIndices(posted);
    if (sites == null || chosen.length < 2)
      return rb.getString(isGridControl(pageInfo) ? "NO_MASTER_SITE_GC" : "NO_MASTER_SITE_DB");
    // Clearing the sites first means going through the sites page again replaces the earlier
    // choice instead of adding to it.
    bean.getReplicationSites().clear();
    for (int i = 0; i < chosen.length; i++)
    {
      DataObject row = posted.getItem(chosen[i]);
      Object passwd = (row == null) ? null : row.selectValue(null, "systemPasswd");
      // The first chosen row without a password or a site name stops the loop, and the user list
      // is then not read or cached.
      if (passwd == null || passwd.toString().length() == 0 || sites.getDataAt(chosen[i], 0) == null)
        return rb.getString("IMCOMPLETE_MS_DETAILS");
      ReplicationSite site = new ReplicationSite(bean.getLocale(), true);
      // Columns 0 to 3 of the cached list hold the site name, SID, port and host. The posted row
      // supplies only the password.
      site.setSiteName((String) sites.getDataAt(chosen[i], 0));
      site.setSid((String) sites.getDataAt(chosen[i], 1));
      site.setPort((String) sites.getDataAt(chosen[i], 2));
      site.setHost((String) sites.getDataAt(chosen[i], 3));
      site.setSystemPasswd(passwd.toString());
      site.setMasterSite(true);
      // Sites are keyed by site name, so two chosen rows with the same name leave one entry.
      bean.getReplicationSites().put(site.getSiteName(), site);
    }
    UserList users = new UserList(bean.getLocale());
    try
    {
      ReplicationSetupCommandHandler.getInstance().populateUserList(bean, users);
    }
    catch (SQLException e)
    {
      return e.getMessage();
    }
    // The user list is cached only after it has been read successfully.
    setCachedObject(pageInfo, USERS, users);
    return null;
  }

  /** The replication administrator of every site, and its propagator where none exists. */
  private String takeUsers(PageInfo pageInfo, ReplicationSetupBean bean, ResourceBundle rb)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String admin = request.getParameter("adminName");
    String passwd = request.getParameter("adminPasswd");
    if (admin == null || admin.trim().length() == 0 || passwd == null || passwd.length() == 0)
      return rb.getString("BLANK_ADMIN_USER_PASSWD");
    // The administrator name is trimmed and upper-cased, but the password is kept exactly as
    // typed.
    bean.setAdminName(admin.trim().toUpperCase());
    bean.setAdminPasswd(passwd);
    Iterator sites = bean.getReplicationSites().values().iterator();
    while (sites.hasNext())
    {
      ReplicationSite site = (ReplicationSite) sites.next();
      site.setAdmin(bean.getAdminName());
      site.setAdminPasswd(passwd);
      // Where a propagator already exists at a site, its propagator fields are left as they were.
      if (!site.isPropagtorExist())
      {
        site.setPropagator(bean.getAdminName());
        site.setPropagatorPasswd(passwd);
      }
    }
    return null;
  }

  /** The job's name and the host login it runs with. */
  private String takeJob(HttpServletRequest request, ReplicationSetupBean bean, ResourceBundle rb)
  {
    String job = request.getParameter("jobName");
    if (job == null || job.trim().length() == 0)
      return rb.getString("BLANK_JOB_NAME");
    // The host username and password are taken as posted, with no check, and may be null.
    bean.setJobName(job.trim().toUpperCase());
    bean.setHostUsername(request.getParameter("hostUsername"));
    bean.setHostPasswd(request.getParameter("hostPasswd"));
    return null;
  }

  private String onFinish(PageInfo pageInfo, ReplicationSetupBean bean, ResourceBundle rb)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String[] job;
    try
    {
      // The exception text goes back to the review page as an error, with the wizard's cached
      // state kept for another try.
      job = ReplicationSetupCommandHandler.getInstance().submitAsJob(bean, pageInfo);
    }
    catch (Exception e)
    {
      return error(request, String.valueOf(e.getMessage()), REVIEW_PAGE);
    }
    Hashtable info = new Hashtable();
    info.put("titleText", rb.getString("CONFIRMATION"));
    // job[2] is appended to the confirmation text, and job[1] becomes the execId of the
    // run-details link below.
    info.put("mainText", rb.getString("CONF_MESG_MS") + " " + job[2]);
    request.setAttribute("info", info);
    HashMap props = new HashMap();
    props.put("runsOrExecutionsChoice", "run");
    props.put("execId", job[1]);
    request.setAttribute("destJob", URLUtil.getURL(request.getContextPath() + "/console/jobs/runDetails", props));
    request.setAttribute(BEAN, bean);
    // Removing the cached objects ends the wizard. The bean survives this request only as the
    // request attribute set just above.
    removeCachedObject(pageInfo, BEAN);
    removeCachedObject(pageInfo, SITES);
    removeCachedObject(pageInfo, USERS);
    return CONFIRMATION_PAGE;
  }

  private static String error(HttpServletRequest request, String text, String page)
  {
    Hashtable errors = new Hashtable();
    // String.valueOf turns a null text into "null", so the errors table never receives a null
    // value.
    errors.put("mainText", String.valueOf(text));
    request.setAttribute("errors", errors);
    return page;
  }

  /** The wizard's bean, its sites and users on every page. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // When nothing is cached, for example after the finish, these attributes are set to null.
    request.setAttribute(SITES, getCachedObject(pageInfo, SITES));
    request.setAttribute(USERS, getCachedObject(pageInfo, USERS));
  }
}
