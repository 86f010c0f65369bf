package oracle.sysman.db.util.dbclone;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emo.util.dbclone.DBCloneAttributes;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/*-----------------------------------------------------------------------------

  Class: DBCloneProcessBean

  Responsibility:  This class acts as a progress thread. this class is
  used by the database clone wizard while submitting clone to the
  em job..

  -----------------------------------------------------------------------------
*/

public class DBCloneProcessBean implements DBCloneConstants
{

/*---------------------------------------------------------------------------*/
/** Logger for the DBCloneProcessBean. */
/*===========================================================================*/

  private static final Category m_logger  = Category.getInstance(LOG_CATEGORY);

  // the theard that will do the processing
  private volatile boolean m_processingDone = false;
  private Thread        m_progressThread = null;
  private String        m_processId = null;

  // Parameters needed to submit the em job
  private Locale        m_locale          = null;
  private EMConnection  m_conn            = null;
  private Hashtable     m_errors          = null;
  private DBCloneBean   m_bean            = null;


/*===========================================================================*/
/**
 * Creates the process bean for the given clone bean.
 */
/*===========================================================================*/
  public DBCloneProcessBean(DBCloneBean dbCloneBean, Locale locale, EMConnection conn)
  {
    // Create an id for the process
    m_processId = String.valueOf(System.currentTimeMillis());

    m_bean  = dbCloneBean;
    m_locale = locale;
    m_conn   = conn;
    // The table starts empty, so getProcessingError returns null until a failure is recorded.
    m_errors = new Hashtable();


  }  // DBCloneProcessBean

/*---------------------------------------------------------------------------*/
/**
 * Returns the id of the process
 */
/*===========================================================================*/
  public String getProcessId()
  {
    return m_processId;

  }  // getProcessId


/*---------------------------------------------------------------------------*/
/**
 * checks if the thread is still processing..
 */
/*===========================================================================*/
  public boolean isProcessingDone()
  {
    // This returns false before startProcessing and while the worker runs. It turns true once the
    // worker ends, with or without success.
    return m_processingDone;

  }  //isProcessingDone

/*---------------------------------------------------------------------------*/
/**
 * sets the flag process done reached
 */
/*===========================================================================*/
public void setIsProcessingDone(boolean isProcessingDoneFlag)
{
  m_processingDone = isProcessingDoneFlag;
}

/*---------------------------------------------------------------------------*/
/**
 * Returns the Stack trace.
 *
 * @param t Throwable object whose stack trace must be obtained.
 */
/*===========================================================================*/
private static final String getStackTrace(Throwable t)
{
  // 1000 is only the initial capacity; the writer grows for longer traces.
  StringWriter stack = new StringWriter(1000);
  t.printStackTrace(new PrintWriter(stack));

  return stack.toString();

} // getStackTrace


/*---------------------------------------------------------------------------*/
/**
 * Retrieves any processing error
 */
/*===========================================================================*/
  public String getProcessingError()
  {
    // Every failure path puts both TITLE_KEY and MAIN_KEY, so a non-empty table means a main
    // message exists.
    if (m_errors.size() > 0)
    {
      return (String) m_errors.get(MAIN_KEY);
    }

    return null;
  }  // getProcessingError


/*---------------------------------------------------------------------------*/
/**
 * Start the thread to gather processing info
 */
/*===========================================================================*/
   public void startProcessing (  )
   {

     // Initialize the repository connection
     m_bean.setRepConnection( m_bean.getPrivateRepConn(m_bean.getPageInfo(), m_errors, m_bean.getBeanLocale()) );

   // Fire the thread
   m_progressThread = new Thread(new ProgressThread ());
   // The name identifies the worker in thread dumps.
   m_progressThread.setName("DBCloneProcessThread");
   // Everything set on the bean before start(), including the repository connection, is visible to
   // the new thread.
   m_progressThread.start ();

 }  //startProcessing


//  class for the processing thread
  private class ProgressThread implements Runnable
  {
    public void run()
    {
      // After start, callers poll isProcessingDone and then read getProcessingError.
      _submitCloneJob();

      return;

    } //run
  } // ProgressThread

/*---------------------------------------------------------------------------*/
/**
 * Submits the clone job.
 */
/*===========================================================================*/
private void _submitCloneJob ()
{
  // There are two phases, gathering attributes and then submitting. Any failure in the first phase
  // sets the done flag, which skips the second.
  DBCloneAttributes cloneAttributes = null;

  try
  {

    // get the clone attributes.
    cloneAttributes = m_bean.getCloneAttributes();

    // for debugging only
    cloneAttributes._printCloneAttributes();

  }  // try
  catch (SQLException sqlExcp)
  {
    // The specific catches come before Exception. Only a SQLException gets the SQL_EXCEPTION_ERR
    // title; the others get EXCEPTION.
    sqlExcp.printStackTrace();
    m_logger.error("DBCloneProcessBean._submitCloneJob(): SQLException: "+sqlExcp.getMessage());

    m_errors.put(TITLE_KEY, m_bean.getCloneBundle().getString("SQL_EXCEPTION_ERR"));
    m_errors.put(MAIN_KEY, sqlExcp.getMessage());

    setIsProcessingDone(true);
  }
  catch (NumberFormatException numExcp)
  {
    numExcp.printStackTrace();
    m_logger.error("DBCloneProcessBean._submitCloneJob(): NumberFormatException: "+numExcp.getMessage());
    m_errors.put(TITLE_KEY, m_bean.getCloneBundle().getString("EXCEPTION"));
    m_errors.put(MAIN_KEY, numExcp.getMessage());

    setIsProcessingDone(true);
  }
  catch (Exception e)
  {
    e.printStackTrace();
    m_logger.error("DBCloneProcessBean._submitCloneJob(): NumberFormatException: "+e.getMessage());
    m_errors.put(TITLE_KEY, m_bean.getCloneBundle().getString("EXCEPTION"));
    m_errors.put(MAIN_KEY, e.getMessage() != null ? e.getMessage() : getStackTrace(e));

    setIsProcessingDone(true);
  }

  // if no error with setting the attributes go for processing.
  if (!m_processingDone)
  {

    // This runs only when gathering attributes did not fail.
    try
    {
      // submit a clone job.
      m_bean.submitDBCloneJob ();



      if (m_logger.isDebugEnabled())
      {
        m_logger.info(" DBCloneProcessBean._submitCloneJob(): Clone job submitted." );
      }

      Hashtable confirmation = new Hashtable();
      confirmation.put(TITLE_KEY, m_bean.getCloneBundle().getString("SUBMIT_SUC_TITLETEXT"));
      confirmation.put(MAIN_KEY, m_bean.getCloneBundle().getString("SUBMIT_SUC_MESSAGE"));

    }
    catch (Exception e)
    {
      // without a message, report the stack trace instead
      if(e.getMessage() != null)
      {
        e.printStackTrace();
        m_logger.error("DBCloneProcessBean._submitCloneJob(): Exception: "+e.toString());
        m_logger.error("DBCloneProcessBean._submitCloneJob(): Exception: "+e.getMessage());
      }
      else
      {
        m_logger.error("DBCloneProcessBean._submitCloneJob(): Exception: "+getStackTrace(e));
      }

      m_errors.put(TITLE_KEY, m_bean.getCloneBundle().getString("SUBMIT_FAIL"));
      // Hashtable rejects null values, so when the exception has no message the stack trace is
      // stored instead. This keeps the put from throwing and keeps the main text non-empty.
      if(e.getMessage() != null)
      {
        m_errors.put(MAIN_KEY, e.getMessage());
      }
      else
      {
        m_errors.put(MAIN_KEY, getStackTrace(e));
      }
    }

    // This is set whether submission succeeded or failed. Callers tell the two apart with
    // getProcessingError, which stays null on success.
    setIsProcessingDone(true);

  }  // if error processing


}  // _submitCloneJob

}  // class DBCloneProcessBean
