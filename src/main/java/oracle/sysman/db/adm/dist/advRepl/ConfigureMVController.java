package oracle.sysman.db.adm.dist.advRepl;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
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
import oracle.sysman.emo.dist.advRepl.setupmv.MVSiteSetupBean;
import oracle.sysman.emo.dist.advRepl.setupmv.MVSiteSetupCommandHandler;
import oracle.sysman.emo.dist.advRepl.setupmv.MasterSiteList;
import oracle.sysman.emo.dist.advRepl.setupmv.UserList;

/**
 * The materialized view sites' setup (database/dist/advRepl/configureMV, the replication setup
 * options' configureMV): a wizard over MVSiteSetupBean. Its first page (event configure) lists the
 * databases twice (MVSiteSetupCommandHandler.populateMVSiteList): the master site to choose
 * (masterSiteList, one, with its SYSTEM password) and the materialized view sites (mvSiteList, one
 * or more, each with its SYSTEM password), which Next (goto) saves in the bean and whose
 * propagators it reads at each site (UserList); the users page takes the administrator of the
 * sites, the proxy account at the master site and each site's propagator (the administrator where
 * none is given), the job page the job's name and host login; finish submits the setup as a job
 * of the target (MVSiteSetupCommandHandler.submitAsJob) and shows the confirmation with the job.
 */
public class ConfigureMVController extends AdvReplicationController
{
  static final String SITES_PAGE = "/database/dist/advRepl/setupmv/sites";
  static final String USERS_PAGE = "/database/dist/advRepl/setupmv/createUsers";
  static final String JOB_PAGE = "/database/dist/advRepl/setupmv/scheduleJob";
  static final String REVIEW_PAGE = "/database/dist/advRepl/setupmv/review";
  static final String CONFIRMATION_PAGE = "/database/dist/advRepl/setupmv/confirmation";
  private static final String[] PAGES = { SITES_PAGE, USERS_PAGE, JOB_PAGE, REVIEW_PAGE };
  private static final String BEAN = "mvSiteSetupBean";
  private static final String MASTERS = "masterSiteList";
  private static final String MV_SITES = "mvSiteList";
  private static final String USERS = "userList";

  /** The wizard's bean; after the finish, the one the confirmation shows. */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, BEAN);
    return (bean != null) ? bean : pageInfo.getServletRequest().getAttribute(BEAN);
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    MVSiteSetupBean bean = (MVSiteSetupBean) getCachedObject(pageInfo, BEAN);
    if ("configure".equals(event) || bean == null)
    {
      bean = new MVSiteSetupBean(NLSUtil.getClientLocale(request), getEMConnection(pageInfo), isGridControl(pageInfo));
      bean.setTarget(request.getParameter("target"));
      bean.setTargetType(request.getParameter("type"));
      setCachedObject(pageInfo, BEAN, bean);
      MasterSiteList masters = new MasterSiteList(bean.getLocale());
      MasterSiteList mvSites = new MasterSiteList(bean.getLocale());
      try
      {
        ConnectionService service = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                               ConnectionService.class.getName());
        OracleConnection conn = (OracleConnection) service.getConnection(request);
        MVSiteSetupCommandHandler.getInstance().populateMVSiteList(conn, masters, isGridControl(pageInfo), true);
        MVSiteSetupCommandHandler.getInstance().populateMVSiteList(conn, mvSites, isGridControl(pageInfo));
      }
      catch (SQLException e)
      {
        return error(request, e.getMessage(), SITES_PAGE);
      }
      setCachedObject(pageInfo, MASTERS, masters);
      setCachedObject(pageInfo, MV_SITES, mvSites);
      return SITES_PAGE;
    }
    if ("finish".equals(event))
      return onFinish(pageInfo, bean);
    String page = request.getParameter("pageName");
    return (page != null) ? page : SITES_PAGE;
  }

  /** Next and Back: the page's input taken, or its message, before the page asked for. */
  protected String handleGoto(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    MVSiteSetupBean bean = (MVSiteSetupBean) getCachedObject(pageInfo, BEAN);
    String page = request.getParameter("pageName");
    if (bean == null)
      return onEvent("configure", pageInfo);
    int to;
    try
    {
      to = Integer.parseInt(request.getParameter("value")) - 1;
    }
    catch (NumberFormatException e)
    {
      return page;
    }
    int from = Arrays.asList(PAGES).indexOf(page);
    if (to <= from || from < 0)
      return PAGES[Math.max(0, Math.min(to, PAGES.length - 1))];
    Hashtable errors = (from == 0) ? takeSites(pageInfo, bean) : (from == 1) ? takeUsers(pageInfo, bean)
                       : (from == 2) ? takeJob(pageInfo, bean) : new Hashtable();
    if (!errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return page;
    }
    return PAGES[Math.min(from + 1, PAGES.length - 1)];
  }

  /** The chosen master site and materialized view sites with their SYSTEM passwords. */
  private Hashtable takeSites(PageInfo pageInfo, MVSiteSetupBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), request);
    Hashtable errors = new Hashtable();
    MasterSiteList masters = (MasterSiteList) getCachedObject(pageInfo, MASTERS);
    MasterSiteList mvSites = (MasterSiteList) getCachedObject(pageInfo, MV_SITES);
    boolean grid = isGridControl(pageInfo);
    if (choose(request, masters, MASTERS) != 1)
      errors.put("mainText", rb.getString(grid ? "NO_MASTER_SITE_GC" : "NO_MASTER_SITE_DB"));
    else if (choose(request, mvSites, MV_SITES) == 0)
      errors.put("mainText", rb.getString(grid ? "NO_MV_SITE_GC" : "NO_MV_SITE_DB"));
    if (!errors.isEmpty())
      return errors;
    bean.saveMasterSites(masters, errors);
    bean.saveMVSites(mvSites, errors);
    UserList users = new UserList(bean.getLocale());
    try
    {
      MVSiteSetupCommandHandler.getInstance().populateUserList(bean, users);
    }
    catch (SQLException e)
    {
      errors.put("mainText", String.valueOf(e.getMessage()));
    }
    setCachedObject(pageInfo, USERS, users);
    return errors;
  }

  /** The table's rows chosen on the page, each with its posted SYSTEM password; how many. */
  private static int choose(HttpServletRequest request, MasterSiteList list, String name)
  {
    ServletRequestDataSet posted = new ServletRequestDataSet(request, name);
    int[] chosen = MultipleSelectionBean.getSelectedIndices(posted);
    list.setSelected(chosen);
    for (int i = 0; i < chosen.length; i++)
    {
      DataObject row = posted.getItem(chosen[i]);
      Object passwd = (row == null) ? null : row.selectValue(null, "systemPasswd");
      if (passwd != null)
        list.putDataAt(chosen[i], 4, passwd.toString());
    }
    return chosen.length;
  }

  /** The sites' administrator, the proxy account at the master site and each site's propagator. */
  private Hashtable takeUsers(PageInfo pageInfo, MVSiteSetupBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    bean.setAdminName(value(request.getParameter("adminName")).toUpperCase());
    bean.setAdminPasswd(value(request.getParameter("adminPasswd")));
    bean.setProxyMasterSiteUsername(value(request.getParameter("proxyUsername")).toUpperCase());
    bean.setProxyMasterSitePwd(value(request.getParameter("proxyPasswd")));
    Hashtable errors = bean.validateReplicationUsers(pageInfo);
    if (!errors.isEmpty())
      return errors;
    UserList users = (UserList) getCachedObject(pageInfo, USERS);
    ServletRequestDataSet posted = new ServletRequestDataSet(request, USERS);
    for (int i = 0; i < users.getRowCount(); i++)
    {
      DataObject row = posted.getItem(i);
      Object propagator = (row == null) ? null : row.selectValue(null, "propagator");
      Object passwd = (row == null) ? null : row.selectValue(null, "propagatorPasswd");
      users.putDataAt(i, 1, (propagator != null && value(propagator.toString()).length() > 0)
                            ? value(propagator.toString()).toUpperCase() : bean.getAdminName());
      users.putDataAt(i, 2, (passwd != null && passwd.toString().length() > 0) ? passwd.toString() : bean.getAdminPasswd());
    }
    bean.saveUserList(users);
    return errors;
  }

  /** The job's name and the host login it runs with. */
  private Hashtable takeJob(PageInfo pageInfo, MVSiteSetupBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    bean.setJobName(value(request.getParameter("jobName")).toUpperCase());
    bean.setHostUsername(request.getParameter("hostUsername"));
    bean.setHostPasswd(request.getParameter("hostPasswd"));
    return bean.validateEMJobOptions(pageInfo);
  }

  private String onFinish(PageInfo pageInfo, MVSiteSetupBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), request);
    String[] job;
    try
    {
      job = MVSiteSetupCommandHandler.getInstance().submitAsJob(bean, pageInfo);
    }
    catch (Exception e)
    {
      return error(request, String.valueOf(e.getMessage()), REVIEW_PAGE);
    }
    Hashtable info = new Hashtable();
    info.put("titleText", rb.getString("CONFIRMATION"));
    info.put("mainText", job[2]);
    request.setAttribute("info", info);
    HashMap props = new HashMap();
    props.put("runsOrExecutionsChoice", "run");
    props.put("execId", job[1]);
    request.setAttribute("destJob", URLUtil.getURL(request.getContextPath() + "/console/jobs/runDetails", props));
    request.setAttribute(BEAN, bean);
    removeCachedObject(pageInfo, BEAN);
    removeCachedObject(pageInfo, MASTERS);
    removeCachedObject(pageInfo, MV_SITES);
    removeCachedObject(pageInfo, USERS);
    return CONFIRMATION_PAGE;
  }

  private static String value(String s)
  {
    return (s == null) ? "" : s.trim();
  }

  private static String error(HttpServletRequest request, String text, String page)
  {
    Hashtable errors = new Hashtable();
    errors.put("mainText", String.valueOf(text));
    request.setAttribute("errors", errors);
    return page;
  }

  /** The wizard's bean, its site lists and users on every page. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(MASTERS, getCachedObject(pageInfo, MASTERS));
    request.setAttribute(MV_SITES, getCachedObject(pageInfo, MV_SITES));
    request.setAttribute(USERS, getCachedObject(pageInfo, USERS));
  }
}
