package oracle.sysman.db.rsc.reorg;

/**
 * Message identifiers of the TRBMsg family. Its bundles implement this interface and key their
 * texts by string literals, so it declares no constants of its own.
 */
public interface TRBMsgID
{
}
