package oracle.sysman.db.eusr;

/**
 * The enterprise user pages' shared interface (controllers, beans, tables, link factory); the
 * pages name their values themselves, so it declares none.
 */
public interface EuserConstants
{
}
