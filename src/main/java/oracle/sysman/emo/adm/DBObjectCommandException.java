package oracle.sysman.emo.adm;

/**
 * A command on a database object (delete, compile, create like, ...) cannot be carried out; the
 * message, already in the user's language, says why.
 */
public class DBObjectCommandException extends Exception
{
  public DBObjectCommandException()
  {
  }

  public DBObjectCommandException(String message)
  {
    super(message);
  }
}
