package oracle.sysman.db.util.rec.ftx;

import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.ftx.FtxException;

/**
 * A step of the flashback transaction pages: Next and Back, the session's flashback bean, the
 * form's values into it, and the attributes each page shows.
 */
public abstract class FtxPageAction
{
  public static final String FTX_BEAN = "ftxBean";

  /** Next and Back; null for an event the step does not know. */
  public PageActionForward execute(PageInfo pageInfo, PageActionMapping mapping) throws FtxException
  {
    String event = mapping.getEvent();
    if ("next".equals(event))
      return onNext(pageInfo, mapping);
    if ("back".equals(event))
      return onBack(pageInfo, mapping);
    return null;
  }

  protected PageActionForward onNext(PageInfo pageInfo, PageActionMapping mapping) throws FtxException
  {
    return mapping.getActionForward();
  }

  protected PageActionForward onBack(PageInfo pageInfo, PageActionMapping mapping) throws FtxException
  {
    setQueryPageAttribute(pageInfo);
    return PageActionMapping.getQueryPage();
  }

  /** The session's flashback bean; the flow must have been started (FtxPageUtil.initBean). */
  protected FtxBean getFtxBean(PageInfo pageInfo) throws FtxException
  {
    FtxBean bean = FtxPageUtil.getFtxBean(pageInfo);
    if (bean == null)
      throw new FtxException("flashback transaction not started");
    return bean;
  }

  protected ResourceBundle getResourceBundle(HttpServletRequest request)
  {
    return NLSUtil.getBundle(RecoveryMsg.class.getName(), request);
  }

  /** The form's values into the bean; the errors of values that do not fit. */
  protected Hashtable onPageActionSubmitForm(PageInfo pageInfo) throws FtxException
  {
    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(getFtxBean(pageInfo), pageInfo.getServletRequest(), errors);
    return errors;
  }

  protected void setQueryPageAttribute(PageInfo pageInfo) throws FtxException
  {
    setPageAttribute(pageInfo, 1, "FTX_HDR_PERFORM_QUERY");
  }

  protected void setSelectPageAttribute(PageInfo pageInfo) throws FtxException
  {
    FtxBean bean = setPageAttribute(pageInfo, 2, "FTX_HDR_SELECT_TX");
    pageInfo.getServletRequest().setAttribute("selectTable", bean.getSelectTableDataSource());
  }

  private FtxBean setPageAttribute(PageInfo pageInfo, int step, String titleKey) throws FtxException
  {
    FtxBean bean = getFtxBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    bean.setPageSequence(step);
    bean.setPageTitle(getResourceBundle(request).getString(titleKey));
    request.setAttribute(FTX_BEAN, bean);
    return bean;
  }
}
