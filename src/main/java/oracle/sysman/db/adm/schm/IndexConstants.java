package oracle.sysman.db.adm.schm;

/**
 * Names shared by the index pages and the index SQL generator, which implements it; it uses no name
 * of it yet.
 */
public interface IndexConstants
{
}
