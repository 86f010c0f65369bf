/*
 * Holds the host credentials and wallet passwords entered on the TDE credential pages, and picks
 * the localized title, header and prompt text for them from the TDEMsg bundle. The current action
 * is a string in tdeEvent, such as "submit", "MigrateOk", "changeit", "regenerateOk" or "closeit".
 * The is...Event tests and the text getters branch on that value, and hsmStatus switches the
 * regenerate and close wording to HSM text. validateTDECreds fills the bean from the request when
 * an event parameter is present and runs the inherited host credential check except for regenerate
 * and close. It then checks the passwords the current event needs and returns one localized error
 * message or null.
 */
package oracle.sysman.emo.adm.security.tde;

import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.sec.tde.TDEMsg;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

import org.apache.log4j.Category;

/**
 * Backing bean for the tde cred pages.
 */
public class TDECredsBean extends HostCredsBean
{
  //~ Instance fields --------------------------------------------------------

  private Category cat = Category.getInstance(

    "oracle.sysman.emo.adm.security.tde");
  /**
   * Loaded once in the constructor and read by every title, header, prompt and label getter; key
   * lookups on it are fixed to the locale chosen at construction.
   */
  private ResourceBundle tdeRb;
  private String oracleHome;
  private String hostName;
  /**
   * Only getTitle tolerates null here; every other method that reads this field calls equals on
   * it, so it must be set before they run.
   */
  private String tdeEvent;
  private String hsmPasswd;

  


  /**
   * The bundle locale is derived from the page's servlet request, so the bean's texts follow that
   * request rather than the server default.
   */
  public TDECredsBean(PageInfo pageInfo, String targetName, String targetType)
  {
     super(pageInfo, targetName, targetType);
     tdeRb = ResourceBundle.getBundle(TDEMsg.class.getName(),
                                      NLSUtil.getClientLocale(pageInfo.getServletRequest()));
  }


  //~ Instance fields
  // --------------------------------------------------------

  protected String walletPasswd            = null;
  protected String retypeWalletPasswd      = null;
  protected String newWalletPasswd         = null;
  protected String confirmNewWalletPasswd  = null;
  /**
   * These defaults hold until the request sets the fields. reset restores migrateWalletOption to
   * its default but leaves walletOption unchanged.
   */
  protected String migrateWalletOption     = "changepwd";
  protected String walletOption     = "encrypt";
  /**
   * Only the regenerate and close branches of getPasswordPrompt and getCredsHeader read this; when
   * it is true they return the HSM_STRING text instead of the wallet password wording.
   */
  protected boolean hsmStatus = false;

  public void setHSMStatus(boolean hs)
  {
     hsmStatus = hs;
  }


  /**
   * For regenerate or close, the prompt depends on hsmStatus. Otherwise "changeit" asks for the
   * current wallet password, and any other event gets the plain wallet password prompt.
   */
  public String getPasswordPrompt()
  {
     if(isRegenOrCloseEvent())
     {
        if(hsmStatus)
        {
            return tdeRb.getString("HSM_STRING");
        }
        else
        {
           return tdeRb.getString("WALLET_PASSWD_PROMPT");
        }
     }
     else
     {
         if(tdeEvent.equals("changeit"))
         {
            return tdeRb.getString("CURR_WALLET_PASSWD_PROMPT");
         }
         else
         {
             return tdeRb.getString("WALLET_PASSWD_PROMPT");
         }
     }
  }

  /**
   * Same split as getPasswordPrompt, but outside regenerate and close only "changeit", "submit"
   * and "MigrateOk" have a header; any other event yields a single-space string rather than null.
   */
  public String getCredsHeader()
  {
     if(isRegenOrCloseEvent())
     {
        if(hsmStatus)
        {
            return tdeRb.getString("HSM_STRING"); 
        }
        else
        {
           return tdeRb.getString("WALLET_PWD_PROMPT");
           
        }

     }
     else
     {
         if(tdeEvent.equals("changeit"))
         {
            return tdeRb.getString("WALLET_PWDS_PROMPT");
         }
         else if(tdeEvent.equals("submit"))
         {
            return tdeRb.getString("WALLET_PWD_PROMPT");
          }
         else if(tdeEvent.equals("MigrateOk"))
         {
            return tdeRb.getString("MIG_CREDS_WALLET_CONFIG_HEADER");
          }
         else
         {
            return " ";
            
         }
     }
  }
	      



    public void setWalletOption(String walOp)
     {
        walletOption = walOp;
     }


     public String getWalletOption( )
     {
    	 return walletOption;
     }


     public void setMigrateWalletOption(String migOp)
     {
        migrateWalletOption = migOp;
     }


     public String getMigrateWalletOption( )
     {
    	 return migrateWalletOption;
     }
     
     /**
      * True only when migrateWalletOption is exactly "createsso", so it is false under the
      * "changepwd" default; it throws if the option was set to null, since equals is called on the
      * field.
      */
     public boolean isWalletMgmtCreate()
     {
    	 if(migrateWalletOption.equals("createsso"))
    	 {
    		 return true;
    	 }
    	 
    	 return false;
     }
     
     
     
     
     public void setOracleHome(String oracleHome)
     {
             this.oracleHome = oracleHome;
     }


     public void setHostName(String hostName)
     {
             this.hostName = hostName;
     }

     public void setTdeEvent(String tdeEvent)
     {
             this.tdeEvent = tdeEvent;
     }


     public void setHsmPasswd(String hsmPasswd)
     {
             this.hsmPasswd = hsmPasswd;
     }

     public String getOracleHome()
     {
             return oracleHome;
     }


     public String getHostName()
     {
             return hostName;
     }

     public String getTdeEvent()
     {
             return tdeEvent;
     }


     /**
      * A null event and an unrecognized event both fall back to TDE_CREDS_TITLE; for example
      * "closeit" gives the DISABLE_TDE text.
      */
     public String getTitle()
     {
             if (tdeEvent == null)
             {
                     return tdeRb.getString("TDE_CREDS_TITLE");
             }
             else if(tdeEvent.equals("submit"))
             {
                return tdeRb.getString("WALLET_OPTION_TITLE");
             }
             else if(tdeEvent.equals("MigrateOk"))
             {
                return tdeRb.getString("MIGRATE_PAGE_TITLE");
             }
             else if(tdeEvent.equals("changeit"))
             {
                return tdeRb.getString("CHANGE_WALLET_PWD_TITLE");
             }
             else if (tdeEvent.equals("regenerateOk"))
             {
                return tdeRb.getString("REGEN_MS_KEY_TITLE");
             }
             else if (tdeEvent.equals("closeit"))
             {
                return tdeRb.getString("DISABLE_TDE");
             }
             else
             {
                return tdeRb.getString("TDE_CREDS_TITLE");
             }
     }

     public String getTdeButtonLabel()
     {
                return tdeRb.getString("CONTINUE_BUTTON_LABEL");              
     }

 
     public String getHsmPasswd()
     {
             return hsmPasswd;
     }


     public boolean isMigrateEvent()
     {
         if(getTdeEvent().equals("MigrateOk"))
         {
              return true;
         }
         else
         {
              return false;
         }
     }

     /**
      * "submit" counts as the create-SSO event whatever walletOption holds; isSubmitEncrypt
      * narrows it further.
      */
     public boolean isCreateSSOEvent()
     {
         if(getTdeEvent().equals("submit"))
         {
            return true;
         }
         
         return false;
     }

     /**
      * Needs both "submit" and walletOption "encrypt", the field default; only then does
      * validateTDECreds require a matching retyped password.
      */
     public boolean isSubmitEncrypt()
     {
         if(getTdeEvent().equals("submit") && getWalletOption().equals("encrypt"))
         {
            return true;
         }
         
         return false;
     }
     
     public boolean isChangeEvent()
     {
         if(getTdeEvent().equals("changeit"))
         {
              return true;
         }
         else
         {
              return false;
         }
     }
     
        
     /**
      * Regenerate and close are the events that skip host credential validation in
      * validateTDECreds; isRegenOrCloseEvent is simply the negation of this.
      */
     public boolean isNotRegenOrCloseEvent()
     {
         if(getTdeEvent().equals("regenerateOk") || getTdeEvent().equals("closeit"))
         {
              return false;
         }
         else
         {
             return true;
         }
     }
     
     public boolean isRegenOrCloseEvent()
     {
         return !isNotRegenOrCloseEvent();
     }


	public void setWalletPasswd(String passwd) {
	    this.walletPasswd = passwd;		
	}


	public String getWalletPasswd() {
		return walletPasswd;
	}


	public void setRetypeWalletPasswd(String passwd) {
        this.retypeWalletPasswd = passwd;				
	}


	public String getRetypeWalletPasswd() {
	    return retypeWalletPasswd;			
	}


	public void setNewWalletPasswd(String newWalletPasswd) {
		this.newWalletPasswd = newWalletPasswd;
	}


	public String getNewWalletPasswd() {
		return newWalletPasswd;
	}


	public void setConfirmNewWalletPasswd(String confirmNewWalletPasswd)
	{
	   this.confirmNewWalletPasswd = confirmNewWalletPasswd;
	}


	public String getConfirmNewWalletPasswd() {
		return confirmNewWalletPasswd;
	}


  
  //~ Methods
  // ----------------------------------------------------------------

   /**
   * Reset method.
   */
  public void reset()
  {
    // walletOption, tdeEvent and hsmStatus are kept. migrateWalletOption goes back to its
    // "changepwd" default.
    walletPasswd          = null;
    this.hsmPasswd          = null;
    this.newWalletPasswd    = null;
    this.confirmNewWalletPasswd = null;

    migrateWalletOption     = "changepwd";
    retypeWalletPasswd      = null;

  }

  /**
   * Returns null when nothing fails, otherwise a single localized message. Within a branch, later
   * checks overwrite earlier ones, so the last failing check decides which message is shown.
   */
  public String validateTDECreds(PageInfo pageInfo)
  {
    String error  = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    String event = request.getParameter("event");

    // Bean properties are copied from the request only when an event parameter is present; without
    // one, the values the bean already holds are validated.
    if(event != null)
    {
       BeanUtil.setPropertiesFromRequest(this, request, errors);
    }

    // A failure from the inherited validateCreds is returned at once, before any wallet password
    // check runs.
    if(isNotRegenOrCloseEvent() == true)
    {
      error = validateCreds(pageInfo);
    }

    if(error!= null)
    { 
      return error;
    }
    else
    {
          // For a password change, the new password and its confirmation
          // are required and must match.
          if (isChangeEvent() == true)
           {        
              // A mismatch counts only when both values are present, and a missing confirmation
              // and then a missing new password overwrite it. With both fields null, the result is
              // NEW_PASSWD_REQD.
              if ((newWalletPasswd != null) && (confirmNewWalletPasswd != null) && 
                                           !(newWalletPasswd.equals(confirmNewWalletPasswd)))
             {
                     error = getKeyUpdateMsg(pageInfo, "PASSWD_MISMATCH");
             }

          
              if (confirmNewWalletPasswd == null)
              {
                      error = getKeyUpdateMsg(pageInfo, "CONFIRM_PASSWD_REQD");
              }

              if (newWalletPasswd == null)
              {
                      error = getKeyUpdateMsg(pageInfo, "NEW_PASSWD_REQD");
              }
          }
          else if(isMigrateEvent() == true)
          {
              // With both the wallet and HSM passwords missing, the HSM check runs last and
              // HSM_PASSWD_REQD is returned.
              if (walletPasswd == null)
              {
                      error = getKeyUpdateMsg(pageInfo, "WALLET_PASSWD_REQD");
              }

              if(this.hsmPasswd == null)
              {
                      error = getKeyUpdateMsg(pageInfo, "HSM_PASSWD_REQD");
              }
          }
          
          else if(isNotRegenOrCloseEvent() == false)
          {
              // Regenerate and close need only the wallet password. This test precedes the
              // create-SSO one, but "submit" is not a regenerate or close event, so the two
              // branches never overlap.
              if(walletPasswd == null)
              {
                  error = getKeyUpdateMsg(pageInfo, "SECMOD_PASS_REQD");
              }
          }
          else if(isCreateSSOEvent() == true)
          {
        	  if(walletPasswd == null)
        	  {
        		  error = getKeyUpdateMsg(pageInfo, "SECMOD_PASS_REQD"); 
              }
              
              // With the encrypt option, the retyped password must be present and equal. A missing
              // retype overwrites SECMOD_PASS_REQD, so with walletPasswd and retypeWalletPasswd
              // both null the result is RETYPE_PASS_REQD.
              if(isSubmitEncrypt())
              {
                  if ((walletPasswd != null) && (retypeWalletPasswd != null) &&
                                             !(walletPasswd.equals(retypeWalletPasswd)))
                      {
                          error = getKeyUpdateMsg(pageInfo, "PASSWD_MISMATCH");
                      }

                  if (retypeWalletPasswd == null)
                    {
                            error = getKeyUpdateMsg(pageInfo, "RETYPE_PASS_REQD");
                    }
              }
        	  
          }
      // Events outside these branches, and branches whose checks all pass, return null.
      return error;
  }
 }


  /**
   * Loads the TDEMsg bundle afresh for the request's locale on each call instead of reusing tdeRb;
   * ResourceBundle.getString throws MissingResourceException if the key is absent.
   */
  private String getKeyUpdateMsg(PageInfo pageInfo, String key)
  {
    String header = null;
    ResourceBundle rb = ResourceBundle.getBundle(TDEMsg.class.getName(),
                          NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    header = rb.getString(key);

    return header;

  }
}
