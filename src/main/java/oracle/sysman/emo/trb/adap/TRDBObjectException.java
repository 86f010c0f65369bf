package oracle.sysman.emo.trb.adap;

/**
 * A failure reading or changing a database object through one of the object adapters
 * (TRDBObjAdapter and its subclasses).
 */
public class TRDBObjectException extends Exception
{
  public TRDBObjectException()
  {
    super();
  }
}
