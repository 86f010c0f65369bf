package oracle.sysman.db.eusr.pkid.esmc;

/**
 * Client of the PKI administration service for the administration pages (EsmaHeader and its
 * pages); each page object holds its own.
 */
public class EsmcClient
{
  public EsmcClient()
  {
  }
}
