/*
 * Stand-in for the console framework's small-screen (em2go) utilities: the project's own
 * override of them, oracle.sysman.dbTarget.db.emSDKOverride.util.Em2goUtil, which holds what the
 * callers use (request parameters tunnelled by the small-screen pages, their link paths).
 */
package oracle.sysman.emSDK.util.http;

public class Em2goUtil extends oracle.sysman.dbTarget.db.emSDKOverride.util.Em2goUtil
{
}
