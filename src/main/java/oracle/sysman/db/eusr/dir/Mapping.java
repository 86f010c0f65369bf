package oracle.sysman.db.eusr.dir;

import java.util.Vector;

/**
 * Class used to represent a Mapping that will be added, 
 *  modified or listed in the directory  
 * 
 */

public class Mapping extends CorbaConverter
{
  // member variables
  private String m_baseLevelDN = null;
  private String m_mappingDN = null;
  private String m_mappingName = null;
  private Vector m_values = null;
  private String m_target = null;  // classNames or schemea names.
  private int m_mappingLevel = 0;
  
  /**
   * Values for setMappingLevel. A new Mapping starts at 0, SUBTREE_LEVEL_MAPPING.
   */
  public static int SUBTREE_LEVEL_MAPPING = 0;
  public static int ENTRY_LEVEL_MAPPING = 1;
  
  
  /**
   * The values argument is not stored. m_values always starts as a new empty Vector and is filled
   * only through addValue.
   */
  public Mapping( String target, String baseLevelDN, Vector values )
  {
	m_values = new Vector();
	m_baseLevelDN = baseLevelDN;
	m_target = target;
  }
  
  public Mapping( String baseLevelDN )
  {
	this( null, baseLevelDN, null );
  }
  
  /**
  *  Gets the baseLevelDN of this mapping
  *			 
  * @return the baseLevelDN
  */ 
  public String getBaseLevelDN()
  {
	return m_baseLevelDN;
  }  
   
  /**
  *  Gets the mappingDN of this mapping
  *			 
  * @return the mappingDN
  */ 
  public String getMappingDN()
  {
	return m_mappingDN;
  }  

  /**
  *  Gets the mappingLevel of this mapping
  *			 
  * @return the mappingLevel
  */ 
  public int getMappingLevel()
  {
	return m_mappingLevel;
  }    
  
  
  /**
  *  Gets the target (e.g. class or schema name)
  *			 
  * @return the target
  */ 
  public String getTarget()
  {
	return m_target;
  }    

  /**
  *  Gets the values - these denote the list of dns that 
  *  are mapped 
  *			 
  * @return the Vector of DNs to map
  */ 
  public Vector getValues()
  {
	return m_values;
  }  
  
  /**
  *  Gets the mappingName of this mapping
  *			 
  * @return the mappingName
  */ 	
  public String getMappingName()
  {
	return m_mappingName;	
  }

  /**
   * Sets mappingName for this instance.
   *
   * @param name the mappingName
   */	  
  public void setMappingName( String name )
  {
	m_mappingName = name;
  }  
  
  /**
   * Sets the mappingDN for this instance.
   *
   * @param mapDN the mappingDN
   */	  
  public void setMappingDN( String mapDN )
  {
	m_mappingDN = mapDN;
  }

  /**
   * Sets the mappingLevel for this instance.
   *
   * @param level the mappingLevel 0,1
   */	  
  public void setMappingLevel( int level )
  {
	m_mappingLevel = level;
  }  
	  
  
  /**
  *  Sets the base level dn value
  *			 
  * @param val the distinguished name value of the entry the mapping
  *			 applies to in the directory
  */ 
  public void setDN( String val )
  {
	m_baseLevelDN = val;
  }
  
	
  /**
  *  Sets the target (e.g. class or schema name)
  *			 
  * @param target the target
  */ 
  public void setTarget( String target )
  {
	m_target = target;
  }    

  /**
  * Adds a DN to the list of mappings for this target 
  *			 
  * @param val the source DN
  */ 
  public void addValue( String val )
  {
	// Only the first value added takes part in equals and in MappingSet matching.
	m_values.addElement( val );
  }  
  
  /**
   * Compares only the first value, the target and the level; strings are compared ignoring case.
   * Mapping DN and name are ignored.
   */
  public boolean equals( Object obj )
  {
	boolean ret = false;

	debug( "equals: enter.." );

	if( obj instanceof Mapping )
	{
		Mapping mappingObj = (Mapping)obj;
		String dn = null;
		String schema = null;
		int level = -1;

		String my_dn = null;
		String my_schema = null;
		int my_level = -1;

		Vector vals = mappingObj.getValues();
		
		if( vals != null && vals.size() > 0 )
		{
			dn = (String)vals.elementAt(0);
			schema = mappingObj.getTarget();
			level = mappingObj.getMappingLevel();

			debug( "equals: test [" + dn + "] [" + schema + "]" );
		}

		Vector my_vals = getValues();
		if( my_vals != null && my_vals.size() > 0 )
		{
			my_dn = (String)my_vals.elementAt(0);
			my_schema = getTarget();
			my_level = getMappingLevel();

			debug( "equals: test [" + my_dn + "] [" + my_schema + "]" ); 
		}
		
		// If either side has no values or a null target, the result is false, even when comparing
		// a Mapping with itself.
		if( dn != null && schema != null && my_dn != null && my_schema != null && level != -1 && my_level != -1 )
		{
			// compare vals, target
			ret = dn.equalsIgnoreCase( my_dn ) && schema.equalsIgnoreCase( my_schema ) && level == my_level;
			debug( "equals: [" + ret + "]" );
		}
		else
		{
			debug( "equals: cannot test data!" );
		}
	}
	else
	{
		debug( "equals: bad object!" );
	}
	return ret;
  }
  
  public String toString()
  {
	// Returns the mapping DN, which MappingSet writes to its trace output.
	return validString( m_mappingDN );
  }

  public Object getCorbaRec()
  {
	 return null;
  }
}
