package oracle.sysman.dbTarget.db.masking.uibean;

/**
 * The progress of a masking definition's processing page: step 0 expands the selected schema
 * objects, step 1 finds the dependent columns; then the masking script is generated. The
 * processing is done when both steps are, or when the user cancelled it.
 */
public class ProcessingBean
{
  private MaskingBean m_bean;
  private boolean     m_step0Done = false;
  private boolean     m_step1Done = false;
  private boolean     m_cancelled = false;

  public ProcessingBean(MaskingBean bean)
  {
    m_bean = bean;
  }

  public void setStep0Done()
  {
    m_step0Done = true;
  }

  public void setStep1Done()
  {
    m_step1Done = true;
  }

  public boolean isProcessingDone()
  {
    return m_cancelled || (m_step0Done && m_step1Done);
  }

  /**
   * Stops the processing: the steps not done are given up, and a script generation already
   * running is cancelled.
   */
  public void cancelProcessing()
  {
    m_cancelled = true;
    if (m_bean.getProcessInProgress())
      m_bean.cancelScriptGeneration();
  }
}
