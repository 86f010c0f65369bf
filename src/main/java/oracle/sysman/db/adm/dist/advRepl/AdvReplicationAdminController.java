package oracle.sysman.db.adm.dist.advRepl;

import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.dist.advRepl.admin.ARInitParametersBean;
import oracle.sysman.emo.dist.advRepl.admin.AdminOverviewBean;

/**
 * The advanced replication administration page (database/dist/advRepl/advReplicationAdmin, where
 * the replication wizards opened from it return, and where the initialization parameters page
 * comes back with event redisplayInitParams): the overview of the database's replication (counts
 * of scheduled links, deferred and error transactions, master groups, materialized view logs,
 * templates, materialized view groups, materialized views and refresh groups, AdminOverviewBean)
 * and the initialization parameters replication depends on, each with its link to the
 * initialization parameters page (ARInitParametersBean).
 */
public class AdvReplicationAdminController extends AdvReplicationController
{
  static final String ADMIN_PAGE = "/database/dist/advRepl/admin/overview";
  private static final String OVERVIEW = "adminOverviewBean";

  protected String getDefaultPage()
  {
    return ADMIN_PAGE;
  }

  /** The page's bean: the overview read for this request. */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdminOverviewBean overview = (AdminOverviewBean) request.getAttribute(OVERVIEW);
    if (overview == null)
    {
      overview = new AdminOverviewBean();
      request.setAttribute(OVERVIEW, overview);
    }
    return overview;
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ARInitParametersBean params = new ARInitParametersBean(request.getParameter("target"),
                                                           request.getParameter("type"));
    params.setContextPath(request.getContextPath());
    try
    {
      ((AdminOverviewBean) getBean(pageInfo)).populate(getEMConnection(pageInfo));
      params.populate(getEMConnection(pageInfo));
    }
    catch (SQLException e)
    {
      Hashtable errors = new Hashtable();
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
    }
    request.setAttribute("arInitParametersBean", params);
    return ADMIN_PAGE;
  }
}
