package oracle.sysman.db.pa.ui.beans;

import java.util.Vector;

/**
 * Store all information needed in the Target Section.
 */

public class TargetListData {

  /**
   * True if Host Credentials are required, false if not.
   */
  private boolean hostCredentialsRequired;
  
  /**
   * True if Home Credentials are required, false if not.
   */
  private boolean homeCredentialsRequired;
  
  /**
   * True if preferred credentials should be used for Hosts when available
   * (false will require explicit credentials). 
   */
  private boolean usePreferredCredentialForHosts;
  
  /**
   * If TRUE, normal preferred credentials will be used for login.
   */
  private boolean useHostPreferredNormal;
  
  /**
   * If TRUE, privileged preferred credentials will be used for login.
   */
  private boolean useHostPreferredPrivileged;
  
  /**
   * True if preferred credentials should be used for Homes when available
   * (false will require explicit credentials). 
   */
  private boolean usePreferredCredentialForHomes;

  /**
   * True if identical credentials must be used for Hosts, false if not.
   */
  private boolean overrideAllHostsCredByOneCred;
  
  /**
   * Name to be used if identical credentials are required for Hosts.
   */
  private String overridingHostUsername;
  
  /**
   * Password to be used if identical credentials are required for Hosts.
   */
  private String overridingHostPassword;
  
  /**
   * True if identical credentials must be used for Homes, false if not.
   */
  private boolean overrideAllHomesCredByOneCred;
  
  /**
   * Name to be used if identical credentials are required for Homes.
   */
  private String overridingHomeUsername;
  
 /**
  * Password to be used if identical credentials are required for Homes.
  */
  private String overridingHomePassword;
  
  /**
   * A vector of Host objects.
   */
  private Vector m_hosts;
  
    public void setHostCredsRequired(boolean hostCredsReq){
      this.hostCredentialsRequired = hostCredsReq;

    }

    public boolean isHostCredsRequired(){
      return this.hostCredentialsRequired;
    }

    public void setHomeCredsRequired(boolean homeCredsReq){
      this.homeCredentialsRequired = homeCredsReq;

    }
    
    public boolean isHomeCredsRequired(){
      return this.homeCredentialsRequired;
    }
    
    /**
     * Pairs with isHostsPrefCredsUsed; the setter and getter names differ.
     */
    public void setHostCredsUsed(boolean useHostCreds){
        this.usePreferredCredentialForHosts = useHostCreds;
    }
    
    public boolean isHostsPrefCredsUsed(){
      return this.usePreferredCredentialForHosts;
    }
    
    /**
     * The normal and privileged preference flags are separate fields. Setting one never clears the
     * other, so both can be true at once.
     */
    public void setPreferredNormalUsed(boolean prefNormal){
        this.useHostPreferredNormal = prefNormal;
    }
    
    public boolean isHostsPrefCredsNormalUsed(){
      return this.useHostPreferredNormal;
    }
  
    public void setPreferredPriviligedUsed(boolean prefPriv){
        this.useHostPreferredPrivileged = prefPriv;
    }
    
    public boolean isHostsPrefCredsPriviligedUsed(){
      return this.useHostPreferredPrivileged;
    }
    
    public void setOverrideHostCredsWithSingle(boolean overrideWithSingle){
      this.overrideAllHostsCredByOneCred = overrideWithSingle;

    }
    
    public boolean isOverrideHostsCredsSingle(){
      return this.overrideAllHostsCredByOneCred;
    }
    
    /**
     * Pairs with getOverrideHostsCredsSingleUsername, and setHostPassword pairs with
     * getOverrideHostsCredsSinglePassword. The home setters below follow the same naming split.
     */
    public void setHostUserName(String user){
        this.overridingHostUsername = user;
    }
    
    public String getOverrideHostsCredsSingleUsername(){
      return this.overridingHostUsername;
    }
    
    public void setHostPassword(String pass){
        this.overridingHostPassword = pass;
    }
    
    public String getOverrideHostsCredsSinglePassword(){
      return this.overridingHostPassword;
    }
    
    /**
     * Pairs with isHomesPrefCredsUsed.
     */
    public void setHomeCredsUsed(boolean homeCredsUsed){
        this.usePreferredCredentialForHomes = homeCredsUsed;
    }
    
    public boolean isHomesPrefCredsUsed(){
      return this.usePreferredCredentialForHomes;
    }
    
    public void setOverrideHomeCredsWithSingle(boolean sameHomeCreds){
      this.overrideAllHomesCredByOneCred = sameHomeCreds;

    }
    
    public boolean isOverrideHomesCredsSingle(){
      return this.overrideAllHomesCredByOneCred;
    }
    
    public void setHomeUsername(String user){
        this.overridingHomeUsername = user;
    }
    
    public String getOverrideHomesCredsSingleUsername(){
      return this.overridingHomeUsername;
    }
    
    public void setHomePassword(String pass){
        this.overridingHomePassword = pass;
    }
    
    public String getOverrideHomesCredsSinglePassword(){
      return this.overridingHomePassword;
    } 
  
    public void setHosts(Vector hosts){
        this.m_hosts = hosts;
    }
    
    public Vector getHosts(){
      return this.m_hosts;
    }
    
    /**
     * Flattens the homes of every host into a new vector, ordered by host and then by home within
     * each host. setHosts must have been called first, or this throws NullPointerException. Every
     * element must be a Host and every home a Home, or the casts fail. The returned vector is new,
     * but it holds the same Home objects, and repeats are kept.
     */
    public Vector getHomes(){
      Vector aAllHomes = new Vector();
      Vector aHomes;
      Host host;
      Home home;
      
      for (int i=0;i<m_hosts.size();i++){
        host=(Host)m_hosts.get(i);
        aHomes = host.getHomes();
        for (int j=0;j<aHomes.size();j++){
          home = (Home)aHomes.get(j);
          aAllHomes.addElement(home);
        }
       }
      
      return aAllHomes;
    }
	
}
