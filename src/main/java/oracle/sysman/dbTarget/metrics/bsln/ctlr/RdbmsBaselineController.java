package oracle.sysman.dbTarget.metrics.bsln.ctlr;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;

import oracle.sysman.dbTarget.db.bsln.ctlr.RequestHandler;
import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The database's standard metric baseline pages (database/baselines/...). A database's metric
 * baselines are its workload repository's baselines, so each page is sent to the AWR baseline
 * page of the same name (database/awrbaselines/...), and a page that has none to the baseline
 * alert configuration page, with the request's parameters.
 */
public class RdbmsBaselineController extends RequestHandler
{
  private static final String _BASELINES = "baselines";
  private static final String _AWR_PAGES = "database/awrbaselines/";
  private static final String[] _AWR_PAGE_NAMES = { "alertConfiguration", "quickConfigPopup",
    "quickConfigEffect", "editThresholds", "metricAnalysis", "scheduleCompute" };

  private static final Condition s_baselineable = new Condition()
  {
    /** A database or cluster database target can have baselines. */
    public boolean isSatisified(ServletContext context, ServletRequest request, String pageType,
                                Map properties)
    {
      Object type = (properties == null) ? null : properties.get("type");
      Object target = (properties == null) ? null : properties.get("target");
      return (target != null) && ("oracle_database".equals(type) || "rac_database".equals(type));
    }
  };

  /** The condition under which a target can have metric baselines. */
  public static Condition getBaselineableCondition()
  {
    return s_baselineable;
  }

  protected PageForward handleEvent(PageInfo pageInfo)
    throws IOException, ServletException
  {
    String path = pageInfo.getPath();
    String page = "alertConfiguration";
    int i = (path == null) ? -1 : path.indexOf(_BASELINES + "/");
    if (i >= 0)
    {
      String name = path.substring(i + _BASELINES.length() + 1);
      for (int n = 0; n < _AWR_PAGE_NAMES.length; n++)
        if (_AWR_PAGE_NAMES[n].equals(name))
          page = name;
    }
    String url = pageInfo.getServletRequest().getContextPath() + "/console/" + _AWR_PAGES + page;
    return new PageForward(URLUtil.getURL(url, pageInfo.getQueryParams()), true);
  }
}
