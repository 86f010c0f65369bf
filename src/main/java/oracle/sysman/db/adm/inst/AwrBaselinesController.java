package oracle.sysman.db.adm.inst;

import java.util.ResourceBundle;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.baseline.BaselinesBean;

/**
 * The workload repository's baselines page (database/instance/awrBaselines; the workload
 * repository page's baselines link from 11g on, and the breadcrumb of the baseline pages): the
 * instance's baselines (BaselinesBean) in their table, each name linking to its baseline's page;
 * event "search" narrows them to the names that hold the posted baselineNameLike (an empty one
 * lists them all).
 */
public class AwrBaselinesController extends BaseController
{
  public static final String PAGE = "/database/instance/baseline/baselines";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return PAGE;
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return BaselinesBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "baselinesBean";
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    BaselinesBean bean = (BaselinesBean) getBean(pageInfo);
    if ("search".equals(event) && bean != null)
    {
      bean.setBaselineNameLike(pageInfo.getServletRequest().getParameter("baselineNameLike"));
      bean.setTableData(getEMConnection(pageInfo));
    }
    return getDefaultPage(pageInfo);
  }

  /** The baselines' table, whose names link to the baseline's page. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    BaselinesBean bean = (BaselinesBean) getBean(pageInfo);
    if (bean != null)
      pageInfo.getServletRequest().setAttribute("baselinesUIDataSource", bean.getBaselinesUIDataSource());
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), pageInfo.getServletRequest());
    return rb.getString("AWR_BASELINES");
  }
}
