/*
 * Keeps one shared Hashtable that maps each property name to a PropInfo holding its documentation
 * id, value-type code and role mask. The table is filled in the constructor when the class
 * initializes the static instance. The static methods then read it: getTableType and getDocID look
 * names up exactly, while getOptions and isBooleanPlusType compare fixed names ignoring case. The
 * getPropertyDest methods add a property's documentation id to one of three fixed base strings.
 */
package oracle.sysman.db.dg.util;

import java.util.Hashtable;

/**
 * Table of Data Guard properties with their documentation ids,
 * value types and the database roles they apply to.
 */

public class StandbyProperties extends Hashtable {



 	/**
 	 * These value-type codes are stored in PropInfo.type and returned by getTableType, which uses
 	 * -1 for names that are not in the table.
 	 */
 	public static final int BOOL = 3;
 	public static final int TEXT = 0;
 	public static final int NUMBER = 1;
 	public static final int ENUM = 4;

	public static final String OBS_CONNECT_ID = "OBS_CONNECT_ID";

 	/**
 	 * Role bit flags are combined with |, e.g. LOGICAL|PRIMARY is 12, and can be tested with &.
 	 */
 	public static final int NONE = 1;
 	public static final int PHYSICAL = 2;
 	public static final int LOGICAL = 4;
 	public static final int PRIMARY = 8;

	/**
	 * Created eagerly during class initialization, so the table is complete before any static
	 * lookup runs.
	 */
	private static StandbyProperties m_this = new StandbyProperties();
    


	/**
	 * getOptions returns these arrays themselves, so every caller shares the same instance and a
	 * change to an element is seen by all of them.
	 */
	public static final String[] TYPE_BOOLEAN_PLUS =
	{
		"FALSE",
		"TRUE",
	};

	
	public static final String[] TYPE_LOGXPTMODE =
    { 
        "ARCH",
        "ASYNC",
      	"SYNC"
    };


	public static final String[] TYPE_LOGXPTMODE_11G =
    { 
      	"ASYNC",
      	"SYNC"
    };


	public static final String[] TYPE_LSBYTXNCONSISTENCY =
    { 
        "NONE",
      	"READ_ONLY",
      	"FULL"
    };




	public static final String[] TYPE_ONOFF =
    {
      	"ON",
      	"OFF"
    };




	public static final String[] TYPE_YESNO =
    {
      	"YES",
      	"NO"
    };




	public static final String[] TYPE_LSBYPRESERVECOMMITORDER =
	{
		"TRUE",
		"FALSE"
	};

	

     

    
    /**
     * PropInfo is an inner class, so each instance needs an enclosing StandbyProperties; here all
     * are made inside the constructor.
     */
    class PropInfo
	{
    	PropInfo( String doc, int _type, int _category)
		{
			docID=doc;
			category = _category;
			type = _type;

    	}
    	
    	public String docID;
    	public int type;
    	public int category;
    };
    
    
	/**
	 * Keys are case-sensitive and a repeated put replaces the earlier entry. Several names share a
	 * documentation id, e.g. StandbyArchiveDest and StandbyArchiveLocation, and LsbyTxnConsistency
	 * and LsbyPreserveCommitOrder.
	 */
	StandbyProperties()
	{
		// property name -> documentation id, value type and applicable roles

		put("ApplyNoDelay",				new PropInfo("DGBKR825", ENUM, PHYSICAL));
		put("ArchiveLagTarget",			new PropInfo("DGBKR835", NUMBER, LOGICAL|PRIMARY));
		put("AsyncBlocks",				new PropInfo("DGBKR840", NUMBER, PHYSICAL|LOGICAL));
		put("Binding",					new PropInfo("DGBKR845", ENUM, PHYSICAL|LOGICAL));
		put("DbFileNameConvert",		new PropInfo("DGBKR850", TEXT, PHYSICAL));
		put("DelayMins",				new PropInfo("DGBKR855", NUMBER, PHYSICAL|LOGICAL));
		put("Dependency",				new PropInfo("DGBKR860", ENUM, PHYSICAL|LOGICAL));
		put("LogArchiveFormat",			new PropInfo("DGBKR875", NUMBER, PHYSICAL|LOGICAL|PRIMARY));
		put("LogArchiveMaxProcesses",	new PropInfo("DGBKR880", NUMBER, PHYSICAL|LOGICAL|PRIMARY));
		put("LogArchiveMinSucceedDest",	new PropInfo("DGBKR885", NUMBER, PRIMARY));
		put("LogArchiveTrace",			new PropInfo("DGBKR890", NUMBER, PHYSICAL|LOGICAL|PRIMARY));		
		put("LogFileNameConvert",		new PropInfo("DGBKR895", TEXT, PHYSICAL));
		put("LogShipping",				new PropInfo("DGBKR900", ENUM, PHYSICAL|LOGICAL));
		put("LogXptMode",				new PropInfo("DGBKR905", ENUM, PHYSICAL|LOGICAL));		
		put("LsbyMaxEventsRecorded",	new PropInfo("DGBKR940", NUMBER, LOGICAL));
		put("LsbyMaxSga",				new PropInfo("DGBKR945", NUMBER, LOGICAL));
		put("LsbyMaxServers",			new PropInfo("DGBKR950", NUMBER, LOGICAL));
		put("LsbyRecordAppliedDdl",		new PropInfo("DGBKR955", BOOL, LOGICAL));
		put("LsbyRecordSkipDdl",		new PropInfo("DGBKR960", BOOL, LOGICAL));
		put("LsbyRecordSkipErrors",		new PropInfo("DGBKR965", BOOL, LOGICAL));
		put("LsbyTxnConsistency",		new PropInfo("DGBKR970", ENUM, LOGICAL));	
		put("MaxFailure",				new PropInfo("DGBKR975", NUMBER, PHYSICAL|LOGICAL));		
		put("ReopenSecs",				new PropInfo("DGBKR995", NUMBER, PHYSICAL|LOGICAL));
		put("StandbyArchiveDest",		new PropInfo("DGBKR1010", TEXT, PHYSICAL|LOGICAL));
		put("StandbyFileManagement",	new PropInfo("DGBKR1015", ENUM, PHYSICAL));
		
		put("AlternateLocation",		new PropInfo("DGBKR810", TEXT, PHYSICAL|LOGICAL));
		put("StandbyArchiveLocation", 	new PropInfo("DGBKR1010", TEXT, PHYSICAL|LOGICAL));

        put("PreferredApplyInstance", 	new PropInfo("DGBKR985", TEXT, PHYSICAL|LOGICAL));
        put("ActualApplyInstance", 	new PropInfo("DGBKR985", TEXT, PHYSICAL|LOGICAL));
        put("RealTimeApply", 	        new PropInfo("DGBKR990", TEXT, PHYSICAL|LOGICAL));
        put("NetTimeout", 	        	new PropInfo("DGBKR980", TEXT, PHYSICAL|LOGICAL|PRIMARY));

        put("FlashRecoveryArea", 		new PropInfo("REFRN10234", TEXT, PHYSICAL|LOGICAL|PRIMARY));
        put("destSize", 				new PropInfo("REFRN10235", TEXT, PHYSICAL|LOGICAL|PRIMARY));
        put("spName",					new PropInfo("REFRN10242", TEXT, PHYSICAL|LOGICAL|PRIMARY));

	
		// Fast Start Failover Properties
		put("AFO_CONFIG_AFO_TIMEOUT",						new PropInfo("DGBKR863", TEXT, PHYSICAL|LOGICAL|PRIMARY));
		put("AFO_OBSERVER_SET_OBSERVER",						new PropInfo("DGBKR394", TEXT, PHYSICAL|LOGICAL|PRIMARY));

		// Connect Identifiers per Db
		put("DGConnectIdentifier",						new PropInfo("DGBKR870", TEXT, PHYSICAL|LOGICAL|PRIMARY));		
		// The key comes from the public OBS_CONNECT_ID constant, so callers can look it up without
		// repeating the string.
		put(OBS_CONNECT_ID,						new PropInfo("DGBKR982", TEXT, PHYSICAL|LOGICAL|PRIMARY));

		put("LsbyPreserveCommitOrder",	new PropInfo("DGBKR970", BOOL, LOGICAL));

		put("RTQ_ENABLE",				new PropInfo("SBYDB00707", TEXT, PHYSICAL|LOGICAL|PRIMARY));

   	}

    /**
     * Returns the one shared instance; callers that put into or remove from it change what every
     * static lookup sees.
     */
    public static StandbyProperties getPropertyList()
    {
    	return m_this;		
	}

    
    /**
     * The lookup is exact and case-sensitive: "DelayMins" gives NUMBER (1), while "delaymins"
     * gives -1.
     */
    public static int getTableType(  String propertyName )
    {
		PropInfo p = (PropInfo)m_this.get(propertyName);
		if( p==null )
			return -1;
        
		return p.type;
	}
    

	/**
	 * Unknown names give "" rather than null, so the getPropertyDest methods still build a string.
	 */
	public static String getDocID( String propertyName )
    {
		PropInfo p = (PropInfo)m_this.get(propertyName);
		if( p==null )
			return "";
        
		return p.docID;
	}
    


  	/**
  	 * Names are matched ignoring case, unlike the map lookups. Names not listed, including ENUM
  	 * properties such as Binding, give null, and a null name throws NullPointerException.
  	 */
  	public static String[] getOptions( String propertyName )
  	{
        if( propertyName.equalsIgnoreCase("LogXptMode") )
			return TYPE_LOGXPTMODE;

		if (propertyName.equalsIgnoreCase("LogShipping"))
			return TYPE_ONOFF;

		if (propertyName.equalsIgnoreCase("LsbyTxnConsistency"))
			return TYPE_LSBYTXNCONSISTENCY;

		if (propertyName.equalsIgnoreCase("RealTimeApply"))
			return TYPE_ONOFF;

		if (propertyName.equalsIgnoreCase("LsbyPreserveCommitOrder"))
			return TYPE_LSBYPRESERVECOMMITORDER;
        
		return null;

  	} // end getOptions()



	/**
	 * These three names match the map keys LsbyRecordSkipErrors, LsbyRecordSkipDdl and
	 * LsbyRecordAppliedDdl, which are all BOOL and LOGICAL, compared ignoring case.
	 */
	public static boolean isBooleanPlusType(  String propertyName )
	{

		// Certain BOOLEANS take on more values than just True or False
		
		if ( propertyName.equalsIgnoreCase("LSBYRECORDSKIPERRORS")
		  || propertyName.equalsIgnoreCase("LSBYRECORDSKIPDDL")
		  || propertyName.equalsIgnoreCase("LSBYRECORDAPPLIEDDDL")
		)
			return true;

		return false;

	} // end isBooleanPlusType()

	

	/**
	 * Appends the documentation id to a fixed base string; an unknown property leaves the base
	 * with an empty id.
	 */
	public static String getPropertyDest11g( String prop )
	{


		String propID = getDocID(prop);
		return "http://otn.oracle.com/pls/db111/db111.to_xlink?xlink=" + propID; 

	
	} // end getPropertyDest11g()




	/**
	 * Same as getPropertyDest11g, but with a different base string.
	 */
	public static String getPropertyDest102( String prop )
	{


		String propID = getDocID(prop);
		return "http://otn.oracle.com/pls/db102/db102.to_xlink?xlink=" + propID; 

	
	} // end getPropertyDest102()




	/**
	 * Same scheme again, with a third base string.
	 */
	public static String getPropertyDest( String prop )
	{


		String propID = getDocID(prop);
		return "http://otn.oracle.com/pls/db10g/db10g.to_xlink?xlink=" + propID; 

	
	} // end getPropertyDest()



}
