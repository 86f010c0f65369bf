package oracle.sysman.db.rsc.sec.dv;

/**
 * Message identifiers of the DVMsg family. Its bundles implement this interface and key their
 * texts by string literals, so it declares no constants of its own.
 */
public interface DVMsgID
{
}
