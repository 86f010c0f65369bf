package oracle.sysman.db.ha;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.DBBaseController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.ha.HABean;
import oracle.sysman.emo.ha.HAPageConstants;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The high availability console of a database (/console/database/haConsole): availability,
 * Data Guard, backup and recovery and cluster services of the target, read by the console's bean
 * (HABean) on a repository connection; a refresh reads them again, "options" shows the console's
 * options page.
 */
public class HAController extends DBBaseController implements HAPageConstants
{
  private static final Category s_log = Category.getInstance("em.db.ha");
  private static final String HA_BEAN = "haBean";

  protected String getDefaultPage()
  {
    return HA_PAGE;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return getCachedObject(pageInfo, HA_BEAN);
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    if ("options".equals(event))
      return OPTIONS_PAGE;

    HttpServletRequest request = pageInfo.getServletRequest();
    HABean bean = (HABean)getCachedObject(pageInfo, HA_BEAN);
    if (bean == null || "refresh".equals(event) || "doLoad".equals(event) || event.length() == 0)
    {
      // the bean reads the repository on a connection of its own, which the bean it replaces
      // gives back
      if (bean != null)
        JDBCUtil.close(bean.getConnection());
      bean = new HABean(NLSUtil.getClientLocale(request), pageInfo);
      try
      {
        Hashtable errors = bean.initialize(getRepositoryConnection(pageInfo));
        if (errors != null && !errors.isEmpty())
          setRequestType(pageInfo, "error", errors, null);
      }
      catch (Exception e)
      {
        s_log.error("HAController: " + e.getMessage(), e);
        Hashtable msg = new Hashtable();
        msg.put("mainText", String.valueOf(e.getMessage()));
        setRequestType(pageInfo, "error", msg, null);
      }
      bean.updateEvents();
      bean.updateDG();
      bean.updateCS();
      setCachedObject(pageInfo, HA_BEAN, bean);
    }
    request.setAttribute(HA_BEAN, bean);
    return HA_PAGE;
  }
}
