package oracle.sysman.emo.trb.eng;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.emo.trb.adap.TRTriggerAdapter;

/**
 *  TREngSourceObject class implements the functionality and data for a 
 *  Source object in the context of the Turbo Reorg engine.
 *  
 *  <p><b>Description:</b><br>Source objects are compiled (or, for
 *  triggers, dropped and recreated) while the script is built.  A
 *  reference count keeps track of how often the object has been
 *  referenced so that the SQL is only written out once.
 */

public class TREngSourceObject extends TREngDBObject 
{
    // reference counting information for this object
    private int    m_refCount = 0;

    // set if this object has already been renamed
    private boolean m_renamed = false;

    // create trigger SQL for this object (if the object is a trigger)
    private String m_createTriggerSQL = null;

    /**
     *  Constructs a new TREngSourceObject object.
     *  
     *  @param tr The containing instance of TREngTurboReorg.
     *  @param type The type of the source object.
     *  @param schemaName The schema name of the source object that this
     *  SourceObject object represents.
     *  @param objName The unquoted object name that this SourceObject
     *  represents.
     *  @throws CMUtilAssertionException If the object type is unrecognized.
     */
    public TREngSourceObject( TREngTurboReorg tr, int type, String schemaName,
			      String objName ) 
	throws CMUtilAssertionException
    {
	super( tr, type, schemaName, objName );

	// Only these type codes are accepted as source objects; any other code throws, so a new source
	// type has to be added here before it can be constructed.
	switch ( type )
	{
	case 3:
	case 5:
	case 6:
	case 7:
	case 12:
	case 15:
	case 17:
	case 22:
	case 23:
	case 24:
	    break;
	default:
	    throw new CMUtilAssertionException( "Tried to create a " +
						"TREngSourceObject for " +
						"unrecognized type: " + type );
	}
    }

    /**
     *  Gets the verbal name of this object's TYPE.  This method allows the 
     *  generic display method in TREngDBObject to display source objects.
     *  
     *  @return Verbal name based on the type of this object.
     */
    @Override
    protected String getTypeName()
    {
	return TREngTurboReorg.typeIndextoName( getType() );
    }

    /**
     *  Sets whether this object has been renamed.
     *  
     *  @param renamed boolean indicating if this object is renamed.
     */
    void setRenamed( boolean renamed )
    {
	m_renamed = renamed;
    }

    /**
     *  Gets the boolean indicating if this source object has already been
     *  renamed.
     *  
     *  @return boolean indicating if this object has been renamed.
     */
    boolean getRenamed()
    {
	return m_renamed;
    }
    
    /**
     *  Validates this source object if it needs to be validated (i.e. if
     *  the reference count is zero.)  The method is first called with
     *  leftSide == true, in which case the ref count is incremented after
     *  the check.  Then the method is invoked with leftSide == false, in
     *  which case the ref count is decremented first and, once it reaches
     *  zero, the SQL to compile this object is written out.  Triggers are
     *  dropped on the left side and recreated on the right side.
     *  
     *  @param script The script to append to if this object needs to be
     *  compiled.
     *  @param leftSide Indicates if this is the left side or the right side.
     *  @throws TRDBAccessException If there is a problem with the DB.
     *  @throws TRDBObjectException If there is an unrecoverable exception.
     *  @throws CMUtilAssertionException If an assertion exception is thrown.
     */
    void validate( TRScript script, boolean leftSide )
	throws TRDBAccessException, TRDBObjectException,
	       CMUtilAssertionException
    {
	// if we're called and it's not the left side, adjust reference count
	// and only proceed if it's zero.
	if ( !leftSide )
	{
	    // The right side decrements before the check below, so only the last right-side call for
	    // an object sees zero and writes the SQL.
	    m_refCount--;

	    // More right-side calls than left-side calls would push the count below zero; this stops
	    // that instead of emitting SQL again.
	    CMUtilAssertionException.assertException( 
		                                     m_refCount >= 0, 
                                                     "Tried to validate " +
						     "SourceObject for " +
						     getUnquotedObjName() +
						     " more times than it " +
						     "was referenced" );
	}

	// The left side tests before incrementing, so only the first left-side call sees zero.
	// Example: two left calls raise the count to 2. The first right call lowers it to 1 and writes
	// nothing. The second lowers it to 0 and writes the SQL once.
	if ( m_refCount == 0 )
	{
	    // does the object need a compile?  Non-trigger objects are
	    // compiled on the right side; a TRIGGER is dropped on the left
	    // side and recreated on the right side.
	    String sql = null;
            String disableSql = null;
	    // Type 15 objects go through TRTriggerAdapter below. The other accepted types emit nothing
	    // on the left side.
	    if ( getType() != 15 )
	    {
		if ( !leftSide )
		{
		    sql = getCompileSQL();
		}
	    }
	    else
	    {
		if( leftSide )
                {
		    //Trigger only have a drop sql, compile is equivalent
		    //to creating the trigger.
                    sql = getDropSQL();
                }
                else
                {
                    sql = getCreateSQL(  CREATE_AND_LEAVE_OBJ );
                    //Recreate the trigger and disable it again if it
                    //was not enabled
                    TRTriggerAdapter ta = ( TRTriggerAdapter )
                        getDBObjectAdapter();
                    // The create statement is written without regard to the adapter's enabled
                    // flag, so a trigger that was disabled needs an extra step to return to that
                    // state.
                    if (!ta.getEnabled() )
                    {
                        disableSql = "ALTER TRIGGER " + getQuotedObjName() +
                             " DISABLE";
                    }
                }
	    }

	    if ( sql != null )
	    {
		script.putStep( sql );
                // The disable step goes right after the create step, because it can only run on an
                // object that already exists.
                if ( disableSql != null )
                {
                    script.putStep( disableSql );
                }
	    }
	}

	// adjust the reference count
	if ( leftSide )
	    m_refCount++;
    }

    String getCompileSQL()
    {
	String objType = null;
	String pkgBodyOrSpec = null;

	// Examples: type 6 gives "ALTER <name of type 5> <quoted name> COMPILE BODY". Type 24 gives
	// "ALTER <name of type 23> <quoted name> COMPILE BODY".
	switch ( getType() )
	{
	case 5:
	    pkgBodyOrSpec = " SPECIFICATION";
	    objType = TREngTurboReorg.typeIndextoName( 5 );
	    break;

	case 6:
	    pkgBodyOrSpec = " BODY";
	    objType = TREngTurboReorg.typeIndextoName( 5 );
	    break;

	case 23:
	    // There is no break here, so control falls into default. Type 23 therefore uses its own
	    // type name and gets " SPECIFICATION" appended.
	    pkgBodyOrSpec = " SPECIFICATION";
	    
	// Other types get plain "ALTER <type name> <quoted name> COMPILE" with no suffix.
	default:
	    objType = TREngTurboReorg.typeIndextoName( getType() );
	    break;

	case 24:
	    pkgBodyOrSpec = " BODY";
	    objType = TREngTurboReorg.typeIndextoName( 23 );
	    break;
	}

	StringBuffer b = new StringBuffer( 100 );
	b.append( "ALTER " );
	b.append( objType );
	b.append( " " );
	b.append( getQuotedObjName() );
	b.append( " COMPILE" );
	if ( pkgBodyOrSpec != null )
	    b.append( pkgBodyOrSpec );

	return new String( b );
    }
}
