package oracle.sysman.db.eusr.dir;

/**
 * Represents a generic (mid level) oraclecontext in the directory.
 * 
 */

public class OracleContext extends CommonNameRec
{  
  // member variables
  protected String m_version = null;
  protected String m_nickname = null;
  protected String m_guid = null;
  protected String m_userID = null;
  protected String m_policy = null;
  protected String[] m_bases = null;
  protected String m_orclVersionComp = null;

  /**
   * Construct this <code>OracleContext</code> with a null DN  
   * 
   */
  public OracleContext()
  {
	super();
  }
  
  /**
   * Construct this <code>OracleContext</code> with  the specified
   * DN  
   * 
   * @param dn the DN in the directory
   */
  public OracleContext( String dn )
  {
	super( dn );
  }

  public void setorclVersionComp( String val )
  {
	m_orclVersionComp = val;
  }

  public String getorclVersionComp()
  {
	return m_orclVersionComp;
  }
	  
  /**
   * Get the nickname for this instance.
   * 
   * @return the nickname
   */	  
  public String getNickName()
  {
	return m_nickname;
  }

  /**
   * Set the nickname for this instance.
   * 
   * @param val the nickname
   */	  
  public void setNickName( String val )
  {
	m_nickname = val;
  }

  
  //-------------------
  // GET/SET functions
  //-------------------
	
  /**
  * Get the userSearchBases for this <code>OracleContext</code>.
  * 
  * @return the userSearchBases
  */
  public String[] getUserSearchBases()
  {
	return m_bases;
  }

  /**
   * Set the userSearchBases for this <code>OracleContext</code>.
   * 
   * @param val the value of the userSearchBase attribute
   */
  public void setUserSearchBases( String[] val )
  {
	m_bases = val;
  }

  /**
  * Get the passwordpolicy for this context
  * 
  * @return the passwordpolicy
  */
  public String getPasswordPolicy()
  {
	return m_policy;
  }

  /**
   * Set the passwordpolicy for this context.
   * 
   * @param val the value of the passwordPolicy attribute
   */
  public void setPasswordPolicy( String val )
  {
	m_policy = val;
  }
	  
  /**
   * Get the version for this <code>OracleContext</code>.
   * 
   * @return the version
   */
  public String getVersion()
  {
	return m_version;
  }
  
  /**
   * Get the applicationGUID for this <code>OracleContext</code>
   * 
   * @return the application GUID
   */
  public String getApplicationGUID()
  {
	return m_guid;
  }
  
  /**
  * Sets the version for this instance of OracleContext.
  * 
  * @param val the value of the version
  */
  public void setVersion( String val )
  {
	m_version = val;
  }
  
  /**
   * Set the applicationGUID for this <code>OracleContext</code>
   * 
   * @param val is the value of the applicationGUID
   */
  public void setApplicationGUID( String val )
  {
	m_guid = val;
  }
  
  // ----------------
  // end GET/SET funcs 
  // ----------------

  public String toString()
  {
	// Returns the name from CommonNameRec.
	return( this.getName() );
  }		
  
  /**
   * Compares only user search bases, in order, as DistinguishedName objects; all other fields are
   * ignored. The same bases in a different order are not equal.
   */
  public boolean equals( Object obj )
  { 
	boolean ret = true;
	
	if( obj instanceof OracleContext )
	{
		String[] bases = getUserSearchBases();
		String[] bases_new = ((OracleContext)obj).getUserSearchBases();

		// Null bases are equal only to null bases. Two empty arrays compare
		// equal.
		if( bases == null || bases_new == null )
		{
			ret = ( bases == bases_new );
		}
		else if( bases.length == bases_new.length )
		{
			for( int i = 0; i < bases.length; i++ )
			{
				DistinguishedName d1 = new DistinguishedName( bases[i] );
				DistinguishedName d2 = new DistinguishedName( bases_new[i] );
				if( ! d1.equals( d2 ) )
				{
					ret = false;
					break;
				}
			}
		}
		else
		{
			ret = false;
		}
	}	
	else
	{
		ret = false;
	}
	
	return ret;
  }
}
