package oracle.sysman.emo.config.dbconfig;

import java.io.Writer;
import java.sql.Connection;

import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emo.config.ConfigContext;
import oracle.sysman.emo.config.ConfigException;
import oracle.sysman.emo.config.IConfigStep;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This is an abstract class that abstracts the methods which are used by DB Config Steps.
 * Assumes that all steps have functionality to "Do and Undo"
 *
 * @see oracle.sysman.emo.config.IConfigStep
 * @see oracle.sysman.emo.config.ConfigException
 */

public abstract class DBConfigStep implements IConfigStep
{
//Fields for success messages and error messages
  private String executeSucMsg = null;
  private String executeFailMsg = null;
  private String undoSucMsg = null;
  private String undoFailMsg = null;


  /**
   * default implementation of undo (does nothing)
   *
   * @param context
   * @throws ConfigException
   */
  public int undo(ConfigContext context) throws ConfigException
  {
    return 0;
  }


  /**
    * Returns the Success message for a step.
    *
    * @return
    */
   protected String getExecuteSucMsg()
   {
           return this.executeSucMsg;
   }

   /**
    * Sets the success message for the step to be executed.
    *
    * @param stepMsg
    */
   protected void setExecuteSucMsg(String stepMsg)
   {
           this.executeSucMsg = stepMsg;
   }

   //Get Execute Fail Message
   /**
    * Returns the Fail message for a step.
    *
    * @return
    */
   protected String getExecuteFailMsg()
   {
           return this.executeFailMsg;
   }

   //Set Execute Fail Message
   /**
    * Sets the fail message for the step to be executed.
    *
    * @param stepMsg
    */
   protected void setExecuteFailMsg(String stepMsg)
   {
           this.executeFailMsg = stepMsg;
   }

   //Get Undo Success Message
   /**
    * Returns the undo Success message for a step.
    *
    * @return
    */
   protected String getUndoSucMsg()
   {
           return this.undoSucMsg;
   }

   //Set Undo Success Message
   /**
    * Sets the undo success message for the step.
    *
    * @param stepMsg
    */
   protected void setUndoSucMsg(String stepMsg)
   {
           this.undoSucMsg = stepMsg;
   }

   //Get Undo Fail Message
   /**
    * Returns the undo Fail message for a step.
    *
    * @return
    */
   protected String getUndoFailMsg()
   {
           return this.undoFailMsg;
   }

   //Set Undo Fail Message
   /**
    * Sets the undo fail message for the step.
    *
    * @param stepMsg
    */
   protected void setUndoFailMsg(String stepMsg)
   {
           this.undoFailMsg = stepMsg;
   }


   /**
    * Writes the given text to the job output. The connection that was used
    * is always committed and closed before returning; errors are ignored.
    *
    * @param text Text to write
    * @param manager A command manager object
    *
    * @see oracle.sysman.emSDK.job.CommandManager
    */
   protected void writeOutput(String text, CommandManager manager)
   {
     Connection conn = null;
     Writer writer = null;

     try
     {
       conn = manager.getJobOwnerConnection();
       writer = manager.getOutputWriter(conn);
       writer.write(text +"\n");
     }
     catch (Throwable ignore)
     {
     }
     finally
     {
       try { if (writer != null) { writer.flush(); writer.close(); } }
       catch (Throwable ignore) {}

       try { if (conn != null) { conn.commit(); } }
       catch (Throwable ignore) {}

       JDBCUtil.close(conn);
     }
   }

}
