package oracle.sysman.emo.util.data;

/**
 * A value of the export wizard is not valid; the message says which.
 */
public class ExportValidateException extends Exception
{
  public ExportValidateException(String message)
  {
    super(message);
  }
}
