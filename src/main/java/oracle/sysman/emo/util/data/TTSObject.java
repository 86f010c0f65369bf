package oracle.sysman.emo.util.data;

import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public abstract class TTSObject extends DBJobObject
{
  public static final String TTS_LOG_CATEGORY = "TTS";
  public static final String DELIMITER = ":::";
  public static final String DEFAULT_DIR_OBJECT = "EM_TTS_DIR_OBJECT";

  protected static final Category m_logger = Category.getInstance(TTSObject.TTS_LOG_CATEGORY);

  protected TTSAttributes m_ttsAttributes = null;

  public void init(EMConnection targetConn,
                   EMConnection repConn,
                   String targetName,
                   String targetType
                  )
  {
    // Exceptions from initialize are caught and not rethrown, so the caller gets no failure signal
    // from init.
    try
    {
      super.initialize(targetConn, repConn, targetName, targetType);
    }

  catch(Exception e)
    {
       printTTSMesg(m_logger, Priority.ERROR, this.getClass().getName(), " init()", e);

    }

  }

    /**
     * Retrieve the job type implemented by the TTS Job object.
     *
     * @return job type string
     */
    @Override
    public abstract String getJobType();

    /**
     * Retrieve the job script
     *
     * @return job script string
     */
    public abstract String getJobScript();

    /**
     * Retrieve the parameters for the job.
     *
     * @return list of parameters
     */
    @Override
    public abstract Parameter[] getJobParameters() throws Exception;

    /**
      * Does not submit anything; use submitJob(TTSAttributes) instead.
      *
      * @return null
      */

    @Override
    public String submitJob() throws Exception
    {
      return null;
    }



   /**
      * Submits a job and associates the given TTS object with the  job.
      *
      * @param ttsAttributes the associated tts object.
      *
      * @return Job ID the job was submitted under.
      */
    public String submitJob(TTSAttributes ttsAttributes) throws Exception
    {

      // The caller's attributes object is kept and modified in place: both log file fields are
      // overwritten. dumpfileDir must not be null.
      m_ttsAttributes = ttsAttributes;

      // Set the export and import log files; a dump directory starting
      // with "+" gets bare log file names.
      String dumpfileDir = m_ttsAttributes.dumpfileDir;

      if(!dumpfileDir.startsWith("+")){

        // The directory is prefixed directly, so it must already end with a separator;
        // "/u01/dump/" gives "/u01/dump/EXPDAT.LOG".
        m_ttsAttributes.expLogfile = dumpfileDir + "EXPDAT.LOG";
        m_ttsAttributes.impLogfile = dumpfileDir + "IMPORT.LOG";
      }else{

        m_ttsAttributes.expLogfile = "EXPDAT.LOG";
        m_ttsAttributes.impLogfile = "IMPORT.LOG";

      }

      // The description must be set before super.submitJob() for it to take effect on this
      // submission.
      setJobDescription( m_ttsAttributes.jobDescription );

      return super.submitJob();
    }

    public String getJobID()
    {
      // The repository connection is set before getNextID.
      setRepConnection(getRepositoryConnection());

      String idStr = ""+super.getNextID();

      String jobID = "000000";
      // The id is left-padded with zeros to six characters, so 42 becomes "000042". An id
      // of six digits or more is used as it is.
      jobID = idStr.length() >= 6 ? idStr : jobID.substring(0, 6 - idStr.length()) + idStr;

      return jobID;
    }


    @Override
    public String getOracleHome()
    {
       return m_oracleHome;
    }

    @Override
    public String getSid()
    {
       return m_sid;
    }


     /**
     * Generate the file name
     */
    public static String getFileNameFromDir(String path)
    {

      if(path== null ||path.equals("") )
        return "";

      // A backslash wins even if a slash follows it, so "C:\x/y.dbf" gives "x/y.dbf". A path
      // ending in a separator, such as "/u01/", gives "".
      int index = path.lastIndexOf("\\");

      if(index != -1 && index+1 < path.length())
        return path.substring(index+1);

      index = path.lastIndexOf("/");

      if(index != -1 && index+1 < path.length())
        return path.substring(index+1);

      return "";
    }

    public static String[] getDirsFromFullPath(String[] files)
    {
      return getDirsFromFullPath(files, false);
    }

    public static String[] getDirsFromFullPath(String[] files, boolean removeTrailingSlash)
    {

      if(files == null)
        return null;

      // The output keeps the input's length and order; null or empty entries become "".
      String[] output = new String[files.length];

      for(int i=0; i<files.length; i++)
      {
        if(removeTrailingSlash)
        {
          output[i] = removeTrailingSlashForPerl(getDirFromFullPath(files[i]));
        }
        else
        {
          output[i] = getDirFromFullPath(files[i]);
        }
      }
      return output;

    }

	/**
   * Get the directory part of the path, including the trailing slash
   */
  public static String getDirFromFullPath(String path)
  {
     if(path== null ||path.equals("") )
        return "";

     // Backslash is again preferred over slash. "/u01/a.dbf" gives "/u01/", with the separator
     // kept, and a bare file name gives "".
     int index = path.lastIndexOf("\\");

     if(index == -1 )
      index = path.lastIndexOf("/");

     if(index != -1)
        return path.substring(0, index + 1);

     return "";
  }

  public void showTTSAttributes()
  {

    printTTSMesg("**** TTS Attributes ****\n " + m_ttsAttributes );
  }

/**
   * Method for log messages for each TTS module.
   */
  public static void printTTSMesg(Category logger, Priority priority , String className, String method, String mesg)
  {
    String mesgFormat = className +":"+method+":"+mesg;

    // Only ERROR, DEBUG and INFO are logged; any other priority is dropped.
    if(priority == Priority.ERROR && logger.isEnabledFor(Priority.ERROR))
      logger.error(mesgFormat);
    else if(priority == Priority.DEBUG && logger.isEnabledFor(Priority.DEBUG))
      logger.debug(mesgFormat);
    else if(priority == Priority.INFO && logger.isEnabledFor(Priority.INFO))
      logger.info(mesgFormat);

  }

   /**
   * Method for log error messages within each TTS module.
   */
  public static void printTTSMesg(Category logger, Priority priority , String className, String method, Exception e)
  {
    String mesgFormat = className + ":" + method + ":";

    // This overload logs only at ERROR; any other priority is dropped.
    if(priority == Priority.ERROR && logger.isEnabledFor(Priority.ERROR))
      logger.error(mesgFormat, e);

  }

  /**
   * Method for log all util messages.
   */
  public static void printTTSMesg(String mesg)
  {
    if(m_logger.isEnabledFor(Priority.DEBUG))
      m_logger.debug(mesg);
  }



  /**
   * Remove the trailing slash ('/' or '\') from a directory.
   *
   * @param input   input directory with or without trailing slash.
   *
   * @return output directory without trainling slash.
   */
   public static String removeTrailingSlashForPerl(String input)
   {
     if(input == null)
       return input;
     // A null, empty or whitespace-only input is returned unchanged.
     if(input.trim().equals(""))
       return input;

     // Only one trailing separator is removed, so "/u01//" becomes "/u01/".
     if( input.endsWith("\\") ||
         input.endsWith("/"))
     {
       return input.substring(0, input.length()-1);
     }
     else
     {
       return input;
     }
   }

  protected void printJobParameters(Parameter[] params){

    if(params == null)
      return;

    StringBuffer msg = new StringBuffer();

    if(m_logger.isEnabledFor(Priority.DEBUG)){

      for(int i=0; i< params.length; i++){

          // Non-scalar parameters, and any whose name contains the lower-case text "password", are
          // left out of the log.
          if(params[i].isScalar() &&  params[i].getName().indexOf("password") == -1)
            msg.append("Job Parameter[ " + i + "] = "  + params[i].getName() + " : scalarValue: " + params[i].getScalarValue() + "\n");

      }

    }

    printTTSMesg("**** TTS Job Parameters ****\n "+msg.toString());


  }

}
