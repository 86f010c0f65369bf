package oracle.sysman.db.eusr.serv;

/**
 * The self service pages' shared interface; the pages name their values themselves, so it
 * declares none.
 */
public interface ServConstants
{
}
