package oracle.sysman.emo.util.data;

/**
 * A value of the import wizard is not valid; the message says which.
 */
public class ImportValidateException extends Exception
{
  public ImportValidateException(String message)
  {
    super(message);
  }
}
