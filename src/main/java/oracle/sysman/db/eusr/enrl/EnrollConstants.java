package oracle.sysman.db.eusr.enrl;

/**
 * The enrollment pages' shared interface; the pages name their values themselves, so it declares
 * none.
 */
public interface EnrollConstants
{
}
