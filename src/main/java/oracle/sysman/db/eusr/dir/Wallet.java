package oracle.sysman.db.eusr.dir;

/**
 * Class used to hold a PKCS12 wallet.  
 * 
 */

public class Wallet
{

  // member variables
  private byte[] m_PKCS12Wallet = null;

  /**
   * Leaves the wallet null until setPKCS12Wallet is called.
   */
  public Wallet()
  {
  }

  /**
   * Construct this <code>Wallet</code> with the specified
   * byte blob represented by w 
   * 
   * @param w w represents a PKCS12 wallet 
   */
  public Wallet( byte[] w )
  {
	setPKCS12Wallet( w );
  }
  
  /**
   * Sets the PKCS12 wallet of this <code>Wallet</code> to the specified
   * byte blob represented by w 
   * 
   * @param w w represents a PKCS12 wallet 
   */
  public void setPKCS12Wallet( byte[] w )
  {
	// Stores the caller's array itself, so later changes to it show through this Wallet.
	m_PKCS12Wallet = w;
  }

  /**
   * Get the PKCS12 wallet associated with this instance.
   * 
   * @return PKCS12 wallet as a serialized byte array 
   */	  
  public byte[] getPKCS12Wallet()
  {
	return m_PKCS12Wallet;
  }
	  
}
