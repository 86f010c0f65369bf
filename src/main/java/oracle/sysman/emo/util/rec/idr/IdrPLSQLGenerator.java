package oracle.sysman.emo.util.rec.idr;

import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The PL/SQL calls of the data recovery advisor (DBMS_IR) that IdrBean runs.
 * Each method prepares the call with its IN values bound and its OUT
 * parameters registered; the caller executes it, reads the OUT parameters and
 * closes it. Failure lists are passed as comma separated failure ids.
 */
public class IdrPLSQLGenerator
{
  /** Declares the failure list "failures" and fills it from the ids bound first. */
  private static final String FAILURE_LIST_DECL =
    "  failures dbms_ir.ir_failure_list_type := dbms_ir.ir_failure_list_type(); \n" +
    "  ids varchar2(32767) := ?; \n" +
    "  pos pls_integer := 1; \n" +
    "  sep pls_integer; \n";

  private static final String FAILURE_LIST_FILL =
    "  while ids is not null and pos <= length(ids) loop \n" +
    "    sep := instr(ids, ',', pos); \n" +
    "    if sep = 0 then sep := length(ids) + 1; end if; \n" +
    "    failures.extend; \n" +
    "    failures(failures.last) := to_number(substr(ids, pos, sep - pos)); \n" +
    "    pos := sep + 1; \n" +
    "  end loop; \n";

  /** Re-evaluates the open failures; no parameters. */
  public static OracleCallableStatement reevaluateStmt(EMConnection conn) throws SQLException
  {
    return (OracleCallableStatement)conn.prepareCall(
      "begin dbms_ir.reevaluateOpenFailures; end;");
  }

  /** Advises on the failures: 1 the failure ids, OUT 2 the advise id. */
  public static OracleCallableStatement adviseRepairOptionsStmt(EMConnection conn, String failures)
    throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(
      "declare \n" + FAILURE_LIST_DECL +
      "  advise_id number; \n" +
      "begin \n" + FAILURE_LIST_FILL +
      "  dbms_ir.createWorkingRepairSet(failures, advise_id); \n" +
      "  ? := to_char(advise_id); \n" +
      "end;");
    stmt.setString(1, failures);
    stmt.registerOutParameter(2, Types.VARCHAR);
    return stmt;
  }

  /** Changes the priority (2 high, 3 low) of the failures: 1 ids, 2 priority, OUT 3 error id. */
  public static OracleCallableStatement changePriorityStmt(EMConnection conn, String failures, int priority)
    throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(
      "declare \n" + FAILURE_LIST_DECL +
      "  error_id number := 0; \n" +
      "begin \n" + FAILURE_LIST_FILL +
      "  dbms_ir.changePriority(failures, ?, error_id); \n" +
      "  ? := error_id; \n" +
      "end;");
    stmt.setString(1, failures);
    stmt.setInt(2, priority);
    stmt.registerOutParameter(3, Types.INTEGER);
    return stmt;
  }

  /** Closes the failures: 1 ids, OUT 2 error id. */
  public static OracleCallableStatement closeFailuresStmt(EMConnection conn, String failures)
    throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(
      "declare \n" + FAILURE_LIST_DECL +
      "  error_id number := 0; \n" +
      "begin \n" + FAILURE_LIST_FILL +
      "  dbms_ir.closeFailures(failures, error_id); \n" +
      "  ? := error_id; \n" +
      "end;");
    stmt.setString(1, failures);
    stmt.registerOutParameter(2, Types.INTEGER);
    return stmt;
  }

  /**
   * Reads the text of an error one piece a run: 1 the error id, OUT 2 the
   * error id read, OUT 3 the piece, OUT 4 1 when it was the last piece.
   */
  public static OracleCallableStatement getErrorStmt(EMConnection conn, int errorID)
    throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(
      "declare \n" +
      "  error_text varchar2(32767); \n" +
      "  done boolean; \n" +
      "  id number := ?; \n" +
      "begin \n" +
      "  dbms_ir.getError(id, error_text, done); \n" +
      "  ? := id; \n" +
      "  ? := error_text; \n" +
      "  ? := case when done then 1 else 0 end; \n" +
      "end;");
    stmt.setInt(1, errorID);
    stmt.registerOutParameter(2, Types.INTEGER);
    stmt.registerOutParameter(3, Types.VARCHAR);
    stmt.registerOutParameter(4, Types.INTEGER);
    return stmt;
  }

  /** The whole RMAN script of a repair: 1 the repair id, OUT 2 the script. */
  public static OracleCallableStatement getEntireScriptFileStmt(EMConnection conn, int repairID)
    throws SQLException
  {
    OracleCallableStatement stmt = (OracleCallableStatement)conn.prepareCall(
      "declare \n" +
      "  file_id number; \n" +
      "  file_name varchar2(512); \n" +
      "  line varchar2(32767); \n" +
      "  script varchar2(32767); \n" +
      "  eof boolean := false; \n" +
      "begin \n" +
      "  dbms_ir.openScriptFile(?, file_id, file_name); \n" +
      "  loop \n" +
      "    dbms_ir.getLine(file_id, line, eof); \n" +
      "    exit when eof; \n" +
      "    script := script || line || chr(10); \n" +
      "  end loop; \n" +
      "  dbms_ir.closeScriptFile(file_id); \n" +
      "  ? := script; \n" +
      "end;");
    stmt.setInt(1, repairID);
    stmt.registerOutParameter(2, Types.VARCHAR);
    return stmt;
  }
}
