package oracle.sysman.db.eusr.rsc;

/**
 * <p>English messages of the OID tool; all texts come from OidMsg.</p>
 */
public class OidMsg_en extends OidMsg
{ 
}
