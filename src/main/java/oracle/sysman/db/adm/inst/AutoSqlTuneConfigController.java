package oracle.sysman.db.adm.inst;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The configuration page of the automatic SQL tuning task (database/instance/autoSqlTuneConfig),
 * which the automated maintenance tasks page links to.
 */
public class AutoSqlTuneConfigController
{
  /** The page path, below the console. */
  public static final String PAGE = "database/instance/autoSqlTuneConfig";

  /** The URL of the page for the request's target (its load event). */
  public static String getDefaultURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap(1);
    props.put("event", "doLoad");
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + PAGE, props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }
}
