package oracle.sysman.euser;

/**
 * Base of the directory data records (login, global role): the DN string helpers of
 * AdminStringUtil, a null-safe string, and copies of the record.
 */
public class BaseDataRec extends AdminStringUtil implements Cloneable
{
  /** The string, or "" for null. */
  protected String validString(String s)
  {
    return (s == null) ? "" : s;
  }
}
