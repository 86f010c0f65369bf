package oracle.sysman.emo.util.data;

import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.emSDK.job.dtd.Parameter;

import org.apache.log4j.Priority;

/**
 * Builds the parameters and export command text for a "GenerateTTS" job. getJobParameters sets
 * m_convert, and getLargeJobParameterValue reads it, so the parameters must be built before the
 * rman_script value.
 */
public class GenerateTTSObject extends TTSObject {

    // ========================================================================
    // member variables
    // ========================================================================
    // given by program
    private final String GEN_TTS_JOBTYPE = "GenerateTTS";

    /**
     * Set to true only in getJobParameters, when copy_or_convert is sent as "convertDatafile". It
     * picks rman_convert over do_copy in getLargeJobParameterValue.
     */
    private boolean m_convert = false;

    // ========================================================================
    // public methods
    // ========================================================================

    public String getJobType() {
        return GEN_TTS_JOBTYPE;
    }

    // return true if use rman, otherwise return false
    public boolean useRman() {
        // 10.0.0 and higher will use rman
        return getTargetConnection().isCompatibleVersionEqualOrHigher("10.0.0");
    }

    /**
     * The array holds exactly 30 entries, one per parameter added below. Adding a parameter
     * without raising numParams throws ArrayIndexOutOfBoundsException.
     */
    public Parameter[] getJobParameters() throws Exception {
        // host username and password, db username and password, db role suffix
        int numParams = 30;
        int i = 0;
        Parameter params[] = new Parameter[numParams];

        params[i++] = new Parameter("host_username", getHostUserName());
        params[i++] = new Parameter("host_password", getHostPassword());
        params[i++] = new Parameter("db_username", getTargetUserName());
        params[i++] = new Parameter("db_password", getTargetPassword());
        params[i++] = new Parameter("db_role_suffix", getTargetRole());
        String racInstance = RacTargetUtil.isRacInstance(getRepConnection(), m_targetName, m_targetType);
        // is_rac is "true" whenever the lookup returns any non-empty string; null and "" both mean
        // not RAC.
        String isRac = (racInstance == null || racInstance.equals("")) ? "false" : "true";
        params[i++] = new Parameter("is_rac", isRac);
        params[i++] = new Parameter("job_name", m_ttsAttributes.jobName);

        if (isDB901orHigher())
            params[i++] = new Parameter("db_9i_or_higher", "true");
        else
            params[i++] = new Parameter("db_9i_or_higher", "false");

        if (isDB10orHigher())
            params[i++] = new Parameter("db_10_or_higher", "true");
        else
            params[i++] = new Parameter("db_10_or_higher", "false");

        // GenerateTTS
        // include constraints, full check, ts lists, copy or convert, make ts
        // rw, generate log, file name
        if (m_ttsAttributes.includeConstraints)
            params[i++] = new Parameter("incl_constraints", "true");
        else
            params[i++] = new Parameter("incl_constraints", "false");

        if (m_ttsAttributes.fullCheck)
            params[i++] = new Parameter("full_check", "true");
        else
            params[i++] = new Parameter("full_check", "false");

        params[i++] = new Parameter("ts_list", m_ttsAttributes.tablespaces);

        // Without RMAN, copyDatafile is checked first, so a copy wins when both flags are set.
        // With RMAN, either flag leads to convertDatafile.
        if (useRman() && (m_ttsAttributes.copyDatafile || m_ttsAttributes.convertDatafile)) {
            // if rman exists, and copyOrConvert says copy or convert,
            // much regardless the actual value, we do > rman_convert

            params[i++] = new Parameter("copy_or_convert", "convertDatafile");
            m_convert = true;

        } else if (m_ttsAttributes.copyDatafile) {
            // do not have rman, but copyOrConvert is copyDatafile, do
            // regular copy with file name replace
            params[i++] = new Parameter("copy_or_convert", "copyDatafile");

        } else if (m_ttsAttributes.convertDatafile) {
            // do not have rman, but copyOrConvert is convertDatafile,
            // derive the file name, then do copy
            params[i++] = new Parameter("copy_or_convert", "convertDatafile");
            m_convert = true;

        } else {
            params[i++] = new Parameter("copy_or_convert", "none");
        }

        if (isDB10orHigher()) {
            params[i++] = new Parameter("from_platform", m_ttsAttributes.fromPlatform);
            params[i++] = new Parameter("to_platform", m_ttsAttributes.toPlatform);
        } else {
            // Below 10, both platform parameters get the localized "NA" text from the JobsMsg
            // bundle for the current locale. A missing key throws MissingResourceException.
            ResourceBundle rb = ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
            String text = rb.getString("NA");
            params[i++] = new Parameter("from_platform", text);
            params[i++] = new Parameter("to_platform", text);
        }

        params[i++] = new Parameter("parallelism", m_ttsAttributes.parallelism);

        if (m_ttsAttributes.alterTablespaceRW)
            params[i++] = new Parameter("make_ts_rw", "true");
        else
            params[i++] = new Parameter("make_ts_rw", "false");

        // In OSM mode (dump directory starting with "+") no log is requested, even if generateLog
        // is set. The Data Pump branch of getJobScript applies the same check.
        if (m_ttsAttributes.generateLog && !genOSMMode())
            params[i++] = new Parameter("generate_log", "true");
        else
            params[i++] = new Parameter("generate_log", "false");

        params[i++] = new Parameter("log_file_name", m_ttsAttributes.expLogfile);

        // export dir
        // if dir not already exist, create a DMS
        params[i++] = new Parameter("directory_path", removeTrailingSlashForPerl(m_ttsAttributes.dumpfileDir));
        // This name must match the directory= value written into the Data Pump script by
        // getJobScript.
        params[i++] = new Parameter("directory_object_name", "EM_TTS_DIR_OBJECT");

        // dir where new df will be copied
        String dfDirsToCreate = removeTrailingSlashForPerl(m_ttsAttributes.dfDirsToCreate);
        String dmpDirToCreate = removeTrailingSlashForPerl(m_ttsAttributes.dmpDirToCreate);
        // Values holding only whitespace count as empty. Example: "/u01/df1,/u01/df2" and
        // "/u02/dmp" combine to "/u01/df1,/u01/df2,/u02/dmp". If both are empty, the dump
        // directory is used instead.
        String dirToCreate = null;
        // combine dfDirsToCreate and dmpDirToCreate
        if (dfDirsToCreate == null || dfDirsToCreate.trim().equals("")) {
            // if dfDirsToCreate is empty
            if (dmpDirToCreate == null || dmpDirToCreate.trim().equals("")) {
                // if both dfDirsToCreate and dmpDirToCreate is empty
                dirToCreate = removeTrailingSlashForPerl(m_ttsAttributes.dumpfileDir);
            } else {
                // if dmpDirToCreate is NOT empty
                dirToCreate = dmpDirToCreate;
            }
        } else if (dmpDirToCreate == null || dmpDirToCreate.trim().equals("")) {
            // if dfDirsToCreate is NOT empty, and
            // dmpDirToCreate is empty
            dirToCreate = dfDirsToCreate;
        } else {
            // if both dfDirsToCreate and dmpDirToCreate are NOT empty
            dirToCreate = dfDirsToCreate + "," + dmpDirToCreate;
        }
        params[i++] = new Parameter("create_df_dirs", dirToCreate);

        // expose internal errors
        params[i++] = new Parameter("parse_errors", "true");

        // sort of unrelated to this job
        params[i++] = new Parameter("smp_ignore", "false");

        // GenerateTTS
        // the "actual" export script
        params[i++] = new Parameter("export_script", getJobScript());

        // oracle home, oracle sid, and local service name for local exec
        params[i++] = new Parameter("oracle_home", m_oracleHome);
        params[i++] = new Parameter("oracle_sid", m_sid);
        params[i++] = new Parameter("tns_connect", getTNSDescriptor(m_host, m_port, m_sid));

        int index = 0;
        index = i++;
        // Added without a value. Its name matches getLargeJobParameterName, and its script text
        // comes from getLargeJobParameterValue.
        params[index] = new Parameter("rman_script");

        // 10.1 DataPump Export OS calls the binary directly; need to know if
        // user wants 8i or 1001 format dmp file
        if (m_ttsAttributes.dmpFileFormat10g)
            params[i++] = new Parameter("dmpfile_format10g", "true");
        else
            params[i++] = new Parameter("dmpfile_format10g", "false");

        printJobParameters(params);

        return params;
    }

    // =========================================
    // private methods
    // =========================================

    // if the destination is an OSM dg, then it doesn't create a directory
    // that is common to all instances of rac
    private boolean genOSMMode() {
        // Throws NullPointerException if dumpfileDir is null.
        return (m_ttsAttributes.dumpfileDir).startsWith("+");
    }

    protected String getLargeJobParameterName() {
        return "rman_script";
    }

    /**
     * Returns one Perl-style call. With m_convert set it reads
     * &rman_convert('FALSE',$from_platform, $to_platform, '<from>:::<to>', $parallelism); where
     * ":::" separates the two file lists and the $ names are written literally, not filled in
     * here.
     */
    protected String getLargeJobParameterValue() {
        // from and to file list combined in get job script
        String fromFileList = TTSUtil.vector2String(m_ttsAttributes.fromFileList);
        String toFileList = TTSUtil.vector2String(m_ttsAttributes.toFileList);

        // this is mainly for 1001 and higher
        StringBuffer sb = new StringBuffer();
        // normal script
        if (m_convert) {
            sb.append("&rman_convert(").append("'FALSE'").append(",").append(
                    "$from_platform").append(", ").append("$to_platform")
                    .append(", ").append(
                            "'" + fromFileList + ":::"
                                    + toFileList + "'").append(", ").append(
                            "$parallelism").append(");");
        } else {
            sb.append("&do_copy(").append(
                    "'" + fromFileList + ":::" + toFileList + "'")
                    .append(");");
        }

        return sb.toString();
    }

    // return generate tts script
    public String getJobScript() {
        // Returns the export arguments, each with a leading space. The classic export branch joins
        // dumpfileDir and dumpfileName with no separator, so dumpfileDir needs a trailing one,
        // e.g. "/u01/dump/" + "tts.dmp".
        StringBuffer script = new StringBuffer();

        String parameters = null;

        showTTSAttributes();

        if (isDB10orHigher() && m_ttsAttributes.dmpFileFormat10g) { // if datadb
                                                                    // 10.1 and
                                                                    // above,
                                                                    // use
                                                                    // datapump,
            // otherwise use BSExport.

            // name dmp file, data pump dir, tablespaces list
            script.append(" dumpfile=" + m_ttsAttributes.dumpfileName).append(
                    " directory=EM_TTS_DIR_OBJECT").append(
                    " transport_tablespaces=" + m_ttsAttributes.tablespaces);

            // job name can be a blank string; but it's ok
            if (!"".equals(m_ttsAttributes.jobName))
                script.append(" job_name=" + m_ttsAttributes.jobName);

            // Data Pump gets expLogfile through getFileNameFromDir, while the classic branch below
            // passes the full value.
            if (m_ttsAttributes.generateLog && !genOSMMode()) // create log file
                script.append(" logfile=" + getFileNameFromDir(m_ttsAttributes.expLogfile));

        } else {
            // not datadb or datdb is earlier than 10.1,
            // use BSExport to do exports

            String dumpfile = m_ttsAttributes.dumpfileDir
                    + m_ttsAttributes.dumpfileName;

            // name dmp file, tts flag, tablespace list
            script.append(" file=" + dumpfile) // tts
                    .append(" transport_tablespace=y") // tts
                    .append(" tablespaces=" + m_ttsAttributes.tablespaces);

            // Unlike the Data Pump branch, this branch writes log= even in OSM mode.
            if (m_ttsAttributes.generateLog)
                // create log file
                script.append(" log=" + m_ttsAttributes.expLogfile);
        }

        printTTSMesg(m_logger, Priority.DEBUG, getClass().getName(),
                " getJobScript()", "script: " + script.toString());

        return script.toString();
    }

}
