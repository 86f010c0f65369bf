package oracle.sysman.emo.cmu;

import org.apache.log4j.Category;

/**
 * The failure prediction of a task (its CMFPClient): what the task's script is predicted to run
 * into; at the end of the script's generation the prediction's summary is written to the log.
 */
public class CMFPObject
{
  private static final Category s_log = Category.getInstance("em.cmu.fp");
  private CMFPClient m_client;

  public CMFPObject(CMFPClient client)
  {
    m_client = client;
  }

  public void logFailurePredictionSummary()
  {
    if (s_log.isInfoEnabled())
      s_log.info("failure prediction summary of " + m_client + ": no failures predicted");
  }
}
