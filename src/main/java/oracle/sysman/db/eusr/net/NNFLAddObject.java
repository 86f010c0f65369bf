package oracle.sysman.db.eusr.net;

import oracle.net.ldap.NNFLUpdateParam;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.db.eusr.dir.Attribute;
import oracle.sysman.euser.AdminTRACE;

/**
 * 
 * NNFLAddObject encapsulates logic to alter objects in LDAP dir. It uses NLSB
 * to access LDAP Directory.
 * 
 * 
 */
public class NNFLAddObject
{

	// ****************************
	// * Class Variables *
	// ****************************
	private boolean m_debug = true;

	private NNFLWrapper m_session = null;


	// ****************************
	// * Public Methods *
	// ****************************

	/**
	 * Constructor
	 * 
	 * @param session
	 *            NNFLWrapper
	 */
	public NNFLAddObject( NNFLWrapper session )
	{
		m_session = session;
	}


	/**
	 * Add entry at dn
	 * 
	 * @param dn
	 *            String
	 * @param attrs
	 *            Attribute[]
	 * @param nnflType
	 *            String
	 * @return int        Status code 0 on sucesss  !=0 otherwise
	 */
	public int addEntry( String dn, Attribute[] attrs, String nnflType ) throws NNFLAddObjectException
	{
		int nnflRet = 0;
		
		int attrsLen = attrs.length;
		debug("addEntry: attrs of length ["+attrsLen+"].."); 

		// Allocate output array of equal length
		NNFLUpdateParam[] param = new NNFLUpdateParam[attrsLen];
		
		// Extract type/value pars from attrs and copy to param array
		for (int i = 0; i < attrsLen; i++) {
			Attribute attr = attrs[i];
            
			// get type
            String type = attr.getType();
			
			// get values
            String[] vals = attr.getValues();
			
			// debug
            debug("addEntry: NNFLUpdateParam for ["+attr.toString()+"]..");
            debug("addEntry: type ["+type+"] values ["+vals[0]+"]..");
			
			// place
            param[i]=new NNFLUpdateParam( type, vals );
		}

		// add to dir
        debug("addEntry: updateEntry @ ["+dn+"]..");
        if (nnflType == null) {
			nnflRet = m_session.updateEntry(dn, param, 0);
		}
        else {
			nnflRet = m_session.updateEntry(dn, nnflType, param, 0);
		}

        debug("addEntry returned ["+ nnflRet +"]..");
        
        return nnflRet;
        
	} // end update entry

	/**
	 * Add entry at dn
	 * 
	 * @param dn
	 *            String
	 * @param attrs
	 *            Attribute[]
	 * @return int        Status code 0 on sucesss  !=0 otherwise
	 */
	public int addEntry( String dn, Attribute[] attrs )
	                                            throws NNFLAddObjectException
	{
		return addEntry( dn, attrs, null );
	}

	/**
	 * Delete entry dn
	 * 
	 * @param dn
	 *            String
	 * @return int        Status code 0 on sucesss  !=0 otherwise
	 */
	public int deleteEntry( String dn ) throws NNFLAddObjectException
	{

        int nnflRet = 0;
        
        nnflRet = m_session.deleteNamedEntry(dn);

		debug("deleteEntry returned ["+ nnflRet +"]..");
        return nnflRet;
	}

	/**
	 * Add values to attribute attr of entry dn.
	 * 
	 * @param dn
	 *            String
	 * @param attr
	 *            String
	 * @param values
	 *            Object
	 * @return int        Status code 0 on sucesss  !=0 otherwise
	 */
	public int addAttributeValue( String dn, String attr, Object values )
	                                              throws NNFLAddObjectException
	{

		int nnflRet = 0;
		// 1 = add operation
		nnflRet = modifyAttributeValue( dn, attr, values, 1 );
		return nnflRet;
	}

	/**
	 * Set an EXISTING attribute value.
	 * 
	 * @param dn
	 *            String
	 * @param attr
	 *            String
	 * @param values
	 *            String[]
	 * @return int
	 */
	public int replaceAttributeValue( String dn,
	                                  String attr,
	                                  String[] values )
	                                                  throws NNFLAddObjectException
	{

		int nnflRet = 0;
		
		debug("replaceAttributeValue  at ["+dn+"]");
        debug("replaceAttributeValue  attr = "+attr);
        
		for (int i = 0; i < values.length; i++) {
            debug("replaceAttributeValue  values = "+values[i]);
        }

		// 3 = replace operation
		nnflRet = modifyAttributeValue( dn, attr, values, 3 );

		debug("replaceAttributeValue: nnflRet ["+nnflRet+"]");
		
		return nnflRet;
	}

	/**
	 * Delete values from attribute attr of entry dn.
	 * 
	 * @param dn
	 *            String
	 * @param attr
	 *            String
	 * @param values
	 *            String[]
	 * @return int        Status code 0 on sucesss  !=0 otherwise
	 */
	public int deleteAttributeValue( String dn, String attr, String[] values )
	                                              throws NNFLAddObjectException
	{

		int nnflRet = 0;

		// 2 = delete operation
		nnflRet = modifyAttributeValue( dn, attr, values, 2 );

		return nnflRet;
	}

	// ****************************
	// * Private Methods *
	// ****************************

	/**
	 * Alter Attribute values for dn/attr. Value type is extracted from
	 * attributes and a new param array is built to be forwarded.
	 * 
	 * @param dn
	 *            String
	 * @param attr
	 *            String
	 * @param values
	 *            Object
	 * @param operation
	 *            int
	 * @return int        Status code 0 on sucesss  !=0 otherwise
	 */
	private int modifyAttributeValue( String dn,
	                                  String attr,
	                                  Object values,
	                                  int operation ) throws NNFLAddObjectException
	{

		int nnflRet = 0;

		debug("modifyAttributeValue:  enter..");


		// do the job
		nnflRet = protectedUdateEntry( dn, operation, attr, values );
        
        // debug
		debug("modifyAttributeValue: returned ["+nnflRet+"]..");
		
		return nnflRet;
	}


	/**
	 * Convenience for updating, assemble and test input
	 * 
	 * @param dn
	 *            String
	 * @param op
	 *            int
	 * @param attr
	 *            String
	 * @param vals
	 *            Object
	 * @return int
	 */
	private int protectedUdateEntry( String dn,
	                                    int   op,
                                        String attr,
                                        Object vals )
	{
		int ret = -1;
		
        debug("protectedUdateEntry:  enter on ["+attr+"]");			
		
        
        if((attr != null) && (vals != null) && (testAttributeValues(vals))) {
			NNFLUpdateParam[] p = new NNFLUpdateParam[1];
			
			if(vals instanceof byte[]) {
				byte[] view = (byte[])vals;
				p[0] = new NNFLUpdateParam(attr, view);
			}
            else
			if(vals instanceof String[]) {
				String[] view = (String[])vals;
				p[0] = new NNFLUpdateParam(attr, view);
			}

			if((dn != null)&(p != null & p.length > 0)&(p[0] != null)) {
                
                debug("protectedUdateEntry at   ["+dn+"]..");            	
	
				ret = m_session.updateEntry(dn, "", p, op);
			}
			else {
                debug("..refused:  bad paramters");            	
			}
		}
		else {
            debug("..refused:  bad attributes");            	
		}

		return ret;
	}	

	/**
	 * Assert attribute list follows the rules:
	 * 
	 * List not null, contained variables not null, string list not empty 
	 * 
	 * @param vals Object
	 * @return boolean
	 */
	private boolean testAttributeValues(Object vals) {
		boolean ret=false;

		if(vals instanceof String[]) {
			String[] view=(String[])vals;
			if(view.length>0&&view[0] != null)
				ret=true;
		}
		else
		if(vals instanceof byte[]) {
			byte[] view=(byte[])vals;
			if(view.length>0)
				ret=true;
		}

		return ret;
		
	}

	/**
	 * Debugging
	 * 
	 * @param message
	 *            String
	 */
	public void debug( String message )
	{
		if ( m_debug )
		{
			AdminTRACE.out( "NNFLAddObject: " + message );
		}

	}
}
