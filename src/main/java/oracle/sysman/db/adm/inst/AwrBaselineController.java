package oracle.sysman.db.adm.inst;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.FastMessageFormat;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.adm.instance.baseline.BaselineBean;

/**
 * A baseline of the workload repository (database/instance/awrBaseline, the baselines table's
 * links: event "view" with the baseline's name as oid): the BaselineBean of that baseline, read
 * on the login connection (its id, type and moving window size). Event "edit" opens it for a
 * change, "apply" makes the change (BaselineBean's edit SQL: a static baseline renamed to the
 * posted baselineName, the moving window's size set to the posted MWSize) and shows the baseline,
 * or the database's refusal on the edit page.
 */
public class AwrBaselineController extends BaseController
{
  public static final String PAGE = "/database/instance/baseline/baseline";
  public static final String EDIT_PAGE = "/database/instance/baseline/edit";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return PAGE;
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return BaselineBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "baselineBean";
  }

  /** The baseline named by the link's oid, in view (or for "edit" edit) mode, read as it is now. */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    BaselineBean bean = new BaselineBean();
    bean.setLocale(NLSUtil.getClientLocale(request));
    bean.setEMConnection(getEMConnection(pageInfo));
    bean.setBaselineName(request.getParameter("oid"));
    if ("edit".equals(event))
      bean.setEditMode();
    else
      bean.setViewMode();
    try
    {
      bean.initializeAll();
    }
    catch (Exception e)
    {
      logErrorMessage(e);
      setErrorBean(request, new ErrorBean(NLSUtil.getClientLocale(request), e));
      return null;
    }
    return bean;
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    if ("view".equals(event))
      return onDoLoad(pageInfo);
    if ("edit".equals(event))
    {
      onDoLoad(pageInfo);
      return EDIT_PAGE;
    }
    if ("apply".equals(event))
      return onApply(pageInfo);
    return getDefaultPage(pageInfo);
  }

  private String onApply(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    BaselineBean bean = (BaselineBean) getBean(pageInfo);
    if (bean == null)
      return EDIT_PAGE;
    try
    {
      if (bean.getDetailsBean().getBaselineTypeID() == 1)
        bean.setMWSize(Integer.parseInt(request.getParameter("MWSize")));
      else
        bean.setBaselineName(request.getParameter("baselineName"));
      bean.commit();
    }
    catch (Exception e)
    {
      AdvisorTasksController.setDBError(e.getMessage(), pageInfo);
      return EDIT_PAGE;
    }
    bean.setViewMode();
    return getDefaultPage(pageInfo);
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    BaselineBean bean = (BaselineBean) getBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), pageInfo.getServletRequest());
    return new FastMessageFormat(rb.getString("BSLN_VIEW_HEADER"))
      .format(new Object[] { bean == null ? "" : bean.getBaselineName() });
  }
}
