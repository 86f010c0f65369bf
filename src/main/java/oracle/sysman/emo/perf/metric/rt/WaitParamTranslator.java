/*
 * Fills the three parameter columns of a session's wait into a metric row. getWaitParamTranslator
 * keeps one translator per connection in a WeakHashMap, so an entry goes once the connection is no
 * longer held elsewhere. translateParams looks up the event's parameter names and, for a parameter
 * named file# or file number, the data file's name. Each lookup is cached on the translator after
 * its first query, and both run synchronized on it.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.WeakHashMap;

import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Puts the three parameters of a session's wait into its metric row (columns p1..p3, isPnTrans,
 * pnType): each parameter's type is its name for the row's wait event (v$event_name parameter1..3);
 * a file number is translated into the data file's name.
 */
public class WaitParamTranslator
{
  private static final WeakHashMap s_translators = new WeakHashMap();

  /** The translator of the connection's database, made on first use. */
  public static synchronized WaitParamTranslator getWaitParamTranslator(EMConnection conn)
  {
    WaitParamTranslator t = (WaitParamTranslator) s_translators.get(conn);
    // The method is static synchronized, so two threads asking at once for the same connection
    // share one translator.
    if (t == null)
    {
      t = new WaitParamTranslator();
      s_translators.put(conn, t);
    }
    return t;
  }

  public void translateParams(EMConnection conn, ValueRow row, BigInteger p1, BigInteger p2,
                              BigInteger p3)
    throws Exception
  {
    // The array always has three entries; they are all null when v$event_name has no such event.
    String[] names = getParameterNames(conn, row.getValue("waitEvent"));
    BigInteger[] values = { p1, p2, p3 };
    for (int i = 0; i < 3; i++)
    {
      String n = String.valueOf(i + 1);
      String type = names[i];
      // For example, if parameter1 is "file#" and p1 is 4, p1 becomes the name of data file 4 and
      // isP1Trans becomes "true". If no file has that id, p1 stays "4" and isP1Trans "false".
      String file = isFileParameter(type) ? getFileName(conn, values[i]) : null;
      // A null value is written as the text "null".
      row.setValue("p" + n, (file != null) ? file : String.valueOf(values[i]));
      row.setValue("isP" + n + "Trans", (file != null) ? "true" : "false");
      row.setValue("p" + n + "Type", type);
    }
  }

  private static boolean isFileParameter(String name)
  {
    return name != null && (name.equals("file#") || name.equals("file number"));
  }

  private synchronized String[] getParameterNames(EMConnection conn, String event)
    throws Exception
  {
    String[] names = (String[]) m_parameterNames.get(event);
    if (names != null)
      return names;
    names = new String[3];
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement("select parameter1, parameter2, parameter3 from v$event_name where name = ?");
      ps.setString(1, event);
      rs = ps.executeQuery();
      if (rs.next())
      {
        for (int i = 0; i < 3; i++)
          names[i] = rs.getString(i + 1);
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    // Even an event that was not found is cached (as all nulls), so it is queried only once.
    m_parameterNames.put(event, names);
    return names;
  }

  private synchronized String getFileName(EMConnection conn, BigInteger fileNum)
    throws Exception
  {
    if (fileNum == null)
      return null;
    // Only names that were found are cached, so an unknown file number is queried again on each
    // call.
    String name = (String) m_fileNames.get(fileNum);
    if (name != null)
      return name;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement("select file_name from dba_data_files where file_id = ?");
      ps.setLong(1, fileNum.longValue());
      rs = ps.executeQuery();
      if (rs.next())
      {
        name = rs.getString(1);
        m_fileNames.put(fileNum, name);
      }
    }
    finally
    {
      JDBCUtil.close(ps, rs);
    }
    return name;
  }

  private final HashMap m_parameterNames = new HashMap();
  private final HashMap m_fileNames = new HashMap();
}
