package oracle.sysman.emo.adm.schema;

import java.util.Collection;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.schema.table.XmlTypeConstants;

/**
 * Holds XMLType column settings: schema type ("one", "any" or "none"), storage type, and schema
 * owner and URL.
 */
public class XmlTypeAttributes extends ComponentAttributes implements XmlTypeConstants
{ 
	private static final long serialVersionUID = 1L;
	private String schemaURL;	
	
	private String schemaOwner;
	private String allowableStorageType;
	
	private String completeXmlSchema;
	
	private String schemaElement;
	
	private String showStorageOptionsToggle = "no";
	
	private java.util.Collection elementCollection;
	
	private String xmlSchemaType;
	/**
	 * storageType contians the actual user input storage option.
	 * possible values are BINARY,OBJECT-RELATIONAL,CLOB and defaults to BINARY
	 */
	
	private String storageType;
	
	public void setStorageType(String storageType) {
		this.storageType = storageType;
}
	public String getStorageType() {
		return storageType;
	}
	public String getXmlSchemaType() {
		return xmlSchemaType;
	}
	public void setXmlSchemaType(String xmlSchemaType) {
		this.xmlSchemaType = xmlSchemaType;
	}
	/**
	 * By default there is no schema and storage is binary.
	 */
	public XmlTypeAttributes()
	{	
		this.setXmlSchemaType("none");
		this.setStorageType("BINARY");//default value
	}
	
	
	 /**
	 * If its binary, we will return true.
	 */
	public boolean isStoreAsBinary() {
	    return "BINARY".equalsIgnoreCase(storageType);
	}
	/**
	 * If its clob, we will return true
	 */
	public boolean isStoreAsClob() {
    	return "CLOB".equalsIgnoreCase(storageType);
	}
	/**
	 * If its object relational, we will return true
	 */
	public boolean isStoreAsOr() {
    	return "OBJECT-RELATIONAL".equalsIgnoreCase(storageType);
	}
	/**
	 * True, if the allowable storage types include object relational.
	 */
	public boolean isORAllowed() {
	    // This is a substring test on the allowable list, so a null list never allows
	    // object-relational storage.
	    if (allowableStorageType != null && allowableStorageType.contains("OBJECT-RELATIONAL"))
	        return true;
	    return false;
	}
	/**
	 * Binary is always allowed for "any" or "none" schema types. For "one", it needs BINARY in the
	 * allowable list.
	 */
	public boolean isBinaryAllowed() {
	    if (isAnySchema() || isNoSchema())
	        return true;
		
		if (isOneSchema() && allowableStorageType != null && allowableStorageType.contains("BINARY"))
	        return true;
	    return false;
	}
	/**
	 * Unlike binary, a listed CLOB is accepted for any schema type, not only "one".
	 */
	public boolean isClobAllowed() {
	    
	    if (isNoSchema())
	        return true;
	    
	    if (allowableStorageType != null && allowableStorageType.contains("CLOB"))
	        return true;
	    return false;
	}
	/**
	 * One or any schema based, we will return true
	 */
	public boolean getSchemaBased() {
	    if (isOneSchema() || isAnySchema())
	        return true;
	    return false;
	}
	
	public boolean isOneSchema()
	{
	    return "one".equalsIgnoreCase(xmlSchemaType);
	}
	
	public boolean isAnySchema()
	{
	    return "any".equalsIgnoreCase(xmlSchemaType);
	}
	
	public boolean isNoSchema()
	{
	    return "none".equalsIgnoreCase(xmlSchemaType);
	}
	
	
	public String getSchemaURL() {
		return schemaURL;
	}
	
	public void setSchemaURL(String schemaURL) {
		this.schemaURL = schemaURL;
	}
	
	public String getSchemaElement() {
		return this.schemaElement;
	}
	
	public void setSchemaElement(String schemaElement) {
		this.schemaElement = schemaElement;
	}

	public String getShowStorageOptionsToggle()
	{ return showStorageOptionsToggle; }

	public void setShowStorageOptionsToggle(String showStorageOptionsToggle)
	{ 
		this.showStorageOptionsToggle = showStorageOptionsToggle;
	}
	
	public java.util.Collection getElementCollection()
	{ return elementCollection; }

	public void setElementCollection(	Collection<String> elementCollection)
	{ 
		this.elementCollection = elementCollection;
	}

	public String	getModifiedURLForSQL() {
		StringBuffer modifiedURL = null;
		
		if(isOneSchema() && this.schemaOwner != null && this.schemaURL != null)
		{
			modifiedURL = new StringBuffer("http://xmlns.oracle.com/xdb/schemas/");
			modifiedURL.append(this.schemaOwner);
			modifiedURL.append("/");
			modifiedURL.append(this.processSubURL(true));
		}
		return ((modifiedURL==null)?null:modifiedURL.toString());
	}
	/*
	 * Returns a string representation of the schema attribute values
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("Schema Url");
		buffer.append(this.getSchemaURL());
		buffer.append("\n");
		buffer.append("Schema Owner");
		buffer.append(this.getSchemaOwner());
		buffer.append("\n complete URL");
		buffer.append(this.getCompleteXmlSchema());
		buffer.append("\n");
		buffer.append("Schema Element");
		buffer.append(this.getSchemaElement());
		buffer.append("\n Toggle is ");
		buffer.append(getShowStorageOptionsToggle());
		buffer.append("\n");
		buffer.append("Schema Based");
		buffer.append(this.isOneSchema());
		
		return buffer.toString();
	}
	

	public String getSchemaOwner() {
		return schemaOwner;
	}

	public void setSchemaOwner(String schemaOwner) {
		this.schemaOwner = schemaOwner;
	}

	public String getCompleteXmlSchema() {
		// Built once from owner + "." + URL and cached. Later changes to owner or URL do not
		// update it unless it is first reset to null.
		if(completeXmlSchema == null  && schemaOwner != null && schemaURL != null)
		{
			completeXmlSchema = schemaOwner + "." + schemaURL;
		}
		return completeXmlSchema;
	}

	public void setCompleteXmlSchema(String completeXmlSchema) {
		this.completeXmlSchema = completeXmlSchema;
		// Null clears the cached value but leaves the owner and URL unchanged.
		if (completeXmlSchema != null)
		{
			this.splitCompleteXmlSchema();
		}
	}
	
	/*
	 * Assume completeXmlSchema as SYS.LNVARSRC or  "SYS"."http://www.w3c.org/name/xml.xsd"
	 * splits the complete url at the first .
	 * Strips out the quotes from the URL, if its a quoted identifier.
	 * If there is no ., no split will happen.
	 */
	private void splitCompleteXmlSchema()
	{
		int index = this.completeXmlSchema.indexOf('.');
		if(index!=-1)
		{
			// The split is at the first '.', so an owner containing a dot is cut short while the
			// URL keeps all its dots. Only the URL part has its quotes stripped; the owner keeps
			// them.
			String startToken = this.completeXmlSchema.substring(0,index);
			String endToken = this.completeXmlSchema.substring(index+1);
			//possible to have quoted identifier
			endToken = this.stripQuotes(endToken);
			
			this.schemaOwner = startToken;
			this.schemaURL = endToken;
		}
	}
	
	/*
	 * If httpRequired is true, a leading part up to and including "http://" is removed,
	 * for example "http://www.oracle.com/name.xsd" gives www.oracle.com/name.xsd.
	 * If httpRequired is false, "http://" is prefixed when the url does not contain it.
	 */
	private String processSubURL(boolean httpRequired)
	{
		String subURL = this.schemaURL;
		String httpString = "http://";
		int index = this.schemaURL.indexOf(httpString);
		if(index!=-1 && httpRequired)
		{
			subURL = this.schemaURL.substring(index + httpString.length());
		}
		else if(index == -1  && !httpRequired)
		{
			subURL = httpString + this.schemaURL;
		}
		return subURL;
	}
	
	protected boolean checkObjectsForEqual(Object obj1,Object obj2)
	{
		// Two nulls are equal. A null against a non-null is unequal, whichever side is null.
		if(obj1 == null && obj2 == null)
			return true;
		
		if(obj1 != null)
			return obj1.equals(obj2);
		return false;
	}
	
	public boolean equals(Object obj) {
		if(obj instanceof XmlTypeAttributes)
		{
			XmlTypeAttributes xmlObj = (XmlTypeAttributes)obj;
			// Both sides use the getter, which may build the
			// combined name from owner and URL.
			if(!checkObjectsForEqual(this.getCompleteXmlSchema(), xmlObj.getCompleteXmlSchema()))
			{
				return false;
			}
			if(!checkObjectsForEqual(this.schemaElement, xmlObj.getSchemaElement()))
			{
				return false;
			}
			if(!checkObjectsForEqual(this.schemaOwner, xmlObj.getSchemaOwner()))
			{
				return false;
			}
			if(!checkObjectsForEqual(this.schemaURL, xmlObj.getSchemaURL()))
			{
				return false;
			}
			if(!checkObjectsForEqual(this.elementCollection, xmlObj.getElementCollection()))
			{
				return false;
			}
			
			if(!checkObjectsForEqual(this.xmlSchemaType, xmlObj.getXmlSchemaType()))
			{
				return false;
			}
			
			if(!checkObjectsForEqual(this.storageType, xmlObj.getStorageType()))
			{
				return false;
			}
			return true;
		}
		return false;
	}
	
	/*
	 * Strips the quotes only if its quoted identifier
	 */
	private String stripQuotes(String str)
	{
		String retVal = str;
		// Requires more than two characters, so "" and "\"\"" are returned unchanged. Quotes are
		// removed only when both ends have one.
		if(str.length() > 2 && str.charAt(0) =='"' && str.charAt(str.length()-1)=='"')
		{
			retVal = str.substring(1,str.length()-1);
		}
		return retVal;
	}
	
	public String getAllowableStorageType() {
	    return allowableStorageType;
	}
	public void setAllowableStorageType(String allowableStorageType) {
	    this.allowableStorageType = allowableStorageType;
	    if (allowableStorageType != null)
	    {
    	    // CLOB wins when both are listed, e.g. "BINARY,CLOB" gives CLOB. A list with neither
    	    // leaves storageType unchanged.
    	    if (allowableStorageType.contains("CLOB"))
    	        setStorageType("CLOB");
    	    else if (allowableStorageType.contains("BINARY"))
    	        setStorageType("BINARY");
	    }
	}
}
