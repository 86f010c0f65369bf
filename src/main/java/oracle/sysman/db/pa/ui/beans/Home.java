/*
 * Holds one home directory found on a host, along with the host name, the target names installed
 * in it, and a username and password. Host.updateHomeList matches homes by directory and calls
 * updateTargets to merge target names.
 */
package oracle.sysman.db.pa.ui.beans;

public class Home {
 
  private String              m_directory; //Will be the main Unique key
  private String              m_host;
  private  java.util.Vector   m_targets;
  private  String             m_credUsername;
  private  String             m_credPassword;
    
  /**
   * Only the directory is set here, so host, targets and credentials start null.
   */
  public Home (String directory) {
    
    this.m_directory = directory;
    
  }

  
  public String getDirectory () {
    return this.m_directory;
  }

  public void setDirectory (String directory) {
      this.m_directory = directory;
  }

  
  
  
  public void setHost (String  host) {
      this.m_host = host;
  }
  
  
  public String  getHost () {
    return this.m_host;
  }

  
   
   public void setTargets (java.util.Vector targets) {
      this.m_targets = targets;
   }
   
   public java.util.Vector getTargets () {
    return this.m_targets;
   }   
 
   /**
    * A target name is added only if it is not already present, so repeats are ignored. setTargets
    * must run first, because m_targets starts null and this would throw NullPointerException.
    */
   public void updateTargets (String targetName) {
     if (!this.m_targets.contains(targetName)) {
       this.m_targets.addElement(targetName);      
     }     
   } 
   
   public void setUsername  (String userName) {
        this.m_credUsername = userName;
    }
  
  
   public String getCredUsername () {
     return this.m_credUsername;
   }
   
  
   public void setPassword (String password) {
      this.m_credPassword = password;
   }
   
    
   public String getCredPassword () {
     return this.m_credPassword;
   }

   
   
   
  
}
