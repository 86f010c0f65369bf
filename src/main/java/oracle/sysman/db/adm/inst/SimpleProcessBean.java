package oracle.sysman.db.adm.inst;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Base class to provide common functionality for beans that run processes.
 *
 */
public class SimpleProcessBean
{
  // Private instance variables
  private boolean m_processingCancelled = false;
  private boolean m_encounterErrors = false;

  private SimpleProcessThread  m_processThread = null;
  
  private String m_processId = null;
  
  private Locale m_locale = null;
  private String m_errorURL = null;
  private String m_cancelURL = null;
  private String m_controllerDest = null;
  private String m_title = null;
  private String m_instructionText = null;
  private String m_additionalInstr = null;
  protected ArrayList m_steps = new ArrayList();

  // Constants
  static final Category s_log = Category.getInstance("em.db.adm");

  /**
      This bean requires two parameters: the locale that the
      message bundles should be displayed in, and the thread
      that is running the process.
      The thread is a SimpleProcessThread, which implements Runnable.
  */
  public SimpleProcessBean(Locale locale, SimpleProcessThread thread)
  {
    // The id is the creation time in milliseconds, so two beans created in the same millisecond
    // get the same id.
    m_processId = String.valueOf(System.currentTimeMillis());
    m_locale = locale;
    m_processThread = thread;
  }

  /**
      Given an instruction text for this process, set the text.
      This text is displayed in the section that asks the user
      to wait while the process is running.
  */
  public void setInstructionText(String instructionText)
  {
    m_instructionText = instructionText;
  }
  public String getInstructionText()
  {
    return m_instructionText;
  }

  /**
      Given an additional instruction text for this process, set the text.
  */
  public void setAdditionalInstr(String additionalInstr)
  {
    m_additionalInstr = additionalInstr;
  }
  public String getAdditionalInstr()
  {
    return m_additionalInstr;
  }

  /**
      Given a process title, set the text.  This text is
      displayed as the title bar instruction.  It goes
      after the "Processing" string in that message bundle.
  */
  public void setTitle(String title)
  {
    m_title = title;
  }
  public String getTitle()
  {
    // The title fills argument 0 of the localized PROCESSING pattern. A null title is formatted as
    // the text "null".
    ResourceBundle rb = ResourceBundle.getBundle (DBMsg.class.getName(), m_locale);
    MessageFormat mf = new MessageFormat( rb.getString( "PROCESSING" ));
    String[] s = new String[1];
    s[0] = m_title;

    return mf.format(s);
  }

  /**
      Passes the bean to the thread, which is what manipulates
      the data of the bean.
  */
  protected void setBean( Object bean )
  {
    m_processThread.setBean( bean );
  }

  /**
      Check to see if there's only one step in this process.
      Returns true if so.
  */
  public boolean getOnlyOneStep()
  {
    return m_steps.size() == 1;
  }

  /**
      For each step, we need to add the text describing the step.
  */
  public void addStep( String step )
  {
    m_steps.add( step );
  }

  /**
      Returns the number of steps that have finished completing.
  */
  public int getStepsCompleted()
  {
    // This is the counter the processing thread advances through increaseStepNumber. Progress is
    // read from it each time rather than stored in the bean.
    return m_processThread.m_stepNumber;
  }

  /**
      Returns the total number of steps in this process
  */
  public int getTotalSteps()
  {
    return m_steps.size();
  }

  /**
      Returns an ArrayList where each element represents a step.
      Each element is actually a HashMap which contains a Boolean called "renderedDone"
      in which the value is whether the step has been completed.  It also contains
      a Boolean called "current" in which the value is whether the step is currently
      the one that is running.  The final item in the Hashmap is called "text"
      which is a String which tells the text for the step.
  */
  public ArrayList getAllStepsData()
  {
    int numberOfSteps = getTotalSteps();

    ArrayList allSteps = new ArrayList();

    for( int i=0; i < numberOfSteps; i++ )
    {
      HashMap column = new HashMap();

      // Indexes below the completed count are done, and the index equal to it is the current step.
      // Once every step is done, no entry is marked current.
      if( i < getStepsCompleted() )
      {
        column.put( "renderedDone", new Boolean( true ));
        column.put( "current", new Boolean( false ));
      }
      else if( i == getStepsCompleted() )
      {
        column.put( "renderedDone", new Boolean( false ));
        column.put( "current", new Boolean( true ));
      }
      else
      {
        column.put( "renderedDone", new Boolean( false ));
        column.put( "current", new Boolean( false ));
      }

      String step = (String)m_steps.get( i );

      column.put( "text", step );

      allSteps.add( column );
    }

    return allSteps;
  }

  /**
      Returns a value for how far along the current process has progressed
      as a percent up to 100.
  */
  public int getPercentCompleteData()
  {
    // Returning early when nothing has completed keeps an empty step list from reaching the
    // division below.
    if( getStepsCompleted() == 0 )
      return 0;
    // Integer division truncates, so 2 of 3 steps gives 66. The result is capped at 100 in case
    // the thread counts more steps than were added with addStep.
    int percentComplete = getStepsCompleted()*100/getTotalSteps();
    return percentComplete <= 100 ? percentComplete : 100;  
  }

/*********************************************************
           PROCESSING FUNCTIONALITIES FOLLOW
*********************************************************/

  /**
      It's important to have the controller page that is used
      with this bean to be tied to the bean somehow.  We allow
      this to be set here, and we can the retrieve it in the
      classes that need it.
  */
  public void setControllerDest( String controllerDest )
  {
    m_controllerDest = controllerDest; 
  }
  public String getControllerDest()
  {
    return m_controllerDest; 
  }

  /**
      Initially we designate where the error page destination is.
      This method is what sets it.
  */
  public void setErrorURL( String errorURL )
  {
    m_errorURL = errorURL; 
  }

  /**
      Initially we designate where the success page destination is.
      This method is used in to set it.  Note that the method
      has to call the ProcessThread for this.
  */
  public void setSuccessURL( String successURL )
  {
    // The success URL and message are kept on the thread, not on this bean. Set them on the bean
    // only after the thread has been passed to the constructor.
    m_processThread.setSuccessURL( successURL ); 
  }

  /**
      Retrieve the URL that we send the user if an error is encountered
  */
  public String getErrorURL()
  {
    return m_errorURL;
  }

  /**
      Retrieve the URL that we send the user if no error is encountered.
  */
  public String getSuccessURL()
  {
    return m_processThread.getSuccessURL();
  }

  /**
      Set the URL that we send the user if the proces is cancelled.
  */
  public void setCancelURL( String cancelURL )
  {
    m_cancelURL = cancelURL;
  }

  /**
      Retrieve the URL that we send the user if the proces is cancelled.
  */
  public String getCancelURL()
  {
    return m_cancelURL;
  }

  /**
      Fetches the message that appears when the success page is displayed.
  */
  public String getSuccessMsg()
  {
    return m_processThread.getSuccessMsg();
  }

  /**
      Sets the message that appears when the success page is displayed.
  */
  public void setSuccessMsg(String msg)
  {
    m_processThread.setSuccessMsg(msg);
  }

  /**
      Returns whether the process encountered errors.
  */
  public boolean encounterErrors()
  {
     return m_encounterErrors || m_processThread.m_error != null;
  }

  public boolean processingCancelled()
  {
    return m_processingCancelled;
  }

  /**
      Returns whether the underlying thread has finished processing.
  */
  public boolean processingDone()
  {
     return m_processThread.isProcessDone();
  }

  /**
      We can set the EM connection for the process to be run.
  */
  public void setEMConnection(EMConnection conn)
  {
    m_processThread.setEMConnection(conn);
  }

  /**
      Retrieve an error string if there was one
  */
  public String getError()
  {
    // This is null while the thread is running, and also when doRun reported no error.
    return m_processThread.m_error;
  }

  /**
      Returns the id of this process, taken from its creation time.
  */
  public String getProcessId()
  {
    return m_processId;
  }

  /**
      Cancels the processing in this bean
  */
  public void cancelProcessing()
  {
    m_processingCancelled = true;
  }

  /**
      Starts the processing in this bean
  */
  public void startProcessing()
  {
    // These flags, and the thread's done flag and error, are cleared before the thread starts, so
    // the polling page does not see the previous run's state.
    m_processingCancelled = false;
    m_encounterErrors = false;
    m_processThread.m_processingDone = false;
    m_processThread.m_error = null;
    // Each call wraps the same Runnable in a new Thread. The step counter restarts at 0 in run,
    // and the success URL, message and bean stay as set.
    new Thread( m_processThread ).start();
  }

  /**
        This can be called from a subclass to pause between
        processing steps.
  */
  void sleep( int seconds )
  {
    // The value is an int of milliseconds, so more than 2147483 seconds overflows.
    int seconds_in_milliseconds = seconds * 1000;

    try
    {
      // An interrupt only ends the pause early. It is caught here and not passed on.
      Thread.sleep( seconds_in_milliseconds );
    }
    catch( InterruptedException e)
    { 
    } 
  }

}
