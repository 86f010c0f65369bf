package oracle.sysman.db.eusr.dir;

import java.util.Vector;

import oracle.sysman.euser.AdminTRACE;

/**
 * Class used to represent a MappingSet change - typically this would be a grid of mapping values that 
 * represent a set of changes to the current set of mappings in the directory 
 * 
 */

public class MappingSet extends CorbaConverter
{
  // member variables
  public Mapping[] m_originalSet = null;
  public Mapping[] m_newSet = null;

  private int m_originalSetLen = 0;
  private int m_newSetLen = 0;
  
  /**
   * Both arrays must be non-null, or reading their length throws NullPointerException.
   */
  public MappingSet( Mapping[] orig, Mapping[] latest )
  {
	m_originalSet = orig;
	m_newSet = latest;

	m_originalSetLen = m_originalSet.length;
	m_newSetLen = m_newSet.length;
  }
  
  /**
  * @return the list of Mappings that are new - or null if there are none
  **/
  public Mapping[] getNewMappings()
  {
	Mapping[] ret = null;
	// New mappings are assumed to be appended after the originals. Example: 3 originals and 5 new
	// entries return the entries at indexes 3 and 4.
	int newMappingsLen = m_newSetLen - m_originalSetLen;

	if( newMappingsLen > 0 )
	{
		// instantiate the set to the correct size 
		ret = new Mapping[newMappingsLen];

		for( int i = 0; i < newMappingsLen; i++ )
		{
			// new mappings are taken from the end of the array
			int new_idx = m_originalSetLen + i;
			ret[i] = m_newSet[new_idx];
		}
	}
	else
	{
		// no new Mappings
		debug( "getNewMappings: no new Mappings!" );
	}
	
	return ret;
  }

  /**
  * @return true if there are new Mapping changes to be processed 
  **/
  public boolean newMappings()
  {
	return( m_newSetLen > m_originalSetLen );
  }

  /**
  * @return true if there are removed mapping changes to be made 
  **/
  public boolean removedMappings()
  {
	return( m_originalSetLen > m_newSetLen );
  }  
  
  /**
  * @return the list of Mappings that may have been modified - empty if there are none
  **/
  public Mapping[] getAlteredMappings()
  {
	Mapping[] ret = null;
	debug( "getAlteredMappings: enter.." );

	Vector alteredMappings = new Vector();

	// Changes are detected only when both sets have the same length, comparing entries position by
	// position. Otherwise an empty array is returned, never null.
	if( m_originalSetLen == m_newSetLen )
	{
		for( int i = 0; i < m_originalSetLen; i++ )
		{
			Mapping oneOrigMap = m_originalSet[i];
			Mapping oneNewMap = m_newSet[i];

			String oneOrigMapDN = oneOrigMap.getMappingDN();
			String oneOrigMapName = oneOrigMap.getMappingName();

			debug( "getAlteredMappings: test [" + oneOrigMapDN + "]" );

			// Uses Mapping.equals, so only a change in first value, target or level counts.
			if( oneNewMap.equals( oneOrigMap ) )
			{
				debug( "[" + oneNewMap.toString() + "] is unchanged.." );
			}
			else
			{
				// keep the DN and name of the original mapping
				oneNewMap.setMappingDN( oneOrigMapDN );
				oneNewMap.setMappingName( oneOrigMapName );
				
				debug( "getAlteredMappings: altered at [" + oneNewMap.toString() + "]" );
				alteredMappings.addElement( oneNewMap );
			}
		}
	}
	int alteredMappingsLen = alteredMappings.size();
	debug( "getAlteredMappings: " + alteredMappingsLen + " mappings.." );

	ret = new Mapping[alteredMappingsLen];
	alteredMappings.copyInto( ret );
	
	return ret;
  }
  
  /**
  * @return the list of Mappings that may have been removed - or null if there are none 
  * This computation is trickier than new mappings since there's
  * no obvious location in the new array for the change to be found 
  **/
  public Mapping[] getRemovedMappings()
  {
	Mapping[] ret = null;

	int removedMappingsLen = m_originalSetLen - m_newSetLen;
	debug( "getRemovedMappings : m_orignalLen " + m_originalSetLen ); 
	debug( "getRemovedMappings : m_newSetLen " + m_newSetLen);
	
	if( removedMappingsLen > 0 )
	{ 
		debug( "getRemovedMappings :: removedMapping len > 0" );
		
		Vector removedMaps = new Vector();
		int found = 0;
		Mapping testMap = null;
		// let's go through the original set to find 
		// the Mappings that are not in the new set - then assume
		// they in fact have been removed

		for( int i = 0; i < m_originalSetLen; i++ )
		{
			testMap = m_originalSet[i];
			
			// Membership is decided by first value alone, ignoring case.
			if( mappingContained( m_newSet, testMap ) )
			{
				debug( "getRemovedMappings :: mappingContained is true" );
				continue;
			}
			else
			{
				// we didn't find it in the latest set of changes 
				// so this has been Removed 
				removedMaps.addElement( testMap );

				found++;
				if( found == removedMappingsLen )
				{
					// we found them all 
					break;
				}			 
			}
		}
		debug( "getRemovedMappings :: found " + found );
		debug( "getRemovedMappings :: removedMappingsLen " + removedMappingsLen );
		// Returns null unless exactly original length minus new length entries are missing.
		// Example: 4 originals and 2 new entries need exactly 2 missing.
		if( found == removedMappingsLen )
		{
			ret = new Mapping[found];
			removedMaps.copyInto( ret );
		}
		else
		{
			debug( "getRemovedMappings: unexpected count!" );
		}
	}
	else
	{
		debug( "getRemovedMappings: no removed mappings.." );
	}
	
	return ret;
  }

  private boolean mappingContained( Mapping[] mapSet, Mapping m )
  {
	boolean ret = false;
	
	int len = mapSet.length;
	String testVal = getMappingValue( m );
	for( int i = 0; i < len; i++ )
	{
		Mapping testMap = mapSet[i];
		String val = getMappingValue( testMap );

		if( val.equalsIgnoreCase( testVal ) )
		{
			ret = true;
			break;
		}
	}
	
	return ret;
  }

  private String getMappingValue( Mapping m )
  {
	// A mapping with no values throws ArrayIndexOutOfBoundsException here.
	return (String)m.getValues().elementAt( 0 );
  }	 

  protected void debug( String s )
  {
	AdminTRACE.out( "MappingSet: " + s );
  }

   
  public Object getCorbaRec()
  {
	 return null;
  }
}
