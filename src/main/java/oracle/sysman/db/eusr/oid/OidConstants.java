package oracle.sysman.db.eusr.oid;

/**
 * The directory server (OID) pages' shared interface; the pages name their values themselves, so
 * it declares none.
 */
public interface OidConstants
{
}
