package oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx;

/**
 * A databean could not be made or could not read its data.
 */
public class GetDataException extends Exception
{
  public GetDataException()
  {
    super();
  }

  public GetDataException(Throwable cause)
  {
    super(cause == null ? null : cause.getMessage(), cause);
  }
}
