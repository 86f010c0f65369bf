package oracle.sysman.db.adm.inst;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.instance.sqlset.SqlTuningSetCollection;

/**
 * The SQL tuning sets page (database/instance/sqlSet): the tuning sets of the database, searched
 * by name (a pattern matched anywhere in the name, case ignored). A page that selected SQL statements for a new set (the wait details page) caches it
 * for this controller ("stsObj"); the createSTS event shows the create page with it.
 */
public class SqlSetController extends BaseController
{
  /** The cache key of the tuning set that another page made for this page to create. */
  public static final String STS_OBJ = "stsObj";

  private static final String LIST_PAGE = "/database/instance/sqlset/sqlSets";
  private static final String CREATE_PAGE = "/database/instance/sqlset/createSts";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return LIST_PAGE;
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return SqlTuningSetCollection.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "sqlTuningSets";
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if ("createSTS".equals(event))
    {
      request.setAttribute(STS_OBJ, getCachedObject(pageInfo, STS_OBJ));
      request.setAttribute("backURL", request.getParameter("backURL"));
      return CREATE_PAGE;
    }
    if ("search".equals(event))
    {
      // the sets whose names match the name searched for (all sets for none), as the UI source filters
      SqlTuningSetCollection sets = (SqlTuningSetCollection) getBean(pageInfo);
      String name = request.getParameter("searchName");
      sets.setSearchName(name);
      sets.getSqlSetUIDataSource().filterByName((name == null || name.trim().length() == 0) ? ".*" : name.trim());
      return LIST_PAGE;
    }
    return LIST_PAGE;
  }
}
