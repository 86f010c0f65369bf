package oracle.sysman.db.rsc.schm;

/**
 * Message identifiers of the ViewTypeMsg family. Its bundles implement this interface and key their
 * texts by string literals, so it declares no constants of its own.
 */
public interface ViewTypeMsgID
{
}
