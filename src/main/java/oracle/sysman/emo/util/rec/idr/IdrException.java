package oracle.sysman.emo.util.rec.idr;

/**
 * The data recovery advisor could not be used: the message, and an id that says why (for example
 * 1 when the SYSDBA role is required, 3 when the database release does not have the advisor, 5
 * for a database error); 0 when not given.
 */
public class IdrException extends Exception
{
  private final int m_id;

  public IdrException(String message)
  {
    this(0, message);
  }

  public IdrException(int id, String message)
  {
    super(message);
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }
}
