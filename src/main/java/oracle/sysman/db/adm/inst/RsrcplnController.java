package oracle.sysman.db.adm.inst;

import java.text.MessageFormat;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.EventNames;
import oracle.sysman.db.adm.inst.rsrcmgr.RsrcmgrController;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanBean;

/**
 * The page of a resource plan (database/instance/rsrcpln, the RESOURCE_PLAN descriptor's URL):
 * the plan of the link's "oname" viewed, edited, created or created like another (the object page
 * of DBController), its operations (RsrcmgrController.onOperationsGo), and its activation and
 * deactivation by the plan's command handler.
 */
public class RsrcplnController extends RsrcmgrController
{
  public static final String VIEW_PAGE = "/database/instance/rsrcpln/rsrcplnView";
  public static final String EDIT_PAGE = "/database/instance/rsrcpln/rsrcpln";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    String event = pageInfo.getServletRequest().getParameter("event");
    return (EventNames.VIEW.equals(event) || isObjectInViewMode(pageInfo)) ? VIEW_PAGE : EDIT_PAGE;
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    if (EventNames.OPERATIONS_GO.equals(event))
      return onOperationsGo(pageInfo);
    if ("activate".equals(event) || "deactivate".equals(event))
      return onActivate(pageInfo, event.toUpperCase());
    return null;
  }

  /** Activates or deactivates the plan; the plan is read again to show its state. */
  private String onActivate(PageInfo pageInfo, String command)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RsrcplnBean bean = (RsrcplnBean) getBean(pageInfo);
    AdminObjectContext context = getContextForOperation(pageInfo);
    context.setContextAttribute("oname", bean.getName());
    if (bean.isRACSupported())
      context.setContextAttribute("RSRPLN.racInst", bean.getSID());
    try
    {
      DBObjectCommandHandler handler = getCommandHandler(pageInfo);
      handler.commandIssued(command, getEMConnection(pageInfo), context);
      bean.reinitialize();
      Hashtable info = new Hashtable();
      info.put("titleText", getString("CONFIRMATION", pageInfo));
      info.put("mainText", "ACTIVATE".equals(command)
                           ? MessageFormat.format(getString("SUCCESS_ACTIVATE_OBJ", pageInfo), new Object[] { bean.getName() })
                           : getString("SUCCESS_DEACTIVATE", pageInfo));
      request.setAttribute("info", info);
    }
    catch (Exception e)
    {
      logException(e);
      Hashtable errors = new Hashtable();
      errors.put("titleText", getString("SQL_ERROR", pageInfo));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
    }
    return VIEW_PAGE;
  }

  /** The plan's directives and windows, and the link to the consumer group settings. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    Object bean = getBean(pageInfo);
    if (!(bean instanceof RsrcplnBean))
      return;
    HttpServletRequest request = pageInfo.getServletRequest();
    RsrcplnPlanBean plan = ((RsrcplnBean) bean).getRsrcplnPlanBean();
    request.setAttribute("rsrcplnPlanBean", plan);
    request.setAttribute("schedulerWindows", plan.getSchedulerWindows(pageInfo));
    request.setAttribute("rsrcConfigPage", plan.getRsrcConfigPage(pageInfo));
  }
}
