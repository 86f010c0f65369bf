package oracle.sysman.db.eusr.dir;

/**
 * Represents an oracle user entry in the directory.
 * 
 */

public class User extends CommonNameRec
{
  // member variables
  protected String m_commonName = null;
  protected String m_reminder = null;
  protected String m_telephone = null;  
  protected String m_password = null;  
  protected String m_username = null;
  protected String m_email = null;
  protected String m_userID = null;
  protected String m_surname = null;
  /**
   * Stays false until setWalletStatus is called.
   */
  protected boolean m_walletStatus = false;

  /**
   * Construct this <code>User</code> with a null DN  
   * 
   */
  public User()
  {
	super();
  }
  
  /**
   * Construct this <code>User</code> with  the specified
   * userDN  
   * 
   * @param dn the userDN in the directory
   */
  public User( String dn )
  {
	super( dn );
  }

  //-------------------
  // GET/SET functions
  //-------------------  
  
  /**
   * Get the password reminder for this instance.
   * 
   * @return the password reminder
   */	  
  public String getPasswordReminder()
  {
	return m_reminder;
  }
  
  /**
   * Get the telephone for this instance.
   * 
   * @return the telephone
   */	  
  public String getTelephone()
  {
	return m_telephone;
  }
  
  /**
  * Gets the username for this instance of User.
  * 
  * @return the username
  */
  public String getUserName()
  {
	return m_username;
  }
  
  /**
  * Sets the username for this instance of User.
  * 
  * @param val is the value for the Oracle user's username
  */
  public void setUserName( String val )
  {
	// Username and userID are separate fields. Setting one does not change the other.
	m_username = val;
  }

  /**
   * Get the userid for this instance.
   *
   * @return the userid
   */	  
  public String getUserID()
  {
	return m_userID;
  }

  /**
   * Set the userid for this instance.
   *
   * @param val the value of the User userid stored in the directory
   */	  
  public void setUserID( String val )
  {
	m_userID = val;
  }

  /**
  * Gets the surname for this instance of User.
  * 
  * @return the surname
  */
   public String getSurname()
  {
	return m_surname;
  }
  
  /**
  * Sets the surname for this instance of User.
  * 
  * @param val is the value for the Oracle user's surname
  */
  public void setSurname( String val )
  {
	m_surname = val;
  }
  
  /**
   * Get the password for this instance.
   * 
   * @return the password value
   */	  
  public String getPassword()
  {
	// Returns the password exactly as stored. Nothing masks it.
	return m_password;
  }

  /**
   * Get the email for this instance.
   * 
   * @return the email
   */	  
  public String getEmail()
  {
	return m_email;
  }    
  
  /**
   * Get the walletStatus for this instance. <code>true</code> indicates this user
   * has a wallet associated with them in the directory. 
   * 
   * @return the walletStatus
   */	
  public boolean getWalletStatus() 
  { 
	return m_walletStatus;
  }

  /**
   * Set the password reminder for this instance.
   * 
   * @param reminder the value of the passwordReminder attribute
   */	  
  public void setPasswordReminder( String reminder )
  {
	m_reminder = reminder;
  }

  /**
   * Set the telephone for this instance.
   * 
   * @param val the value of the phone number
   */	  
  public void setTelephone( String val )
  {
	m_telephone = val;
  }

  /**
   * Set the password for this instance.
   * 
   * @param val the new value of the password in the User entry
   */	  
  public void setPassword( String val )
  {
	m_password = val;
  }

  /**
   * Set the email for this instance.
   * 
   * @param val the email address
   */	  
  public void setEmail( String val )
  {
	m_email = val;
  }
	
  /**
   * Set the walletStatus for this instance.
   * 
   * @param val <code>true</code> indicates this instance has a wallet associated with it
   */	  
 public void setWalletStatus( boolean val )
  {
	m_walletStatus = val;
  }
 
  // ----------------
  // end GET/SET funcs 
  // ----------------
 
  public String toString()
  {
	// Returns getName() from CommonNameRec, not m_commonName or m_username.
	return( this.getName() );
  }
}
