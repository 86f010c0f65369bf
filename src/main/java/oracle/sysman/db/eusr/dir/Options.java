package oracle.sysman.db.eusr.dir;

/**
 * Represents the options that will be used on the next directory 
 * operation - whether that is a search or listing of directory contents.
 * 
 */

public class Options extends CorbaConverter
{  

  public int m_maxTime = 0;
  public int m_maxResults = 0;
  public String m_userSearchFilter = null;
  public String m_userSearchBase = null;

  /**
   * Construct this <code>Options</code> with  the specified
   * maxWaitSeconds  
   * 
   * @param time max wait
   * @param results max number of results returned
   * @param filter user search filter
   * @param base user search base
   */
  public Options( int time, int results, String filter, String base )
  {
	m_maxTime = time;
	m_maxResults = results;
	m_userSearchFilter  = filter;
	m_userSearchBase = base;
  }
  
  /**
   * Gets the maxWait time.
   *
   * @return given max wait 
   */	  
    public int getMaxTime()
  {
	return m_maxTime;
  }

  /**
   * Gets the maxResults result.
   *
   * @return given max results
   */	  
  public int getMaxResults()
  {
	return m_maxResults;
  }

  /**
   * Gets the userSearchFilter result.
   *
   * @return given userSearchFilter
   */	  
  public String getUserSearchFilter()
  {
	return m_userSearchFilter;
  }

  /**
   * Gets the userSearchBase result.
   *
   * @return given userSearchBase
   */	  
  public String getUserSearchBase()
  {
	return m_userSearchBase;
  } 

  /**
  *  Returns true if the object is assumed valid for use in a directory operation
  *			 
  * @return false if the object contains bad data, true if it is valid for use
  */ 
  public boolean validContent()
  {
	boolean bad = false;
	
	// Filter and base are both required. maxTime and maxResults are not checked, so 0 passes.
	if( m_userSearchFilter == null || m_userSearchFilter.length() <= 0 )
	{
		bad = true;
	}

	if( m_userSearchBase == null || m_userSearchBase.length() <= 0 )
	{
		bad = true;
	}
	
	return !bad;
  }
  
  //------------------
  // END GET/SET FUNCS
  //------------------

  public Object getCorbaRec()
  {
    Object ret = null;
	try
	{
		// Always prints a stack trace and returns null. No exception leaves this method.
		throw new Exception( "unexpected existing object type!" );
	}
	catch( Exception e )
	{
		e.printStackTrace();
	}
    return ret;
  }
}
