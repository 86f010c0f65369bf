/*
 * Builds export job settings in two forms from the choices held in an ExportBean. The static
 * generateCommand turns ExportBean and ExportAttributes values into one command-line string of
 * NAME=value pairs, and checks file names and export type along the way. An instance instead
 * drives a server-side dbms_datapump job. init stores the connection, bean and user-parameter
 * table and calls generateHandle, which opens the job and keeps its handle in m_handle.
 * validateUserParameters then runs a fixed sequence of parameter statements on that handle and
 * ends by starting or estimating the job and detaching, or by stopping it after an SQL error. With
 * print-only set, each executed statement's text is added to m_parameters, which getParameters
 * wraps into a runnable PL/SQL block.
 */
package oracle.sysman.emo.util.data;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Holds per-job state (connection, bean, handle, job name, print-only flag and collected PL/SQL
 * text), so one instance serves one job; the static methods use none of this state.
 */
public class ExportParameterGenerator implements ExportConstants
{
  /**
   * Shared by every instance and by the static methods; most calls test the level first, so
   * message strings are only built when that level is enabled.
   */
  private static final Category m_logger =
     Category.getInstance("em.jobs.datapump");

  /**
   * Unit suffix added to each size written out: a fileSize of 50 becomes FILESIZE=50M in
   * generateCommand, and a dump-file size of "200" becomes "200M" in executeDumpFileStmt.
   */
  public static final String FILE_SIZE_UNITS = "M";

  // instance variables
  private OracleConnection m_conn;
  /**
   * Source of the user choices that the instance methods read; it is set only by init, so those
   * methods need init to have run first.
   */
  private ExportBean m_exportBean;
  /**
   * Only its keys matter here: executeLogFilestmt adds a log file only when "EXP_LOGFILE" is
   * present, the same test generateCommand applies to its own table argument.
   */
  private Hashtable m_userParams;
  // job handle
  private String m_handle = null;

  /**
   * Leaves every field at its default. Call setPrintOnly and setJobName as needed, then init,
   * before any other instance method, because generateHandle reads the print-only flag and the job
   * name while opening the job.
   */
  public ExportParameterGenerator()
  {
  }

  /**
   * Gets the job handle
   */
  public String getHandle()
  {
    // Null until generateHandle runs; after a successful open it holds the value read back from
    // the open call, and after a failed open it holds "0". Later statements parse it with
    // Integer.parseInt.
    return m_handle;
  }

  /**
   * Operation name copied from the bean by init; it is passed to the open statement and compared
   * with "EXPORT" in validateLogFile and executeEstimateTypeStmt.
   */
  private String m_operation = null;
  /**
   * Estimated size text that executeEstimateJobStmt reads from output parameter 8 of the estimate
   * statement; null until an estimate has run.
   */
  private String m_estimate_result;
  /**
   * Set only after the log-file statement succeeds, so a second validateUserParameters call on the
   * same instance does not add the log file again.
   */
  private boolean m_validatedLogFile = false;
  /**
   * Same guard for the dump-file statements, set in validateDumpFiles.
   */
  private boolean m_validatedDumpFiles = false;

  /**
   * Cached job name; getJobName fills it on first use and setJobName overrides it.
   */
  private String m_jobName = null;

  /**
    * generate the command line parameters from the user selections available
    * in the <code>exportBean</code>
    *
    * @param exportBean <code>ExportBean</code> class that keeps all of the export
    *        job parameters and export job attributes values
    * @param resourceBundle <code>ResourceBundle</code> for locale specific strings
    * @param printOnly if true, the generated parameters will be for
    *        the <code>printCommand</code> method, rather than for
    *        execution.
    * @return parameters
    */
  public static String generateCommand(
                                       ExportBean exportBean,
                                       ExportAttributes exportAttributes,
                                       Hashtable userParams,
                                       ResourceBundle resourceBundle,
                                       boolean printOnly)
     throws ExportValidateException
  {

    // Each parameter is appended as NAME=value followed by a space, in the order of the steps
    // below: files, LOG, the export type, the y/n flags and the rest, with otherParams last.
    StringBuffer parameters = new StringBuffer();

    if (m_logger.isEnabledFor(Priority.INFO))
      {
        m_logger.info("ExportParameterGenerator: Generating the command line parameters:\n");
      }

    // The file list is required; null or empty fails here with the same message key used later
    // when several files are given to a database older than 8.1.3.
    String expfiles = exportAttributes.file;
    if ( expfiles == null ||
         expfiles.equals("") )
      {
        String errMsg = resourceBundle.getString(
                                                 "INVALID_EXP_EXPORT_FILE_PARAMETERFILE_ERR");
        throw (new ExportValidateException(errMsg));
      }
    // Commas separate file names, and the token count picks the path: "exp.dmp" gives 1 and the
    // single-file branch, while "a.dmp,b.dmp" gives 2 and the list branch.
    StringTokenizer token = new StringTokenizer(expfiles, ",");
    int tokenCount = token.countTokens();

    // if there is only one file specified use that as the FILE or FILE_FORMAT parameter
    if (tokenCount <= 1)
      {
        String file = "";

        file = token.nextToken();  // get the first token if there are more then one (check FILESIZE against FILE or FILE_FORMAT
        // validate the 'file' parameter
        file = file.trim();
        // apply any filename wildcard for any substitution strings in the filename
        file = exportBean.applyFilenameWildcard(file, printOnly);

        // only the variable parameter file name version, %u, is valid for file size parameter
        if (file.indexOf("%s") == -1 &&
            file.indexOf("%S") == -1)
          {
            // Names without a %s or %S go out as FILE; on 8.0 and later a name with a space is
            // wrapped in quotes, so "my exp.dmp" becomes FILE='"my exp.dmp"'.
            if (exportBean.isDB80orHigher() &&
                file.indexOf(" ") != -1)
              {
                parameters.append("FILE='\"" + file + "\"' ");
              }
            else
              {
                parameters.append("FILE=" + file + " ");
              }

            // FILESIZE option is only valid for a variable format FILE_FORMAT parameter, 8.1.5 and higher
            if (exportBean.isDB815orHigher() &&
                exportAttributes.fileSize != 0)
              {
                // Only on 8.1.5 or later and only for a nonzero size; for example, fileSize 2000
                // adds FILESIZE=2000M, and a size of 0 writes no FILESIZE at all.
                parameters.append("FILESIZE=" + exportAttributes.fileSize + FILE_SIZE_UNITS + " ");
              }
          }
        else
          {

            // within the generator: always use a format parameter if wildcards are used.
            // within the exp commands with wildcards: user may use a format parameter is versions 8.1.3 and higher
            if (exportBean.isDB815orHigher() &&
                exportAttributes.fileSize != 0)
              {
                // A name with %s or %S becomes FILE_FORMAT only when a size is also written; a
                // space in it gives the quoted form FILE_FORMAT='"a b%s.dmp"'.
                if (file.indexOf(" ") != -1)
                  {
                    parameters.append("FILE_FORMAT='\"");
                    // because the wildcard formatting is already in the file name it needs to be quoted when spaces are included
                    parameters.append(file + "\"' ");
                  }
                else
                  {
                    parameters.append("FILE_FORMAT=" + file + " ");
                  }

                parameters.append("FILESIZE=" + exportAttributes.fileSize + FILE_SIZE_UNITS + " ");
              }
            else // no file size was specified, therefore no format parameter will be included use the FILE parameter for this one file
              {
                // With size 0 or a database older than 8.1.5, the %s or %S name is written as a
                // plain FILE, using the same quoting rule for spaces as above.
                if (exportBean.isDB80orHigher() &&
                    file.indexOf(" ") != -1)
                  {
                    parameters.append("FILE='\"" + file + "\"' ");
                  }
                else
                  {
                    parameters.append("FILE=" + file + " ");
                  }
              }
          }
      }
    else // if there is more than one file name validate the list of files
      {
        // Copies the tokens into an array in order; tokenCount is at least 2 here, so the array
        // has that many slots.
        String[] fileList = new String[tokenCount];
        int n = 0;
        while (token.hasMoreTokens())
          {
            fileList[n++] = token.nextToken();
          }

        // confirm the version of the database
        // only versions >= 8.1.3 are supported
        // This should be a catch error on the dialog, this generator only gets called
        // when the entire dialog is accepted.
        if (!exportBean.isDB813orHigher() &&
            fileList.length > 1
            )
          {
            String errMsg = resourceBundle.getString(
                                                     "INVALID_EXP_EXPORT_FILE_PARAMETERFILE_ERR");
            throw (new ExportValidateException(errMsg));
          }

        // create the FILE parameter
        parameters.append("FILE=");

        // Tokens in this branch are not trimmed, so "a.dmp, b.dmp" yields " b.dmp"; if
        // applyFilenameWildcard leaves it as is, its leading space gives the quoted form and the
        // result is FILE=a.dmp,'" b.dmp"'.
        for (int i = 0; i < fileList.length; i++)
          {
            String item = fileList[i];

            if ( item == null ||
                 item.equals("") )
              {
                continue;
              }
            else
              {
                // apply wildcards to the file name
                item = exportBean.applyFilenameWildcard(item, printOnly);

                // The comma goes before each item after the first, so no comma is left at the end
                // of the list.
                if (i > 0)
                  {
                    parameters.append(",");
                  }

                String filename = "";

                // Any space, including one left over from an untrimmed token, quotes the name as
                // '"name"'; only databases at 8.1.3 or later get this far.
                if (item.indexOf(" ") != -1)   // why would this happen ???
                  {
                    filename = "'\"" + item + "\"'";
                  }
                else
                  {
                    filename = item;
                  }

                parameters.append(filename);
              }
          }

        // One space closes the FILE list before FILESIZE or the next parameter.
        parameters.append(" ");

        // A list of files needs a nonzero size; with size 0 the whole call fails with the
        // file-size message and the partly built string is dropped.
        if (exportAttributes.fileSize == 0)
          {
            String errMsg = resourceBundle.getString(
                                                     "INVALID_EXP_EXPORT_FILESIZE_PARAMETERFILE_ERR");
            throw (new ExportValidateException(errMsg));
          }
        else
          {
            parameters.append("FILESIZE=" + exportAttributes.fileSize + FILE_SIZE_UNITS + " ");
          }
      }

    // LOG is written only when the attributes ask for a log and the user-parameter table has the
    // "EXP_LOGFILE" key; the name is trimmed and passed through applyFilenameWildcard, and an
    // empty result writes nothing.
    if ((exportAttributes.generateLog) && (userParams.containsKey("EXP_LOGFILE")) )
      {
        // validate the logFile parameter
        String log = exportAttributes.logFileName;
        log = log.trim();
        // apply any filename wildcard for any substitution strings in the filename
        log = exportBean.applyFilenameWildcard(log, printOnly);
        if (log != null &&
            !log.equals(""))
          {
            // Same quoting rule as FILE: on 8.0 or later a space gives LOG='"name"'.
            if (exportBean.isDB80orHigher() &&
                log.indexOf(" ") != -1)
              {
                parameters.append("LOG='\"" + log + "\"' ");
              }
            else
              {
                parameters.append("LOG=" + log + " ");
              }
          }
      }

    // generate the parameter based upon the export type
    if (exportBean.isTypeFull())
      {
        parameters.append("FULL=y ");
      }
    else if (exportBean.isTypeTable())
      {
        // A null or empty table list writes no TABLES parameter at all.
        if (exportAttributes.tables != null
            && exportAttributes.tables.size() > 0)
          {
            StringBuffer tablesBuffer = new StringBuffer();

            for (int i = 0; i < exportAttributes.tables.size(); i++)
              {
                AvailTableBean.TableItem item = (AvailTableBean.TableItem)exportAttributes.tables.get(i);
                String partitionName = item.getPartition();
                String tableName = item.getTable();
                String userName = item.getSchema();

                // format parameter
                boolean escape = false;

                // check the username for escaping characters
                if (ExportBean.needsEscaping(userName, '.'))
                  {
                    escape = true;
                  }
                // check the tableName for escaping characters
                if (ExportBean.needsEscaping(tableName, ':'))
                  {
                    escape = true;
                  }
                // check the partition for escaping characters
                if (partitionName != null)
                  {
                    if (ExportBean.needsEscaping(partitionName))
                      {
                        escape = true;
                      }
                  }

                // If the schema, table or partition needs escaping, the whole entry is quoted
                // piece by piece: schema S, table "my t" and partition P give '"S"."my t":"P"'.
                // Otherwise the entry is written bare as S.T or S.T:P.
                if (escape)
                  {
                    // when escaping is needed, need super quotes around name
                    tablesBuffer.append("'\"").append(userName).append("\".\"").append(tableName);

                    if (partitionName != null)
                      {
                        tablesBuffer.append("\":\"" + partitionName);
                      }

                    tablesBuffer.append("\"'");
                  }
                else
                  {
                    tablesBuffer.append(userName + "." + tableName);

                    if (partitionName != null)
                      {
                        tablesBuffer.append(":" + partitionName);
                      }
                  }

                // Commas go between entries and not after the last one; the joined list is then
                // written as TABLES= followed by a space.
                if (i < (exportAttributes.tables.size() - 1))
                  {
                    tablesBuffer.append(",");
                  }
              }

            parameters.append("TABLES=");
            parameters.append(tablesBuffer.toString() + " ");
          }
      }
    else if (exportBean.isTypeUser())
      {
        // OWNER= is written even when the schema list is null or empty, which gives "OWNER= " with
        // no names.
        StringBuffer ownerBuffer = new StringBuffer();

        if (exportAttributes.schemas != null
            && exportAttributes.schemas.size() != 0)
          {
            for (int i = 0; i < exportAttributes.schemas.size(); i++)
              {
                AvailTableBean.Item item = (AvailTableBean.Item)exportAttributes.schemas.get(i);
                String currentOwner = item.getName();

                if (ExportBean.needsEscaping(currentOwner, '.'))
                  {
                    // A schema for which needsEscaping reports true is written as '"name"', and
                    // the rest are written bare, all joined by commas.
                    ownerBuffer.append("'\"" + currentOwner + "\"'");
                  }
                else
                  {
                    ownerBuffer.append(currentOwner);
                  }

                if (i < (exportAttributes.schemas.size() - 1))
                  {
                    ownerBuffer.append(",");
                  }
              }
          }

        parameters.append("OWNER=");
        parameters.append(ownerBuffer.toString() + " ");
      }
    else if (exportBean.isTypeTablespace())
      {
        // TABLESPACE export type
        parameters.append("TABLESPACES=");

        // Tablespace names are joined with commas, and the last one is followed by a space
        // instead; names for which needsEscaping is true become '"name"'.
        for (int i = 0; i < exportAttributes.tablespaces.size(); i++)
          {
            AvailTableBean.Item item = (AvailTableBean.Item)exportAttributes.tablespaces.get(i);
            String tablespace = item.getName();

            if (ExportBean.needsEscaping(tablespace))
              {
                tablespace = "'\"" + tablespace + "\"'";
              }

            parameters.append(tablespace);

            if (i < (exportAttributes.tablespaces.size() - 1))
              {
                parameters.append(",");
              }
            else
              {
                parameters.append(" ");
              }
          }
      }
    else
      { // not a proper type
        String errMsg = resourceBundle.getString(
                                                 "INVALID_EXP_EXPORT_TYPE_ERR");
        throw (new ExportValidateException(errMsg));
      }

    // GRANTS, INDEXES, ROWS and CONSTRAINTS are written on every call, each as y or n from its
    // boolean.
    if (exportAttributes.grants)
      {
        parameters.append("GRANTS=y ");
      }
    else
      {
        parameters.append("GRANTS=n ");
      }

    if (exportAttributes.indexes)
      {
        parameters.append("INDEXES=y ");
      }
    else
      {
        parameters.append("INDEXES=n ");
      }

    if (exportAttributes.rows)
      {
        parameters.append("ROWS=y ");
      }
    else
      {
        parameters.append("ROWS=n ");
      }

    if (exportAttributes.constraints)
      {
        parameters.append("CONSTRAINTS=y ");
      }
    else
      {
        parameters.append("CONSTRAINTS=n ");
      }

    String statType = exportAttributes.statisticsType;
    if (statType.equalsIgnoreCase("ESTIMATE"))
      {}
    else if (statType.equalsIgnoreCase("ESTIMATE"))
      {
        parameters.append("STATISTICS=estimate ");
      }
    else if (statType.equalsIgnoreCase("COMPUTE"))
      {
        parameters.append("STATISTICS=compute ");
      }
    else if (statType.equalsIgnoreCase("NONE"))
      {
        parameters.append("STATISTICS=none ");
      }

    if (exportAttributes.direct)
      {
        if (exportAttributes.direct)
          {
            parameters.append("DIRECT=y ");
          }
        else
          {
            parameters.append("DIRECT=n ");
          }
      }

    // BUFFER is written only when the user overrides it with a positive value other than 65535; a
    // value of 65535 or 0 writes nothing.
    if (exportAttributes.overwriteDefaultBuffer)
      {
        if (exportAttributes.buffer > 0 &&
            exportAttributes.buffer != 65535)
          {
            parameters.append("BUFFER=" + exportAttributes.buffer + " ");
          }
      }

    // With read consistency on, the chosen mode decides the parameter: CONSISTENT=y,
    // OBJECT_CONSISTENT=y, FLASHBACK_SCN when the SCN is nonzero, or FLASHBACK_TIME when
    // getFlashbackTime returns text. An unknown mode writes nothing. With read consistency off,
    // CONSISTENT=n is written.
    if (exportAttributes.readConsistent)
      {
        String exportConsistentType = exportAttributes.exportConsistentType;

        if (exportConsistentType.equalsIgnoreCase("EXP_CONSISTENT"))
          {
            parameters.append("CONSISTENT=y ");
          }
        else if (exportConsistentType.equalsIgnoreCase("EXP_OBJECT_CONSISTENT"))
          {
            parameters.append("OBJECT_CONSISTENT=y ");
          }
        else if (exportConsistentType.equalsIgnoreCase("FLASHBACK_SCN"))
          {
            if (exportAttributes.fbScn != 0)
              {
                parameters.append("FLASHBACK_SCN=" + exportAttributes.fbScn + " ");
              }
          }
        else if (exportConsistentType.equalsIgnoreCase("FLASHBACK_TIME"))
          {
            String fbTime = getFlashbackTime(exportBean);
            if (fbTime != null &&
                !fbTime.equals(""))
              {
                // The time text is wrapped in single quotes, e.g. FLASHBACK_TIME='<date> 15.05'
                // for 3:05 PM.
                parameters.append("FLASHBACK_TIME='" + fbTime + "' ");
              }
          }
      }
    else // !readConsistent
      {
        parameters.append("CONSISTENT=n ");
      }

    if (exportAttributes.compress)
      {}
    else
      {
        if (exportAttributes.compress)
          {
            parameters.append("COMPRESS=y ");
          }
        else
          {
            parameters.append("COMPRESS=n ");
          }
      }

    // INCTYPE is written only when the user-parameter table has "EXP_INCTYPE"; the value is
    // matched without regard to case and written in lower case, and an unknown value writes
    // nothing.
    if (userParams.containsKey("EXP_INCTYPE"))
      {
        String incType = exportAttributes.inctype;
        if (incType.equalsIgnoreCase("COMPLETE"))
          {
            parameters.append("INCTYPE=complete ");
          }
        else if (incType.equalsIgnoreCase("CUMULATIVE"))
          {
            parameters.append("INCTYPE=cumulative ");
          }
        else if (incType.equalsIgnoreCase("INCREMENTAL"))
          {
            parameters.append("INCTYPE=incremental ");
          }
        else if (incType.equalsIgnoreCase("NONE"))
          {
            parameters.append("INCTYPE=none ");
          }
      }

    // RECORD follows the same key rule; RECORDLENGTH is added only with RECORD=y and a positive
    // length other than 65535, the same test as BUFFER.
    if (userParams.containsKey("EXP_RECORD"))
      {
        if (exportAttributes.record)
          {
            parameters.append("RECORD=y ");

            if (exportAttributes.recordLength > 0
                && exportAttributes.recordLength != 65535)
              {
                parameters.append("RECORDLENGTH=" + exportAttributes.recordLength + " ");
              }
          }
        else
          {
            parameters.append("RECORD=n ");
          }
      }

    // QUERY needs 8.1.5 or later, a non-empty query, and direct off; the query text goes inside
    // single quotes unchanged.
    if (exportBean.isDB815orHigher())
      {
        if ( exportAttributes.query != null &&
             !exportAttributes.query.equals("") &&
             !exportAttributes.direct )
          {
            parameters.append("QUERY='" + exportAttributes.query  + "' ");
          }
      }

    // The parameter-file name is wrapped in plain single quotes, not the '"..."' form, when it
    // contains a space on 8.0 or later.
    if (userParams.containsKey("EXP_PARFILE"))
      {
        if (exportAttributes.parfile != null
            && !exportAttributes.parfile.equals(""))
          {
            if (exportBean.isDB80orHigher() &&
                exportAttributes.parfile.indexOf(" ") != -1)
              {
                parameters.append("PARFILE='" + exportAttributes.parfile + "' " + " ");
              }
            else
              {
                parameters.append("PARFILE=" + exportAttributes.parfile + " " + " ");
              }
          }
      }

    // TRANSPORTABLE_TABLESPACE is written as y or n whenever the key is present, whatever the
    // export type.
    if (userParams.containsKey("EXP_TRANSPORTABLE_TABLESPACE"))
      {
        if (!exportBean.isTypeTablespace())
          {}
        if (exportAttributes.transportableTablespace)
          {
            parameters.append("TRANSPORTABLE_TABLESPACE=y ");
          }
        else
          {
            parameters.append("TRANSPORTABLE_TABLESPACE=n ");
          }
      }

    // TTS_FULL_CHECK follows the same key-gated y/n rule.
    if (userParams.containsKey("EXP_TTS_FULL_CHECK"))
      {
        if (exportAttributes.TTSFullCheck)
          {
            parameters.append("TTS_FULL_CHECK=y ");
          }
        else
          {
            parameters.append("TTS_FULL_CHECK=n ");
          }
      }

    // append other parameters
    if ( exportAttributes.otherParams != null &&
         !exportAttributes.otherParams.equals("") )
      {
        // Extra user text is appended last and unchanged, with no separator added after it.
        parameters.append( exportAttributes.otherParams );
      }

    // The result normally ends with a space unless otherParams supplied the last text.
    return parameters.toString();
  }

  /**
   * Initialize the generator
   */
  public void init(OracleConnection conn, ExportBean exportBean, Hashtable userParams)
     throws ExportValidateException
  {
    // Stores the connection, bean and user-parameter table for every later statement.
    m_conn = conn;
    m_exportBean = exportBean;
    m_userParams = userParams;

    // The operation is read before generateHandle because the open statement needs it.
    m_operation = m_exportBean.getOperation();

    // A job is opened only once per instance; calling init again keeps the existing handle and
    // only replaces the stored references.
    if (m_handle == null)
      {
        generateHandle();
      }
  }

  /**
   * Generate the handle for the export job
   */
  public void generateHandle()
     throws ExportValidateException
  {
    // The debug statement runs before the job exists and only outside print-only mode;
    // executeDebugStmt logs its SQL errors, so they do not stop the open.
    if (m_logger.isEnabledFor(Priority.DEBUG) &&
        !isPrintOnly())
      {
        executeDebugStmt();
      }

    OracleCallableStatementDP stmt = null;

    // The mode follows the bean's type, tested in the order full, user, table, tablespace, and
    // maps to FULL, SCHEMA, TABLE or TABLESPACE.
    String mode = "";
    if (m_exportBean.isTypeFull())
      {
        mode = "FULL";
      }
    else if (m_exportBean.isTypeUser())
      {
        mode = "SCHEMA";
      }
    else if (m_exportBean.isTypeTable())
      {
        mode = "TABLE";
      }
    else if (m_exportBean.isTypeTablespace())
      {
        mode = "TABLESPACE";
      }

    // get the job name for usage in the handle
    String jobName = getJobName();

    try
      {
        // The open statement is built only when a mode was found; it receives the operation, the
        // mode, the DP_NULL_STRING constant, the job name and the print-only flag.
        if (mode != null &&
            !mode.equals(""))
          {
            logParameter("OPEN");
            stmt = DatapumpPLSQLGenerator.openStmt(m_conn, m_operation, mode, DatapumpConstants.DP_NULL_STRING, jobName, isPrintOnly());
          }

        // Runs without closing, because the handle is read from output parameter 1 right after;
        // the finally block closes the statement.
        executePLSQLStatement(stmt, false);

        // get the handle
        m_handle = stmt.getString(1);

        // We only need to execute trace when the job is started for validation
        // purpose (i.e. not print only from exportPage2Bean
        // since the parameters would have been set after calling trace.
        if (m_logger.isEnabledFor(Priority.DEBUG) &&
            !isPrintOnly())
          {
            // Tracing needs the handle, so it runs only after a successful open; as with the debug
            // call, its SQL errors are only logged.
            executeTraceStmt();
          }

      }
    catch (SQLException e)
      {
        if (m_logger.isEnabledFor(Priority.ERROR))
          {
            m_logger.error("ExportParameterGenerator: generateHandle():" + e);
          }

        String errorString = null;
        if (m_handle == null)
          {
            // After a failed open there is no handle, so "0" is stored; the error stack is then
            // read for job 0, and getHandle returns "0" from then on.
            m_handle = "0";
          }

        if (m_handle != null)
          {
            try
              {
                Vector errorStrings = new Vector();
                Vector errorValues = new Vector();
                // readErrorStack fills the two vectors and reports whether it found errors;
                // formatError then merges them with the driver message.
                boolean errors = MonitorBean.readErrorStack(m_conn, Integer.parseInt(m_handle), errorStrings, errorValues);
                if (errors)
                  {
                    errorString = m_exportBean.formatError(errorStrings, errorValues, e.getMessage());
                  }
              }
            catch (SQLException ex)
              {
                if (m_logger.isEnabledFor(Priority.ERROR))
                  {
                    m_logger.error("ExportParameterGenerator: generateHandle(): readErrorStack Exception: " + ex);
                  }
                // If reading the stack also fails, both exceptions go into the message.
                errorString = "Exception : " + e + " : " + ex;
              }
          }

        // Fallback for when no stack text was produced, for example when the stack held no errors.
        if (errorString == null ||
            errorString.equals(""))
          {
            errorString = "Exception : " + e;
          }

        throw new ExportValidateException(errorString);
      } // end try catch
    finally
      {
        // The statement is closed on every path, and close errors are ignored so they cannot
        // replace the exception being thrown.
        try
          {
            if (stmt != null)
              {
                stmt.close();
              }
          }
        catch (Exception ex)
          {}
      } // end finally
  } // end method

  /**
   * get or generate the job name to be used
   */
  public String getJobName()
  {
    // A null or empty name is regenerated through the bean; with no bean yet, the cache becomes
    // "", so the next call tries again.
    if (m_jobName == null ||
        m_jobName.equals(""))
      {
          m_jobName = ((m_exportBean != null)
                      ?m_exportBean.getOrGenerateJobName()
                    : "");
     }
    return m_jobName;
  }

  /**
   * set the job name to be used
   */
  public void setJobName(String jobName)
  {
    // Affects the open call only when made before init, since generateHandle reads the name during
    // init.
    m_jobName = jobName;
  }

  /**
   * Gets the estimate result.
   */
  public String getEstimateResult()
  {
    return m_estimate_result;
  }

  /**
   * Logs the parameter being set for debugging (if necessary).
   */
  private void logParameter(String parameter)
  {
    // Parameter names are logged at debug level only outside print-only mode.
    if (!isPrintOnly() &&
        m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("ExportParameterGenerator: logParameter(): Parameter: " + parameter);
      }
  }

  /**
   * Confirm the user selections
   *
   */
  public void validateUserParameters()
     throws ExportValidateException
  {
    // Name of the step in progress; the catch block logs it to show which parameter failed.
    String parameter = "";
    // Set only by the SQL catch block; the finally block uses it to choose between stopping and
    // detaching the job.
    SQLException saveException = null;

    try
      {
        parameter = "PARALLELISM";
        logParameter(parameter);
        // Parallelism goes first, then the log file, KEEP_MASTER, the object filters and the dump
        // files; each step runs on the same handle, and the first SQL error ends the sequence.
        executeParallelismStmt();

        // An ExportValidateException from validateLogFile or validateDumpFiles is not an
        // SQLException, so it skips the catch below; saveException stays null, and the finally
        // block detaches the job rather than stopping it.
        if (! m_validatedLogFile)
          {
            validateLogFile();
          }

        parameter = "KEEP_MASTER";
        logParameter(parameter);
        executeKeepMasterStmt();

        parameter = "EXP_TYPE";
        logParameter(parameter);
        executeExportTypeStmt();

        if (! m_validatedDumpFiles)
          {
            validateDumpFiles();
          }

        parameter = "FLASHBACK_SCN";
        logParameter(parameter);
        executeReadConsistentStmt();

        // CONTENT is skipped for estimates; when content is metadata only, the BLOCKS estimate
        // step is skipped too, since INCLUDE_ROWS has been set to 0.
        boolean metadataOnly = false;

        if (!m_exportBean.isEstimateNow())
          {
            parameter = "CONTENT";
            logParameter(parameter);
            metadataOnly = executeContentTypeStmt();
          }

        parameter = "DIRECT_PATH";
        logParameter(parameter);
        executeAccessTypeStmt();

        parameter = "INCLUDE_PATH_EXPR";
        logParameter(parameter);
        executeAssociatedObjectsStmt();

        parameter = "INCLUDE_ROWS";
        logParameter(parameter);
        executeFilterTableStmt();

        if (!metadataOnly)
          {
            parameter = "BLOCKS";
            logParameter(parameter);
            executeEstimateTypeStmt();  // may set data filter
          }

        // For encrypted output the password is set before the ENCRYPTION parameter, whose value is
        // fixed at ENCRYPTED_COLUMNS_ONLY.
        if (m_exportBean.isEncryptionOption()
            && m_exportBean.getEncryptionType().equals("ENCRYPTED"))
          {
            executeEncryptionKeyStmt();
            executeEncryptionStmt();
          }

        // An estimate runs the estimate job and returns here; the finally block still detaches.
        if (m_exportBean.isEstimateNow())
          {
            parameter = "ESTIMATE_JOB";
            logParameter(parameter);
            executeEstimateJobStmt();
            return;
          }

        // In print-only mode a repeat script uses the abort-step start and other output uses the
        // plain start; outside print-only mode the abort-step start is used.
        if (isPrintOnly()){
          if (m_exportBean.isGettingRepeatScript())
            {
            executeStartJobAbortStepStmt();
            }
          else
            executeStartJobStmt();
          }
        else
          {
            parameter = "START_JOB_ABORT_STEP";
            logParameter(parameter);
            executeStartJobAbortStepStmt();
          }


      }
    catch (SQLException e)
      {
        // Same error formatting as generateHandle, except that without a handle no stack is read.
        saveException = e;
        if (m_logger.isEnabledFor(Priority.ERROR))
          {
            m_logger.error("ExportParameterGenerator: validateUserParameters(): Parameter: " + parameter + ":\t" + e);
          }

        String errorString = null;
        if (m_handle != null)
          {
            try
              {
                Vector errorStrings = new Vector();
                Vector errorValues = new Vector();
                boolean errors = MonitorBean.readErrorStack(m_conn, Integer.parseInt(m_handle), errorStrings, errorValues);
                if (errors)
                  {
                    errorString = m_exportBean.formatError(errorStrings, errorValues, e.getMessage());
                  }
              }
            catch (SQLException ex)
              {
                if (m_logger.isEnabledFor(Priority.ERROR))
                  {
                    m_logger.error("ExportParameterGenerator: validateUserParameters(): readErrorStack Exception: " + ex);
                  }
                errorString = "Exception : " + e + " : " + ex;
              }
          }

        if (errorString == null ||
            errorString.equals(""))
          {
            errorString = "Exception : " + e;
          }

        throw new ExportValidateException(errorString);
      }
    finally
      {
        try
          {
            // After an SQL failure the job is stopped through stopJob; otherwise it is detached.
            // SQL errors here are only logged, so an exception already thrown from the catch block
            // still reaches the caller.
            if (saveException != null)
              {
                stopJob(m_conn, m_handle);
              }
            else
              {
                logParameter("DETACH");
                executeDetachStmt();
              }
          }
        catch (SQLException ex)
          {
            if (m_logger.isEnabledFor(Priority.ERROR))
              {
                m_logger.error("ExportParameterGenerator: validateUserParameters():DETACH Exception: " + ex);
              }
          }
      }

  } // end validate user paramters method

  /**
   * Adds the dump files to the job, unless this is an estimate.
   */
  protected void validateDumpFiles()
     throws ExportValidateException
  {
    // Estimates add no dump files; after a successful add the flag prevents a second one, and
    // formatSQLException rethrows any failure as ExportValidateException.
    if (!m_exportBean.isEstimateNow())
      {
        try
          {
            logParameter("EXP_FILE");
            executeDumpFileStmt();
            m_validatedDumpFiles = true;
          }
        catch (SQLException e)
          {
            formatSQLException(e, "EXP_FILE");
          }

      }
  }

  /**
   * Adds the log file to an export job, unless this is an estimate.
   */
  protected void validateLogFile()
     throws ExportValidateException
  {
    // if an Export and NOT an estimate don't include logfile parameter
    // also this could be from a job restart and not a normal job creation
    if (m_operation == "EXPORT"
        && !m_exportBean.isEstimateNow())
      {
        // Reached only when m_operation is the "EXPORT" constant by reference and the job is not
        // an estimate; success sets the flag, and failure goes through formatSQLException.
        try
          {
            logParameter("EXP_LOGFILE");
            executeLogFilestmt();
            m_validatedLogFile = true;
          }
        catch (SQLException e)
          {
            formatSQLException(e, "EXP_LOGFILE");
          }
      }
  }

  /*----------------------------------------------------------------------------*
   * Private helper methods
   *----------------------------------------------------------------------------*/

  /**
   * format the SQLException being returned
   */
  private void formatSQLException(SQLException e, String parameter)
     throws ExportValidateException
  {
    // Always ends by throwing. Unlike the catch blocks in generateHandle and
    // validateUserParameters, a failure to read the error stack is only logged, and the message
    // falls back to the original exception.
    if (m_logger.isEnabledFor(Priority.ERROR))
      {
        m_logger.error("ExportParameterGenerator: formatSQLException(): Parameter: " + parameter + ":\t" + e);
      }

    String errorString = null;
    if (m_handle != null)
      {
        try
          {
            Vector errorStrings = new Vector();
            Vector errorValues = new Vector();
            boolean errors = MonitorBean.readErrorStack(m_conn, Integer.parseInt(m_handle), errorStrings, errorValues);
            if (errors)
              {
                errorString = m_exportBean.formatError(errorStrings, errorValues, e.getMessage());
              }
          }
        catch (SQLException ex)
          {
            if (m_logger.isEnabledFor(Priority.ERROR))
              {
                m_logger.error("ExportParameterGenerator: formatSQLException() Exception: " + ex);
              }
          }
      }

    if (errorString == null ||
        errorString.equals(""))
      {
        errorString = "Exception : " + e;
      }

    throw new ExportValidateException(errorString);
  }

  /* Utility methods */

  /**
   * Execute the <code>stmt</code>, can handle null parameter and closes
   * the <code>OracleCallableStatement</code>
   *
   * @param stmt the PLSQL statement.
   */
  private void executePLSQLStatement(OracleCallableStatementDP stmt)
     throws SQLException
  {
    // Delegates with closeStmt true, so the statement is closed even when execute fails.
    executePLSQLStatement(stmt, true);
  }

  /**
   * Execute the <code>stmt</code>, can handle null parameter
   *
   * @param stmt the PLSQL statement.
   * @param closeStmt if true, closes the <code>OracleCallableStatement</code>
   */
  private void executePLSQLStatement(OracleCallableStatementDP stmt, boolean closeStmt)
     throws SQLException
  {
    try
      {
        // A null statement is skipped, so callers can pass null when a parameter does not apply.
        if (stmt != null)
          {
            stmt.execute();

            // In print-only mode the statement still executes, and its text, with begin and end
            // removed by formatParameter, is added to m_parameters.
            if (isPrintOnly())
              {
                m_parameters = m_parameters + formatParameter(stmt);
              }
          }
      }
    finally
      {
        // Closing in finally releases the statement even when execute throws.
        if (closeStmt)
          {
            if (m_logger.isEnabledFor(Priority.DEBUG))
              {
                m_logger.debug("ExportParameterGenerator: executePLSQLStatement(): close()");
              }
            if (stmt != null)
              {
                stmt.close();
              }
          }
      }
  }

  /**
   * Execute an arrayList of statements.
   */
  private void executePLSQLStatement(ArrayList arrayList)
     throws SQLException
  {
    OracleCallableStatementDP stmt = null;
    int i = 0;

    try
      {
        // The single-statement method executes and closes each statement in turn; i records how
        // far the loop got.
        for (; i < arrayList.size(); i++)
          {
            stmt = (OracleCallableStatementDP) arrayList.get(i);
            executePLSQLStatement(stmt);
          }
      }
    finally
      {
        // On success i equals the size, so nothing is left to close. If the statement at index 1
        // of three fails, its own finally closes it, and this call closes index 2, the one that
        // never ran.
        closeStatements(arrayList, i + 1);
      }
  }

  /**
   * Closes the statements of the list from index <code>from</code> on, the ones a failed run
   * leaves unexecuted. Close errors are ignored.
   */
  static void closeStatements(ArrayList arrayList, int from)
  {
    // Null entries are skipped and close errors are swallowed, so every remaining statement gets
    // its close attempt.
    for (int j = from; j < arrayList.size(); j++)
      {
        OracleCallableStatementDP stmt = (OracleCallableStatementDP) arrayList.get(j);
        try
          {
            if (stmt != null)
              {
                stmt.close();
              }
          }
        catch (Exception ex)
          {}
      }
  }

  /**
   * execute the parallelism parameter
   */
  private void executeParallelismStmt()
     throws SQLException
  {
    // set the parallelism parameter
    String degree = m_exportBean.getParallelism();

    if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug("Degree:" + degree);
      }

    // The degree string from the bean is parsed here; a non-numeric value throws
    // NumberFormatException, which validateUserParameters does not catch as an SQLException.
    executePLSQLStatement(DatapumpPLSQLGenerator.parallelismStmt
                          (m_conn, Integer.parseInt(m_handle), Integer.parseInt(degree), isPrintOnly()));
  }

  /**
   * execute the file parameters
   */
  private void executeDumpFileStmt()
     throws SQLException
  {

    // One add-file statement is built per dump-file name and the batch runs at the end, so if one
    // fails, the ones not yet run are still closed.
    ArrayList stmts = new ArrayList();

    Vector fileNames = m_exportBean.getDumpFileNames();
    Vector fileMaxSizes = m_exportBean.getFileMaxSizes();
    Vector fileDirectories = m_exportBean.getFileDirectoryObjects();

    // File names and directory objects are read at the same index, so the directory vector must be
    // at least as long as the name list.
    for (int i = 0; i < fileNames.size(); i++)
      {
        // file sizes are given in megabytes
        String fileSize = m_exportBean.getFileMaxSize(i);
        // A blank or null size becomes "" rather than a bare "M".
        if (fileSize != null &&
            !fileSize.equals(""))
          {
            fileSize = fileSize + FILE_SIZE_UNITS;
          }
        else
          {
            fileSize = "";
          }

        // name the files
        String fileName = (String) fileNames.elementAt(i);
        // apply any filename wildcard for any substitution strings in the filename
        fileName = m_exportBean.applyFilenameWildcard(fileName, isPrintOnly());

        if (m_logger.isEnabledFor(Priority.DEBUG))
          {
            m_logger.debug(
                           "fileNames: " + fileName + " fileSize: " + fileSize +
                           " fileDirectories: " + fileDirectories.elementAt(i));
          }

        // Name, directory object and size go into one add-file statement; the log file uses the
        // same call with 3 in place of 1.
        stmts.add(
                  DatapumpPLSQLGenerator.addFileStmt(
                                                     m_conn, Integer.parseInt(m_handle), fileName,
                                                     (String) fileDirectories.elementAt(i),
                                                     fileSize, 1, isPrintOnly()));
      }
    executePLSQLStatement(stmts);
  }

  /**
   * execute the logfile parameters
   */
  private void executeLogFilestmt()
     throws SQLException
  {
    if (m_logger.isEnabledFor(Priority.DEBUG))
      {
        m_logger.debug(
                       "ExportParameterGenerator: executeLogFilestmt(): LOG_FILES");
      }

    OracleCallableStatementDP stmt = null;

    String logDirectoryObject = m_exportBean.getLogDirectoryObject();
    // All three conditions must hold; otherwise stmt stays null and the execute call below does
    // nothing.
    if (m_exportBean.isGenerateLogFile() &&
        m_userParams.containsKey("EXP_LOGFILE") &&
        logDirectoryObject != null)
      {
        String logFileName = m_exportBean.getLogFileName();
        // apply any filename wildcard for any substitution strings in the filename
        logFileName = m_exportBean.applyFilenameWildcard(logFileName, isPrintOnly());

        stmt = DatapumpPLSQLGenerator.addFileStmt(m_conn,
                                                  Integer.parseInt(m_handle), logFileName,
                                                  logDirectoryObject, "", 3, isPrintOnly());
      }

    executePLSQLStatement(stmt);
  }

  /**
   * execute the export object selection parameters
   */
  private void executeExportTypeStmt()
     throws SQLException
  {
    ArrayList stmts = new ArrayList();

    // A full export sets no filter, so the list stays empty and running it does nothing.
    if (!m_exportBean.isTypeFull())
      { // Don't set a parameter for full export - NOTE: this option should be the default

        if (m_exportBean.isTypeUser())
          {
            // Selected schema names are joined with commas, so A and B give "A,B", in one
            // SCHEMA_EXPR filter; unlike generateCommand, no quoting is added here.
            Vector users = m_exportBean.getSelectedUsers();

            if (users != null)
              {
                StringBuffer sb = new StringBuffer();

                for (int i = 0; i < users.size(); i++)
                  {
                    AvailTableBean.Item item = (AvailTableBean.Item) users.get(i);
                    String schema = item.getName();

                    sb.append(schema);

                    if (i != users.size() - 1)
                      {
                        sb.append(",");
                      }
                  }

                stmts.add(
                          DatapumpPLSQLGenerator.applyMetaDataFilterStmt(
                                                                         m_conn, Integer.parseInt(m_handle), "SCHEMA_EXPR", sb.toString(),
                                                                         isPrintOnly()));
              }
          }
        else if (m_exportBean.isTypeTablespace())
          {
            // Tablespaces get the same comma join in a TABLESPACE_EXPR filter.
            Vector tablespaces = m_exportBean.getSelectedTablespaces();

            if (tablespaces != null)
              {
                StringBuffer sb = new StringBuffer();

                for (int i = 0; i < tablespaces.size(); i++)
                  {
                    AvailTableBean.Item item = (AvailTableBean.Item) tablespaces.get(i);
                    String tablespace = item.getName();

                    sb.append(tablespace);

                    if (i != tablespaces.size() - 1)
                      {
                        sb.append(",");
                      }
                  }

                stmts.add(
                          DatapumpPLSQLGenerator.applyMetaDataFilterStmt(
                                                                         m_conn, Integer.parseInt(m_handle), "TABLESPACE_EXPR", sb.toString(),
                                                                         isPrintOnly()));
              }
          }
        else if (m_exportBean.isTypeTable())
          {
            Vector selectedTables = m_exportBean.getSelectedTables();

            if (selectedTables != null)
              {
                // Variable declaration
                String schema = "";
                String tables = "";
                String partitions = "";
                Vector partitionTables = new Vector();
                Vector partitionNames = new Vector();

                // Builds a comma list of table names and, for each partitioned table, a list of
                // quoted partition names. Items (T1,P1), (T1,P2) and (T2, no partition) give
                // tables "T1,T2", partitionTables [T1] and partitionNames ["'P1','P2'"].
                for (int i = 0; i < selectedTables.size(); i++)
                  {
                    AvailTableBean.TableItem item = (AvailTableBean.TableItem) selectedTables.get(i);

                    if (item != null)
                      {
                        // Each non-null item overwrites schema, so the filters below use the
                        // schema of the last one.
                        schema = item.getSchema();
                        String table = item.getTable();
                        String partition = item.getPartition();

                        if (partition != null)
                          {
                            int vectorIndex = partitionTables.indexOf(table);

                            // A later partition of a table already seen only extends that table's
                            // list; continue stops the table name from being added twice.
                            if (vectorIndex > -1)
                              {
                                partitions = (String) partitionNames.get(vectorIndex);
                                partitions = partitions + ",'" + partition + "'";

                                partitionNames.set(vectorIndex, partitions);
                                continue;
                              }
                            partitionNames.add("'" + partition + "'");
                            partitionTables.add(table);
                          }

                        // tables still holds its initial literal before the first name is added;
                        // later names are added after a comma.
                        if (tables == "")
                          {
                            tables = table;
                          }
                        else
                          {
                            tables = tables + "," + table;
                          }
                      }
                  }

                if (schema != null &&
                    schema != "" &&
                    tables != null &&
                    tables != "")
                  {
                    if (m_logger.isEnabledFor(Priority.DEBUG))
                      {
                        m_logger.debug(
                                       "ExportParaemterGenerator:executeExportTypeStmt() + schema: " +
                                       schema + " tables: " + tables);
                      }

                    // Schema and name filters come first, then one PARTITION_LIST data filter for
                    // each partitioned table, carrying that table's partition list and the shared
                    // schema.
                    stmts.add(
                              DatapumpPLSQLGenerator.applyMetaDataFilterStmt(
                                                                             m_conn, Integer.parseInt(m_handle), "SCHEMA_EXPR",
                                                                             schema, isPrintOnly()));

                    stmts.add(
                              DatapumpPLSQLGenerator.applyMetaDataFilterStmt(
                                                                             m_conn, Integer.parseInt(m_handle), "NAME_EXPR",
                                                                             tables, isPrintOnly()));

                    for (int i = 0; i < partitionTables.size(); i++)
                      {
                        String table = (String) partitionTables.get(i);
                        partitions = (String) partitionNames.get(i);

                        stmts.add(
                                  DatapumpPLSQLGenerator.applyDataFilterStmt(
                                                                             m_conn,
                                                                             Integer.parseInt(m_handle), "PARTITION_LIST",
                                                                             partitions, table, schema, isPrintOnly()));
                      }
                  }
              }
          }
      }
    executePLSQLStatement(stmts);
  }

  /**
   * execute the read consistant parameters
   */
  private void executeReadConsistentStmt()
     throws SQLException
  {
    OracleCallableStatementDP stmt = null;

    // Only the flashback modes produce a statement; a zero SCN, an empty time, or read consistency
    // off leave stmt null, and nothing runs.
    if (m_exportBean.isReadConsistent())
      {
        String exportConsistentType = m_exportBean.getExportConsistentType();

        // Does not support EXP_CONSISTENT and EXP_OBJECT_CONSISTENT

        if (exportConsistentType.equalsIgnoreCase("FLASHBACK_SCN"))
          {
            if (m_logger.isEnabledFor(Priority.DEBUG))
              {
                m_logger.debug("Parameter: FLASHBACK_SCN");
              }

            long fbScn = m_exportBean.getFlashbackScn();
            if (fbScn != 0)
              {
                Long fbScnLong = new Long(fbScn);
                stmt =
                   DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "FLASHBACK_SCN", fbScnLong.longValue(), isPrintOnly());
              }
          }
        else if (exportConsistentType.equalsIgnoreCase("FLASHBACK_TIME"))
          {
            if (m_logger.isEnabledFor(Priority.DEBUG))
              {
                m_logger.debug("Parameter: FLASHBACK_TIME");
              }

            String fbTime = getFlashbackTime(m_exportBean);
            if (fbTime != null &&
                !fbTime.equals(""))
              {
                // The time text comes from getFlashbackTime, the same text generateCommand writes
                // into FLASHBACK_TIME.
                stmt =
                   DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "FLASHBACK_TIME", fbTime, isPrintOnly());
              }
          }
      }

    executePLSQLStatement(stmt);
  }

  /**
   * Defines the <code>CONTENT</code> parameter.
   *
   * @return true if content parameter is metadata only
   */
  private boolean executeContentTypeStmt()
     throws SQLException
  {
    ArrayList stmts = new ArrayList();

    // get the content type and set INCLUDE_ROWS and INCLUDE_METADATA
    // appropriately
    String contentType = m_exportBean.getContentType();
    // DATA_ONLY sets INCLUDE_METADATA to 0. METADATA_ONLY sets it to 1, adds an INCLUDE_ROWS data
    // filter of 0 and returns true. ALL sets it to 1 and leaves rows at their default. Any other
    // value adds nothing and returns false.
    boolean metadataOnly = false;
    // turn off any generation of metadata for content types of data only
    if (contentType.equalsIgnoreCase("DATA_ONLY"))
      {
        if (m_logger.isEnabledFor(Priority.DEBUG))
          {
            m_logger.debug("Parameter: ROWS");
          }

        // to get just data set include metadata to 0
        stmts.add(DatapumpPLSQLGenerator.parameterStmt(m_conn,
                                                       Integer.parseInt(m_handle),
                                                       "INCLUDE_METADATA", 0, isPrintOnly()));
      }
    else if (contentType.equalsIgnoreCase("METADATA_ONLY"))
      {
        metadataOnly = true;

        if (m_logger.isEnabledFor(Priority.DEBUG))
          {
            m_logger.debug("Parameter: CONTENT_METADATA_ONLY");
          }

        // to get just staructure set include metadata to 1
        stmts.add(DatapumpPLSQLGenerator.parameterStmt(m_conn,
                                                       Integer.parseInt(m_handle),
                                                       "INCLUDE_METADATA",
                                                       1, isPrintOnly()));

        // if generating metadata then don't bother creating row data
        stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn, Integer.parseInt(m_handle),
                                                             "INCLUDE_ROWS", 0, isPrintOnly()));
      }
    else if (contentType.equalsIgnoreCase("ALL"))
      {
        if (m_logger.isEnabledFor(Priority.DEBUG))
          {
            m_logger.debug("Parameter: CONTENT - ALL");
          }

        stmts.add(DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "INCLUDE_METADATA", 1, isPrintOnly()));
        // the default for data is to include ROWS.
      }
    // Runs the collected statements before returning, so the flag the caller gets matches
    // parameters already applied.
    executePLSQLStatement(stmts);
    return metadataOnly;
  }

  /**
   * Defines the <code>ENCRYPTION_PASSWORD</code> parameter.
   */
  private void executeEncryptionKeyStmt()
     throws SQLException
  {
    OracleCallableStatementDP stmt = null;

    String key = m_exportBean.getEncryptionKey();

    System.out.println("%%%%%%%%%%% ExportparameterGenerator : executeEncryptionKeyStmt");

    // The bean's key is passed as the ENCRYPTION_PASSWORD value; validateUserParameters calls this
    // before executeEncryptionStmt.
    stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,
                                                Integer.parseInt(m_handle), "ENCRYPTION_PASSWORD", key, isPrintOnly());

    executePLSQLStatement(stmt);
  }

  /**
   * Defines the <code>ENCRYPTION</code> parameter.
   */
  private void executeEncryptionStmt()
     throws SQLException
  {
    m_logger.debug("Setting parameter ENCRYPTION");

    OracleCallableStatementDP stmt = null;

    stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,
                                                Integer.parseInt(m_handle), "ENCRYPTION",
                                                "ENCRYPTED_COLUMNS_ONLY", isPrintOnly());

    executePLSQLStatement(stmt);
  }

  /**
   * Set estimate type parameter
   */
  private void executeEstimateTypeStmt()
     throws SQLException
  {
    OracleCallableStatementDP stmt = null;

    String estimateType = m_exportBean.getEstimateType();
    String estimate = null;

    // When m_operation is the "EXPORT" constant itself (compared by reference) and no disk-space
    // estimate was requested, no ESTIMATE parameter is set.
    if (m_operation == "EXPORT" &&
        !m_exportBean.isEstimateDiskSpace())
      {
        return;
      }

    // The type is matched without regard to case and set as STATISTICS, SAMPLING or BLOCKS; any
    // other value leaves estimate null and sets nothing.
    if (estimateType.equalsIgnoreCase("STATISTICS"))
      { // used STATISTICS information in the data dictionary to estimate export file size.
        estimate = "STATISTICS";
      }
    else if (estimateType.equalsIgnoreCase("SAMPLING"))
      { // this option will compute estimate - take more time
        estimate = "SAMPLING";
      }
    else if (estimateType.equalsIgnoreCase("BLOCKS"))
      {
        estimate = "BLOCKS";
      }

    if (estimate != null)
      {
        if (m_logger.isEnabledFor(Priority.DEBUG))
          {
            m_logger.debug(
                           "ExportParameterGenerator: executeEstimateTypeStmt(): estimate" +
                           estimate);
          }

        stmt =
           DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "ESTIMATE", estimate, isPrintOnly());
        executePLSQLStatement(stmt);
      }
  }

  /**
   * Defines the <code>DATA_ACCESS_METHOD</code> parameter.
   */
  private void executeAccessTypeStmt()
     throws SQLException
  {
    OracleCallableStatementDP stmt = null;

    String accessMethodType = m_exportBean.getAccessMethodType();
    String accessMethod = null;

    // Same case-insensitive mapping, for AUTOMATIC, DIRECT_PATH and EXTERNAL_TABLE; an unknown
    // type leaves stmt null, and the execute call does nothing.
    if (accessMethodType.equalsIgnoreCase("AUTOMATIC"))
      {
        accessMethod = "AUTOMATIC";
      }
    else if (accessMethodType.equalsIgnoreCase("DIRECT_PATH"))
      {
        accessMethod = "DIRECT_PATH";
      }
    else if (accessMethodType.equalsIgnoreCase("EXTERNAL_TABLE"))
      {
        accessMethod = "EXTERNAL_TABLE";
      }
    if (accessMethod != null)
      {
        if (m_logger.isEnabledFor(Priority.DEBUG))
          {
            m_logger.debug("Parameter: DATA_ACCESS");
          }

        stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,
                                                    Integer.parseInt(m_handle),
                                                    "DATA_ACCESS_METHOD",
                                                    accessMethod, isPrintOnly());
      }

    executePLSQLStatement(stmt);
  }

  /**
   * Defines the <code>INCLUDE_PATH_EXPR</code> parameter.
   *
   * Note: no data_filter if content only exports data
   */
  private void executeAssociatedObjectsStmt()
     throws SQLException
  {
    ArrayList stmts = new ArrayList();

    String associatedObjectsType = m_exportBean.getAssociatedObjectsType();

    // Object filters apply only when the associated-objects type is not ALL and the content is not
    // DATA_ONLY.
    if (!associatedObjectsType.equalsIgnoreCase("ALL") &&
        !m_exportBean.getContentType().equalsIgnoreCase("DATA_ONLY"))
      {
        Vector objectType = m_exportBean.getObjectTypes();
        Vector objectName = m_exportBean.getObjectNames();

        // Names and types are paired by index, so both must be non-empty and the same length;
        // otherwise no filter is added.
        if (  (objectName.size() > 0) &&
              (objectType.size() > 0) &&
              (objectName.size() == objectType.size())
           )
          {
            String pathExpression = null;

            for (int i = 0; i < objectName.size(); i++)
              {
                String filterName = (String) objectName.elementAt(i);
                String filterType = (String) objectType.elementAt(i);

                if (m_logger.isEnabledFor(Priority.DEBUG))
                  {
                    m_logger.debug(
                                   "Parameter: " + associatedObjectsType +
                                   " : filterName: " + filterName + " filterType: " +
                                   filterType);
                  }

                // INCLUDE adds a NAME_EXPR filter for the name under its type plus an
                // INCLUDE_PATH_EXPR filter for the type; any other type adds only an
                // EXCLUDE_NAME_EXPR filter.
                if (associatedObjectsType.equalsIgnoreCase("INCLUDE"))
                  {
                    stmts.add(
                              DatapumpPLSQLGenerator.applyMetaDataFilterValueStmt(
                                                                                  m_conn, Integer.parseInt(m_handle), "NAME_EXPR",
                                                                                  filterName,
                                                                                  filterType, isPrintOnly()));

                    stmts.add(
                              DatapumpPLSQLGenerator.applyMetaDataFilterStmt(
                                                                             m_conn, Integer.parseInt(m_handle), "INCLUDE_PATH_EXPR",
                                                                             filterType,
                                                                             isPrintOnly()));
                  }
                else
                  {
                    stmts.add(
                              DatapumpPLSQLGenerator.applyMetaDataFilterValueStmt(
                                                                                  m_conn, Integer.parseInt(m_handle), "EXCLUDE_NAME_EXPR",
                                                                                  filterName, filterType, isPrintOnly()));
                  }



              }

          }



      }

    executePLSQLStatement(stmts);
  }

  /**
   * Defines the <code>SUBQUERY</code> data filters for the filtered tables.
   *
   */
  private void executeFilterTableStmt()
     throws SQLException
  {
    String name = "SUBQUERY";
    ArrayList stmts = new ArrayList();

    // Queries and table names are paired by index; a null query vector gives an empty batch.
    Vector filterQuerys = m_exportBean.getFilterQuerys();

    if (filterQuerys != null)
      {
        Vector filterTables = m_exportBean.getFilterTables();


        for (int i = 0; i < filterQuerys.size(); i++)
          {
            String query = (String) filterQuerys.elementAt(i);
            String filter = (String) filterTables.elementAt(i);


            // find the '.' for the schema name / separator
            int index = CommonBean.indexOf(filter, '.');

            // Empty queries are skipped. For the rest, the table string is split at the position
            // CommonBean.indexOf returns: "S.T" gives index 1, schema "S" and table "T".
            if (query != null &&
                !query.equals(""))
              {

                // An index of 0 or below passes the whole string as the table name with an empty
                // schema.
                if (index > 0)
                  {
                    String schemaName = filter.substring(0, index);
                    String tableName = filter.substring(index + 1, filter.length());

                    // Note: has to do the unescaping, because the job creation script
                    // applies escapes to the job parameter strings,
                    // and the table name comparison fails with the value passed back from the results viewer if there are
                    // special characters.
                    schemaName = CommonBean.unescape(schemaName);
                    tableName = CommonBean.unescape(tableName);

                    if (m_logger.isEnabledFor(Priority.DEBUG))
                      {
                        m_logger.debug("Parameter: FILTER : query: " + query + "schemaName: " + schemaName + " tableName: " + tableName);
                      }

                    stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn, Integer.parseInt(m_handle), name, query, tableName, schemaName, isPrintOnly()));
                  }
                else if (filter != null)
                  {
                    stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn, Integer.parseInt(m_handle), name, query, filter, "", isPrintOnly()));
                  }
                else
                   stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn, Integer.parseInt(m_handle), name, query, "", "", isPrintOnly()));


              }

          }
      }
    executePLSQLStatement(stmts);
  }

  /**
   * Defines the <code>KEEP_MASTER</code> parameter.
   *
   */
  private void executeKeepMasterStmt()
     throws SQLException
  {
    // always retain the master table if requested to keep,
    // or if it's an estimate job so that it can be viewed later
    if ( (!m_exportBean.getKeepMaster()) && !m_exportBean.isEstimateNow())
      {
        // KEEP_MASTER is 0 only when the user declined it and this is not an estimate; otherwise
        // it is 1.
        executePLSQLStatement(
                              DatapumpPLSQLGenerator.parameterStmt(
                                                                   m_conn, Integer.parseInt(m_handle), "KEEP_MASTER", 0, isPrintOnly()));
      }
    else
      {
        executePLSQLStatement(
                              DatapumpPLSQLGenerator.parameterStmt(
                                                                   m_conn, Integer.parseInt(m_handle), "KEEP_MASTER", 1, isPrintOnly()));
      }
  }

  /**
   * Starts the job.
   */
  private void executeStartJobStmt()
     throws SQLException
  {
    // Plain start, used for print-only output that is not a repeat script.
    executePLSQLStatement(DatapumpPLSQLGenerator.startJobStmt(m_conn, Integer.parseInt(m_handle), isPrintOnly()));
  }

  /**
   * Starts the job so that it can be debugged, but will abort immediately afterwards
   */
  private void executeStartJobAbortStepStmt()
     throws SQLException
  {
    // This only works if start job is called with the skip_current of -1
    executePLSQLStatement(DatapumpPLSQLGenerator.startJobStmt(m_conn, Integer.parseInt(m_handle), -1, isPrintOnly()));
  }

  /**
   * Starts the job and waits for it to complete
   */
  private void executeStartJobImmediateStmt()
     throws SQLException
  {
    // if the wait is 0 then the job runs immediately
    executePLSQLStatement(DatapumpPLSQLGenerator.startJobWaitJobStmt(m_conn, Integer.parseInt(m_handle), 0, "COMPLETED", isPrintOnly()));
  }

  /**
   * Estimates the job, waits for the job to complete and returns its results.
   */
  private void executeEstimateJobStmt()
     throws SQLException
  {
    OracleCallableStatementDP stmt = null;

    try
      {
        // run in job estimate only mode to get the estimation
        OracleCallableStatementDP estimateStmt = DatapumpPLSQLGenerator.parameterStmt
                                                    (m_conn, Integer.parseInt(m_handle), "ESTIMATE_ONLY", 1, isPrintOnly());

        // ESTIMATE_ONLY is set first through the closing variant; then the estimate-and-wait
        // statement runs with a wait of 0 and target state COMPLETED.
        executePLSQLStatement(estimateStmt);

        // if the wait is 0 then the job runs immediately
        stmt =
           DatapumpPLSQLGenerator.EstimateJobStmt(m_conn, Integer.parseInt(m_handle), 0, "COMPLETED", isPrintOnly());

        // Left open so that output parameter 8 can be read as a NUMBER and kept as text in
        // m_estimate_result; the finally block closes it.
        executePLSQLStatement(stmt, false); // TODO: need to check the JOB STATE and only close after the job has finished
        // get the estimated bytes
        m_estimate_result = stmt.getNUMBER(8).stringValue();
      }
    finally
      {
          if (stmt != null)
          {
              stmt.close();
          }
      }
  }

  /**
   * This logs that job contents to a database, for use in debugging only.
   */
  private void executeDebugStmt()
  {
      try {
          // Debug failures are logged and dropped, so generateHandle goes on to open the job.
          executePLSQLStatement(DatapumpPLSQLGenerator.debugStmt(m_conn,isPrintOnly()));
      } catch (SQLException e) {
          if (m_logger.isEnabledFor(Priority.ERROR))
          {
             m_logger.error("ExportParameterGenerator: executeDebugStmt(): Exception: " + e);
          }
      }
  }

  /**
   * This logs that job contents to a database, for use in debugging only.
   */
  private void executeTraceStmt()
  {
      try {
          // Needs a parsed handle, so it is called only after the open; SQL errors are logged and
          // dropped.
          executePLSQLStatement(DatapumpPLSQLGenerator.traceStmt(m_conn,Integer.parseInt(m_handle), isPrintOnly()));
      } catch (SQLException e) {
          if (m_logger.isEnabledFor(Priority.ERROR))
          {
             m_logger.error("ExportParameterGenerator: executeTraceStmt(): Exception: " + e);
          }
      }
  }

  /**
   * Detaches the <code>OracleDatapumpJob</code> from the server: required
   * after any operation with side effects, such as <code>openStmt()</code>.
   */
  private void executeDetachStmt()
     throws SQLException
  {
    // Runs on the success path of validateUserParameters, in its finally block, after the start or
    // estimate step.
    executePLSQLStatement(DatapumpPLSQLGenerator.detachStmt(m_conn, Integer.parseInt(m_handle), isPrintOnly()));
  }

  /**
   * This function aborts the job that has been attached to and closes
   * the <code>OracleDatapumpJob</code>.
   *
   * @param conn the database connection to execute the statements with.
   */
  public static void stopJob(OracleConnection conn, String handle)
     throws SQLException
  {
    OracleCallableStatementDP stmt = null;

    try
      {
        // Built with print-only false and executed directly, not through executePLSQLStatement, so
        // it always runs and is never added to m_parameters; the handle must parse as an integer.
        stmt =
           DatapumpPLSQLGenerator.stopJobStmt(conn, Integer.parseInt(handle), 1, 0, 0, false);
        stmt.execute();
      }
    catch (SQLException e)
      {
        if (m_logger.isEnabledFor(Priority.ERROR))
          {
            m_logger.error(
                           "ExportBean: stopJob: " + e);
          }
        // The error is logged and rethrown; the finally block still closes the statement.
        throw e;
      }
    finally
      {
        if (stmt != null)
          {
            stmt.close();
          }
      }
  }

  //-------------------------------------------------------------------------
  // Getting the generated PLSQL
  //-------------------------------------------------------------------------

  // printOnly is true when the print command button is pushed
  private boolean m_printOnly = false;

  /**
   * returns if the parameters are for printCommand
   */
  public boolean isPrintOnly()
  {
    // Read by generateHandle and by every statement builder, so set it before init.
    return m_printOnly;
  }

  /**
   * sets if the parameters are for printCommand
   */
  public void setPrintOnly(boolean printOnly)
  {
    // Only statements built after this call see the new value, so set it before init to cover the
    // open call.
    m_printOnly = printOnly;
  }

  // the generated parameter PLSQL
  private String m_parameters = "";

  /**
   * Returns the complete set of parameter-setting PLSQL.
   *
   * @return the complete set of parameter-setting PLSQL.
   */
  public String getParameters()
  {
    // Needs init to have run, since it reads the repeat-script flag from the bean.
    return getParameters(m_parameters, isPrintOnly(), m_exportBean.isGettingRepeatScript());
  }

  /**
   * Returns the complete set of parameter-setting PLSQL.
   *
   * @param parameters the generated parameter PLSQL
   * @param isPrintOnly true when the print command button is pushed
   * @param isGettingRepeatScript true when exporting for a perl script
   * @return the complete set of parameter-setting PLSQL.
   */
  protected static String getParameters(String parameters,
                                        boolean isPrintOnly,
                                        boolean isGettingRepeatScript)
  {
    // Outside print-only mode nothing was collected, so the result is empty.
    if (!isPrintOnly)
      {
        return "";
      }

    // add in the handle
    int index = parameters.indexOf(":=");
    // The handle variable name goes in before the first ":=" only, so " := x;" becomes " h1 :=
    // x;"; a ":=" at position 0 is left as it is.
    if (index > 0)
      {
        parameters = parameters.substring(0, index) + "h1 " + parameters.substring(index);
      }

    // Declares h1 as a NUMBER; repeat scripts also declare ind, sts and le for their exception
    // handler.
    String plsql = "declare\n  h1   NUMBER;\n";

    if (isGettingRepeatScript)
    {
        plsql += "  ind  NUMBER;\n  sts  ku$_Status;\n le   ku$_LogEntry;\n";
    }

    plsql += "begin\n" + parameters;

    if (isGettingRepeatScript)
    {
      // For repeat scripts, an exception handler reads the job's error status for h1 and prints
      // the text of each log entry through dbms_output.
      plsql += "exception\n  when others then\n    " +
               "sts:=dbms_datapump.get_status(h1,dbms_datapump.ku$_status_job_error,0);\n" +
               "    le := sts.error;\n" +
               "    if le is not null then\n" +
               "      ind := le.FIRST;\n" +
               "      while ind is not null loop\n" +
               "        dbms_output.put_line(le(ind).LogText);\n" +
               "        ind := le.NEXT(ind);\n" +
               "      end loop;\n" +
               "    end if;\n";
    }

    // The block ends with "end;" and a closing "/" line.
    plsql += "end;\n/\n";

    if (isGettingRepeatScript)
      {
        // Repeat-script text goes through ExportBean.getEscapedOutputForPerl last, after the whole
        // block is built.
        plsql = ExportBean.getEscapedOutputForPerl(plsql);
      }

    return plsql;
  }

  /**
   * Returns the statement's toString text with the exact "  begin \n " prefix and "  end;" suffix
   * removed when both are present, so several statements can sit inside the one begin block that
   * getParameters writes; other text is returned unchanged, and null gives "".
   */
  protected static String formatParameter(OracleCallableStatementDP stmt)
  {
    if (stmt == null)
      {
        return "";
      }

    String newStmt = stmt.toString();

    // remove the begin and end block tags if they are present
    if (newStmt.startsWith("  begin \n ") &&
        newStmt.endsWith("  end;"))
      {
        // For example, "  begin \n x;\n  end;" becomes "x;\n".
        newStmt = newStmt.substring("  begin \n ".length(),
                                    newStmt.length() - "  end;".length());
      }

    return newStmt;
  }

  /**
   * Gets a timeStamp for the flashback_time paramter that the API expects
   *
   */
  private static String getFlashbackTime(ExportBean exportBean)
  {
    // Returns "" unless the date, hour, minute and AM/PM parts are all non-empty.
    String fbTime = "";

    String fbTimeDate = exportBean.getFlashbackTimeDateUS();
    String fbTimeHour = exportBean.getFlashbackTimeHour();
    String fbTimeMinute = exportBean.getFlashbackTimeMinute();
    String fbTimeAmPm = exportBean.getFlashbackTimeAmPm();

    if (fbTimeDate != null && !fbTimeDate.equals("")
        && fbTimeHour != null && !fbTimeHour.equals("")
        && fbTimeMinute != null && !fbTimeMinute.equals("")
        && fbTimeAmPm != null && !fbTimeAmPm.equals(""))
      {
        // The hour is parsed as a number, so "03" becomes 3, and non-numeric text throws
        // NumberFormatException. On a 12-hour clock 12 counts as 0, and "PM" adds 12, so 3 PM
        // becomes 15 and 12 AM 0.
        int hourInt = Integer.valueOf(fbTimeHour).intValue();

        // The modulo applies only when the bean shows AM/PM, while the PM test below does not
        // check that setting.
        if (exportBean.getShowAMPM())
          hourInt = hourInt % 12;

        if (fbTimeAmPm.equals("PM"))
          hourInt = hourInt + 12;

        // Joined as date, space, hour, dot and minute; the minute is neither parsed nor padded, so
        // hour 9 with minute "5" gives "<date> 9.5", and with "05" gives "<date> 9.05".
        fbTime = fbTimeDate + " " + hourInt + "." + fbTimeMinute;
      }

    return fbTime;
  }
}
