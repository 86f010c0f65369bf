package oracle.sysman.emo.util.data;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The error stack of a Data Pump job, as the export and import wizards report it when a call on
 * the job fails.
 */
public class MonitorBean
{
  /** The job's error lines (get_status with the job error mask), one a line. */
  private static final String GET_ERROR_STACK =
    " declare" + '\n' +
    "   st        ku$_Status;" + '\n' +
    "   le        ku$_LogEntry;" + '\n' +
    "   job_state varchar2(30);" + '\n' +
    "   msg       varchar2(32767);" + '\n' +
    " begin" + '\n' +
    "   dbms_datapump.get_status(handle => ?, mask => dbms_datapump.ku$_status_job_error," +
    " timeout => 0, job_state => job_state, status => st);" + '\n' +
    "   le := st.error;" + '\n' +
    "   if le is not null and le.count > 0 then" + '\n' +
    "     for i in le.first .. le.last loop" + '\n' +
    "       msg := msg || le(i).LogText || chr(10);" + '\n' +
    "     end loop;" + '\n' +
    "   end if;" + '\n' +
    "   ? := msg;" + '\n' +
    " end;" + '\n';

  private MonitorBean()
  {
  }

  /**
   * Reads the error lines of the job with the given handle into errorStrings (a null value each
   * in errorValues). True when the job reported at least one.
   */
  public static boolean readErrorStack(OracleConnection conn, int handle, Vector errorStrings,
                                       Vector errorValues)
     throws SQLException
  {
    CallableStatement stmt = null;
    boolean found = false;
    try
    {
      stmt = conn.prepareCall(GET_ERROR_STACK);
      stmt.setInt(1, handle);
      stmt.registerOutParameter(2, Types.VARCHAR);
      stmt.execute();
      String lines = stmt.getString(2);
      if (lines != null)
      {
        StringTokenizer st = new StringTokenizer(lines, "\n");
        while (st.hasMoreTokens())
        {
          String line = st.nextToken().trim();
          if (line.length() == 0)
            continue;
          errorStrings.addElement(line);
          errorValues.addElement(null);
          found = true;
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    return found;
  }

  /**
   * The error lines, one a line, each filled with its parameters where it has some, then the
   * exception text. operation: 0 export, 1 import (the lines are the job's own either way).
   */
  public static String formatError(Vector errorStrings, Vector errorValues, String exception,
                                   Locale locale, int operation)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; errorStrings != null && i < errorStrings.size(); i++)
    {
      String line = (String)errorStrings.elementAt(i);
      Object value = (errorValues != null && i < errorValues.size()) ? errorValues.elementAt(i) : null;
      if (value != null)
      {
        MessageFormat mf = new MessageFormat(line, locale == null ? Locale.getDefault() : locale);
        line = mf.format(value instanceof Object[] ? (Object[])value : new Object[] { value });
      }
      if (sb.length() > 0)
        sb.append('\n');
      sb.append(line);
    }
    if (exception != null && exception.length() > 0)
    {
      if (sb.length() > 0)
        sb.append('\n');
      sb.append(exception);
    }
    return sb.toString();
  }
}
