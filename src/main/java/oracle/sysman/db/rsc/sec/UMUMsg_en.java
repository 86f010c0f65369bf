/*
 * Declares the English bundle as UMUMsg with no entries or overrides of its own.
 */
package oracle.sysman.db.rsc.sec;

public class UMUMsg_en extends UMUMsg {

}
