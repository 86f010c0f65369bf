/*
 * Holds the directory connection details and the credentials used to open it, and runs
 * enterprise-user operations through one NNFLAdministrator. loginDirectory must run first, because
 * it is the only place the administrator is created and given a Login built from host, port, user
 * DN and password. changePasswd, downloadWallet, createWallet, createUser and setWRL all act
 * through that administrator. The stored password is what changePasswd later checks the old
 * password against.
 */
package oracle.sysman.db.eusr;

import oracle.security.wallet.NZWallet;
import oracle.sysman.db.eusr.dir.Login;
import oracle.sysman.db.eusr.dir.User;
import oracle.sysman.db.eusr.dir.Wallet;
import oracle.sysman.db.eusr.net.NNFLAdministrator;
import oracle.sysman.euser.AdminTRACE;

public class DirectoryBean extends EuserBean
{

	/**
	 * Created by the first loginDirectory and reused by later logins and by every other operation.
	 */
	NNFLAdministrator admin=null;
	String	directoryHost;
	String	directoryPort;
	String	directoryUser = null;
	/**
	 * Holds the password given at login, replaced after each successful changePasswd.
	 */
	String	directoryPasswd;
	// wallet
	byte[]	walletByteArray = null;

	public String getDirectoryHost()
	{
		return this.directoryHost;
	}

	public String getDirectoryPort()
	{
		return this.directoryPort;
	}

	public String getDirectoryUser()
	{
		return this.directoryUser;
	}

	public String getDirectoryPasswd()
	{
		return this.directoryPasswd;
	}

	public byte[] getWalletByteArray()
	{
		return this.walletByteArray;
	}


	public void setDirectoryHost(String host)
	{
		this.directoryHost = host;
	}

	public void setDirectoryPort(String port)
	{
		this.directoryPort = port;
	}

	public void setDirectoryUser(String user)
	{
		this.directoryUser = user;
	}

	public void setDirectoryPasswd(String passwd)
	{
		this.directoryPasswd = passwd;
	}

	public void setWalletByteArray(byte[] walletBytes)
	{
		walletByteArray = walletBytes;
	}


	public void loginDirectory( String host, String port, String user, String passwd)
			throws Exception
	{
		// Only the first login builds the administrator and turns tracing off; later logins
		// reinitialize the same instance.
		if( admin == null )
		{
			admin = new NNFLAdministrator();
			AdminTRACE.setDebug(false);
		}

		// Stored before the directory is contacted, so these fields hold the new values even when
		// initialization fails.
		setDirectoryHost( host);
		setDirectoryPort( port);
		setDirectoryUser( user);
		setDirectoryPasswd( passwd);

		Login login;
		try
		{
		 login = new Login();
		 login.setUserDN( user);
		 login.setPassword( passwd);

		 login.setHost( host);
		 login.setPort( port);
		 // The login is made with authentication level 0 and SSL disabled.
		 login.setSSLAuthenticationLevel( 0);
		 login.setSSLEnabled( false);

		 admin.initializeDirectory(login);

		} catch( Exception e )
		{
			debug("loginDirectory error:" + e.getMessage() );
			throw e;
		}
	}





	public void changePasswd( String oldPasswd, String newPasswd, String confirmPasswd, String hint)
		throws Exception
	{
		try
		{
			// The old password must match the one from the last login or last successful change; a
			// null old password is rejected.
			if( oldPasswd == null || !oldPasswd.equals( this.getDirectoryPasswd()) )
				throw new Exception("old password does not match");
			// A null new password is rejected, and so is a null confirmation, since equals then
			// returns false.
			if( newPasswd == null || !newPasswd.equals( confirmPasswd) )
				throw new Exception("new password and confirmation differ");

			// The user DN comes from the administrator's current login, not from the stored user
			// field.
			Login loginObj = admin.getLoginAuthorization();

			String userDN = loginObj.getUserDN();
			String userID = this.getDirectoryUser();
			int option = 2;
			debug("set passwd:userDN=" +userDN+", userID="+userID );
			admin.setEnterpriseUserPassword(userDN, userID, newPasswd, hint, option);
			// Reached only when the directory call returns normally, so a failed change leaves the
			// stored password as it was.
			setDirectoryPasswd( newPasswd);

			debug("set passwd ok");
		} catch( Exception e )
		{
			debug("changePasswd error:", e);
			throw e;
		}
	}



	/**
	 * Returns the PKCS12 bytes of the logged-in user's encrypted wallet, or null when the
	 * directory has none, and caches the result in walletByteArray.
	 */
	public byte[] downloadWallet( String walletPasswd)
		throws Exception
	{

		byte[] downloadWalletBytesArray = null;
		try
		{
			NZWallet nzWalletObj = null;
			Login login = admin.getLoginAuthorization();
			Wallet eWallet = admin.getEnterpriseUserEncryptedWallet( login.getUserDN());

			if( eWallet != null)
			{
				downloadWalletBytesArray = eWallet.getPKCS12Wallet();
			} else
			{
				downloadWalletBytesArray = null;
			}


		} catch( Exception e )
		{
			downloadWalletBytesArray = null;
			throw e;
		}

		// Reached only without an exception; a null result also clears any previously cached
		// wallet.
		this.setWalletByteArray(downloadWalletBytesArray);
		return downloadWalletBytesArray;


	}


	public void createWallet( String dnStr, String userWalletPasswd, String rootPasswd)
		throws Exception
	{
		try
		{
			admin.createUserWallet(dnStr, userWalletPasswd, rootPasswd);

		} catch( Exception e)
		{
			debug("createWallet error:", e);
			throw e;
		}

	}


	/**
	 * Builds six name values from first name and surname; for "Ann" and "Lee" they are "Ann Lee",
	 * "Ann", "Lee", "Ann.Lee", "Ann.Lee" and "Ann Lee", and the DN name is "Ann.Lee".
	 */
	public void createUser( String base, String firstName, String surname, String userId, String userPasswd, boolean wallet)
		throws Exception
	{

		String[]  multiName = new String[6];
		multiName[0]= firstName + " "+surname;
		multiName[1]= firstName;
		multiName[2]= surname;
		multiName[3]= firstName + "."+surname;

		multiName[4]= firstName + "."+surname;
		multiName[5]= firstName + " "+surname;

		String name = firstName + "."+ surname;

		try {
				User user = new User();
				user.setDN( base, name, multiName);
				// The email is the user ID followed by a fixed domain.
				user.setEmail( userId + "@mycompany.com");
				user.setPassword(userPasswd);
				user.setWalletStatus(wallet);
				user.setUserID(userId);
				user.setSurname(surname);
				admin.createEnterpriseUser(user);

		} catch( Exception e)
		{
			debug("createUser error:"+e.getMessage() );
			throw e;
		}
	} // end of createUser()




	/**
	 * Turns the administrator's RACA option off before setting the WRL; it needs admin from an
	 * earlier login.
	 */
	public void setWRL( String wrl)
	{
		admin.setUseRACA( false);
		admin.setWRL(wrl);
	}

}
