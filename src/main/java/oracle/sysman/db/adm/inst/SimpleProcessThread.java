package oracle.sysman.db.adm.inst;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * This is a generic thread that is used in beans that do processing.
 * The subclass will extend this class and will provide an override of
 * the doRun method in order to provide the processing logic.
 *
 */
public class SimpleProcessThread implements Runnable
{
  // Set when a run ends; the bean clears it before it starts the next run
  protected volatile boolean m_processingDone = false; 

  // Protected instance variables
  protected EMConnection m_conn = null;
  protected volatile String m_error = null;
  protected Object m_bean = null;

  //This is the step number that the second thread increments as it processes
  protected volatile int m_stepNumber = 0;
  private String m_successURL = null;
  private String m_successMsg = null;

  /**
      This is where our run() invocation takes place.
      If there's an error, we put it into a String
      and return it.  If it's null, then presumably
      everything ran fine.
  */
  public void run()
  {
    // The counter is reset at the start of each run, so rerunning the same instance counts from
    // zero.
    m_stepNumber = 0;
    try
    {
      m_error = doRun();
    }
    catch (RuntimeException e)
    {
      m_error = e.toString();
      throw e;
    }
    finally
    {
      // The done flag is set last, after the error string is stored, even if doRun throws.
      m_processingDone = true;
    }
  }

  /**
      After you do whatever process you need, call this so as to 
      increase the step number.
  */
  protected void increaseStepNumber()
  {
    // Subclasses call this once per finished step. The bean turns the count into per-step state
    // and a percentage, so it should not exceed the number of added steps.
    ++m_stepNumber;
  }

  /**
      Allows someone to know if we're done processing.
  */
  protected boolean isProcessDone()
  {
     return m_processingDone; 
  }

  /**
      Sets and gets the EM Connection used by the processing.
  */
  protected void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }
  protected EMConnection getEMConnection()
  {
    return m_conn;
  }

  /**
      Stores the bean so that the thread is able to do data
      manipulation using the bean.
  */
  protected void setBean( Object bean )
  {
    m_bean = bean;
  }
  protected Object getBean()
  {
     return m_bean;
  }

  /**
      Methods to allow the bean to set the successUrl.
  */
  public void setSuccessURL( String successURL )
  {
    m_successURL = successURL; 
  }

  /**
      Returns the successUrl.
  */
  public String getSuccessURL()
  {
    return m_successURL;
  }

  /**
      Returns the success message.
  */
  public String getSuccessMsg()
  {
    return m_successMsg;
  }

  /**
      Sets the success message.
  */
  public void setSuccessMsg(String msg)
  {
    m_successMsg = msg;
  }

  /**
      Normally you want to override this method to do your process-dependent
      logic.  If you need access to the bean, you will need to cast it
      to the bean's class so that you can manipulate its data.
  */
  protected String doRun()
  {
    // The default does nothing and reports no error, so a run without an override finishes at once
    // with 0 steps.
    return null;
  }

}
