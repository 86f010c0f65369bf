package oracle.sysman.db.eusr.dir;

/**
 * A source of the certificate authority's credentials that a WalletWrapper may be given when it
 * gets an administrator's wallet.
 */
public interface CACredProvider
{
}
