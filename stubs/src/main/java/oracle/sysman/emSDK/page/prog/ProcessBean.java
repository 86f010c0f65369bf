/*
 * Stand-in for the console framework's progress page data: a time-consuming operation as steps,
 * each a public method of the processing object (run without arguments, or with the step's
 * index) - or one method that runs them all and marks them done itself - with the page's texts and where to go when it succeeds or fails. ProgressPageUtils runs
 * it. While a step runs, getProcessBean() gives its bean. A step added after the bean went to the
 * progress page runs as it is added (the page would run it when it shows).
 */
package oracle.sysman.emSDK.page.prog;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class ProcessBean
{
  static final String SESSION_ATTR = ProcessBean.class.getName();
  private static final ThreadLocal s_running = new ThreadLocal();

  private Object m_processingObject;
  private final List m_stepMethods = new ArrayList();
  private final List m_stepMessages = new ArrayList();
  private final List m_throwables = new ArrayList();
  private final List m_succeeded = new ArrayList();
  private int m_lastExecutedStep = -1;
  private String m_primaryMessage;
  private String m_secondaryMessage;
  private String m_pageHeader;
  private String m_selectedGlobalTabOrButton;
  private String m_selectedGlobalHeader;
  private String m_returnURL;
  private String m_errorURL;
  private String m_successURL;
  private String m_successEventName;
  private String m_errorEventName;
  private String m_returnEventName;
  private String m_customFormName;
  private int m_customRefreshInterval;
  private boolean m_clientUpdatedStatus;
  private String m_methodName;
  /** Whether the bean went to the progress page, whose steps have run. */
  boolean m_shown;

  public ProcessBean()
  {
  }

  /** The bean of the operation whose step is running in this thread. */
  public static ProcessBean getProcessBean()
  {
    return (ProcessBean) s_running.get();
  }

  static void setRunning(ProcessBean pb)
  {
    if (pb == null)
      s_running.remove();
    else
      s_running.set(pb);
  }

  public Object getProcessingObject() { return m_processingObject; }
  public void setProcessingObject(Object o) { m_processingObject = o; }

  /** Adds a step: the method of the processing object to run, and the message shown meanwhile. */
  public void addStep(String methodName, String message)
  {
    m_stepMethods.add(methodName);
    m_stepMessages.add(message);
    m_throwables.add(null);
    m_succeeded.add(Boolean.FALSE);
    if (m_shown)
      ProgressPageUtils.runStep(this, m_stepMethods.size() - 1);
  }

  public int getStepCount() { return m_stepMethods.size(); }
  public String getStepMethod(int step) { return (String) m_stepMethods.get(step); }
  public String getStepMessage(int step) { return (String) m_stepMessages.get(step); }

  public Throwable getThrowableForStep(int step)
  {
    return (step >= 0 && step < m_throwables.size()) ? (Throwable) m_throwables.get(step) : null;
  }

  void setThrowableForStep(int step, Throwable t)
  {
    if (step >= 0 && step < m_throwables.size())
      m_throwables.set(step, t);
  }

  public void setSuccessForStep(int step)
  {
    while (m_succeeded.size() <= step)
      m_succeeded.add(Boolean.FALSE);
    m_succeeded.set(step, Boolean.TRUE);
  }

  public boolean isSuccessForStep(int step)
  {
    return step >= 0 && step < m_succeeded.size() && ((Boolean) m_succeeded.get(step)).booleanValue();
  }

  public int getLastExecutedStep() { return m_lastExecutedStep; }
  public void setLastExecutedStep(int step) { m_lastExecutedStep = step; }

  public String getPrimaryMessage() { return m_primaryMessage; }
  public void setPrimaryMessage(String m) { m_primaryMessage = m; }
  public String getSecondaryMessage() { return m_secondaryMessage; }
  public void setSecondaryMessage(String m) { m_secondaryMessage = m; }
  public String getPageHeader() { return m_pageHeader; }
  public void setPageHeader(String h) { m_pageHeader = h; }
  public String getSelectedGlobalTabOrButton() { return m_selectedGlobalTabOrButton; }
  public void setSelectedGlobalTabOrButton(String s) { m_selectedGlobalTabOrButton = s; }
  public String getSelectedGlobalHeader() { return m_selectedGlobalHeader; }
  public void setSelectedGlobalHeader(String s) { m_selectedGlobalHeader = s; }
  public String getReturnURL() { return m_returnURL; }
  public void setReturnURL(String url) { m_returnURL = url; }
  public String getErrorURL() { return m_errorURL; }
  public void setErrorURL(String url) { m_errorURL = url; }
  public String getSuccessURL() { return m_successURL; }
  public void setSuccessURL(String url) { m_successURL = url; }
  public String getSuccessEventName() { return m_successEventName; }
  public void setSuccessEventName(String e) { m_successEventName = e; }
  public String getErrorEventName() { return m_errorEventName; }
  public void setErrorEventName(String e) { m_errorEventName = e; }
  public String getReturnEventName() { return m_returnEventName; }
  public void setReturnEventName(String e) { m_returnEventName = e; }
  public String getCustomFormName() { return m_customFormName; }
  public void setCustomFormName(String n) { m_customFormName = n; }
  public int getCustomRefreshInterval() { return m_customRefreshInterval; }
  public void setCustomRefreshInterval(int ms) { m_customRefreshInterval = ms; }

  /**
   * Whether the processing object runs the steps itself: one method (setMethodName) is called
   * with the index of the last step done (-1 at first) and marks each step done and succeeded.
   */
  public boolean isClientUpdatedStatus() { return m_clientUpdatedStatus; }
  public void setClientUpdatedStatus(boolean b) { m_clientUpdatedStatus = b; }
  public String getMethodName() { return m_methodName; }
  public void setMethodName(String name) { m_methodName = name; }

  /** Keeps the bean in the session for the progress page. */
  public void storeData(HttpServletRequest request)
  {
    request.getSession(true).setAttribute(SESSION_ATTR, this);
  }
}
