package oracle.sysman.db.rsc.xdb;

/**
 * Message identifiers of the XDBConfigMsg family. Its bundles implement this interface and key their
 * texts by string literals, so it declares no constants of its own.
 */
public interface XDBConfigMsgID
{
}
