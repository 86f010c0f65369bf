/*
 * Serves the global AWR diff report page by reusing GlobalAwrReportController and replacing its
 * page path, bean class, request attributes and report-generation step. Show and hide events are
 * handled here so each of the two instance lists on the diff page can be toggled on its own. All
 * other events go to the parent's onEvent. Because onGenerateReport is overridden, the parent's
 * generateReport branch runs this class's version, which builds a diff report in a background
 * process thread.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.swrf.AwrReportConst;
import oracle.sysman.emo.adm.instance.swrf.GlobalAwrDiffReportBean;

public class GlobalAwrDiffReportController extends GlobalAwrReportController implements AwrReportConst
{
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/awr/globalAwrDiffReport";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return  GlobalAwrDiffReportBean.class;
  }

  protected String onEvent( String event, PageInfo pageInfo )
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    if ("show".equals(event) || "hide".equals(event))
    {
      onSubmitForm(pageInfo);

      String source = request.getParameter("source");

      boolean booleanValue = event.equals("show");

      // The "source" parameter names the toggle that was pressed: "hideShowInstances" drives the
      // first list, and any other value drives the second list through isShowInstances2.
      if (source.equals("hideShowInstances"))
      {
        request.setAttribute("isShowInstances",booleanValue?Boolean.TRUE:Boolean.FALSE);
      }
      else
      {
        request.setAttribute("isShowInstances2",booleanValue?Boolean.TRUE:Boolean.FALSE);
      }

      return getDefaultPage(pageInfo);
    }
    else
    {
      // The remaining events, such as generateReport and refresh, use the parent's dispatch;
      // dynamic dispatch still routes generateReport to the override below.
      return super.onEvent(event,pageInfo);
    }

  } // end of onEvent()


  /**
   * Replaces the parent's version without calling it, so the bean is published only under the
   * diff-specific attribute name and the help topic is the diff page's. Errors and info left in
   * the session by an earlier forward are copied to the request and then cleared, so they are
   * shown only once.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    if (session.getAttribute("pageForwardErrors") != null ||
        session.getAttribute("pageForwardInfo")   != null)
    {
      request.setAttribute("errors",session.getAttribute("pageForwardErrors"));
      request.setAttribute("info",session.getAttribute("pageForwardInfo"));
      session.setAttribute("pageForwardErrors",null);
      session.setAttribute("pageForwardInfo",null);
    }

    String type     =  request.getParameter("type");
    GlobalAwrDiffReportBean bean = (GlobalAwrDiffReportBean) getBean(pageInfo);
    request.setAttribute("globalAwrDiffReportBean", bean);
    if("rac_database".equals(type))
    {
      request.setAttribute("isRac",true);
    }
    else
    {
      // Any type other than "rac_database", including a missing parameter, is treated as a single
      // instance, and that instance's name is copied into both instance selections.
      request.setAttribute("isRac",false);
      String instanceName = bean.getInstanceName();
      // copy the instance name to not have weirdness with overlapping logic
      // between the two AWR Diff Report instance checkers
      bean.setInstanceNames( instanceName );
      bean.setInstanceNames2( instanceName );
    }
    Help.setHelpTopic(request,"oemdba_consens_awr_global_diff_report_page");
  }


  protected String onGenerateReport( PageInfo pageInfo ) throws ServletException
  {
    GlobalAwrDiffReportBean bean = (GlobalAwrDiffReportBean) getBean(pageInfo);

    // Only a report the bean marks as new starts background processing; otherwise the page is
    // redisplayed with what the bean already holds.
    if (bean.isNewReport())
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      SimpleProcessBean processBean =
        new SimpleProcessBean(NLSUtil.getClientLocale(request),
                              new CreateReportThread());
      processBean.setEMConnection(getEMConnection(pageInfo));

      // Error, success and cancel all use this same viewReport URL, so the process page returns to
      // this page whatever the outcome.
      String reportURL = LinkingUtil.getGlobalAwrDiffReportURL(
                                                       request.getContextPath(),
                                                       "viewReport",
                                                       request.getParameter("target"),
                                                       request.getParameter("type"));
      processBean.setErrorURL(reportURL);
      processBean.setSuccessURL(reportURL);
      processBean.setCancelURL(reportURL);
      processBean.setSuccessMsg(null);
      processBean.setTitle(rb.getString("VIEW_REPORT"));
      processBean.setInstructionText(null);
      processBean.setControllerDest("/console/database/instance/globalAwrDiffReport");
      processBean.addStep(rb.getString("AWR_DIFF_REPORT"));
      processBean.setBean(bean);
      return startProcessing(pageInfo, processBean);
    }

    return getDefaultPage(pageInfo);
  }

  private class CreateReportThread extends SimpleProcessThread
  {
    protected String doRun()
    {
      // The bean given to setBean above is read back here, and the string from runAwrReport
      // becomes the thread's result.
      GlobalAwrDiffReportBean bean = (GlobalAwrDiffReportBean) getBean();
      return bean.runAwrReport();
    }
  }
}
