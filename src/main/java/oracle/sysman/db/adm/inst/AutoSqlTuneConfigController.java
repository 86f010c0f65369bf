package oracle.sysman.db.adm.inst;

import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.perf.bean.autosta.AutoSqlTune;

/**
 * The configuration page of the automatic SQL tuning task (database/instance/autoSqlTuneConfig),
 * which the automated maintenance tasks page links to: the task's settings (AutoSqlTune) read on
 * the page's load event, changed by apply and revert (the object page of DBController).
 */
public class AutoSqlTuneConfigController extends DBController
{
  /** The page path, below the console. */
  public static final String PAGE = "database/instance/autoSqlTuneConfig";

  private static final String VIEW = "/database/instance/autoSqlTuneConfig";
  private static final String BEAN = "autoSqlTune";

  /** The URL of the page for the request's target (its load event). */
  public static String getDefaultURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap(1);
    props.put("event", "doLoad");
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + PAGE, props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return VIEW;
  }

  /** The task's settings, read again on the load event. */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, BEAN);
    if (bean != null && !"doLoad".equals(request.getParameter("event")))
      return bean;
    try
    {
      AutoSqlTune tune = (AutoSqlTune) AdminObjectFactory.getExistingObject(AutoSqlTune.class.getName(), "",
                                                                             new AdminObjectContext(), false);
      tune.setLocale(NLSUtil.getClientLocale(request));
      tune.setEMConnection(getEMConnection(pageInfo));
      tune.setInitializationType(DBObject.DB_INITIALIZATION);
      tune.initialize();
      setCachedObject(pageInfo, BEAN, tune);
      return tune;
    }
    catch (AdminObjectException e)
    {
      logException(e);
      Hashtable errors = new Hashtable();
      errors.put("titleText", getString("SQL_ERROR", pageInfo));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
      return null;
    }
  }
}
