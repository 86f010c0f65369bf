package oracle.sysman.emo.trb.eng;

import java.io.UnsupportedEncodingException;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBObjAdapter;
import oracle.sysman.emo.trb.adap.TRDBObjectException;

/**
 *
 *  TREngDBObject is the base class for all Turbo Reorg database object classes.
 *  It provides fields and methods that are common to all objects.
 *
 *
 */

public abstract class TREngDBObject extends TREngWorkItemKey
{
    /**
     * Actions for getCreateSQL. DO_NOT_CREATE_OBJ requires an existing adapter.
     * CREATE_AND_RELEASE_OBJ drops the adapter once the SQL is cached.
     */
    protected static int DO_NOT_CREATE_OBJ = 0;
    protected static int CREATE_AND_LEAVE_OBJ = 1;
    protected static int CREATE_AND_RELEASE_OBJ = 2;

    protected TREngDBObject( TREngTurboReorg tr, int type, String schema, String name )
    {
        super( type, schema, name );
        m_turboReorg = tr;

        // Set the reco suffix to distinguish between
        // TurboReorg and TurboMask
        if(getTurboReorg().isMaskInPlace())
        {
            // The suffix is an instance field chosen per object. Both values are six characters
            // long, matching TR_RECO_SUFFIX_LENGTH.
            TR_RECO_SUFFIX = "$DMASK";
        }
        else
        {
            TR_RECO_SUFFIX = "$REORG";
        }
    }

    protected TREngTurboReorg  getTurboReorg()            { return m_turboReorg; }
    protected TRDBAccess       getTargetDBAccess()        { return m_turboReorg.getTargetDBAccess(); }
    /**
     * Quoting keeps case and special characters. Schema SCOTT and name emp give "SCOTT"."emp".
     */
    protected String           getQuotedObjName()         { return "\"" + getSchema() + "\".\"" + getName() + "\""; }
    protected String           getUnquotedObjName()       { return getSchema() + "." + getName(); }

    // Package static methods of TREngDBObject

    static TRDBObjAdapter getNewDBObjectAdapter( int adapterType )
    throws CMUtilAssertionException
    {
        String objType = null;
        // Each code selects a class name, for example 13 gives
        // oracle.sysman.emo.trb.adap.TRTableAdapter. Unlisted codes throw.
        switch (adapterType) {
        case 13:
            objType = "Table";
            break;

        case 0:
            objType = "Cluster";
            break;

        case 4:
            objType = "Index";
            break;

        case 14:
            objType = "Tablespace";
            break;

        case 15:
            objType = "Trigger";
            break;

        case 25:
            objType = "MViewLog";
            break;

        default:
            throw new CMUtilAssertionException( "Unable to create adapter for type: " + adapterType );
        }

        // The adapter class is loaded by name: TR<objType>Adapter
        String adapterClass = m_adapterPrefix + objType + m_adapterSuffix;
        TRDBObjAdapter oa = null;

        try
        {
            // Reflection needs an accessible no-argument constructor. Loading and instantiation
            // failures are rethrown as assertion exceptions.
            oa = (TRDBObjAdapter) Class.forName( adapterClass ).newInstance();
        }

        catch( java.lang.ClassNotFoundException e )
        {
            throw new CMUtilAssertionException( "Could not find class for " + adapterClass );
        }
        catch( java.lang.InstantiationException ie )
        {
            throw new CMUtilAssertionException( "InstantiationException on class " + adapterClass +
                ": " + ie.getMessage() );
        }
        catch( java.lang.IllegalAccessException iae )
        {
            throw new CMUtilAssertionException( "IllegalAccessException on class " + adapterClass +
                ": " + iae.getMessage());
        }

        return oa;
    }

    // Instance methods of TREngDBObject

    TRDBObjAdapter getDBObjectAdapter()
    {
        return  m_dbObj;
    }

    protected boolean isTablespaceReorg()
    {
        return m_turboReorg.isTablespaceReorg();
    }

    protected boolean isObjectReorg()
    {
        return ! isTablespaceReorg();
    }

    protected boolean isReorgInPlace()
    {
        return  m_turboReorg.isReorgInPlace();
    }

    private TRDBObjAdapter createDBObjectAdapter(String schema, String name)
        throws TRDBObjectException, CMUtilAssertionException
    {
        TRDBObjAdapter theAdapter = getNewDBObjectAdapter( getType() );
        // The adapter is initialised from the object as it currently exists in the target
        // database.
        theAdapter.initFromExisting( m_turboReorg.getEnvironment().getLocale(),
                                     m_turboReorg.getTargetDBAccess(), schema, name );

        return theAdapter;
    }

    void createDBObjectAdapter()
        throws TRDBObjectException, CMUtilAssertionException
    {
        // Created once and reused until releaseDBObjectAdapter clears it.
        if( m_dbObj == null )
            m_dbObj = createDBObjectAdapter(getSchema(), getName() );
    }

    void releaseDBObjectAdapter()
    {
        m_dbObj = null;
    }

    // Returns the SQL keyword for the object type.
    protected abstract String getTypeName();

    protected String getCreateSQL( int objAction )
        throws TRDBObjectException, CMUtilAssertionException
    {
        // Once built, the SQL is cached for the life of this object. Later adapter changes or
        // releases do not alter it.
        if( m_createSQL != null )
            return m_createSQL;

        if( m_dbObj == null )
        {
            // Asking for DO_NOT_CREATE_OBJ while no adapter exists is an assertion failure.
            CMUtilAssertionException.assertException( objAction != DO_NOT_CREATE_OBJ,
                "Tried to get create SQL before an object impl was created." );

            createDBObjectAdapter();
        }

        try{
            m_createSQL = m_dbObj.getDefinitionSQL();
        }
        catch( TRDBObjectException e )
        {
            throw new CMUtilAssertionException( "Caught TRDBObjectException getting object def text, " +
                                                "necessaryInit: " );
        }

        // The release comes only after caching, so the SQL survives it.
        if( objAction == CREATE_AND_RELEASE_OBJ )
            releaseDBObjectAdapter();

        return m_createSQL;
    }

    protected boolean createSQLExists()
    {
        return m_createSQL != null;
    }

    protected String getDropSQL()
    {
        return  "DROP " + getTypeName() + " " + getQuotedObjName();
    }

    protected String getRenameSQL( String oldName, String newName )
    {
        // For example, ALTER TABLE "SCOTT"."EMP" RENAME TO "EMP2".
        return  "ALTER " + getTypeName() + " \"" + getSchema() + "\".\"" + oldName +
                "\" RENAME TO \"" + newName + "\"";
    }

    protected String getInterimObjectName()
    {
        if( m_interimObjectName == null )
        {
            // A base of 24 bytes plus the six-character suffix fills the 30 byte name limit.
            String intName = getTempName( getName(), TR_RECO_SUFFIX, 24 );
            // Keeps perturbing until the TYPE.schema.name key is unused. It is then registered so
            // no other object picks the same name.
            while( getTurboReorg().genNameInUse( getTypeName() + "." + getSchema() +
                                                 "." + intName, getUnquotedObjName() ))
            {
                intName = getGeneratedName( intName, TR_RECO_SUFFIX );
            }
            m_interimObjectName = intName;

            getTurboReorg().addGenName( getTypeName() + "." + getSchema() + "." + intName, getUnquotedObjName() );
        }

        return m_interimObjectName;
    }

    //
    // Public static methods of TREngDBObject
    //

    /**
     * Obtain a perturbed name.
     */
    public static String perturb( String oldString, String tag )
    {
        return getGeneratedName( oldString, tag );
    }

    /**
     * Obtain a temporary name: the old name truncated to 24 bytes followed by the tag.
     */
    public static String getTempName( String oldName, String tag )
    {
        return getTempName( oldName, tag, 24 );
    }

    // Truncates objName to at most maxObjNameBytes UTF-8 bytes and appends as much of
    // tempSuffix as fits within the 30 byte Oracle name limit.
    public static String getTempName(String objName, String tempSuffix, int maxObjNameBytes){
      int strLen = 0;
      int byteLen = 0;

      try
      {
        // Cuts by characters, then drops characters until the UTF-8 size fits. A 26-character
        // ASCII name with max 24 keeps 24 characters.
        strLen = objName.length();
        if(strLen > maxObjNameBytes)
          strLen = maxObjNameBytes;
        byteLen = objName.substring(0, strLen).getBytes("UTF8").length;

        while(byteLen > maxObjNameBytes)
        {
          --strLen;
          byteLen = objName.substring(0, strLen).getBytes("UTF8").length;
        }
      }
      catch( UnsupportedEncodingException e)
      {
        // Fallback: each character is counted as one byte.
        strLen = objName.length();
        if(strLen > maxObjNameBytes)
          strLen = maxObjNameBytes;
        byteLen = strLen;
      }

      // The suffix gets whatever remains of the 30 bytes, measured in characters. With 24 bytes
      // used, "$REORG" fits exactly.
      int suffixLen = 30 - byteLen;
      if(suffixLen > tempSuffix.length())
        suffixLen = tempSuffix.length();

      return objName.substring(0, strLen) + tempSuffix.substring(0, suffixLen);
    }

    // Protected static methods of TREngDBObject

    /**
     *  Return a generated name based upon the input name.
     *  The input string may contain the tag from a previous call to
     *  getGeneratedName and is indicative of how many times that tag has been
     *  used to generate a name.
     */
    protected static String getGeneratedName( String objName, String tag )
    {
        return getGeneratedName( objName, tag, 30 );
    }

    /**
     *  Return a generated name based upon the input name.
     *  The input string may contain the tag from a previous call to
     *  getGeneratedName and is indicative of how many times that tag has been
     *  used to generate a name.
     */
    protected static String getGeneratedName( String objName, String tag,
                                              int maxLength )
    {
        // Only the last occurrence of the tag counts as the counter position.
        int lastIndex = objName.lastIndexOf( tag );
        String prefix = objName;
        int newNum = 0;

        if( lastIndex != -1 )       // If tag found in the name
        {
            // The following code deals with the name pattern <objname><tag><number>
            prefix = objName.substring( 0, lastIndex );     // Get the prefix up to the tag
            String afterTag = objName.substring( lastIndex + tag.length() );    // Get the string after the tag

            try
            {
                // Generate a new number by increasing the last used number
                newNum = Integer.parseInt( afterTag );
                newNum++;
            }
            catch( NumberFormatException exc )
            {
                newNum = 0;
            }
        }

        String postfix = tag + newNum;

        // The prefix is limited to maxLength minus the postfix length. With postfix "$REORG12" (8)
        // and maxLength 30, the prefix keeps at most 22 bytes.
        return getTempName( prefix, postfix, maxLength - postfix.length() );    // Return prefix + tag + number
    }

    // Fields of TREngDBObject

    private TREngTurboReorg m_turboReorg;                       // Back pointer to top level object.
    /**
     * Prefix + type name + suffix forms the fully qualified adapter class name loaded by
     * reflection.
     */
    private static String m_adapterPrefix = "oracle.sysman.emo.trb.adap.TR";
    private static String m_adapterSuffix = "Adapter";
    private TRDBObjAdapter m_dbObj = null;
    private String m_createSQL = null;
    private String m_interimObjectName = null;
    protected String TR_RECO_SUFFIX = null;
    final static int TR_RECO_SUFFIX_LENGTH = 6;

};
