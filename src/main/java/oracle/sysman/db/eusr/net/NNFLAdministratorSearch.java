/*
 * Holds one chosen kind of directory search as an int code, written with setSearch and read with
 * getSearch. It starts at 0, the value of SEARCH_ENTERPRISE_USERS.
 */
package oracle.sysman.db.eusr.net;

/**
 * Describe Search requests for NNFL.
 * 
 */
public class NNFLAdministratorSearch
{
	// ****************************
	// * Class Variables *
	// ****************************

	public static int SEARCH_ENTERPRISE_USERS = 0;

	public static int SEARCH_ENTERPRISE_DOMAINS = 1;

	public static int SEARCH_ENTERPRISE_ROLES = 2;

	public static int SEARCH_ENTERPRISE_DATABASES = 3;
	
	public static int SEARCH_ALL_ENTRIES = 4;

    public static int SEARCH_SUBSCHEMASUBENTRY = 5;
	
    public static int SEARCH_CATALOGS = 6;

    public static int SEARCH_MAPPINGS = 7;

    public static int SEARCH_ORACLE_CONTEXTS = 8;
    
    public static int SEARCH_ORACLE_CONTEXT_USERS= 9;

	public static int SEARCH_TYPE_LAST = 99;

	private int m_searchType = 0;

	// ****************************
	// * Public Methods *
	// ****************************

	/**
	 * Constructor
	 */
	public NNFLAdministratorSearch()
	{
	}


    /**
	 * setSearch
	 */
	public void setSearch(int searchType)
	{
		// Any int is stored without checking it against the SEARCH_ codes 0 to 9 or
		// SEARCH_TYPE_LAST.
		m_searchType = searchType;
	}


	/**
	 * getSearch
	 */
	public int getSearch()
	{
		return m_searchType;
	}

}
