/*
 * Identifies one database object, grant or init parameter so that it can be ordered, matched and
 * checked for changes. The kind selector m_type decides which fields count: the constructors set
 * it, and compareTo, sameDelta and toString branch on it. equals is defined as compareTo returning
 * 0. sameDelta then tells whether two matching entries differ in content, using a timestamp, hash
 * key, quota, parameter value or flag. The CMProcessor is used only to order object types.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.Timestamp;

/**
 * Used to represent an object which is in either one or both of the repository
 * and target databases. Useful for generic addition or search of object IDs
 * in collections.
 */

public class CMDBObjID
{
        // supported schema comparisons
        public static final int SCHEMA_NONSCHEMA_TYPE = 0;        
        /**
         * Kind values held in m_type and read or changed through getRType and setRType, not
         * through getType and setType, which handle m_objType.
         */
        public static final int OBJ_GRANT_TYPE = 1;        
        public static final int SYS_GRANT_TYPE = 2;        
        public static final int ROLE_GRANT_TYPE = 3;       
        public static final int QUOTA_GRANT_TYPE = 4;       
        public static final int PROXY_GRANT_TYPE = 5;          
        public static final int CONS_GROUP_TYPE = 6;              
        public static final int INIT_PARAM_TYPE = 7;           

    /**
     * Returns whether this object represents a grant
     *
     * @return      true if object represents a grant
     *
     */
    public boolean isGrant()
         {
        // CONS_GROUP_TYPE counts as a grant here, while SCHEMA_NONSCHEMA_TYPE, INIT_PARAM_TYPE and
        // any other value return false.
        if (m_type == CMDBObjID.OBJ_GRANT_TYPE || 
            m_type == CMDBObjID.SYS_GRANT_TYPE || 
            m_type == CMDBObjID.ROLE_GRANT_TYPE ||
            m_type == CMDBObjID.PROXY_GRANT_TYPE ||
            m_type == CMDBObjID.CONS_GROUP_TYPE ||
            m_type == CMDBObjID.QUOTA_GRANT_TYPE)
            {
            return true;
            }
            return false;
     }

    /**
     * Sets only the processor, so m_isValid stays false and toString prints the invalid marker
     * until setValid(true) is called.
     */
    public CMDBObjID (CMProcessor proc)
        {
        m_processor = proc;
    }

    public CMDBObjID( CMProcessor proc, int type, String schema, String name )
    {
        m_processor = proc;
        m_objType   = type;
        m_objSchema = schema;
        m_objName   = name;
        m_isValid   = true;
        m_type      = SCHEMA_NONSCHEMA_TYPE;
    }

    /**
     * Leaves m_objSchema null, so compareTo orders this object by object type and then by name
     * alone.
     */
    public CMDBObjID( CMProcessor proc, int type, String name )
    {
        m_processor = proc;
        m_objType   = type;
        m_objName   = name;
        m_isValid   = true;
        m_type      = SCHEMA_NONSCHEMA_TYPE;
    }

    /**
     * compareTo calls compareTo on grantee, schema, name, grantor and privilege of both sides, so
     * these must be non-null. Only colName may be null.
     */
    public CMDBObjID( CMProcessor proc, 
                      String grantee,
                      String schema,
                      String name,
                      String colName,
                      String grantor,
                      String privilege)
    {
        m_processor = proc;
        m_grantee = grantee;
        m_objSchema = schema;
        m_objName = name;
        m_colName   = colName;
        m_grantor = grantor;
        m_privilege = privilege;
        m_isValid   = true;
        m_type      = OBJ_GRANT_TYPE;
    }

    /**
     * compareTo orders SYS, ROLE, PROXY, CONS_GROUP and QUOTA kinds the same way, by grantee and
     * privilege, so setRType can move an object built here to any of them.
     */
    public CMDBObjID( CMProcessor proc, 
                      String grantee,
                      String privilege)
    {
        m_processor = proc;
        m_grantee = grantee;
        m_privilege = privilege;
        m_isValid   = true;
        m_type      = SYS_GRANT_TYPE;
    }
    
    public int getRType()
    {
    	return m_type;
    }

    public  void setRType(int type)
    {
    	m_type = type;
    }
    
    public int getType()
    {
        return (m_objType);
    }

	public  void setType(int type)
	{
		m_objType = type;
	}    

    public String getSchema()
    {
        return (m_objSchema);
    }

	public  void setSchema(String schema)
	{
		m_objSchema = schema;
	}    

    public String getName()
    {
        return (m_objName);
    }

	public  void setName(String name)
	{
		m_objName = name;
	}    

    public String getGrantee()
    {
        return (m_grantee);
    }

	public  void setGrantee(String grantee)
	{
		m_grantee = grantee;
	}    

    public String getColName()
    {
        return (m_colName);
    }

	public  void setColName(String name)
	{
		m_colName = name;
	}    

    public String getGrantor()
    {
        return (m_grantor);
    }

	public  void setGrantor(String grantor)
	{
		m_grantor = grantor;
	}    

    public String getPrivilege()
    {
        return (m_privilege);
    }

	public  void setPrivilege(String privilege)
	{
		m_privilege = privilege;
	}    

    public int getFlag()
    {
        return (m_flag);
    }

  	public  void setFlag(int flag)
  	{
  		m_flag = flag;
  	}    

    public long getMaxbytes()
    {
        return (m_maxbytes);
    }

  	public  void setMaxbytes(long mb)
  	{
  		m_maxbytes = mb;
  	}   

    public String getParamValue()
    {
        return (m_paramValue);
    }

  	public  void setParamValue(String pv)
  	{
  		m_paramValue= pv;
  	}    
   
    public boolean getValid()
    {
        return m_isValid;
    }
    
	public  void setValid(boolean isValid)
	{
		m_isValid = isValid;
	}    

	public Timestamp getTimestamp()
	{
		return m_timestamp;
	}

	public  void setTimestamp(Timestamp t)
	{
		m_timestamp = t;
	}

	public String getHashKey()
	{
		return m_hashKey;
	}

	public  void setHashKey(String k)
	{
		m_hashKey = k;
	}

	/**
	 * Branches only on o1's kind, so o2 is assumed to have a compatible kind, except in the
	 * grantee/privilege branch, which first orders by kind.
	 */
	public int compareTo(CMDBObjID o1, CMDBObjID o2)
	{
		if (o1.m_type == SCHEMA_NONSCHEMA_TYPE)
		{
			if (o1.m_objType != o2.m_objType)
			{
				// With no processor, types are ordered by numeric difference: objType 3 against 5
				// gives -2.
				if (m_processor != null)
					return m_processor.compareObjTypes(o1.m_objType, o2.m_objType);
				else
					return o1.m_objType - o2.m_objType;
			}
	
			// When either side lacks a schema, the schema is skipped and only names are compared.
			if ((o1.m_objSchema != null) && (o2.m_objSchema != null))
			{
				int res = o1.m_objSchema.compareTo(o2.m_objSchema);
				if (res != 0)
					return res;
	
				return o1.m_objName.compareTo(o2.m_objName);
			}
			else
			{
				return o1.m_objName.compareTo(o2.m_objName);
			}
		}
		else if (o1.m_type == OBJ_GRANT_TYPE)
		{
			int res = o1.m_grantee.compareTo(o2.m_grantee);
			if (res != 0)
				return res;
			
			res = o1.m_objSchema.compareTo(o2.m_objSchema);
			if (res != 0)
				return res;
	
			res = o1.m_objName.compareTo(o2.m_objName);
			if (res != 0)
				return res;
	
			// Columns are compared when both sides carry one; grants on the same column, or on no
			// column, are then ordered by grantor and privilege.
			if ((o1.m_colName != null) && (o2.m_colName != null))
			{
				res = o1.m_colName.compareTo(o2.m_colName);
				if (res != 0)
					return res;
			}
			
			// A grant without a column sorts before one with a column, so -1 is returned when only
			// o2 has a column.
			if ((o1.m_colName == null) && (o2.m_colName != null))
				return -1;
	
			if ((o1.m_colName != null) && (o2.m_colName == null))
				return 1;
	
			res = o1.m_grantor.compareTo(o2.m_grantor);
			if (res != 0)
				return res;
	
			res = o1.m_privilege.compareTo(o2.m_privilege);
			if (res != 0)
				return res;
	
			return 0;
		}
		else if ((o1.m_type == SYS_GRANT_TYPE) || (o1.m_type == ROLE_GRANT_TYPE) || (o1.m_type == PROXY_GRANT_TYPE) || (o1.m_type == CONS_GROUP_TYPE)|| (o1.m_type == QUOTA_GRANT_TYPE))
		{
			// Different grant kinds are ordered by kind value: SYS_GRANT_TYPE (2) against
			// QUOTA_GRANT_TYPE (4) gives -2.
			if (o1.m_type != o2.m_type)
				return o1.m_type - o2.m_type;

			int res = o1.m_grantee.compareTo(o2.m_grantee);
			if (res != 0)
				return res;

			return o1.m_privilege.compareTo(o2.m_privilege);
		}
        else if (o1.m_type == INIT_PARAM_TYPE)
        {
            // Parameters match by name only. A change in value is found by sameDelta, not here.
            return o1.m_objName.compareTo(o2.m_objName);
        }
		else
		{
			// Any other kind value is ordered by difference, and returns 0 when both kinds are
			// equal.
			return o1.m_type - o2.m_type;
		}
	}

	public int compareTo(CMDBObjID otherObjID)
	{
		return compareTo(this, otherObjID);
	}
   
	/**
	 * Takes CMDBObjID rather than Object, so it overloads Object.equals and is reached only
	 * through a CMDBObjID-typed call.
	 */
	public boolean equals(CMDBObjID o1, CMDBObjID o2)
	{
		return (compareTo(o1, o2) == 0);
	}

	public boolean equals(CMDBObjID otherObjID)
	{
		return equals(this, otherObjID);
	}

	public boolean sameDelta( Timestamp ts )
	{
		// A null argument gives false even when this object's timestamp is also null.
		return (ts != null && ts.equals(m_timestamp));
	}

	public boolean sameDelta( String s )
	{
        // Init parameters compare their value and every other kind compares its hash key. Two
        // nulls count as the same.
        String thisDelta = m_type == INIT_PARAM_TYPE ? m_paramValue : m_hashKey;
        
		return ((s == null && thisDelta == null) ||
			    (s != null && thisDelta != null && s.equals(thisDelta)));
	}

	public boolean sameDelta( int flag )
	{
		return (flag == m_flag);
	}

	public boolean sameDelta( long maxbytes)
	{
		return (maxbytes == m_maxbytes);
	}

	/**
	 * Tries timestamps when both sides have one, else hash keys when both have one. Otherwise it
	 * uses quota bytes, then parameter value, then flag, chosen by this object's kind. Two quotas
	 * left at the default -2 therefore match.
	 */
	public boolean sameDelta( CMDBObjID otherCMO )
	{
		boolean same = false;
		
		if( m_timestamp != null && otherCMO.getTimestamp() != null )
			same = sameDelta( otherCMO.getTimestamp() );
		else if( m_hashKey != null && otherCMO.getHashKey() != null )
			same = sameDelta( otherCMO.getHashKey() );
		else if(m_type == QUOTA_GRANT_TYPE)
		    same = sameDelta( otherCMO.getMaxbytes() );
        else if (m_type == INIT_PARAM_TYPE)
        {
            String pvThis  = getParamValue();
            String pvOther = otherCMO.getParamValue();
            
            // Two null values match. Exactly one null leaves same false.
            if (pvThis == null && pvOther == null)
                same = true;
            else if (pvThis != null && pvOther != null)
            {
                if (pvThis.compareTo(pvOther) == 0) 
                    same = true;
            }
        }
		else
			same = sameDelta( otherCMO.getFlag() );

		return same;
	}

	/**
	 * Uses the same null ordering as compareTo: a missing column sorts first, and two missing
	 * columns compare equal.
	 */
	public int compareColumns (CMDBObjID otherObjID)
	{
		int result;
		String thisCol  = m_colName;
		String otherCol = otherObjID.getColName();
		
		
		if ((thisCol != null) && (otherCol != null))
		{
			result =thisCol.compareTo(otherCol);
		}
		else if (thisCol == null && otherCol != null)
		{
			result = -1;
		}
		else if (otherCol == null && thisCol != null)
		{
			result = 1;
		}
		else  // both are null
		{
			result = 0;  
		}
		return result;
	}
	
	public String toString()
	{
		StringBuffer sb = null;

		if( m_isValid )
		{
		    if (m_type == OBJ_GRANT_TYPE)
		    {
                sb = new StringBuffer("OBJ_GRANT").append(' ');
                sb.append(m_grantee).append('.');
                sb.append(m_objSchema).append('.');
                sb.append(m_objName).append('.');
                // A null column is appended as the text "null".
                sb.append(m_colName).append('.');
                sb.append(m_grantor).append('.');
                sb.append(m_privilege).append('.');
                sb.append(m_flag);
		    }
		    else if (m_type == SYS_GRANT_TYPE)
            {
                sb = new StringBuffer("SYS_GRANT").append(' ');
                sb.append(m_grantee).append('.');
                sb.append(m_privilege).append('.');
                sb.append(m_flag); 
            }
		    else if (m_type == ROLE_GRANT_TYPE)
            {
                sb = new StringBuffer("ROLE_GRANT").append(' ');
                sb.append(m_grantee).append('.');
                sb.append(m_privilege).append('.');
                sb.append(m_flag); 
            }
            else if (m_type == PROXY_GRANT_TYPE)
            {
                sb = new StringBuffer("PROXY_GRANT").append(' ');
                sb.append(m_grantee).append('.');
                sb.append(m_privilege).append('.');
                sb.append(m_flag);
            }
		    else if (m_type == CONS_GROUP_TYPE)
            {
                sb = new StringBuffer("CONS_GROUP").append(' ');
                sb.append(m_grantee).append('.');
                sb.append(m_privilege).append('.');
                sb.append(m_flag);
            }
			else if (m_type == QUOTA_GRANT_TYPE)
			{
				sb = new StringBuffer("QUOTA_GRANT").append(' ');
				sb.append(m_grantee).append('.');
				sb.append(m_privilege).append('.');
				// Quota grants show maxbytes instead of the flag.
				sb.append(m_maxbytes);
			}
	        else if (m_type == INIT_PARAM_TYPE)
	        {
	            sb = new StringBuffer("INIT_PARAM").append(' ')
                                      .append(m_objName).append('.')
                                      .append(m_paramValue);
	        }
		    else
		    {    		
                // Covers SCHEMA_NONSCHEMA_TYPE and any unlisted kind, naming the object type
                // through CMProcessor.intTypeToMDAPIType.
                sb = new StringBuffer(CMProcessor.intTypeToMDAPIType(m_objType)).append(' ');

    			if( m_objSchema != null )
    				sb.append( m_objSchema ).append('.');
    			
    			sb.append( m_objName );
		    }
 	               
		}
		else        
			sb = new StringBuffer("*** Invalid Object ID ***");

		return new String(sb);
	}

    /**
     * Null unless passed to a constructor, in which case compareTo orders type numbers by
     * difference.
     */
    private CMProcessor m_processor        = null;        // CMProcessor used for type ordering
    private int         m_objType;                        // object type in schema
    private String      m_objSchema        = null;        // schema containing object
    private String      m_objName;                        // object name,
    private String      m_grantee;                        // grantee name
    private String      m_colName;                        // column name for column level grants
    private String      m_grantor;                        // grantor name for object grants
    private String      m_privilege;                      // privilege
    /**
     * Stays -1 until setFlag is called. sameDelta(int) compares it directly.
     */
    private int         m_flag             = -1;          // grant flag
    /**
     * Stays -2 until setMaxbytes is called. Quota comparisons in sameDelta use it.
     */
    private long        m_maxbytes         = -2L;         // quota in bytes
    private String      m_paramValue;                     // parameter value
    private int         m_type             = SCHEMA_NONSCHEMA_TYPE; // object type (normal or grant)
    /**
     * Set true by every constructor except the processor-only one.
     */
    private boolean     m_isValid          = false;       // flag indicating validity
    private Timestamp   m_timestamp        = null;        // timestamp of object (if available)
    /**
     * Consulted by sameDelta only when either side lacks a timestamp.
     */
    private String      m_hashKey          = null;        // hash of object contents (if ts not available)
}
