/*
 * Builds the job detail page: on each render it reads the job's action type, status, description,
 * schedule and elapsed time from its model bean. It turns them into a labelled SummarySection that
 * the JSP reads through getSettings. Labels come from the SwbMsg bundle for the request's locale,
 * and the status and schedule rows also carry a button. The model bean is created with the view
 * and handed to the base class in the constructor.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.ActLogsTable;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class DiagJobDetailView extends SwbPageViewBase {

  private static Logger s_logger = Logger.getLogger(DiagJobDetailView.class);
  // bean id to be used by jsp
  public static final String VIEW_BEAN = "diagJobDetailView";

  public DiagJobDetailView() {
    super(SwbUrlFactory.PageID.JOB_DETAIL, VIEW_BEAN, "JOBDETAIL_TITLE");
    // Field initializers run after the super call and before this line, so m_model is already
    // non-null here.
    setModelBean(m_model);
  }

  protected String getPageDetailStr(PageInfo pageInfo) {
    // TODO! get this from model bean!
    return "TODO JOB NAME";
  }

  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

    m_settings = new SummarySection();
    // The model's action type is used as an index into ActLogsTable.s_types, so it must lie within
    // that array; the entry found is a resource key, resolved here to localized text.
    String val = SwbUtil.getRscString(pageInfo, ActLogsTable.s_types[m_model.getActionType()]);
    m_settings.addItem(rsc, "JOBDETAIL_ACTIONTYPE", val);

    val = m_model.getStatus();
    String url = "event";
    m_settings.addItemWithButton(
      rsc, "JOBDETAIL_STATUS", val, "JOBDETAIL_BTN_ABORT", url);

    val = m_model.getDescription();
    m_settings.addItem(rsc, "JOBDETAIL_DESC", val);

    Date dval = m_model.getSchedule();
    m_settings.addItemWithButton(rsc, "JOBDETAIL_SCHEDULE", dval.toString(),
    "JOBDETAIL_BTN_RESCHEDULE", url);

    val = m_model.getElapsedTime();
    m_settings.addItem(rsc, "JOBDETAIL_ELAPSED", val);

    super.prepareDataForRendering(pageInfo);
  }

  /*
   * Public Methods
   * --------------------------------------------------------
   */
  public SummarySection getSettings() {
    return m_settings;
  }

  /*
   * Private Members
   * -----------------------------------------------------------
   */
  private SummarySection  m_settings;
  // Model Bean
  private DiagJobDetailModel  m_model = new DiagJobDetailModel();
}
