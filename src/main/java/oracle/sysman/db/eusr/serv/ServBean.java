package oracle.sysman.db.eusr.serv;

import java.io.FileOutputStream;

import oracle.sysman.db.eusr.DirectoryBean;
import oracle.sysman.db.eusr.rsc.EuserMsg;

/*
**  NAME
**    Self Service
**
**  DESCRIPTION
**    Bean class for Self Service application.
*/


public class ServBean extends DirectoryBean
{
  public ServBean()
  {
    super();
    setDirectoryHost("ldap.example");
    setDirectoryPort("389");
    setPageTitle(new EuserMsg().getString("TITLE_SELF_SERVICE_LOGIN"));
    setPageHeader(new EuserMsg().getString("HEADER_SELF_SERVICE_LOGIN"));
  }

  public byte[] downloadWallet(String walletPasswd, String walletPathname) throws Exception
  {
    // Fetch the wallet from the directory and also save it to the given path
    byte [] wallet = super.downloadWallet(walletPasswd);

    FileOutputStream fout = new FileOutputStream(walletPathname);
    try
    {
      fout.write(wallet);
    }
    finally
    {
      fout.close();
    }
    return wallet;
  }
} // End ServBean class
