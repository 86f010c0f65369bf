package oracle.sysman.emo.util.data;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.emSDK.job.dtd.Parameter;

import org.apache.log4j.Priority;

/**
 *  This class contains all details about a tts integrate operation
 */

public class IntegrateTTSObject extends TTSObject {

  private final String INT_TTS_JOBTYPE = "IntegrateTTS";

  boolean m_convert = false;

  public String getJobType() {
    return INT_TTS_JOBTYPE;
  }

  public boolean useRman(){
    return getTargetConnection().isCompatibleVersionEqualOrHigher("10.0.0");
  }

  /**
   *  Returns all the parameters needed for this job
   */
  public Parameter[] getJobParameters() throws Exception {

    // Exactly 28 parameters are added below, one per step and one per branch. Adding a parameter
    // without raising this throws ArrayIndexOutOfBoundsException.
    int numParams = 28;
    int count     = 0;

    Parameter[] params = new Parameter[numParams];

    params[count++]    = new Parameter("host_username", getHostUserName());
    params[count++]    = new Parameter("host_password", getHostPassword());
    params[count++]    = new Parameter("db_username", getTargetUserName());
    params[count++]    = new Parameter("db_password", getTargetPassword());
    params[count++]    = new Parameter("db_role_suffix", getTargetRole());

    String racInstance = RacTargetUtil.isRacInstance(getRepConnection(), m_targetName, m_targetType);
    String isRac       = "false";

    // Any non-empty instance name marks the target as RAC.
    if ((racInstance != null) && !racInstance.equals(""))
      isRac = "true";

    params[count++] = new Parameter("is_rac", isRac);
    params[count++] = new Parameter("job_name", m_ttsAttributes.jobName);

    if(isDB10orHigher())
      params[count++] = new Parameter("db_10_or_higher", "true");
    else
      params[count++] = new Parameter("db_10_or_higher", "false");

    params[count++] = new Parameter("df_list", TTSUtil.vector2String(m_ttsAttributes.fromFileList));

    // With RMAN (compatible version 10.0.0 or higher), a plain copy is also done as a conversion.
    // m_convert is read later by getRmanScript, so this method must run before the large parameter
    // values are built. It is never reset to false.
    if((useRman() &&
      (m_ttsAttributes.copyDatafile || m_ttsAttributes.convertDatafile))) {
      params[count++] = new Parameter("copy_or_convert", "convertDatafile");
      m_convert = true;
    }
    else if (m_ttsAttributes.copyDatafile) {
      params[count++] = new Parameter("copy_or_convert", "copyDatafile");
    }
    else if (m_ttsAttributes.convertDatafile) {
      params[count++] = new Parameter("copy_or_convert", "convertDatafile");
      m_convert = true;
    }
    else
      params[count++] = new Parameter("copy_or_convert", "none");

    if (isDB10orHigher()) {
      params[count++] = new Parameter("from_platform", m_ttsAttributes.fromPlatform);
      params[count++] = new Parameter("to_platform", m_ttsAttributes.toPlatform);
    }
    else {
      // Before 10, platforms do not apply, so both get the localized "NA" text.
      ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.JobsMsg.class.getName(), getLocale());
      String text = rb.getString("NA");

      params[count++] = new Parameter("from_platform", text);
      params[count++] = new Parameter("to_platform", text);
    }

    params[count++] = new Parameter("parallelism", m_ttsAttributes.parallelism);
    params[count++] = new Parameter("ts_list", m_ttsAttributes.tablespaces);

    // No log when the dump directory is in OSM (it starts with "+"). The 10g job script also omits
    // logfile in that case.
    if (m_ttsAttributes.generateLog && !intOSMMode())
      params[count++] = new Parameter("generate_log", "true");
    else
      params[count++] = new Parameter("generate_log", "false");

    String logDirPath = "";
    params[count++] = new Parameter("log_file_name", m_ttsAttributes.impLogfile);
    params[count++] = new Parameter("directory_path", TTSObject.removeTrailingSlashForPerl(m_ttsAttributes.dumpfileDir));
    params[count++] = new Parameter("directory_object_name", "EM_TTS_DIR_OBJECT");

    // Create the create_df_dirs parameter that needs to be passed to the
    // job. It is the comma separated list of (tts datafile directories,
    // dmp file directory), or just the one that is given. If neither is
    // given, the dump file directory is used.

    String dfDirsToCreate = TTSObject.removeTrailingSlashForPerl(m_ttsAttributes.dfDirsToCreate);
    String dmpDirToCreate = TTSObject.removeTrailingSlashForPerl(m_ttsAttributes.dmpDirToCreate);
    String dirToCreate = null;

    if (dfDirsToCreate == null || dfDirsToCreate.trim().equals("")) {
      if (dmpDirToCreate == null || dmpDirToCreate.trim().equals(""))
        dirToCreate = TTSObject.removeTrailingSlashForPerl(m_ttsAttributes.dumpfileDir);
      else
        dirToCreate = dmpDirToCreate;
    }
    else {
      // Example: "/u01/df" and "/u02/dmp" give "/u01/df,/u02/dmp"; if both are empty, the dump
      // file directory is used.
      if (dmpDirToCreate == null || dmpDirToCreate.trim().equals(""))
        dirToCreate = dfDirsToCreate;
      else
        dirToCreate = dfDirsToCreate+","+dmpDirToCreate;
    }

    params[count++] = new Parameter("create_df_dirs", dirToCreate);

    params[count++] = new Parameter("parse_errors", "true");
    params[count++] = new Parameter("smp_ignore", "false");
    params[count++] = new Parameter("oracle_home", m_oracleHome);
    params[count++] = new Parameter("oracle_sid", m_sid);
    String tnsDescriptor = getTNSDescriptor(m_host, m_port, m_sid);
    params[count++] = new Parameter("tns_connect", tnsDescriptor);

    // Pass the rman script and the job script as large parameters.
    params[count++] = new Parameter("rman_script");
    params[count++] = new Parameter("tts_import_script");

    if(m_ttsAttributes.alterTablespaceRW)
      params[count++] = new Parameter("make_ts_rw", "true");
    else
      params[count++] = new Parameter("make_ts_rw", "false");

    if(m_ttsAttributes.dmpFileFormat10g)
      params[count++] = new Parameter("dmpfile_format10g", "true");
    else
      params[count++] = new Parameter("dmpfile_format10g", "false");

    // Print the job parameters
    printJobParameters(params);

    return params;
  }


  /**
   * Returns a list of parameter names that should be treated as
   * large parameters.
   * @return String[] list of names of the large job parameters
   */
  protected String[] getLargeJobParameterNames() {
    // Names are matched by index to getLargeJobParameterValues and must equal the value-less
    // parameters added in getJobParameters.
    String [] largeParams = new String[2];

    // Pass the rman and job script as large parameters
    largeParams[0] = "rman_script";
    largeParams[1] = "tts_import_script";

    return largeParams;
  }


  /**
   * Returns a list of the parameter values corresponding to the large job
   * parameters.
   * @return String array of values for the large job parameters
   */
  protected String[] getLargeJobParameterValues() {
    // The tts_import_script value is the import call followed by the block that makes tablespaces
    // read-write.
    String[] largeParameterValues = new String[] {
      getRmanScript(),
      getJobScript() +
      getTablespaceRWScript()
    };

    return largeParameterValues;
  }

  /**
   * Return the rman script to COPY/CONVERT the datafiles as a string.
   */
  private String getRmanScript() {

    String fromFileList  = TTSUtil.vector2String(m_ttsAttributes.fromFileList);
    String toFileList    = TTSUtil.vector2String(m_ttsAttributes.toFileList);
    StringBuffer sb      = new StringBuffer();

    // Source and target file lists are joined with ":::" into one quoted argument. For example,
    // "a.dbf" and "b.dbf" give 'a.dbf:::b.dbf'.
    if(m_convert)
      sb.append("&rman_convert('TRUE',$from_platform, $to_platform, '")
        .append(escapePerlSingleQuoted(fromFileList+":::"+toFileList))
        .append("', $parallelism, $log_file_name);");
    else {
      sb.append("&do_copy('")
        .append(escapePerlSingleQuoted(fromFileList+":::"+toFileList))
        .append("');");
    }

    return sb.toString();
  }

  /**
   * Escapes backslashes and single quotes so that the value can be placed
   * inside a single quoted Perl string literal.
   */
  private static String escapePerlSingleQuoted(String value) {
    // Null passes through as null. Example: a'b\c becomes a\'b\\c.
    if (value == null)
      return null;
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\\' || c == '\'')
        sb.append('\\');
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Are we in OSM mode i.e. does the dumpfile directory start with a "+".
   */
  private boolean intOSMMode() {
    // Throws NullPointerException if dumpfileDir is null.
    return (m_ttsAttributes.dumpfileDir.startsWith("+") ? true : false);
  }

  /**
   * Returns the RW script components
   */
  private String getTablespaceRWScript() {
    StringBuffer sb = new StringBuffer();

    sb.append("\n if($make_ts_rw =~ /TRUE/i) \n")
      .append("{\n")
      .append("  &make_ts_rw($ts_list);\n")
      .append("}\n");


    return sb.toString();
  }



  /**
   *  Returns the script that needs to be run for the tts integrate
   */
  public String getJobScript() {
    StringBuffer script = new StringBuffer();

    String parameters=null;

    showTTSAttributes();

    String transportDatafiles = null;

    if(m_ttsAttributes.copyDatafile || m_ttsAttributes.convertDatafile)
      transportDatafiles = TTSUtil.vector2String(m_ttsAttributes.toFileList);
    else
      transportDatafiles = TTSUtil.vector2String(m_ttsAttributes.fromFileList);

    // With no copy or conversion and an empty source list, the datafiles string from the
    // attributes is used as is.
    if(transportDatafiles.trim().equals("") && !m_ttsAttributes.copyDatafile && !m_ttsAttributes.convertDatafile) {
      transportDatafiles = m_ttsAttributes.datafiles;
    }

    // The 10g dump format uses Data Pump keywords through the EM_TTS_DIR_OBJECT directory object,
    // the same name passed as directory_object_name. The other branch uses classic import keywords
    // with a file path.
    if(m_ttsAttributes.dmpFileFormat10g) {
      script.append(" dumpfile=" + m_ttsAttributes.dumpfileName)
            .append(" directory=EM_TTS_DIR_OBJECT")
            .append(" transport_datafiles=" + transportDatafiles);

      // An empty job name omits the keyword.
      if (!"".equals(m_ttsAttributes.jobName)) {
        script.append(" job_name=" + m_ttsAttributes.jobName);
      }

      if(m_ttsAttributes.generateLog && !intOSMMode()) {
        script.append(" logfile=" + TTSObject.getFileNameFromDir(m_ttsAttributes.impLogfile));
      }

      if(m_ttsAttributes.remapSchema) {
        String fromToSchema = getFromToSchema();
        TTSObject.printTTSMesg("getJobScript: fromToSchema: "+fromToSchema);
        if(fromToSchema != null)
          script.append(" remap_schema="+fromToSchema);
      }
    }
    else {
      // No separator is inserted, so dumpfileDir must already end with one.
      String dumpfile = m_ttsAttributes.dumpfileDir + m_ttsAttributes.dumpfileName;

      script.append(" file=" + dumpfile)
            .append(" transport_tablespace=y")
            .append(" datafiles=" + transportDatafiles);

      if(m_ttsAttributes.generateLog)
        script.append(" log="+m_ttsAttributes.impLogfile);

      if(m_ttsAttributes.remapSchema) {
        String fromUser = TTSUtil.vector2String(m_ttsAttributes.sourceSchemaName);
        String toUser   = TTSUtil.vector2String(m_ttsAttributes.destinationSchemaName);
        if(fromUser!=null && toUser!=null) {
          script.append(" fromuser="+fromUser);
          script.append(" touser="+toUser);
        }
      }
    }

    // The whole argument string becomes one single-quoted Perl literal. The trailing $ variables
    // stay unquoted so Perl substitutes the job parameters.
    String importArgs = escapePerlSingleQuoted(script.toString());
    script.setLength(0);
    script.append("tts_import('")
          .append(importArgs)
          .append("', $smp_ignore, $generate_log, $parse_errors, $log_file_name);\n");

    TTSObject.printTTSMesg(m_logger, Priority.DEBUG, getClass().getName(), " getJobScript()", "script: "+script.toString());

    return script.toString();

  }

  /**
   * Returns the remap_schema as from_schema1:to_schema1,from_Schema2:to_schema2 in the order
   * of the source schemas vector
   */
  private String getFromToSchema() {
    Vector fromVector = m_ttsAttributes.sourceSchemaName;
    Vector toVector   = m_ttsAttributes.destinationSchemaName;

    // Returns null when either list is null or empty. toVector must have at least as many entries
    // as fromVector. Example: [A,B] and [X,Y] give "A:X,B:Y".
    if(fromVector==null || fromVector.size()==0 || toVector == null || toVector.size()==0)
      return null;

    StringBuffer sb = new StringBuffer();

    for(int i=0;i<fromVector.size(); i++) {
      sb.append(fromVector.elementAt(i)).append(":").append(toVector.elementAt(i));
      if(i<fromVector.size()-1)
        sb.append(",");
    }

    return sb.toString();
  }



} // End of class IntegrateTTSObject
