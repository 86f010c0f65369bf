package oracle.sysman.db.eusr.dir;

/**
 * Gives the texts of the directory errors for the exceptions thrown to the pages
 * (AdministratorException, ClientException).
 */
public interface ErrorMessageProvider
{
  /** The text of a directory error code. */
  public String getErrorMessage(int error);

  /** The text of a general failure (put before the DN of the entry concerned). */
  public String getGeneralErrorMessage();
}
