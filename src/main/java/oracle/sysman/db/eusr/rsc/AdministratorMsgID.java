package oracle.sysman.db.eusr.rsc;

/**
 * Key interface of the AdministratorMsg bundles (keys "0001" to "0013"); the keys are given as
 * strings where used, so it declares none.
 */
public interface AdministratorMsgID
{
}
