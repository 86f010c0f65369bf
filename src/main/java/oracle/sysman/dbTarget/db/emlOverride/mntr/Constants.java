package oracle.sysman.dbTarget.db.emlOverride.mntr;

/**
 * Names shared by the metric pages.
 */
public interface Constants
{
}
