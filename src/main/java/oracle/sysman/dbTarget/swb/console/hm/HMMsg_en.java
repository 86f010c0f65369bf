package oracle.sysman.dbTarget.swb.console.hm;

/**
 *  The English resource bundle for the Health Monitor module; all entries
 *  come from <code>HMMsg</code>.
 */
public class HMMsg_en extends HMMsg
{
}
