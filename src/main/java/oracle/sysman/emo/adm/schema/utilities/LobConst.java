package oracle.sysman.emo.adm.schema.utilities;

/**
 * The LOB storage constants shared by the LOB segment's SQL generator; the generator reads its
 * codes (cache, retention, compression) as numbers, so none are declared yet.
 */
public interface LobConst
{
}
