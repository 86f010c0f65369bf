package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.Administrator;
import oracle.sysman.db.eusr.dir.AdministratorTest;
import oracle.sysman.db.eusr.dir.Login;

/**
 * 
 * Test NNFLAdministrator container class.
 */
public abstract class NNFLAdministratorTest extends AdministratorTest
{

	// ****************************
	// * Public Methods *
	// ****************************

	/**
	 * Initialize a valid administrator login entry.
	 * 
	 * @return Login
	 */
	public Login getLogin()
	{
		// local
		Login login = getNNFLLogin();
		
		// return primary administrator login
		return login;
	}

	/**
	 * Declare, initialize a valid administrator.
	 * 
	 * @return Administrator
	 */
	public abstract Administrator getAdministrator();

	// ****************************
	// * Private Methods *
	// ****************************

	/**
	 * Setup test login
	 * 
	 * @return Login
	 */
	private Login getNNFLLogin()
	{

		Login login = new Login();
		login.setNNFLLoginSSLLevel(Login.LOGIN_SSL_LEVEL_AUTH_NONE);
        login.setNNFLLoginSSLLocation("");
        login.setNNFLLoginSSLPassword("");
		// target host/port
		login.setHost("");
		login.setPort("");
		// credentials
		login.setUserDN("");
		login.setPassword("");
		return login;
	}

}
