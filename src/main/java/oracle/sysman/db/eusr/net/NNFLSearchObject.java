/*
 * Wraps an NNFLWrapper directory session so that a whole search runs as one call and each entry it
 * finds reaches registered listeners as an event. Every nnflFindEntry and nnflFindBinaryEntry
 * overload funnels into the ten-argument nnflFindEntry. That method sets size and time options on
 * the session and maps the caller's scope code. It then runs the query through
 * protectedQueryByFilter, turns each result into an NNFLSearchEntry, drops entries whose common
 * name is on the ignore list, and hands the rest to addData. addData stores the newest event in
 * m_lastEventData and notifies listeners, and getObjectAttributes and getObjectBinaryAttributes
 * rely on that field: they clear it, search one DN, then read it back.
 */
package oracle.sysman.db.eusr.net;

import java.util.Enumeration;
import java.util.Vector;

import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.db.eusr.dir.BinaryAttribute;
import oracle.sysman.euser.AdminTRACE;
import oracle.sysman.euser.ListenerManager;

public class NNFLSearchObject implements NNFLSearchObjectEventNotifier {


    /**************************************************************************
    /* 
    /* Description: 
    /*	Convenient interface to NNFLWrapper to provide GUI control series
    /*    of call and event notification.                                                                          
    /* 
    **************************************************************************/


    /**************************************************************************
    /* 
    /* Data
    /* 
    **************************************************************************/

    private boolean 		m_debug = true   ;
    /**
     * Checked at the start of every search; when false the search skips the options and the query
     * and returns -1.
     */
    private boolean 		m_isConnected = true   ;
    /**
     * The caller's session, used for setting options, querying, iterating results and freeing
     * result memory; its currDN, currAttr, currVals and currBinVals fields hold whatever the last
     * wrapper call produced.
     */
    private NNFLWrapper	m_session  = null   ;

    private ListenerManager m_listenerManager ;
    /**
     * Set by addData to the newest event, so after a search that finds several entries it holds
     * only the last one.
     */
    private Object      	m_lastEventData  = null   ;

    /**
     * Limits and filter used by the short nnflFindEntry overloads; a limit of zero means the
     * search keeps the session's default option rather than overriding it.
     */
    private int 		m_maxTime	     = 0  ;
    private int 		m_maxResults  = 0   ;

    private String 		m_searchFilter     = null   ;
    /**
     * Nonzero return codes that the short overloads pass on as non-fatal, so results are still
     * read when the query returns one of them.
     */
    private Integer [] 	m_okErrors	     = null    ;

    /**
     * Names compared, ignoring case, against the first cn value of each found entry; a match keeps
     * that entry from being sent to listeners.
     */
    private String [] 	m_ignoreEntries = null  ;
    /**
     * When false, nnflFindEntry never calls setOptions, so the size and time limits stay whatever
     * the session already had.
     */
    private boolean m_permitOptions	 = false   ;

    /**************************************************************************
    /* 
    /*  Constructor
    /* 
    **************************************************************************/

    public NNFLSearchObject( NNFLWrapper session , int time , int results , String filter , Integer [] errors , boolean permitOptions ){

	m_maxTime		= time 	;
	m_maxResults	= results	; 
	m_searchFilter 	= filter 	;
	m_okErrors 		= errors    ;
	m_session 		= session 	;

	// Each instance has its own listener list, so listeners must be added to this object before a
	// search for them to see its entries.
	m_listenerManager = new ListenerManager()   ;

	m_permitOptions   = permitOptions   ;
    }

    /**
     * Same as the full constructor with option setting enabled.
     */
    public NNFLSearchObject( NNFLWrapper session , int time , int results , String filter , Integer [] errors ){

	this( session , time , results , filter , errors , true )   ;
    }

    /**
     * Zero limits and null filter and error list; the short overloads then search with a null
     * filter, which protectedQueryByFilter turns into an empty string.
     */
    public NNFLSearchObject( NNFLWrapper session  ){

	this( session , 0 , 0 , null , null ) ;
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array affect which
     * entries are filtered.
     */
    public void setUnwantedEntries( String [] unwanted ){
	m_ignoreEntries = unwanted	;
    }

    public void setMaxTime( int val ){
	m_maxTime = val  ;
    }

    public void setMaxResults( int val ){
	m_maxResults = val  ;
    }

    public void setSearchFilter( String val ) {
	m_searchFilter = val  ;
    }

    /**
     * Core search: returns the last wrapper return code, which is 0 on success, -1 when not
     * connected, or the code from setOptions or queryByFilter.
     */
    public int nnflFindEntry( 
			     String ldapSearchString
			   , Object 	tag
			   , String baseDN
			   , int searchType 
			   , String [] attributeFilter 
			   , Object userParm
			   , int maxResults
			   , int maxTime 
			   , Integer [] ignoreErrors 
			   , boolean binaryFetch				   
			   ) throws NNFLSearchObjectException {

	// Binary fetches read only this one attribute for each entry.
	String binAttrName = NNFLConstants.LDAP_ATTRIBUTE_USER_WALLET   ;

	int nnflRet  = 0    ;
	debug( "nnflFindEntry: enter.."  )  ;

	if( m_isConnected == false ){
	    debug( "nnflFindEntry: not connected!"  )  ;
	    nnflRet = -1   ;	    
	} else {
	    /*
	     * Set option results max and time max..
	     * (option 3 is the size limit, option 4 the time limit)
	     */
	    if( m_permitOptions == true ){
		debug( "nnflFindEntry: attempt options set on session.."  )  ;
		// Defaults of 100 results and 30 seconds are set first so that a caller limit of zero
		// still leaves a bound in place.
		nnflRet = m_session.setOptions( 3 , 100 )   ;
		if( nnflRet == 0 ){
		    debug( "nnflFindEntry: 0 size option set ok.."  )  ;
		    debug( "nnflFindEntry: try time option.."  )  ;
		    // Tried only if the size option succeeded; its return code is what the later steps
		    // test.
		    nnflRet = m_session.setOptions( 4 , 30 )   ;
		    debug( "nnflFindEntry: 0 time option set ok.."  )  ;    		    
		} else {
		    debug( "nnflFindEntry: attempt failed!"  )  ;		    
		}
	    } else {
		debug( "nnflFindEntry: no options set on session.."  )  ;		
	    }

	    debug( "nnflFindEntry: ldapSearchString =" + ldapSearchString  )  ;
	    debug( "nnflFindEntry: baseDN = " + baseDN  )  ;
	    debug( "nnflFindEntry: searchType = " + searchType  )  ;

	    if( ( attributeFilter != null ) && ( attributeFilter.length != 0 ) ){
		debug( "nnflFindEntry: attributeFilter ="  )   ;

		for( int i = 0 ; i < attributeFilter.length ; i++ ){
		    debug( "nnflFindEntry:  " + attributeFilter[ i ]  )  ;	
		}
	    } else {
		debug( "nnflFindEntry: attributeFilter = null"  )  ;
	    }

	    debug( "nnflFindEntry: maxResults = " + maxResults  )  ;
	    debug( "nnflFindEntry: maxTime = " + maxTime  )  ;    	       

	    // Caller limits now replace the defaults. Example: maxResults 0 and maxTime 60 leave the
	    // size at 100 and change the time to 60.
	    if( m_permitOptions == true ){
		if( maxResults != 0 ){
		    nnflRet = m_session.setOptions( 3 , maxResults )   ;
		} else {
		    debug( "nnflFindEntry: declined maxResults.."  )  ;
	      	  }

		// A failed size override stops the time override, and that nonzero code then also skips
		// the scope mapping and the query below.
		if( nnflRet == 0 ){
		    if( maxTime != 0 ){
			nnflRet = m_session.setOptions( 4 , maxTime )   ;
		    } else {
			debug( "nnflFindEntry: declined maxTime.."  )  ;		
		    }
		}
	    }
	}

	/*
	 *  Convert caller parms to NNFLWrapper route (scope..)
	 */

	if( nnflRet == 0 ){
	    // Maps caller scope codes to wrapper codes: 1 becomes 0, 2 becomes 1, and any other value,
	    // such as 0 or 3, becomes 2.
	    switch (  searchType ){

	    case 1 :
		searchType = 0  ;
		break   ;
	    case 2 :
		searchType = 1  ;
		break   ;
	    default:
		searchType = 2  ;

		break   ;
	    }
	}

	/*
	 *  Roll the search..
	 */
	if( nnflRet == 0 ){
	    // The query is always issued with the binary flag false; binary values are read for each
	    // entry afterwards through getAttrBinValues.
	    nnflRet = protectedQueryByFilter( baseDN , searchType , ldapSearchString , attributeFilter , false )   ;
	}
	boolean cleanupRequired = false   ;

	/*
	 * Summary: 
	 *   We now have a results list that will either contain distinct entries,
	 *     or contain no entries.  Often, a search will return "data exceeds size"
	 *     which implies there WERE results.  This exception is not fatal..
	 *
	 *   The handler routine will determine whether a return value is "fatal"
	 *
	 *   For each entry found we want to obtain requested attributes
	 */
	if( nnflErrorAllowed( nnflRet , ignoreErrors )  == true ){

	    // Steps through the result list until getNextEntry returns nonzero; each step updates
	    // currDN for the entry being read.
	    while( m_session.getNextEntry()  == 0 ){

		debug ( "nnflFindEntry: find DN : " + m_session.currDN )  ;

		/*
		 * Load vector of attributes
		 */

		Vector  vec = new Vector()  ;

		/*
		 * Get the user wallet..
		 */

		if( binaryFetch == true ) {
		    debug( "nnflFindEntry: Binary Fetch!" )   ;

		    // A nonzero return here leaves the vector empty, so the entry is still built and
		    // dispatched, with no attributes.
		    if( m_session.getAttrBinValues( binAttrName ) == 0 ){
			BinaryAttribute binAttribute = new BinaryAttribute( binAttrName , m_session.currBinVals )   ;
			vec.addElement( binAttribute )  ;
		    }
		} else {


		    // Each successful call loads the next attribute's name and values into currAttr and
		    // currVals; the loop stops at the first nonzero return.
		    while( m_session.getAttrValues() == 0 ){

			Attribute attribute = new Attribute( m_session.currAttr , m_session.currVals )   ;
			vec.addElement( attribute )  ;
		    }
		}

		/**************************************************************************
		 *		  Create an entry...
		 **************************************************************************/

		NNFLSearchEntry entry   = null   ;
		// The vector is copied into an array of the matching type so that the right
		// NNFLSearchEntry constructor is chosen.
		if( binaryFetch == true ) {

		    BinaryAttribute [] attrs = new BinaryAttribute[ vec.size() ]  ;
		    vec.copyInto( attrs )   ;

		    entry = new NNFLSearchEntry( m_session.currDN , attrs )   ;

		} else {

		    Attribute [] attrs = new Attribute[ vec.size() ]  ;
		    vec.copyInto( attrs )   ;

		    entry = new NNFLSearchEntry( m_session.currDN , attrs )   ;
		}

		/*
		 * If we find this entry to be unwanted, we will filter out here
		 */
		if( unwantedEntry( entry ) == false ){
		    /*
		     * Create an event out of this entry
		     */		
		    NNFLEvent evt = new NNFLEvent( entry , userParm )    ;		
		    // The tag travels with the event so listeners can tell which search produced it;
		    // getObjectAttributes uses an empty string.
		    evt.setNNFLEventTag( tag )  ;		

		    /*
		     * Pass the event for processing..
		     */
		    searchFoundEntry( evt )   	;	
		}
	    }	
	}

	/*
	 * Do any required memory cleanup
	 */	
	if( cleanupRequired == true ){
	    m_session.freeResultMemory()   ;	
	}
	// Entries already sent to listeners are not undone by a nonzero return code.
	debug( "nnflFindEntry: returning [" + nnflRet + "]" )   ;
	return nnflRet   ;	
    }    

    public int nnflFindEntry( 
			     String ldapSearchString
			   , Object 	tag
			   , String baseDN
			   , int searchType 
			   , String [] attributeFilter 
			   , Object userParm
			   , int maxResults
			   , int maxTime 
			   , Integer [] ignoreErrors 
			   )  throws NNFLSearchObjectException {

	// Plain text-attribute search.
	return nnflFindEntry( ldapSearchString , tag , baseDN , searchType , attributeFilter , userParm , maxResults , maxTime , ignoreErrors , false ) ;
    }    

    public int nnflFindBinaryEntry( 
				   String ldapSearchString
				 , Object 	tag
				 , String baseDN
				 , int searchType 
				 , String [] attributeFilter 
				 , Object userParm
				 , int maxResults
				 , int maxTime 
				 , Integer [] ignoreErrors 
				 )  throws NNFLSearchObjectException {

	// Same search, but each entry carries only the wallet attribute in binary form.
	return nnflFindEntry( ldapSearchString , tag , baseDN , searchType , attributeFilter , userParm , maxResults , maxTime , ignoreErrors , true ) ;
    }    


    /**
     * Returns true only when an ignore list is set and the entry's first cn value equals one of
     * its names, ignoring case; an entry with no cn is never filtered.
     */
    private boolean unwantedEntry( NNFLSearchEntry e ){

	boolean ret = false	;

	if( ( m_ignoreEntries != null ) && ( m_ignoreEntries.length > 0 ) ){

	    int ignoreEntriesLen      = m_ignoreEntries.length   ;
	    String entryCommonName = getEntryCommonName( e )    ;

	    if( entryCommonName != null ){

		for( int i = 0 ; i < ignoreEntriesLen ; i++ ){

		    String test = m_ignoreEntries[ i ]    ;

		    if( entryCommonName.equalsIgnoreCase( test ) == true ){
			ret = true  ;
			break   ;	 		
		    }	
		}		
	    }
	}
	return ret ;	   
    }    

    /**
     * Returns the first value of the first attribute whose type equals the common-name constant,
     * ignoring case, or null when there is no such attribute or it has no values.
     */
    private String getEntryCommonName( NNFLSearchEntry entry )    {
	String [] cnValues = null   ;
	String ret = null   ;

	Attribute []  attrs = entry.getAttributes()   ;

	int attrCount       = attrs.length   ;
	boolean cnFound = false   ;

	// The cnFound test ends the scan at the first match, so a later cn attribute is never read.
	for( int j = 0 ; ( j < attrCount ) && ( cnFound == false ) ; j++ ){
	    Attribute attr = attrs[ j ]   ;
	    String attrType = attr.getType()   ;

	    if( attrType.equalsIgnoreCase( NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME ) == true ){
		cnValues = attr.getValues()   ;
		cnFound = true   ;
	    }	
	}

	if( cnValues != null ){
	    if( cnValues.length > 0 ){
		ret = cnValues[ 0 ]  ;
	    }
	}
	return ret ;	   	
    }


    /**
     * Replaces nulls before calling the wrapper: a null base DN or filter becomes an empty string,
     * and a null attribute list becomes an empty array.
     */
    private int protectedQueryByFilter( 
				       String baseDN			
				     , int searchType 
				     , String ldapSearchString
				     , String [] attributeFilter
				     , boolean binaryFetch
				     ){

	String nBaseDN 		     = getNonNullString( baseDN )	   ;
	String nLdapSearchString = getNonNullString( ldapSearchString )   ;

	int attributeFilterLen = 0   ;
	if( attributeFilter != null ){
	    attributeFilterLen = attributeFilter.length  ;
	}

	// A fresh array, so the caller's array is left unchanged. Example: {"cn", null} is passed on
	// as {"cn", ""}.
	String nAttributeFilter [] = new String[ attributeFilterLen ]   ;
	for( int j = 0 ; j < attributeFilterLen ; j++ ){

	    String val = getNonNullString( attributeFilter[ j ]) ;
	    nAttributeFilter[ j ] = val   ;   
	}	   	

	return m_session.queryByFilter( nBaseDN , searchType , nLdapSearchString , nAttributeFilter , binaryFetch )   ;
    }

    private String getNonNullString( String val ){
	String ret = ""    ;

	if( val != null ){
	    ret = val   ;
	}
	return ret   ;
    }

    /**
     * Code 0 is always allowed; a nonzero code is allowed only if it appears in errors, so a null
     * or empty list makes every nonzero code fatal.
     */
    private boolean nnflErrorAllowed( int err , Integer [] errors ){

	boolean ret       = false   ;

	if( err == 0 ){
	    ret = true   ;	    
	}
	else if( ( errors != null ) && ( errors.length > 0 )  ){
	    int errorsLen = errors.length ;

	    for( int i = 0 ; i < errorsLen ; i++ ){
		// Each element is unboxed here, so the array must not contain null.
		int oneError = errors[ i ]   ;

		if( oneError == err ){
		    ret = true   ;
		    break   ;
		}
	    }
	}
	return ret   ;
    }



    public int nnflFindEntry( 
			     String ldapSearchString
			   , Object 	tag
			   , String baseDN
			   , int searchType 
			   , String [] attributeFilter 
			   , Object userParm
			   , int maxResults
			   , int maxTime 
			   )  throws NNFLSearchObjectException {

	/*
	 * Simply forward request
	 */
	debug( "nnflFindEntry: pass on call with null IgnoreErrors.."  )   ;
	// With no error list, any nonzero query code means no entries are read.
	return nnflFindEntry( ldapSearchString , tag , baseDN , searchType , attributeFilter , userParm , maxResults , maxTime , null ) ;
    }


    /*
     * Binary fetch version of above..
     */
    public int nnflFindBinaryEntry( 
				   String ldapSearchString
				 , Object 	tag
				 , String baseDN
				 , int searchType 
				 , String [] attributeFilter 
				 , Object userParm
				 , int maxResults
				 , int maxTime 
				 )  throws NNFLSearchObjectException {

	/*
	 * Simply forward request
	 */
	return nnflFindBinaryEntry( ldapSearchString , tag , baseDN , searchType , attributeFilter , userParm , maxResults , maxTime , null ) ;
    }


    /*
     * Realize a minimal version of the same search  (simplest..)
     */
    public int nnflFindEntry( 
			    Object 	tag
			  , String baseDN
			  , int searchType 
			  , String [] attributeFilter 
			  , Object userParm
			  )  throws NNFLSearchObjectException {

	/*
	 * Simply forward request
	 */
	return nnflFindEntry(  m_searchFilter , tag , baseDN , searchType , attributeFilter , userParm , m_maxResults , m_maxTime , m_okErrors ) ;
    }

    /**
     * Uses the filter-less limits and error list held in the fields, which the setters can change
     * between searches.
     */
    public int nnflFindEntry( 
			     String ldapSearchString
			   , Object 	tag
			   , String baseDN
			   , int searchType 
			   , String [] attributeFilter 
			   , Object userParm 
			   )  throws NNFLSearchObjectException {

	/*
	 * Simply forward request
	 */
	return nnflFindEntry( ldapSearchString , tag , baseDN , searchType , attributeFilter , userParm , m_maxResults , m_maxTime , m_okErrors ) ;
    }


    /**************************************************************************
    /* 
    /*  Realize objectSearch where we know third party has prepared a search
    /*    that you are subsequently firing due to GUI actions..
    /* 
    **************************************************************************/

    /* 
     * No attribute filter
     */
    public Attribute []  getObjectAttributes( String objectDN ) throws NNFLSearchObjectException {
	// A null exclusion value is passed on to NNFLSearchEntry.getAttributes unchanged.
	return getObjectAttributes( objectDN , null ) ;
    }

    public Attribute []  getObjectAttributes( String objectDN , String excludeAttrVal )  throws NNFLSearchObjectException {

	int          nnflRet             = -1       ;
	Attribute [] attrs               = null     ;

	debug( "getObjectAttributes: enter for " + objectDN )   ;
	// Cleared before the search so that a search finding nothing leaves it null and cannot return
	// the previous call's entry.
	m_lastEventData = null   ;

	// Matches any object class; with the caller scope code 1, which maps to wrapper scope 0, the
	// search reads the entry at objectDN.
	String   ldapSearchString    = "(objectClass=*)"  ;
	int searchType                   = 1  ;
	String   searchDescriptor        = new String( "" )  ;

	/*
	 * Trap exception and report fault
	 */	
	try {
	    debug( "getObjectAttributes: try an nnlfFindEntry on: " + objectDN )    ;
	    // The eight-argument overload passes no error list, so any nonzero query code ends up in
	    // the exception below.
	    nnflRet =  this.nnflFindEntry(  
					  ldapSearchString 
					  , searchDescriptor
					  , objectDN
					  , searchType
					  , null
					  , null
					  , 0
					  , 0
					  )      ;		
	} 
	catch ( NNFLSearchObjectException e_nnfl ){

	    debug( "pass on exception: " + e_nnfl.toString() )    ;
	    e_nnfl.printStackTrace()   ;
	    // Logged with its stack trace and rethrown unchanged to the caller.
	    throw e_nnfl   ;
	}
	debug( "getObjectAttributes: returned: " + nnflRet )   ;

	/*
	 * If the result is good,
	 */
	if( nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS ){

	    // Reads the event stored by addData during the search above. If the search delivered no
	    // entry, this is null.
	    if( m_lastEventData instanceof NNFLEvent ){

		NNFLEvent eventData = (NNFLEvent) m_lastEventData   ;
		NNFLSearchEntry searchEntry = eventData.getSearchEntry() ;

		if( searchEntry != null ){
		    debug( "getObjectAttributes: found for [" + searchEntry.getName() + "].."  )  ;
		    // The exclusion value is handed to NNFLSearchEntry, which decides which attributes to
		    // leave out.
		    attrs = searchEntry.getAttributes( excludeAttrVal ) ;
		} else {
		    debug( "getObjectAttributes: null searchEntry!"  )  ;		
		}
	    } else {
		debug( "getObjectAttributes: bad event data type!"  )  ;
	    }
	    // Null when no entry arrived or the stored event carries no search entry; only a nonzero
	    // search code raises an exception.
	    return attrs  ;
	} else {
	    debug( "getObjectAttributes: throwing for " + nnflRet ) ;
	    throw new NNFLSearchObjectException( "getObjectAttributes" , nnflRet )   ;
	}
    }


    public BinaryAttribute []  getObjectBinaryAttributes( String objectDN , String binaryAttributeName ) throws NNFLSearchObjectException {

	int        	nnflRet             = -1   ;
	BinaryAttribute [] attrs               = null   ;
	// Cleared for the same reason as in getObjectAttributes, so the result comes only from this
	// search.
	m_lastEventData = null   ;

	String ldapSearchString    = "(objectClass=*)"  ;
	int searchType                   = 1  ;
	String searchDescriptor        = new String( "" )  ;

	/*
	 * Trap exception and report fault
	 */	
	try {
	    // Goes through the binary overload, so the entry holds only the wallet attribute, with the
	    // default limits of 100 and 30 when options are permitted.
	    nnflRet = this.nnflFindBinaryEntry(  ldapSearchString , searchDescriptor , objectDN , searchType , null , null , 0 , 0 ) ;	    
	} 
	catch ( NNFLSearchObjectException e_nnfl ){
	    debug( "pass on exception: " + e_nnfl.toString() )    ;
	    e_nnfl.printStackTrace()   ;
	    throw e_nnfl   ;
	}

	/*
	 * If the result is good,
	 */
	if( nnflRet == NNFLConstants.NNFL_RETURN_SUCCESS ){

	    if( m_lastEventData instanceof NNFLEvent ){

		NNFLEvent eventData = (NNFLEvent) m_lastEventData   ;
		NNFLSearchEntry searchEntry = eventData.getSearchEntry() ;

		if( searchEntry != null ){
		    debug( "getObjectAttributes: found for [" + searchEntry.getName() + "].."  )  ;
		    // Returns the binary attribute array the entry was built with.
		    attrs = searchEntry.getBinaryAttributes()  ;		
		}
	    }	
	    return attrs  ;
	} else {
	    throw new NNFLSearchObjectException( "getObjectAttributes" , nnflRet )   ;
	}
    }


    /**************************************************************************
    /* 
    /*  Realize notification absorption of each found entry..
    /* 
    **************************************************************************/

    private void searchFoundEntry( NNFLEvent event )
    {
	// Every entry that passes the ignore-list check reaches listeners through this single call.
	addData( (Object) event)    ;
    }    


    /**************************************************************************
    /* 
    /*  Realize notification to clients..
    /* 
    **************************************************************************/

    public void addNNFLSearchObjectEventListener( NNFLSearchObjectEventListener l )  {
	// ListenerManager holds the list; listeners added during a search are seen only by later
	// addData calls if the manager's enumeration allows it.
	m_listenerManager.addListener( l )   ;
    }	

    public void removeNNFLSearchObjectEventListener( NNFLSearchObjectEventListener l ) {
	m_listenerManager.removeListener( l )   ;
    }	

    /**
     * Public so that callers can also push their own data through the same listener path as found
     * entries.
     */
    public void addData( Object eventData ) 
    {  
	if( eventData != null ){

	    // Stored before listeners run, so a listener that calls getObjectAttributes or another
	    // search can replace this value.
	    m_lastEventData = eventData  ;

	    NNFLSearchObjectEvent      event  = new NNFLSearchObjectEvent( this , eventData )  ;
	    Enumeration            e          = m_listenerManager.getListeners()   ;
	    NNFLSearchObjectEventListener listener   = null   ;

	    if( e != null ){
		while( e.hasMoreElements() ){
		    listener = (NNFLSearchObjectEventListener) e.nextElement()   ;
		    // Each listener receives the same event object, with this instance as its source, in
		    // the order the manager enumerates them.
		    listener.addData( event )   ;
		}
	    }
	    else {
		debug( "addData: no listeners.."  ) ;	
	    }
	}
	else {
	    debug( "addData: empty eventObject!"  ) ;
	}
    }

    /**************************************************************************
    /* 
    /*  Debug control..
    /* 
    **************************************************************************/

    private void debug( String s ){
	// Every message gets the class-name prefix and is sent to AdminTRACE, which decides whether it
	// is written.
	AdminTRACE.out( "NNFLSearchObject: " + s )  ;
    }


}
