package oracle.sysman.emo.trb.adap;

import java.sql.SQLException;

/**
 * A failure reaching the database through TRDBAccess and its statement and result set wrappers.
 * The exception type is 1 for a SQLException (its error code, message, SQL state and the
 * exception itself are kept) and 2 for any other exception (only its message is kept).
 */
public class TRDBAccessException extends Exception
{
  private int m_exceptionType;
  private int m_errorCode;
  private int m_oracleError;
  private String m_reason;
  private String m_sqlStatement;
  private SQLException m_sqlException;

  public TRDBAccessException(String message, int exceptionType)
  {
    super(message);
    m_exceptionType = exceptionType;
  }

  public int getExceptionType()
  {
    return m_exceptionType;
  }

  public void setErrorCode(int errorCode)
  {
    m_errorCode = errorCode;
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }

  public void setOracleError(int oracleError)
  {
    m_oracleError = oracleError;
  }

  public int getOracleError()
  {
    return m_oracleError;
  }

  public void setReason(String reason)
  {
    m_reason = reason;
  }

  public String getReason()
  {
    return m_reason;
  }

  public void setSQLStatement(String sqlStatement)
  {
    m_sqlStatement = sqlStatement;
  }

  public String getSQLStatement()
  {
    return m_sqlStatement;
  }

  public void setSQLException(SQLException e)
  {
    m_sqlException = e;
  }

  public SQLException getSQLException()
  {
    return m_sqlException;
  }
}
