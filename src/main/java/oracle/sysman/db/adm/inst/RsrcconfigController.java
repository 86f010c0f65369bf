package oracle.sysman.db.adm.inst;

import java.text.MessageFormat;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.inst.rsrcmgr.RsrcmgrController;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.instance.rsrcconfig.RsrcConfigBean;

/**
 * The resource manager's settings page (database/instance/rsrcconfig, the resource plan page's
 * link rsrcConfigPage): the active plan and the plans to choose instead (RsrcConfigBean, read once
 * per session and again after a change); apply activates the posted plan ("selectedPlan", the
 * bean's property; its "no active plan" choice deactivates), revert reads the settings again.
 */
public class RsrcconfigController extends RsrcmgrController
{
  public static final String PAGE = "/database/instance/rsrcconfig/rsrcconfig";
  private static final String BEAN = "rsrcConfigBean";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return PAGE;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    RsrcConfigBean bean = (RsrcConfigBean) getCachedObject(pageInfo, BEAN);
    return (bean == null) ? readBean(pageInfo) : bean;
  }

  /** The settings read from the database; a database error is shown and the bean is not kept. */
  private RsrcConfigBean readBean(PageInfo pageInfo)
  {
    RsrcConfigBean bean = new RsrcConfigBean();
    bean.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    bean.setEMConnection(getEMConnection(pageInfo));
    bean.setInitializationType(DBObject.DB_INITIALIZATION);
    try
    {
      bean.initializeAll();
      setCachedObject(pageInfo, BEAN, bean);
    }
    catch (AdminObjectException e)
    {
      logException(e);
      pageInfo.getServletRequest().setAttribute("errors", message("SQL_ERROR", e.getMessage(), pageInfo));
    }
    return bean;
  }

  /** Activates the posted plan; on success the settings are read again and confirmed. */
  protected Hashtable onApply(PageInfo pageInfo)
  {
    RsrcConfigBean bean = (RsrcConfigBean) getBean(pageInfo);
    String error = bean.activatePlan(getEMConnection(pageInfo));
    if (error != null)
      return message("SQL_ERROR", error, pageInfo);
    removeCachedObject(pageInfo, BEAN);
    bean = readBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("info", message("CONFIRMATION", bean.getHasActivePlan()
      ? MessageFormat.format(getString("SUCCESS_ACTIVATE_OBJ", pageInfo), new Object[] { bean.getActivePlan() })
      : getString("SUCCESS_DEACTIVATE", pageInfo), pageInfo));
    return null;
  }

  protected void onRevert(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, BEAN);
    readBean(pageInfo);
  }

}
