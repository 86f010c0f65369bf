package oracle.sysman.dbTarget.db.masking.uibean;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The confirmation page of a data masking operation on one object (database/masking/dmConfirm):
 * the question, and the object's guid and name that the page posts back (guidOperated,
 * nameOperated) with the event operation + "Confirmed" to the page it came from.
 */
public class DMConfirm
{
  private String m_guid;
  private String m_name;
  private String m_operation;
  private String m_returnPage;
  private String m_message;
  private String m_formAction;

  public DMConfirm(PageInfo pageInfo, String guid, String name, String operation, String returnPage)
  {
    m_guid = guid;
    m_name = name;
    m_operation = operation;
    m_returnPage = returnPage;
    m_formAction = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + returnPage;
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
                                                 pageInfo.getServletRequest().getLocale());
    m_message = CMUIUtils.getDisplayString(rb, "deleteDefinition".equals(operation)
                                               ? "CONFIRM_DELETE_MASKING_DEFINITION"
                                               : "CONFIRM_DELETE_MASKING_FORMAT",
                                           new String[] { name });
  }

  /** The question asked. */
  public String getMessage()          { return m_message; }
  /** Posted back as guidOperated. */
  public String getGuidOperated()     { return m_guid; }
  /** Posted back as nameOperated. */
  public String getNameOperated()     { return m_name; }
  /** The event the Yes button posts. */
  public String getConfirmedEvent()   { return m_operation + "Confirmed"; }
  /** Where the answer is posted (the page the operation came from). */
  public String getFormAction()       { return m_formAction; }
  /** The page the No button goes back to. */
  public String getReturnPage()       { return m_returnPage; }
}
