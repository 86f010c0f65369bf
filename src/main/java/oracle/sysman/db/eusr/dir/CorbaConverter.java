package oracle.sysman.db.eusr.dir;

import oracle.sysman.euser.AdminTRACE;

/**
 * Base of the directory records that a remote (CORBA) administration client exchanges: each gives
 * its record in that client's form, or null where it has none. Gives the records a null-safe
 * string and trace output.
 */
public abstract class CorbaConverter
{
  public abstract Object getCorbaRec();

  /** The string, or "" for null. */
  protected String validString(String s)
  {
    return (s == null) ? "" : s;
  }

  protected void debug(String s)
  {
    AdminTRACE.out(getClass().getName() + ": " + s);
  }
}
