package oracle.sysman.emo.xdb.schema;

public interface XMLSchemaSQLList 
{
	// SELECT SQL using Alias and Input Parameters
	//
	//		1	Owner
	//		2	Schema URL.  	
	//
	public final static String XMLSCH_COL_OWNER     	= "Owner";
	public final static String XMLSCH_COL_SCHURL     	= "SchemaURL";
	public final static String XMLSCH_COL_SCOPE     	= "Scope";
	public final static String XMLSCH_COL_SCHTEXT       = "SchemaText";

	/**
	 * Takes two LIKE parameters, owner first and then schema URL; pass % to match all. The aliases
	 * are double-quoted so the column labels keep their mixed case. A local value of 'NO' maps to
	 * PUBLIC and anything else maps to PRIVATE.
	 */
	public final static String GETXMLSCHDETAILS 		= 
			"SELECT s.owner "+"\""+ XMLSCH_COL_OWNER +"\","+
			"  s.schema_url "+ "\""+ XMLSCH_COL_SCHURL +"\","+
			"  decode( s.local, 'NO', 'PUBLIC', 'PRIVATE') "+"\""+ XMLSCH_COL_SCOPE +"\","+
			"  s.schema.getClobVal() "+"\""+ XMLSCH_COL_SCHTEXT +"\" "+
			" FROM SYS.DBA_XML_SCHEMAS s WHERE owner LIKE ? and schema_url LIKE ?";
			
	/**
	 * The single ? is an output parameter that receives a temporary CLOB with session duration.
	 * The text ends inside the block, with no END.
	 */
	public final static String CREATETEMPCLOB = 
			"DECLARE\n" +
			"	xclob CLOB;\n" +
			"BEGIN\n" + 
			"	DBMS_LOB.CREATETEMPORARY(xclob, FALSE, dbms_lob.SESSION);\n" +
			"	? := xclob;\n";	
			
	/**
	 * Every %s is replaced by text, so string values must arrive already quoted and escaped, and
	 * booleans as TRUE or FALSE.
	 */
	public final static String REGISTERXMLSCHEMA_USINGURI = 
			"BEGIN\n" +
			"	DBMS_XMLSCHEMA.REGISTERSCHEMA(\n" +
			"		schemaurl => %s,\n" + 	// bindings[0]=String schemaurl,		
			"		schemadoc => %s,\n" +  	// bindings[1]=XmlType schemadoc,
			"		local => %s,\n" +  		// bindings[2]=boolean localObject,
			"		gentypes => %s,\n" +	// bindings[3]=boolean genObjTypes,
			"		genbean => %s,\n" +		// bindings[4]=boolean genbean,
			"		gentables => %s,\n" +	// bindings[5]=boolean genObjTables,
			"		force => %s,\n" + 		// bindings[6]=boolean ignoreRegErrors,
			"		owner => %s);\n" +		// bindings[7]=String owner
			"END;\n";	 
	
	/**
	 * Same as the template above, plus OPTIONS, whose value is the unquoted package constant.
	 */
	public final static String REGISTERXMLSCHEMA_USINGURI_BINARY = 
			"BEGIN\n" +
			"	DBMS_XMLSCHEMA.REGISTERSCHEMA(\n" +
			"		schemaurl => %s,\n" + 	// bindings[0]=String schemaurl,		
			"		schemadoc => %s,\n" +  	// bindings[1]=XmlType schemadoc,
			"		local => %s,\n" +  		// bindings[2]=boolean localObject,
			"		gentypes => %s,\n" +	// bindings[3]=boolean genObjTypes,
			"		genbean => %s,\n" +		// bindings[4]=boolean genbean,
			"		gentables => %s,\n" +	// bindings[5]=boolean genObjTables,
			"		force => %s,\n" + 		// bindings[6]=boolean ignoreRegErrors,
			"		owner => %s,\n" +		// bindings[7]=String owner,
			"		OPTIONS => %s);\n" +  	// bindings[8]=String REGISTER_BINARYXML			
			"END;\n";	 
	
	/**
	 * The three ? markers are JDBC parameters, in the order schemaurl, schemadoc, owner. Only the
	 * five flags are substituted, as indices 0 to 4.
	 */
	public final static String REGISTERXMLSCHEMA_USINGCLOB = 
			"BEGIN\n" +
			"	DBMS_XMLSCHEMA.REGISTERSCHEMA(\n" +
			"		schemaurl => ?,\n" + 		// String schemaurl is bound by a ?, 		
			"		schemadoc => ?,\n" +     	// XmlType schemadoc is bound by a ?,
			"		local => %s,\n" +  			// bindings[0]=boolean localObject,
			"		gentypes => %s,\n" +		// bindings[1]=boolean genObjTypes,
			"		genbean => %s,\n" +			// bindings[2]=boolean genbean,
			"		gentables => %s,\n" +		// bindings[3]=boolean genObjTables,
			"		force => %s,\n" +			// bindings[4]=boolean ignoreRegErrors,
			"		owner => ?);\n" +     		// String owner is bound by a ?
			"END;\n";	 
	
	/**
	 * Adds OPTIONS as index 5, after the owner parameter.
	 */
	public final static String REGISTERXMLSCHEMA_USINGCLOB_BINARY = 
			"BEGIN\n" +
			"	DBMS_XMLSCHEMA.REGISTERSCHEMA(\n" +
			"		schemaurl => ?,\n" + 		// String schemaurl is bound by a ?, 		
			"		schemadoc => ?,\n" +     	// XmlType schemadoc is bound by a ?,
			"		local => %s,\n" +  			// bindings[0]=boolean localObject,
			"		gentypes => %s,\n" +		// bindings[1]=boolean genObjTypes,
			"		genbean => %s,\n" +			// bindings[2]=boolean genbean,
			"		gentables => %s,\n" +		// bindings[3]=boolean genObjTables,
			"		force => %s,\n" +			// bindings[4]=boolean ignoreRegErrors,
			"		owner => ?,\n" +     		// String owner is bound by a ?,
		    "		OPTIONS => %s);\n" +  		// bindings[5]=String REGISTER_BINARYXML		
			"END;\n";	 
											
}
