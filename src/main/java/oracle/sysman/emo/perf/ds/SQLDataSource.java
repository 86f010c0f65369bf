package oracle.sysman.emo.perf.ds;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.OracleTypes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A data source that runs its queries on a database connection. A query with a cursor parameter
 * (a PL/SQL block that opens it) is run as a call and the cursor's rows are read.
 */
public class SQLDataSource implements DataSource
{
  public SQLDataSource(EMConnection conn)
  {
    m_conn = conn;
  }

  public void refreshConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  public EMConnection getConnection()
  {
    return m_conn;
  }

  /** A plain connection knows no named queries; the sources built on it do. */
  public QuerySignature getQuerySignature(String name)
  {
    return null;
  }

  /** The command as it is run: the signature's command for the criteria. */
  protected String getCommand(QuerySignature signature, StandardQueryCriteria criteria)
  {
    return signature.getCommand(criteria);
  }

  /** The position of the cursor parameter, 0 for a plain query. */
  protected int getCursorParamPos(QuerySignature signature)
  {
    return 0;
  }

  /** Binds the criteria's values, one per parameter, from position 1. */
  protected void bindParameters(PreparedStatement stmt, QuerySignature signature,
                                StandardQueryCriteria criteria)
    throws SQLException
  {
    for (int i = 0; i < criteria.size(); i++)
      bind(stmt, i + 1, criteria.getValue(i));
  }

  protected static void bind(PreparedStatement stmt, int pos, Object value) throws SQLException
  {
    if (value == null)
      stmt.setNull(pos, Types.VARCHAR);
    else if (value instanceof Timestamp)
      stmt.setTimestamp(pos, (Timestamp) value);
    else if (value instanceof Number)
      stmt.setBigDecimal(pos, new BigDecimal(value.toString()));
    else
      stmt.setString(pos, value.toString());
  }

  public StructuredResult query(QuerySignature signature, StandardQueryCriteria criteria)
    throws Exception
  {
    String command = getCommand(signature, criteria);
    int cursorPos = getCursorParamPos(signature);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (cursorPos > 0)
      {
        CallableStatement call = m_conn.prepareCall(command);
        stmt = call;
        bindParameters(stmt, signature, criteria);
        call.registerOutParameter(cursorPos, OracleTypes.CURSOR);
        call.execute();
        rs = (ResultSet) call.getObject(cursorPos);
      }
      else
      {
        stmt = m_conn.prepareStatement(command);
        bindParameters(stmt, signature, criteria);
        rs = stmt.executeQuery();
      }
      StructuredResult result = new StructuredResult(signature.getResultNames(), signature.getResultTypes());
      short[] types = signature.getResultTypes();
      while (rs.next())
      {
        Object[] row = new Object[types.length];
        for (int i = 0; i < types.length; i++)
          row[i] = read(rs, i + 1, types[i]);
        result.addRow(row);
      }
      return result;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static Object read(ResultSet rs, int col, short type) throws SQLException
  {
    switch (type)
    {
      case 68:
        return rs.getTimestamp(col);
      case 9:
      case 12:
      case 17:
        BigDecimal d = rs.getBigDecimal(col);
        return (d == null) ? null : (type == 9 ? (Number) new Double(d.doubleValue()) : (Number) new Long(d.longValue()));
      default:
        return rs.getString(col);
    }
  }

  protected EMConnection m_conn;
}
