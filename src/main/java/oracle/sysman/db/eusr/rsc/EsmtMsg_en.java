package oracle.sysman.db.eusr.rsc;

/**
 * Declares nothing, so every lookup uses what it inherits from EsmtMsg.
 */
public class EsmtMsg_en extends EsmtMsg {
	// English resource bundle is in the EsmtMsg class
}
