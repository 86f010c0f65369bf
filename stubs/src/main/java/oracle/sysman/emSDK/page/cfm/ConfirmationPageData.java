/*
 * Stand-in for the console framework's confirmation page data: the question a confirmation page
 * asks, the text after it, where the answer goes (return URL and the events of yes and no) and
 * the page's tab, header and help. storeData hands it to the confirmation page (/console/
 * confirmation) and gives that page's URL.
 */
package oracle.sysman.emSDK.page.cfm;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;

public class ConfirmationPageData
{
  private String m_questionText;
  private String m_postQuestionText;
  private String m_returnURL;
  private String m_yesEventName;
  private String m_noEventName;
  private String m_selectedGlobalHeader;
  private String m_selectedGlobalTabOrButton;
  private String m_helpTopic;
  private String m_appendedURL;

  public String getQuestionText() { return m_questionText; }
  public void setQuestionText(String t) { m_questionText = t; }
  public String getPostQuestionText() { return m_postQuestionText; }
  public void setPostQuestionText(String t) { m_postQuestionText = t; }
  public String getReturnURL() { return m_returnURL; }
  public void setReturnURL(String url) { m_returnURL = url; }
  public String getYesEventName() { return m_yesEventName; }
  public void setYesEventName(String e) { m_yesEventName = e; }
  public String getNoEventName() { return m_noEventName; }
  public void setNoEventName(String e) { m_noEventName = e; }
  public String getSelectedGlobalHeader() { return m_selectedGlobalHeader; }
  public void setSelectedGlobalHeader(String h) { m_selectedGlobalHeader = h; }
  public String getSelectedGlobalTabOrButton() { return m_selectedGlobalTabOrButton; }
  public void setSelectedGlobalTabOrButton(String t) { m_selectedGlobalTabOrButton = t; }
  public String getHelpTopic() { return m_helpTopic; }
  public void setHelpTopic(String t) { m_helpTopic = t; }

  /** The URL of the confirmation page with this data, once stored. */
  public String getAppendedURL()
  {
    return m_appendedURL;
  }

  public void storeData(HttpServletRequest request)
  {
    InterPageMessage ipm = new InterPageMessage();
    ipm.setBody(this);
    m_appendedURL = MessageManager.getInstance(request)
                      .appendToURL(request.getContextPath() + "/console/confirmation", ipm);
  }
}
