/*
 * Static factory methods each prepare one Data Pump statement from DatapumpSQLList through
 * OracleCallableStatementDP.prepareCall and bind its arguments by position, passing printOnly on
 * to that call; the hasPrivsStmt method is the only one that omits printOnly. The int handle most
 * methods take is the job handle, which openStmt's statement returns as out parameter 1. Optional
 * string arguments go through setString, which turns null, "" and DP_NULL_STRING into SQL NULL.
 * The start-and-wait and estimate statements share their first seven binds through
 * setStartAndWait, so their argument positions must stay in step with each other.
 */
package oracle.sysman.emo.util.data;

import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleConnection;

/**
 * Prepares the Data Pump calls of the export, import and transport wizards (the statements of
 * DatapumpSQLList) with their values bound. In print-only mode nothing is prepared: the statement
 * keeps its values to print the script (a left-out value is dropped from the printed call).
 */
public class DatapumpPLSQLGenerator
{
  /**
   * The private constructor means no instance is ever made, so every member is used statically.
   */
  private DatapumpPLSQLGenerator()
  {
  }

  /** 1 in out parameter 2 when the user may run Data Pump jobs of the operation beyond their own schema. */
  public static OracleCallableStatementDP hasPrivsStmt(OracleConnection conn, String operation)
     throws SQLException
  {
    // This uses the two-argument prepareCall with no printOnly flag, so the privilege check is
    // prepared the same way in every mode; its result is read from out parameter 2 as an INTEGER.
    OracleCallableStatementDP stmt = OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.HAS_PRIVS);
    stmt.setString(1, operation);
    stmt.registerOutParameter(2, Types.INTEGER);
    return stmt;
  }

  /** Opens a job; its handle is out parameter 1. */
  public static OracleCallableStatementDP openStmt(OracleConnection conn, String operation, String mode,
                                                   String remoteLink, String jobName, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.OPEN, printOnly);
    // A print-only statement is never run, so no out value could be read; the handle is bound as
    // the integer parsed from HANDLE_STRING instead, and parseInt throws NumberFormatException if
    // that string is not a number.
    if (printOnly)
      stmt.setInt(1, Integer.parseInt(OracleCallableStatementDP.HANDLE_STRING));
    else
      stmt.registerOutParameter(1, Types.NUMERIC);
    // These four go through setString, so, for example, an empty remoteLink binds NULL to
    // parameter 4 rather than an empty string.
    setString(stmt, 2, operation);
    setString(stmt, 3, mode);
    setString(stmt, 4, remoteLink);
    setString(stmt, 5, jobName);
    // Parameter 6 is bound directly and is the same fixed value on every open.
    stmt.setString(6, "COMPATIBLE");
    return stmt;
  }

  /**
   * This overload binds a numeric value with setLong; traceStmt uses it, with DEBUG_ON widened to
   * long.
   */
  public static OracleCallableStatementDP parameterStmt(OracleConnection conn, int handle, String name,
                                                        long value, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.SET_PARAMETER, printOnly);
    stmt.setInt(1, handle);
    stmt.setString(2, name);
    stmt.setLong(3, value);
    return stmt;
  }

  public static OracleCallableStatementDP parameterStmt(OracleConnection conn, int handle, String name,
                                                        String value, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.SET_PARAMETER, printOnly);
    stmt.setInt(1, handle);
    stmt.setString(2, name);
    // Unlike the parameter name, the value goes through setString, so "" or "NULL" is bound as SQL
    // NULL.
    setString(stmt, 3, value);
    return stmt;
  }

  public static OracleCallableStatementDP parallelismStmt(OracleConnection conn, int handle, int degree,
                                                          boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.SET_PARALLEL, printOnly);
    stmt.setInt(1, handle);
    stmt.setInt(2, degree);
    return stmt;
  }

  /** Adds a dump (1), log (3) or SQL (4) file; an empty size leaves the size out. */
  public static OracleCallableStatementDP addFileStmt(OracleConnection conn, int handle, String fileName,
                                                      String directory, String fileSize, int fileType,
                                                      boolean printOnly)
     throws SQLException
  {
    // Parameter 4 (the size) goes through setString, so an empty fileSize binds NULL, while the
    // file type stays an int at position 5.
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.ADD_FILE, printOnly);
    stmt.setInt(1, handle);
    setString(stmt, 2, fileName);
    setString(stmt, 3, directory);
    setString(stmt, 4, fileSize);
    stmt.setInt(5, fileType);
    return stmt;
  }

  public static OracleCallableStatementDP addFileStmt(OracleConnection conn, int handle, String fileName,
                                                      String directory, int fileType, boolean printOnly)
     throws SQLException
  {
    // A null size reaches setString and becomes NULL at parameter 4, the same as an empty size in
    // the longer overload.
    return addFileStmt(conn, handle, fileName, directory, null, fileType, printOnly);
  }

  public static OracleCallableStatementDP applyMetaDataFilterStmt(OracleConnection conn, int handle,
                                                                  String name, String value,
                                                                  boolean printOnly)
     throws SQLException
  {
    // Passing a null object type makes parameter 4 NULL, so the filter is not limited to one
    // object type.
    return applyMetaDataFilterValueStmt(conn, handle, name, value, null, printOnly);
  }

  /** A metadata filter on the objects of one type. */
  public static OracleCallableStatementDP applyMetaDataFilterValueStmt(OracleConnection conn, int handle,
                                                                       String name, String value,
                                                                       String objectType, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.METADATA_FILTER, printOnly);
    stmt.setInt(1, handle);
    stmt.setString(2, name);
    setString(stmt, 3, value);
    setString(stmt, 4, objectType);
    return stmt;
  }

  /** A data filter; an empty table or schema name applies it to all. */
  public static OracleCallableStatementDP applyDataFilterStmt(OracleConnection conn, int handle,
                                                              String name, String value, String tableName,
                                                              String schemaName, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.DATA_FILTER, printOnly);
    stmt.setInt(1, handle);
    stmt.setString(2, name);
    // Value, table and schema go through setString; for example, schemaName "" binds NULL to
    // parameter 5.
    setString(stmt, 3, value);
    setString(stmt, 4, tableName);
    setString(stmt, 5, schemaName);
    return stmt;
  }

  /**
   * This is the numeric-value form of the data filter; it takes no table or schema at all.
   */
  public static OracleCallableStatementDP applyDataFilterStmt(OracleConnection conn, int handle,
                                                              String name, int value, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.DATA_FILTER, printOnly);
    stmt.setInt(1, handle);
    stmt.setString(2, name);
    stmt.setInt(3, value);
    // Positions 4 and 5 are set to NULL explicitly, because a statement left with unbound
    // parameters could not run.
    stmt.setNull(4, Types.VARCHAR);
    stmt.setNull(5, Types.VARCHAR);
    return stmt;
  }

  /** Remaps a schema, tablespace or datafile (name) from one value to another. */
  public static OracleCallableStatementDP metadataRemapStmt(OracleConnection conn, int handle, String name,
                                                            String from, String to, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.METADATA_REMAP, printOnly);
    stmt.setInt(1, handle);
    stmt.setString(2, name);
    setString(stmt, 3, from);
    setString(stmt, 4, to);
    // The fifth argument is bound NULL on every remap; only name, from and to vary.
    stmt.setNull(5, Types.VARCHAR);
    return stmt;
  }

  public static OracleCallableStatementDP startJobStmt(OracleConnection conn, int handle, boolean printOnly)
     throws SQLException
  {
    // An abort step of 0 is passed here, unlike the -1 that only defines the job.
    return startJobStmt(conn, handle, 0, printOnly);
  }

  /** Starts the job; abort step -1 only defines it (to check it or print its script). */
  public static OracleCallableStatementDP startJobStmt(OracleConnection conn, int handle, int abortStep,
                                                       boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.START_JOB, printOnly);
    stmt.setInt(1, handle);
    // Parameter 2 is always 0 here; setStartAndWait binds the same value at the same position.
    stmt.setInt(2, 0);
    stmt.setInt(3, abortStep);
    return stmt;
  }

  /** Starts the job and waits until it reaches the given state. */
  public static OracleCallableStatementDP startJobWaitJobStmt(OracleConnection conn, int handle, int abortStep,
                                                              String jobState, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.START_JOB_WAIT_UNTIL_DONE, printOnly);
    // The binding is shared with EstimateJobStmt, so both statements receive identical values at
    // positions 1 through 7.
    setStartAndWait(stmt, handle, abortStep, jobState);
    return stmt;
  }

  /** Runs an estimate-only job until it reaches the given state; the bytes estimated are out parameter 8. */
  public static OracleCallableStatementDP EstimateJobStmt(OracleConnection conn, int handle, int abortStep,
                                                          String jobState, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.ESTIMATE_JOB, printOnly);
    setStartAndWait(stmt, handle, abortStep, jobState);
    // Out parameter 8 is registered only after the shared binds; it is the one position the
    // estimate adds to the start-and-wait layout.
    stmt.registerOutParameter(8, Types.NUMERIC);
    return stmt;
  }

  /**
   * The immediate, keepMaster and delay arguments are bound as the ints given, with no checking of
   * their range.
   */
  public static OracleCallableStatementDP stopJobStmt(OracleConnection conn, int handle, int immediate,
                                                      int keepMaster, int delay, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.STOP_JOB, printOnly);
    stmt.setInt(1, handle);
    stmt.setInt(2, immediate);
    stmt.setInt(3, keepMaster);
    stmt.setInt(4, delay);
    return stmt;
  }

  public static OracleCallableStatementDP detachStmt(OracleConnection conn, int handle, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.DETACH, printOnly);
    // Only the handle is bound; the statement takes no other argument.
    stmt.setInt(1, handle);
    return stmt;
  }

  /** Turns on the server's Data Pump debugging (debug log only). */
  public static OracleCallableStatementDP debugStmt(OracleConnection conn, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.DEBUG, printOnly);
    // DEBUG_ON is the single argument, and no job handle is involved.
    stmt.setInt(1, DatapumpConstants.DEBUG_ON);
    return stmt;
  }

  /** Turns on tracing of the job (debug log only). */
  public static OracleCallableStatementDP traceStmt(OracleConnection conn, int handle, boolean printOnly)
     throws SQLException
  {
    // TRACE is set like any numeric job parameter, so it needs the handle of an open job.
    return parameterStmt(conn, handle, "TRACE", DatapumpConstants.DEBUG_ON, printOnly);
  }

  /** A view of a job's master table, named by the job's schema and name. */
  public static OracleCallableStatementDP createJobNamedViewStmt(OracleConnection conn, String jobSchema,
                                                                 String jobName, String viewName,
                                                                 boolean printOnly)
     throws SQLException
  {
    // The view is named by job schema and job name rather than by a handle, so no job needs to be
    // attached.
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.CREATE_JOB_NAMED_VIEW, printOnly);
    stmt.setString(1, jobSchema);
    stmt.setString(2, jobName);
    stmt.setString(3, viewName);
    return stmt;
  }

  /** A view of the tables with encrypted columns of a job. */
  public static OracleCallableStatementDP createJobNamedEncryptionViewStmt(OracleConnection conn,
                                                                           String jobSchema, String jobName,
                                                                           String viewName, boolean printOnly)
     throws SQLException
  {
    OracleCallableStatementDP stmt =
      OracleCallableStatementDP.prepareCall(conn, DatapumpSQLList.CREATE_JOB_NAMED_ENC_VIEW, printOnly);
    stmt.setString(1, jobSchema);
    stmt.setString(2, jobName);
    stmt.setString(3, viewName);
    // Parameter 4 selects the view type that lists tables with encrypted columns; the named-view
    // statement above binds no fourth argument.
    stmt.setInt(4, DatapumpConstants.JOB_VIEW_ENCCOL_TABLES);
    return stmt;
  }

  /**
   * Positions 1 to 3 match startJobStmt; position 4 repeats the handle for the status wait, 5 is
   * the job-status mask, 6 is STATUS_WAIT (wait until the status changes) and 7 is the state to
   * wait for.
   */
  private static void setStartAndWait(OracleCallableStatementDP stmt, int handle, int abortStep,
                                      String jobState)
     throws SQLException
  {
    stmt.setInt(1, handle);
    stmt.setInt(2, 0);
    stmt.setInt(3, abortStep);
    stmt.setInt(4, handle);
    stmt.setInt(5, DatapumpConstants.STATUS_JOB_STATUS);
    stmt.setInt(6, DatapumpConstants.STATUS_WAIT);
    stmt.setString(7, jobState);
  }

  /** Binds a value; null, "" and DP_NULL_STRING leave the argument out (NULL). */
  private static void setString(OracleCallableStatementDP stmt, int pos, String value)
     throws SQLException
  {
    // The null test comes first so that length() is never called on null; the literal "NULL" is
    // treated as left out, exactly like null and "".
    if (value == null || value.length() == 0 || DatapumpConstants.DP_NULL_STRING.equals(value))
      stmt.setNull(pos, Types.VARCHAR);
    else
      stmt.setString(pos, value);
  }
}
