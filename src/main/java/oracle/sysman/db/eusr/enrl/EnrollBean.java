package oracle.sysman.db.eusr.enrl;

import com.phaos.crypto.PrivateKeyPKCS8;

import java.io.File;
import java.io.FileInputStream;

import oracle.sysman.db.eusr.DirectoryBean;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

/**
 * Java bean for dealing with enterprise user enrollment
 * 
 */
public class EnrollBean extends DirectoryBean 
	implements EnrollConstants, EuserMsgID
{
	


//************************
//*   Class variables    *
//************************

	boolean generateWallet = true;
	String caWalletPasswd;
	String authenticationHeader;
	String directorySettingsHeader;
	String loginButtonLabel;


//************************
//*   Class Methods      *
//************************

	/**
	 * Constructor
	 */
	public EnrollBean()
	{
		super();
		setPageTitle(new EuserMsg().getString("ENROLL_LOGIN"));
		setPageHeader(new EuserMsg().getString("ENROLL_LOGIN"));
		//******************************
		//*      properties  		   * 
		//******************************
		directorySettingsHeader = "Directory Settings";
		authenticationHeader    = "Authentication";
		loginButtonLabel        = "login";
		//******************************
		//*   Initial user input data  * 
		//******************************
		setDirectoryHost("ldaphost.example");
		setDirectoryPort("389");
		setDirectoryUser("orcladmin");     
		setDirectoryPasswd("<directory-password>");
		setCaWalletPasswd("<ca-wallet-password>");
	}

	/**
	 * Get ca user input
	 * 
	 * @return String
	 */
	public String getCaUser()
	{
		return getDirectoryUser();
	}
	
	/**
	 * Set ca user input
	 * 
	 * @param user String
	 */
	public void setCaUser( String user )
	{
		 setDirectoryUser(user);
	}
	
	/**
	 * Get ca password input
	 * 
	 * @return String
	 */
	public String getCaPasswd()
	{
		return getDirectoryPasswd();
	}
	
	/**
	 * Set ca password input
	 * 
	 * @param passwd String
	 */
	public void setCaPasswd( String passwd )
	{
		setDirectoryPasswd(passwd);
	}
	
	/**
	 * Get ca wallet password input
	 * 
	 * @return String
	 */
	public String getCaWalletPasswd()
	{
		return caWalletPasswd;
	}
	
	/**
	 * Set ca wallet password input
	 * 
	 * @param passwd String
	 */
	public void setCaWalletPasswd(String passwd)
	{
		caWalletPasswd = passwd;
	}
	
	/**
	 * Get 'generate wallet' flag input
	 * 
	 * @return boolean
	 */
	public boolean isGenerateWallet()
	{
		return generateWallet;
	}
	
	/**
	 * Set 'generate wallet' flag input
	 * 
	 * @param generate boolean
	 */
	public void setGenerateWallet( boolean generate )
	{
		generateWallet = generate;
	}
	

	
	/**
	 * Verify ca password, through decode enc-ca-key.der by ca passwd, if failed, password is not correct.
     *
     * @param wrl String        ca wallet location
     * @param caWalletPasswd    String ca wallet password
	 */
	public void verifyCA(String wrl, String caWalletPasswd) throws Exception
	{
        String sep = (String)System.getProperties().get("file.separator");
		String caCertDER = wrl + sep + "ca-cert.der";
		String caKeyDER = wrl + sep + "enc-ca-key.der";
		
		File certFile = new File(caCertDER );
        if(certFile.exists() && certFile.canRead())
		{
			File keyFile = new File(caKeyDER);
			if ( keyFile.exists() && keyFile.canRead() )
			{
				FileInputStream keyIn = null;
				try
				{
					keyIn = new FileInputStream(caKeyDER);
					new PrivateKeyPKCS8(caWalletPasswd , keyIn);
				} 
				catch(Exception e)
				{
					throw new Exception( "CA password is not correct" );
				}
				finally
				{
					if (keyIn != null)
					{
						keyIn.close();
					}
				}
			} 
			else
			{
				throw new Exception( "enc-ca-key.der not exist or cannot be read" );
			}
		} 
		else
		{
			throw new Exception( "ca-cert.der not exist or cannot be read" );
		}
	}
	
	/**
	 * Do ca login jobs: setup dir connection, verify ca user/passwd, ca wallet
	 * password
	 * 
	 * @param host             String ldp hostname
	 * @param port             String ldp port
	 * @param caUser           String ca username
	 * @param caPasswd         String ca directory password
	 * @param caWalletPasswd   String ca wallet password
	 * @param wrl              String ca wallet location
	 */
	public void caLogin(
		String host, 
		String port, 
	    String caUser, 
	    String caPasswd, 
	    String caWalletPasswd,
	    String wrl) throws Exception
	{
		//******************************
		//* connect to oid             *
		//* login as admin  user       *
		//******************************
		loginDirectory(host, port, caUser, caPasswd);

		//*****************************************************
		//* verify ca wallet passwd                           *
		//*****************************************************
		verifyCA(wrl, caWalletPasswd);

		setWRL(wrl);  // set ca wrl in dir bean,
	}

	/**
	 * Create a user
	 * 
	 * @param base       String base dn
	 * @param fname      String the first substring of common name
	 * @param sname      String the surname of common name
     * @param userId     String uid of user
	 * @param userPasswd String user password
     * @param wallet     boolean whether to enroll a wallet for the user
	 */
	public void createDirectoryUser(
		String base,
		String fname,
        String sname,
		String userId,
		String userPasswd,
        boolean wallet) throws Exception
	{ 
		if (wallet)
		{
			String dn = "cn=" + userId + "," + base;
			debug("createDirectoryUser: dn=" + dn + "; wallet=" + wallet);
			createWallet(dn, userPasswd, getCaWalletPasswd());
			debug("createDirectoryUser: create wallet ok");
		}
        createUser(base, fname, sname, userId, userPasswd, wallet);
	}

    /**
     * Enroll an EMD as a directory user with a wallet
     * 
     * @param base          String base dn
     * @param company       String company name
     * @param server        String server name
     * @param walletPasswd  String wallet password
     */
    public void enrollEmd(
        String base,
        String company,
        String server,
        String walletPasswd) throws Exception
    {
		String fname = server;
        String sname = company;
        String userId = fname + "." + sname;
		String userPasswd = walletPasswd;
        String dn = "cn=" + userId + "," + base; 

		createWallet(dn, userPasswd, getCaWalletPasswd());
        
        createUser(base, fname, sname, userId, userPasswd, true);
    }

	public static String getStr(String key)
	{   
		return key;
	}
}
