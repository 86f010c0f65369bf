package oracle.sysman.db.adm.inst;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.adm.instance.sqlset.SqlSet;

/**
 * The page of one SQL tuning set (database/instance/stsDetails): its statements, read for the set
 * of the request ("stsId", or "stsOwner" and "stsName"). The set is kept for the page under a name
 * of its id (getDefaultBeanName), where the SQL worksheet finds the statements selected on it.
 */
public class StsDetailsController extends BaseController
{
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/sqlset/stsDetails";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return SqlSet.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return getDefaultBeanName(pageInfo.getServletRequest().getParameter("stsId"));
  }

  /** The name under which the set of the id is kept for the page. */
  public static String getDefaultBeanName(String stsId)
  {
    return "sqlSet_" + stsId;
  }

  /** The set of the request, read on the login connection; a failure is the page's error. */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      String id = request.getParameter("stsId");
      SqlSet set = (id == null) ? new SqlSet() : new SqlSet(Integer.parseInt(id));
      if (id == null)
      {
        set.setOwner(request.getParameter("stsOwner"));
        set.setName(request.getParameter("stsName"));
      }
      setBeanProperties(pageInfo, set);
      set.initialize(getEMConnection(pageInfo));
      return set;
    }
    catch (Exception e)
    {
      logErrorMessage(e);
      setErrorBean(request, new ErrorBean(NLSUtil.getClientLocale(request), e));
      return null;
    }
  }
}
