package oracle.sysman.db.eusr.rsc;

/**
 * Key interface of the EuserMsg bundles; the keys are given as strings where used, so it declares
 * none.
 */
public interface EuserMsgID
{
}
