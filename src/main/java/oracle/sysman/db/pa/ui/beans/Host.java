/*
 * Describes one host by name, with a username and password and a Vector of Home objects.
 * updateHomeList keeps that list free of duplicate directories by merging targets into a matching
 * home instead of adding a second one.
 */
package oracle.sysman.db.pa.ui.beans;

public class Host {
 
   private String   m_name;  
   private  String credUsername;
   private  String credPassword;
 
   
   private  java.util.Vector  m_homes;
  
  public Host (String name) {
    
    this.m_name = name;
    
    this.m_homes = new java.util.Vector ();
      
  }

  
  public String getName () {
    return this.m_name;
  }

  public void setHomes  (java.util.Vector homes) {
    this.m_homes = homes;
  }
  
   public java.util.Vector getHomes () {
    return this.m_homes ;
   }
   
   
   /**
    * The loop compares directories with equals and does not stop at the first match. Every
    * matching home gets the target, and the home passed in is dropped whenever any match exists.
    */
   public void updateHomeList (Home home, String targetName)  {
     
      int size = this.m_homes.size ();
      boolean homeExists = false;
      
      for (int i=0; i < size; i++) {
       
        Home existingHome = (Home) this.m_homes.get (i);
        String directory = existingHome.getDirectory();
        if (directory.equals(home.getDirectory())) {
          existingHome.updateTargets(targetName);
          homeExists = true;
        }
      
        
      } 
      
      // A new directory is stored as the given Home object itself, and its own targets are not
      // updated with targetName.
      if (!homeExists) this.m_homes.addElement(home);
      
   }
   
   public String getCredUsername () {
       
       return credUsername;

   }
   
   
   public void setCredUsername (String user) {
       
       credUsername = user;

   }
   
   
   public String getCredPassword () {
       
       return credPassword;

   }
   
   
   public void setCredPassword (String password) {
       
       credPassword = password;

   }
   
   
 
}
