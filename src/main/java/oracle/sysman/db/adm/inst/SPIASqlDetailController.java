package oracle.sysman.db.adm.inst;

import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.spia.SPIASQLDetail;
import oracle.sysman.emo.perf.bean.spia.SPIASQLDetailUI;

/**
 * Controller for a statement's details in a SQL performance analyzer comparison, the page that
 * the report's statement tables (SPIAReport.initSQLStmtData) and its errors table
 * (ErrorTableUIDataSource) link with sql_id, objectId, SPIATaskName, SPIATaskOwner and
 * SPIAComparisonName: the statement's text, schema and frequency, its findings, its statistics
 * before and after and its plans (SPIASQLDetail, read from the comparison's report, shown through
 * SPIASQLDetailUI), as SqlDetailController serves SQLDetail through SQLDetailUI.
 */
public class SPIASqlDetailController extends BaseController
{
   public static final String SPIA_SQL_DETAIL_BEAN = "SPIASQLDetailBean";
   public static final String SQL_DETAIL_JSP = "/database/instance/spia/sqlDetail";

   public String getDefaultPage(PageInfo pi)
   {
      return SQL_DETAIL_JSP;
   }

   protected String getDefaultBeanName(PageInfo pi)
   {
      return SPIA_SQL_DETAIL_BEAN;
   }

   public Class getBeanClass(PageInfo pi)
   {
      return SPIASQLDetailUI.class;
   }

   /** The link's statement of the comparison, read from its report, in its page object. */
   protected Object getNewBean(PageInfo pi, String event)
   {
      HttpServletRequest req = pi.getServletRequest();
      try
      {
         SPIASQLDetail detail = new SPIASQLDetail();
         setBeanProperties(pi, detail);
         detail.setSqlId(req.getParameter("sql_id"));
         detail.setObjectId(req.getParameter("objectId"));
         detail.setSPIATaskName(req.getParameter(SPIASummaryController.SPIA_TASK_NAME));
         detail.setSPIATaskOwner(req.getParameter(SPIASummaryController.SPIA_TASK_OWNER));
         detail.setComparisonName(req.getParameter("SPIAComparisonName"));
         detail.initialize(getEMConnection(pi));
         SPIASQLDetailUI ui = new SPIASQLDetailUI(detail);
         setBeanProperties(pi, ui);
         return ui;
      }
      catch (Exception e)
      {
         logErrorMessage(e);
         setErrorBean(req, new ErrorBean(NLSUtil.getClientLocale(req), e));
         return null;
      }
   }

   protected String getPageHeader(PageInfo pi)
   {
      SPIASQLDetailUI ui = (SPIASQLDetailUI) getBean(pi);
      return ui == null ? null : ui.getHeader();
   }

   public Link[] getNavigatorPath(PageInfo pi)
   {
      java.util.Vector links = new java.util.Vector();
      HttpServletRequest req = pi.getServletRequest();
      DBMonitoringLinkFactory.addTargetLinks(pi, links, 1);
      ResourceBundle rb = NLSUtil.getBundle(SPIAMsg.class.getName(), req);
      Link link = new Link();
      link.setName("SPIASummary");
      link.setDestination(ParamUtil.appendParams(req.getContextPath()
                          + "/console/database/instance/SPIASummary?event=refresh", "target,type", req));
      link.setText(rb.getString("SPIA"));
      links.addElement(link);
      // the comparison's report the statement was chosen in
      Hashtable props = new Hashtable();
      props.put("event", "compareDetails");
      link = new Link();
      link.setName("overallReport");
      link.setDestination(ParamUtil.appendParams(URLUtil.getURL(req.getContextPath()
                          + "/console/database/instance/SPIAReport", props),
                          "target,type,SPIATaskName,SPIATaskOwner,SPIAComparisonName", req));
      link.setText(req.getParameter("SPIAComparisonName"));
      links.addElement(link);
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;
   }
}
