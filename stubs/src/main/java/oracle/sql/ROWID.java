/*
 * Stand-in for the database driver's ROWID value: a row's address as the database gives it, kept
 * as its text and bound back as that text.
 */
package oracle.sql;

public class ROWID extends Datum
{
  private final String m_rowid;

  public ROWID(String rowid)
  {
    m_rowid = rowid;
  }

  public Object toJdbc()
  {
    return m_rowid;
  }
}
