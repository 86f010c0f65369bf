package oracle.sysman.emo.trb.adap;

import java.sql.CallableStatement;

/**
 * Wraps a CallableStatement created by TRDBAccess.createCallableStatement; TRDBAccess.execute
 * runs it.
 */
public class TRDBCallableStatement
{
  private CallableStatement m_stmt;

  public TRDBCallableStatement(CallableStatement stmt)
  {
    m_stmt = stmt;
  }

  public CallableStatement getStatement()
  {
    return m_stmt;
  }
}
